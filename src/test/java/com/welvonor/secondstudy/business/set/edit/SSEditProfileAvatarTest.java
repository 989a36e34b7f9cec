/*
 * One test changes Lily's avatar end to end. It sets her account on the session, grants storage
 * and camera, and writes a 400x300 PNG into the cache. It taps the avatar, chooses the album
 * button in the dialog and hands the photo back as the picker's result. It then builds
 * UCropActivity from the crop intent and returns its result. It waits for the success toast, then
 * checks that the server's avatar URL changed and that the image at that URL decodes to 300x300.
 */
package com.welvonor.secondstudy.business.set.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.welvonor.secondstudy.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.account;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An avatar picked from the album, cropped (uCrop stand-in) and uploaded to the stand-in
 * becomes the user's avatar on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SSEditProfileAvatarTest {

    /**
     * Created fresh in setUp and stopped in tearDown.
     */
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
        // The session user is set straight from an account, with no login call.
        UserSessionManager.getInstance().user = account("13800000001", "lily123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the session user so later tests do not start logged in.
        UserSessionManager.getInstance().user = null;
    }

    @Test
    public void pickedCroppedAndUploadedAvatarIsSavedOnServer() throws Exception {
        // The photo is 400x300, not square, so the 300x300 check at the end shows that the
        // uploaded file is the crop output rather than the original photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The old avatar URL is kept to show the upload replaced it.
        String before = new ApiRepository().getUser().blockingFirst().data.avatar;
        SSEditProfileActivity activity = Robolectric.buildActivity(SSEditProfileActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);

        activity.findViewById(R.id.edit_img_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_picture).performClick();
        // the album picker returns the chosen photo
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        // The picker's result carries the photo as a file Uri under the "single_uri" extra.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("single_uri", Uri.fromFile(photo)));
        // the crop screen runs on it and hands its result back
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The built cropper's result code and intent are passed back unchanged, as a real crop
        // screen would return them.
        screen.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        waitFor(() -> "头像更新成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("头像更新成功~", ShadowToast.getTextOfLatestToast());
        String avatar = new ApiRepository().getUser().blockingFirst().data.avatar;
        assertNotEquals(before, avatar);
        // Downloads the uploaded image from the URL the server reported.
        try (InputStream in = new URL(avatar).openStream()) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(300, saved.getWidth());
            assertEquals(300, saved.getHeight());
        }
    }
}
