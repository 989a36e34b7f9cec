/*
 * Turns a byte count into a short readable string with a unit suffix.
 */
package app.util;

import java.text.DecimalFormat;

public class FileSizeFormatter {

	public static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero and negative sizes give "0B". Other sizes use the largest binary unit not above the
		// size, so 1536 gives 1536/1024 = "1.50K".
		if (size < 1) {
			fileSizeString = "0B";
		} else if (size < 1024) {
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1048576) {
			fileSizeString = df.format((double) size / 1024) + "K";
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) size / 1073741824) + "G";
		}
		return fileSizeString;
	}
}
