/*
 * Toggles one picture's check mark. It sets the checkbox image and the picture overlay to the
 * opposite of picture.isSelected, then passes that new state and the row position to the
 * presenter.
 */
package app.picker;

import android.view.View;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicture;
import com.welvonor.secondstudy.common.view.picturePicker.FZPictureVH;

public class CheckboxClickListener implements View.OnClickListener {

    public final FZPictureVH holder;
    public final FZPicture picture;
    public final int position;

    public CheckboxClickListener(FZPictureVH holder, FZPicture picture, int position) {
        this.holder = holder;
        this.picture = picture;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.mImgCheck.setSelected(!picture.isSelected);
        FZPictureVH.updatePictureState(holder, holder.mImgPicture, !picture.isSelected);
        // In multi mode the presenter may set picture.isSelected back to false and report the
        // limit when maxSelection is already reached.
        FZPictureVH.getPresenter(holder).onPictureChecked(!picture.isSelected, position);
    }

}
