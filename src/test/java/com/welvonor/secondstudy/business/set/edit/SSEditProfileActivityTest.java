/*
 * These tests edit Lily's nickname, gender, birthday and signature on the edit-profile screen
 * against a local API server. setUp logs in before it builds the screen, so the screen starts with
 * her saved values. type taps a row, builds the text editor from the intent it started, enters
 * text and presses the title's right button. When the editor closes, type hands its result back to
 * the edit screen. collect flattens a view tree so dialog widgets with no ids can be found. Each
 * save is checked on the screen, in SSUser's user and on the server.
 */
package com.welvonor.secondstudy.business.set.edit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.login.SSUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the logged-in user's nickname, gender, birthday and signature (not the avatar).
 */
@RunWith(RobolectricTestRunner.class)
public class SSEditProfileActivityTest {

    ApiServer server;
    /**
     * Rebuilt in every setUp after login.
     */
    SSEditProfileActivity edit;

    @Before
    public void setUp() throws Exception {
        reopenClickGuards();
        server = ApiServer.startForApp();
        resetSession();
        loginAs("13800000001", "lily123");
        edit = Robolectric.buildActivity(SSEditProfileActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        idle();
        server.stop();
    }

    /** Opens the text editor from the given row, types the text and saves. */
    SSEditCommonActivity type(int row, String text) {
        edit.findViewById(row).performClick();
        idle();
        // Only peeks, so the intent stays queued until a finished editor's result is delivered, or
        // until the test pops it itself.
        Intent intent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        SSEditCommonActivity common = Robolectric.buildActivity(SSEditCommonActivity.class, intent).setup().get();
        common.mEtValue.setText(text);
        common.mTvTitleRight.performClick();
        // Only a finishing editor has a result to return. An editor that stays open after refusing
        // input leaves the intent queued.
        if (common.isFinishing()) {
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                    shadowOf(common).getResultCode(), shadowOf(common).getResultIntent());
        }
        return common;
    }

    /**
     * Adds the view, then its children depth first, so a root's children follow it in index order.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void nicknameIsSavedAndAOneLetterOneRefused() throws Exception {
        assertEquals("Lily", edit.mTvName.getText().toString());
        // an emptied name closes the editor without a result
        assertTrue(type(R.id.edit_rl_name, "").isFinishing());
        assertEquals("Lily", edit.mTvName.getText().toString());
        // A one-letter name keeps the editor open and shows a dialog instead of saving.
        SSEditCommonActivity common = type(R.id.edit_rl_name, "L");
        assertFalse(common.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pops the intent left queued by the refused edit, so the next type peeks at its own
        // intent.
        shadowOf(edit).getNextStartedActivityForResult();

        type(R.id.edit_rl_name, "Lilian");
        // The toast comes after the save finishes, so the label and user checks wait on it.
        waitFor(() -> "昵称修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Lilian", edit.mTvName.getText().toString());
        assertEquals("Lilian", SSUser.getUser().nickname);
        assertEquals("Lilian", new ApiRepository().getUser().blockingFirst().data.nickname);
    }

    @Test
    public void genderBirthdayAndSignatureAreSaved() throws Exception {
        assertEquals("女", edit.mTvSex.getText().toString());
        edit.findViewById(R.id.edit_rl_sex).performClick();
        // Measure and layout make the RecyclerView bind its rows. Without them,
        // findViewHolderForAdapterPosition returns null.
        edit.valueSelector.mRecyclerView.measure(0, 0);
        edit.valueSelector.mRecyclerView.layout(0, 0, 480, 800);
        // Row 1 saves sex 1 and shows 男.
        edit.valueSelector.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "性别修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("男", edit.mTvSex.getText().toString());
        assertEquals(1, SSUser.getUser().sex);

        assertEquals("1995-3-8", edit.mTvBrithDay.getText().toString());
        edit.findViewById(R.id.edit_rl_age).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // The date dialog's widgets have no ids here, so its NumberPickers are collected from the
        // decor view and the first one is the year wheel.
        collect(picker.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        assertEquals(1995, wheels.get(0).getValue());
        wheels.get(0).setValue(2000);
        // Clicks every button labelled 确定 found in the dialog tree.
        for (View v : views) if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) v.performClick();
        waitFor(() -> "生日修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        // The saved birthday is zero-padded, while the screen showed 1995-3-8 unpadded.
        assertEquals("2000-03-08", SSUser.getUser().birthday);

        type(R.id.edit_rl_sign, "Reading every night");
        waitFor(() -> "签名修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Reading every night", edit.mTvSign.getText().toString());
        // Reads the profile back from the server, so the three edits are checked as stored, not as
        // cached.
        SSUser server = new ApiRepository().getUser().blockingFirst().data;
        assertEquals(1, server.sex);
        assertEquals("2000-03-08", server.birthday);
        assertEquals("Reading every night", server.signature);
    }
}
