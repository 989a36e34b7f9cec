/*
 * Shows a bottom sheet for taking a photo or choosing one from the album, then turns the chosen
 * image into a file for PickListener. A click launches the camera (request code 1) or the album
 * picker through the host activity. That activity must pass its results back to onActivityResult
 * on this same instance, because the camera path relies on takeFile and imageUri set at click
 * time. Depending on cropEnabled and pickMode, the image then goes to the system crop (code 2) or
 * UCrop (code 69), whose result comes back through onActivityResult again. handleImage ends every
 * path, compressing files over maxSize and reporting to the listener; output paths come from
 * buildOutputFile.
 */
package app.photo.picker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.photoPicker.SimpleUCropOptions;
import com.fz.lib.permission.FZPermissionItem;

import app.util3.AppUtils;
import app.core.AppConfig;
import app.picker.PicturePickerBuilder;
import app.util.ImageCompressor;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Cancelled results, a missing camera app or a crop result without data reach neither method.
     */
    public interface PickListener {
        void onPicked(File file);
        void onPickFailed(String msg);
    }

    public final String tag = "child";
    public Activity activity;
    public PickListener listener;
    /**
     * Folder for every output file; buildOutputFile creates it when it is missing.
     */
    public String saveDir = AppConfig.IMAGE_DIR;
    public String suffix = "";

    /**
     * When false, camera and album results skip cropping and go straight to handleImage.
     */
    public boolean cropEnabled = true;
    // 1: 系统裁剪, 2: UCrop 裁剪
    public int pickMode = 1;
    public boolean compressEnabled = true;
    /**
     * Size limit in bytes, compared with File.length() and handed to ImageCompressor as the
     * target: with 300 * 1024 = 307200, a 512000-byte photo is compressed and a 200000-byte one is
     * not.
     */
    public int maxSize = 300 * 1024;

    /**
     * Read only by startUCrop; initViews sets a SimpleUCropOptions default, which setCropSettings
     * replaces.
     */
    public CropParams cropSettings;
    /**
     * Read only by startSystemCrop; initViews sets DefaultCropConfig.
     */
    public CropConfig cropConfig;
    public View cameraButton;
    public View albumButton;
    public View cancelButton;

    /**
     * Output of the system crop, set in startSystemCrop and read when request code 2 returns.
     */
    public File tempFile;
    /**
     * Content URI handed to the camera; it is the crop source in case 1, and when non-null case 2
     * deletes takeFile.
     */
    public Uri imageUri;
    /**
     * The file the camera writes to, behind imageUri.
     */
    public File takeFile;
    /**
     * Used with suffix and the current second to name every output file, so outputs made within
     * the same second go to the same path.
     */
    public String fileKey = "-1";

    /**
     * The listener must not be null, because handleImage calls it without a check.
     */
    public PhotoPickerDialog(String fileKey, Activity activity, @NonNull PickListener listener) {
        this(fileKey, activity, R.style.AppMenuDialogStyle, listener);
    }

    public PhotoPickerDialog(String fileKey, Activity activity, int themeResId, @NonNull PickListener userNameListener) {
        super(activity, themeResId);
        this.fileKey = fileKey;
        this.activity = activity;
        this.listener = userNameListener;
        // initViews runs here, so the buttons and crop defaults exist once construction ends;
        // anything the caller sets afterwards overrides those defaults.
        initViews();
    }

    /**
     * Final, so a subclass cannot change what the constructor calls.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_photo_picker);
        cameraButton = findViewById(R.id.dialog_btn_camera);
        cameraButton.setOnClickListener(this);
        albumButton = findViewById(R.id.dialog_btn_picture);
        albumButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.dialog_btn_cancel);
        cancelButton.setOnClickListener(this);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Makes UCrop the default crop path, replacing the field's initial 1.
        setPickMode(2);
        cropConfig = new DefaultCropConfig();
        cropSettings = new SimpleUCropOptions(getContext());
    }

    /**
     * Only 1 (system crop) and 2 (UCrop) choose a crop; any other value sends results to
     * handleImage uncropped.
     */
    public void setPickMode(int pickMode) {
        this.pickMode = pickMode;
    }

    /**
     * Returns this so calls can chain; the suffix is passed to ImageCompressor.buildRecordName for
     * every later output path.
     */
    public PhotoPickerDialog setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    @Override
    public void onClick(View view) {
        /*启动照相机*/
        if (view == cameraButton) {
            if (!AppUtils.isFastClick()) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Kept on this instance so case 1 of onActivityResult can find the capture.
                takeFile = buildOutputFile("type_take");
                // The authority must match a FileProvider declared for this app with a path that
                // covers saveDir, or getUriForFile fails.
                imageUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".apkprovider", takeFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                try {
                    // Request code 1 marks a camera result; when no camera app exists the
                    // exception is only printed and the listener is never called.
                    activity.startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException anf) {
                    anf.printStackTrace();
                }
                this.dismiss();
            }
        } else if (view == albumButton) {
            if (!AppUtils.isFastClick()) {
                // Single selection; onActivityResult treats request code 44 as this picker's
                // result and reads it with getSingleUri.
                PicturePickerBuilder picturePickerBuilder = PicturePickerBuilder.create();
                picturePickerBuilder.setSingle();
                picturePickerBuilder.start(activity);
                this.dismiss();
            }
        } else if (view == cancelButton) {
            this.dismiss();
        }

    }

    public PhotoPickerDialog setCropSettings(CropParams cropSettings) {
        this.cropSettings = cropSettings;
        return this;
    }

    /**
     * Any result other than RESULT_OK ends here with no listener call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: //相机返回结果
                // Example: with the defaults cropEnabled true and pickMode 2, the capture goes to
                // startUCrop, and the listener is called only after request code 69 returns.
                if (cropEnabled
                        && pickMode == 1) {
                    startSystemCrop(imageUri);
                } else if (cropEnabled
                        && pickMode == 2) {
                    startUCrop(imageUri);
                } else {
                    // The capture output file behind the FileProvider URI is used directly here.
                    handleImage(takeFile, false);
                }
                break;
            case 2://系统裁剪返回结果
                // The system crop writes to tempFile, so data is only checked for presence, not
                // read.
                if (data == null) {
                    return;
                }
                if (tempFile == null) {
                    return;
                }
                // A non-null imageUri means this dialog launched the camera, so the capture file
                // is removed once the cropped copy in tempFile exists.
                if (imageUri != null) {
                    takeFile.delete();
                }
                handleImage(tempFile, false);
                break;
            case 69://UCrop 裁剪返回结果
                // The result URI points at the file: path built in startUCrop.
                Uri resultUri = UCrop.getOutput(data);
                handleImage(new File(resultUri.getPath()), false);
                break;
            case 44://图片选择返回结果
                // Album results follow the same crop choice as the camera; uncropped picks pass
                // isLongTime true, so handleImage copies them into saveDir when they are within
                // maxSize.
                if (cropEnabled
                        && pickMode == 1) {
                    startSystemCrop(PicturePickerBuilder.getSingleUri(data));
                } else if (cropEnabled
                        && pickMode == 2) {
                    startUCrop(PicturePickerBuilder.getSingleUri(data));
                } else {
                    handleImage(new File(PicturePickerBuilder.getSingleUri(data).getPath()), true);
                }
            default:
                break;
        }
    }

    /**
     * Returns null if the folder cannot be created, and callers do not check for that. The type
     * argument is not used, so every call within the same second returns the same path.
     */
    public final File buildOutputFile(String type) {
        File dir = new File(saveDir);
        boolean success = true;
        // mkdirs runs only for a missing folder; an existing folder counts as success.
        if (!dir.exists()) {
            success = dir.mkdirs();
        }
        if (success) {
            File pictureFile = new File(dir.getPath() + "/" + ImageCompressor.buildRecordName(fileKey, suffix));
            return pictureFile;
        } else {
            return null;
        }
    }

    /**
     * 启动裁剪
     */
    public final void startUCrop(Uri sourceUri) {
        // UCrop reports back through the activity with its own request code, which
        // onActivityResult handles as 69.
        UCrop ucrop = UCrop.of(sourceUri, Uri.fromFile(buildOutputFile("type_corp")));
        // Each array needs at least two entries; extra entries are ignored, and a null or shorter
        // array leaves that setting unset.
        if (cropSettings.getAspectRatio() != null && cropSettings.getAspectRatio().length >= 2) {
            ucrop.withAspectRatio((float) cropSettings.getAspectRatio()[0], (float) cropSettings.getAspectRatio()[1]);
        }
        if (cropSettings.getMaxSize() != null && cropSettings.getMaxSize().length >= 2) {
            ucrop.withMaxResultSize(cropSettings.getMaxSize()[0], cropSettings.getMaxSize()[1]);
        }
        ucrop.withOptions(cropSettings.getUcropOptions());
        ucrop.start((Activity)activity);
    }

    /**
     * 处理图像
     */
    public final void handleImage(@NonNull File file, boolean isLongTime) {
        // Any exception thrown in this block, including one from the listener's onPicked, is
        // reported as onPickFailed.
        try {
            long length = file.length();
            // The test is strictly greater, so a file of exactly 307200 bytes is not compressed;
            // with compressEnabled false, no file is compressed at any size.
            if (length > maxSize && compressEnabled) {
                File compressFile = compressImage(file.getPath());
                // A failed compression falls back to the uncompressed file.
                if (compressFile != null) {
                    listener.onPicked(compressFile);
                    // The source is deleted only when compression wrote to a different path, so a
                    // result that shares its path is kept.
                    if (!compressFile.getPath().equals(file.getPath())) {
                        file.delete();
                    }
                } else {
                    listener.onPicked(file);
                }
            } else {
                File mineFile = buildOutputFile("type_pick");
                // An album pick is copied to this dialog's output path, and that copy is returned.
                if (isLongTime && AppUtils.copyFile(file.getPath(), mineFile.getPath())) {
                    listener.onPicked(mineFile);
                    return;
                }
                // A failed copy, or any camera or crop result, is passed on as it is.
                listener.onPicked(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onPickFailed("处理失败");
        }
    }

    /**
     * Returns null when ImageCompressor reports failure, and handleImage then falls back to the
     * original file.
     */
    public final File compressImage(String imagePath) {
        File outputFile = buildOutputFile("type_comparess");
        boolean success = ImageCompressor.compressImage(imagePath, outputFile, maxSize);
        if (success) {
            return outputFile;
        } else {
            return null;
        }
    }

    /**
     * 启动裁剪
     */
    public final void startSystemCrop(Uri sourceUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        // Set before launching, so case 2 of onActivityResult can find the crop output.
        tempFile = buildOutputFile("type_corp");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", "JPEG");
        // A null or short aspect array falls back to 1:1.
        if (cropConfig.getAspectRatio() != null && cropConfig.getAspectRatio().length >= 2) {
            intent.putExtra("aspectX", cropConfig.getAspectRatio()[0]);
            intent.putExtra("aspectY", cropConfig.getAspectRatio()[1]);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        if (cropConfig.getOutputSize() != null && cropConfig.getOutputSize().length >= 2) {
            intent.putExtra("outputX", cropConfig.getOutputSize()[0]);
            intent.putExtra("outputY", cropConfig.getOutputSize()[1]);
        }

        intent.putExtra("scale", cropConfig.shouldScale());

        intent.putExtra("noFaceDetection", cropConfig.isNoFaceDetection());
        // Asks for the image in the EXTRA_OUTPUT file rather than in the result intent, which is
        // why case 2 reads tempFile.
        intent.putExtra("return-data", false);

        activity.startActivityForResult(intent, 2);
    }

    /**
     * Builds a new list on each call with two entries, storage write and camera.
     */
    public List<FZPermissionItem> getPermissions() {
        List<FZPermissionItem> permissions = new ArrayList<>();
        permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissions.add(new FZPermissionItem(Manifest.permission.CAMERA));
        return permissions;
    }

}
