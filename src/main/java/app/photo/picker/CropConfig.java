/*
 * Supplies scaling, aspect ratio, output size and face-detection flags to a system crop request.
 */
package app.photo.picker;

public interface CropConfig {
    boolean shouldScale();
    int[] getAspectRatio();
    int[] getOutputSize();
    boolean isNoFaceDetection();
}
