/*
 * Holds the settings for building a dialog: the Context it belongs to and the gravity used to
 * position it.
 */
package com.fz.lib.ui.dialog;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Gravity;

public class MainDialog$Builder {
    //-------------------------------- core property --------------------------------
    public Context context;

    //-------------------------------- style property --------------------------------
    public int gravity;

    //-------------------------------- constructor --------------------------------
    public MainDialog$Builder(@NonNull Context context) {
        this.context = context;
        // Placement is centered until the caller assigns another gravity.
        this.gravity = Gravity.CENTER;
    }
}
