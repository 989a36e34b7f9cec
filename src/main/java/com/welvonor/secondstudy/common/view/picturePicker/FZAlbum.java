package com.welvonor.secondstudy.common.view.picturePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (media store bucket, or "ALL") with its pictures, newest first.
 */
public class FZAlbum {
    public String id;
    public String name;
    public String coverPath;
    public long dateAdded;
    /**
     * Starts empty, so a new album shows a count of 0 until pictures are added.
     */
    public List<FZPicture> pictures = new ArrayList<>();
    /**
     * Set on the album whose pictures the grid shows now.
     */
    public boolean isSelected;
}
