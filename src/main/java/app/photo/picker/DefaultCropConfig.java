/*
 * Fixed system-crop settings: scaling on, a square 1:1 aspect, no output size and face detection
 * turned off.
 */
package app.photo.picker;

public class DefaultCropConfig implements CropConfig {

    @Override
    public boolean shouldScale() {
        return true;
    }

    @Override
    public int[] getAspectRatio() {
        return new int[] {1, 1};
    }

    @Override
    public int[] getOutputSize() {
        // Null makes startSystemCrop leave out outputX and outputY.
        return null;
    }

    @Override
    public boolean isNoFaceDetection() {
        return true;
    }
}
