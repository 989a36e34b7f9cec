/*
 * Shows the picture picker screen as the view side of a PickerController. onCreateView binds the
 * layout, connects both adapters to their click-listener helpers, sets up the bottom bar for
 * single or multi mode and asks the presenter to load albums. The presenter then calls showAlbums,
 * showPictures, showEmpty, updateSelectedCount, showSelectionLimit and returnResult to change the
 * screen, while clicks on the bound views arrive in onClick. setPresenter must have run before the
 * view is created, because onCreateView reads the presenter straight away.
 */
package com.welvonor.secondstudy.common.view.picturePicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.secondstudy.R;

import java.util.List;

import app.picker.AlbumAdapter;
import app.picker.AlbumEnterAnimationListener;
import app.picker.AlbumItemClickListener;
import app.picker.PickerController;
import app.picker.PickerView;
import app.picker.PictureAdapter;
import app.picker.PictureItemClickListener;
import app.ui.widget.ToastUtil;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import ui.picture.PictureViewIntentBuilder;

/**
 * Picture grid of the chosen album, with the album list sliding up from the bottom bar. In multi
 * mode pictures are checked and returned as "paths"; in single mode a tap returns "single_uri".
 */
public class FZPicturePickerFragment extends Fragment implements PickerView {

    @BindView(R.id.rv_picture)
    public RecyclerView mRvPicture;
    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;
    @BindView(R.id.view_mask)
    public View mViewMask;
    @BindView(R.id.lv_album)
    public RecyclerView mLvAlbum;
    @BindView(R.id.layout_bottom)
    public RelativeLayout mLayoutBottom;
    @BindView(R.id.tv_album_name)
    public TextView mTvAlbumName;
    @BindView(R.id.tv_preview)
    public TextView mTvPreview;
    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;

    public PickerController mPresenter;
    public AlbumAdapter mAlbumAdapter;
    public PictureAdapter mPictureAdapter;
    /**
     * The distance the album list slides when it hides; it is read and written through the static
     * accessors below.
     */
    public int mAlbumHeight;
    public Unbinder unbinder;

    /**
     * These static accessors let helper classes that are handed the fragment reach its presenter,
     * host activity and album height.
     */
    public static PickerController getPresenter(FZPicturePickerFragment fragment) {
        return fragment.mPresenter;
    }

    public static Activity getHostActivity(FZPicturePickerFragment fragment) {
        return fragment.getActivity();
    }

    public static int getAlbumHeight(FZPicturePickerFragment fragment) {
        return fragment.mAlbumHeight;
    }

    public static void setAlbumHeight(FZPicturePickerFragment fragment, int height) {
        fragment.mAlbumHeight = height;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_picture_picker, container, false);
        unbinder = ButterKnife.bind(this, view);

        mAlbumAdapter = new AlbumAdapter(this);
        mLvAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        mLvAlbum.setAdapter(mAlbumAdapter);
        AlbumItemClickListener albumClickListener = new AlbumItemClickListener(this);
        // The adapter's two-argument callback is turned into the four-argument onItemClick form:
        // the parent is passed as null and the position is passed as both position and id.
        mAlbumAdapter.setOnItemClickListener((itemView, position) -> albumClickListener.onItemClick(null, itemView, position, position));

        mPictureAdapter = new PictureAdapter(this);
        mRvPicture.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvPicture.setAdapter(mPictureAdapter);
        PictureItemClickListener pictureClickListener = new PictureItemClickListener(this);
        mPictureAdapter.setOnItemClickListener((itemView, position) -> pictureClickListener.onItemClick(null, itemView, position, position));

        // Single mode has no preview or confirm step, so both buttons are removed; in multi mode
        // they start disabled until updateSelectedCount reports a count above zero.
        if (mPresenter.isSingleMode()) {
            mTvPreview.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
        } else {
            mTvPreview.setEnabled(false);
            mTvConfirm.setEnabled(false);
        }
        // Loading starts only after both adapters and their listeners exist, so any presenter
        // callback such as showAlbums finds them ready.
        mPresenter.loadAlbums(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife binding, which nulls the bound view fields and clears their
        // click listeners.
        unbinder.unbind();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            getActivity().finish();
        } else if (id == R.id.tv_album_name) {
            showAlbumList(mLvAlbum.getVisibility() != View.VISIBLE);
        } else if (id == R.id.view_mask) {
            showAlbumList(false);
        } else if (id == R.id.tv_preview) {
            if (!mPresenter.getSelectedPaths().isEmpty()) {
                PictureViewIntentBuilder.create()
                        .setPicturePaths(mPresenter.getSelectedPaths())
                        .start(getActivity());
            }
        } else if (id == R.id.tv_confirm) {
            Intent data = new Intent();
            // Multi-mode result: the selected paths are sent back under the key "paths" with
            // RESULT_OK through returnResult.
            data.putStringArrayListExtra("paths", mPresenter.getSelectedPaths());
            returnResult(data);
        }
    }

    /**
     * Shows the album list sliding up above the bottom bar (AlbumEnterAnimationListener, once it is
     * measured), or slides it back down and hides it.
     */
    public void showAlbumList(boolean show) {
        boolean shown = mLvAlbum.getVisibility() == View.VISIBLE;
        // Returning early when the list is already in the requested state stops repeated taps from
        // restarting an animation or adding another pre-draw listener.
        if (show == shown) {
            return;
        }
        if (show) {
            mViewMask.setVisibility(View.VISIBLE);
            // The list is made visible but fully transparent, so it gets laid out and measured
            // before the enter listener animates it in.
            mLvAlbum.setAlpha(0f);
            mLvAlbum.setVisibility(View.VISIBLE);
            ViewTreeObserver observer = mLvAlbum.getViewTreeObserver();
            observer.addOnPreDrawListener(new AlbumEnterAnimationListener(this, observer));
        } else {
            mViewMask.setVisibility(View.GONE);
            // Hiding moves the list down by mAlbumHeight while it fades to zero over 300 ms; for
            // example, with mAlbumHeight 600 the list ends 600 px below where it started.
            mLvAlbum.animate()
                    .yBy(mAlbumHeight)
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The hide animation can end after the view has been destroyed and
                            // unbound, which leaves this field null, so the check skips the update
                            // in that case.
                            if (mLvAlbum != null) {
                                mLvAlbum.setVisibility(View.GONE);
                            }
                        }
                    })
                    .start();
        }
    }

    @Override
    public void showEmpty() {
        mRvPicture.setVisibility(View.GONE);
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlbums(List<FZAlbum> albums, String currentAlbumName) {
        mAlbumAdapter.setData(albums);
        mTvAlbumName.setText(currentAlbumName);
    }

    @Override
    public void showPictures(List<FZPicture> pictures) {
        mTvEmpty.setVisibility(View.GONE);
        mRvPicture.setVisibility(View.VISIBLE);
        mPictureAdapter.setData(pictures);
        mRvPicture.scrollToPosition(0);
    }

    @Override
    public void updateSelectedCount(int count, int maxSelection) {
        // The confirm label shows the count and the limit, for example 3 and 9 in multi mode; both
        // buttons are enabled only while at least one picture is selected.
        mTvConfirm.setText(getString(R.string.picker_confirm_count, count, maxSelection));
        mTvConfirm.setEnabled(count > 0);
        mTvPreview.setEnabled(count > 0);
    }

    @Override
    public void showSelectionLimit(int maxSelection, int position) {
        ToastUtil.showShortToast(getContext(), getString(R.string.picker_selection_limit, maxSelection));
        // Rebinding the cell puts back the check mark the click already toggled.
        mPictureAdapter.notifyItemChanged(position);
    }

    @Override
    public void returnResult(Intent data) {
        // Sets RESULT_OK with the given data on the host activity and then finishes it, so the
        // activity that started the picker receives the result.
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void setPresenter(PickerController presenter) {
        mPresenter = presenter;
    }
}
