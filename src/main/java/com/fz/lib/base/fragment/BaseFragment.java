/*
 * Base fragment that writes a debug log line, tagged with the concrete subclass name, at onCreate,
 * onViewCreated and onDestroyView while isLogEnabled returns true. It also keeps the host activity
 * from onCreate in a public field for subclasses.
 */
package com.fz.lib.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;

import image.log.DiskCacheLogger;

public class BaseFragment extends Fragment {
    public Activity activity;

    /**
     * Subclasses override this to return false to silence the lifecycle logs; each logging hook
     * checks it again on every call.
     */
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLogEnabled()) {
            DiskCacheLogger.logTaggedDebug(getClass().getSimpleName(), "onCreate");
        }
        // Read in onCreate, which runs before onCreateView, so subclasses can use activity while
        // building their views.
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isLogEnabled()) {
            DiskCacheLogger.logTaggedDebug(getClass().getSimpleName(), "onDestroyView");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLogEnabled()) {
            DiskCacheLogger.logTaggedDebug(getClass().getSimpleName(), "onViewCreated");
        }
    }
}
