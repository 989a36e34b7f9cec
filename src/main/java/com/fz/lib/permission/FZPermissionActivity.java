/*
 * Drives one FZPermission request through to a single report. onCreate takes the request from the
 * static FZPermission.current, and its button asks the system only for items not yet granted.
 * onRequestPermissionsResult passes each answered item of the request to the granted callback,
 * then checks every item again and either finishes or shows a retry or settings dialog. Every exit
 * goes through finishWithGranted or finishWithDenied, which clear current and call both callbacks
 * at most once.
 */
package com.fz.lib.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvonor.secondstudy.R;

import java.util.ArrayList;
import java.util.List;

import app.permission.DenyClickListener;
import app.permission.RequestClickListener;
import app.permission.SettingsClickListener;

/**
 * See-through screen that runs the request of FZPermission.current: it shows why the permissions
 * are needed, asks the system (request code 1, a retry of one item 2), offers a retry or the app's
 * settings page (request code 3) for a denied item, and reports the result once before finishing.
 */
public class FZPermissionActivity extends Activity {

    /**
     * Captured once in onCreate, so clearing FZPermission.current later does not take it away from
     * this screen.
     */
    public FZPermission request;
    /**
     * Back press, dialog buttons and the settings return can each try to finish; this flag lets
     * only the first one report.
     */
    public boolean reported;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started with no pending request: the screen closes at once and reports nothing.
        request = FZPermission.current;
        if (request == null) {
            finish();
            return;
        }
        setContentView(R.layout.fz_permission_activity);
        TextView textMsg = findViewById(R.id.textMsg);
        textMsg.setText(request.tipMsg);
        // Only items not yet granted are requested, read at the moment of the tap.
        findViewById(R.id.btnOpen).setOnClickListener(v -> doRequestPermissions(getDeniedValues(), 1));
    }

    public void doRequestPermissions(String[] permissions, int requestCode) {
        // The answer arrives in onRequestPermissionsResult, which does not check the request code.
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Bounded by both arrays. An empty answer skips the per-item callbacks and goes straight
        // to the check below.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // Permissions that are not part of this request are ignored.
            FZPermissionItem item = findItem(permissions[i]);
            if (item == null) {
                continue;
            }
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                request.grantedCallback.onItemGranted(item);
            } else {
                request.grantedCallback.onItemDenied(item);
            }
        }
        // Decides on the current state of every item, not only this answer. Example: with camera
        // and microphone requested, camera granted and microphone denied, the microphone item is
        // returned and a dialog follows.
        FZPermissionItem denied = getFirstDenied();
        if (denied == null) {
            finishWithGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, denied.mPermissionValue)) {
            // Denied once: explain again and let the user retry this item.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.fz_permission_title)
                    .setMessage(denied.getPermissionTip())
                    .setCancelable(false)
                    .setPositiveButton(R.string.fz_permission_retry, new RequestClickListener(this, denied))
                    .setNegativeButton(R.string.fz_permission_cancel, new DenyClickListener(this))
                    .show();
        } else {
            // Denied for good: only the settings page can grant it now.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.fz_permission_title)
                    .setMessage(getString(R.string.fz_permission_settings_msg, denied.getPermissionName()))
                    .setCancelable(false)
                    .setPositiveButton(R.string.fz_permission_settings, new SettingsClickListener(this))
                    .setNegativeButton(R.string.fz_permission_cancel, new DenyClickListener(this))
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings return (code 3) is handled here; permission answers come through
        // onRequestPermissionsResult.
        if (requestCode == 3) {
            // Back from the settings page: whatever the user changed there decides the result.
            if (getFirstDenied() == null) {
                finishWithGranted();
            } else {
                finishWithDenied();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as a denial, and the screen is closed by finishWithDenied.
        finishWithDenied();
    }

    public void finishWithGranted() {
        if (!reported) {
            reported = true;
            // Cleared before the callbacks run, so a callback that starts a new request is not
            // wiped out.
            FZPermission.current = null;
            request.grantedCallback.onGranted();
            request.finishCallback.onGranted();
        }
        // finish runs even when the result was already reported, so a repeated call just closes
        // the screen.
        finish();
    }

    public void finishWithDenied() {
        if (!reported) {
            reported = true;
            FZPermission.current = null;
            request.grantedCallback.onFailed();
            request.finishCallback.onFailed();
        }
        finish();
    }

    /**
     * Checks the items in the order they were added through the Builder.
     */
    public FZPermissionItem getFirstDenied() {
        for (FZPermissionItem item : request.permissions) {
            if (ContextCompat.checkSelfPermission(this, item.mPermissionValue) != PackageManager.PERMISSION_GRANTED) {
                return item;
            }
        }
        return null;
    }

    /**
     * Keeps list order, duplicates included; an empty array means everything is granted.
     */
    public String[] getDeniedValues() {
        List<String> values = new ArrayList<>();
        for (FZPermissionItem item : request.permissions) {
            if (ContextCompat.checkSelfPermission(this, item.mPermissionValue) != PackageManager.PERMISSION_GRANTED) {
                values.add(item.mPermissionValue);
            }
        }
        return values.toArray(new String[0]);
    }

    /**
     * Exact string match; with duplicate items the first one wins.
     */
    public FZPermissionItem findItem(String permission) {
        for (FZPermissionItem item : request.permissions) {
            if (item.mPermissionValue.equals(permission)) {
                return item;
            }
        }
        return null;
    }
}
