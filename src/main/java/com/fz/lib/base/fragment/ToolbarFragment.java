/*
 * Builds each fragment's view as a shared toolbar shell plus a subclass content layout.
 * onCreateView inflates the shell, binds the title texts and images, and makes the left image act
 * as a back button. It then inflates getLayoutId() into the shell and finally calls initViews, so
 * subclasses can look up views anywhere in the combined tree.
 */
package com.fz.lib.base.fragment;

import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.base.ui.R;
import app.ui.fragment.FragmentBackListener;

/**
 * <pre>
 *     desc   : 带标题栏的 fragment
 * </pre>
 */
public abstract class ToolbarFragment extends BaseFragment {
    public View rootView, toolbar;
    public TextView titleView, titleLeftView, titleRightView;
    public ImageView titleLeftImage, titleRightImage;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Attaches the content layout directly into the shell; subclasses can override this to change
     * how the content is added.
     */
    public void inflateContent(LayoutInflater inflater, ViewGroup rootView, @LayoutRes int layoutId) {
        inflater.inflate(layoutId, rootView, true);
    }

    public abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.base_fragment_has_toolbar, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        titleView = rootView.findViewById(R.id.tv_title);
        titleLeftView = rootView.findViewById(R.id.tv_title_left);
        titleRightView = rootView.findViewById(R.id.tv_title_right);
        titleLeftImage = rootView.findViewById(R.id.img_title_left);
        titleRightImage = rootView.findViewById(R.id.img_title_right);

        titleLeftImage.setOnClickListener(new FragmentBackListener(this));
        // The cast requires the shell layout's root to be a ViewGroup. Content must be inflated
        // before initViews, or subclass lookups such as the recycler view would return null.
        inflateContent(inflater, (ViewGroup) rootView, getLayoutId());
        initViews();
        return rootView;
    }
}
