package com.welvonor.secondstudy.common.view.picturePicker;

/**
 * One picture of the media store: its row id and file path.
 */
public class FZPicture {
    public int id;
    public String path;
    /**
     * Check state in multi mode. FZPictureVH reads it on every bind.
     */
    public boolean isSelected;

    public FZPicture(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
