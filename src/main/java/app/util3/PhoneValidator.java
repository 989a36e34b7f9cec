package app.util3;

import java.util.regex.Pattern;

/**
 * Checks mainland China mobile numbers: 11 digits starting with 13-19.
 */
public class PhoneValidator {
    /**
     * Anchored whole-string match, so a "+86" prefix or any space makes it fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }
}
