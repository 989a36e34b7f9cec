/*
 * Builds a works page from its layout: subtitle, control and looping, preloading video views go
 * into placeholder layouts, and the presenter supplies the works. mUserVisible and mVideoLoaded
 * together decide when the video loads, starts or pauses, and setUserVisibleHint, showWorks and
 * onResume all read them. The finish, remove and provider setters must run before onCreateView,
 * which reads them once. Listeners built with this fragment call back into it through the static
 * accessors at the end.
 */
package com.welvonor.secondstudy.business.works.detail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.business.course.SSCourseSrtVH;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;
import com.welvonor.secondstudy.business.share.SSShare;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;

import app.audio.Html5ConfigManager;
import app.login.UserSessionManager;
import app.works.detail.CourseControlListener;
import app.works.detail.CoverAnimatorListener;
import app.works.detail.HtmlUrlListener;
import app.works.detail.PlayerEventListener;
import app.works.detail.TranslateListener;
import app.works.detail.WorksDetailContract;
import app.works.detail.WorksDetailView;
import image.AppImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One works page: the dubbed video with the original's subtitles and the like/comment/share/dub
 * controls. In the works pager (SSWorksDetailListFragment) a page plays only while it is the
 * current one; opened alone (SSWorksActivity) it shows its own back button.
 */
public class SSWorksFragment extends SSBaseFragment<WorksDetailView> implements WorksDetailContract {

    /**
     * Receives Activity.RESULT_OK when the works was deleted and RESULT_CANCELED from the back
     * button.
     */
    public interface FinishListener {
        void onFinish(int resultCode);
    }

    /**
     * Receives the presenter's position for the page whose works was deleted.
     */
    public interface RemoveListener {
        void onRemove(int position);
    }

    @BindView(R.id.layout_video_view)
    public LinearLayout mLayoutVideoView;
    @BindView(R.id.layout_srt)
    public LinearLayout mLayoutSrt;
    @BindView(R.id.layout_control)
    public LinearLayout mLayoutControl;
    @BindView(R.id.mImgCover)
    public ImageView mImgCover;
    @BindView(R.id.btn_works_back)
    public ImageView mBtnBack;

    /**
     * Built in onCreateView and released in onDestroyView. It is null before the first view
     * exists, which the lifecycle methods check.
     */
    public SSBaseVideoView playerView;
    public SSCourseSrtVH subtitleView;
    public SSCourseControlVH courseControl;
    public SSTranslateDialog translateDialog;
    public SSHtml5UrlBean html5Url;
    /**
     * Only its presence is used here: a page with a provider starts hidden and waits for a
     * visibility hint, while a page without one starts visible.
     */
    public SSCourseFragment.PositionProvider playbackState;
    public FinishListener finishListener;
    public RemoveListener removeListener;
    /**
     * Whether this page is the one shown. showWorks and onResume use it to choose between playing
     * the video and showing the cover.
     */
    public boolean mUserVisible;
    /**
     * True once the video URL has been handed to the player. onDestroyView resets it, so a
     * recreated view loads the video again.
     */
    public boolean mVideoLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ss_fragment_works, container, false);
        ButterKnife.bind(this, view);

        // The subtitle and control holders are attached to their layouts before showWorks can bind
        // them.
        subtitleView = new SSCourseSrtVH(false, new TranslateListener(this));
        subtitleView.attachView(mLayoutSrt);
        courseControl = new SSCourseControlVH(new CourseControlListener(this));
        courseControl.attachView(mLayoutControl);

        SSBaseVideoView.Builder builder = new SSBaseVideoView.Builder();
        builder.setLoop(true);
        builder.setPreload(true);
        builder.setListener(new PlayerEventListener(this));
        playerView = builder.build(mActivity);
        mLayoutVideoView.addView(playerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only a page opened on its own has no pager header to go back with.
        mBtnBack.setVisibility(finishListener != null ? View.VISIBLE : View.GONE);
        if (playbackState == null) {
            mUserVisible = true;
        }
        // If the presenter already holds the works, the new view shows it at once instead of
        // waiting for a later showWorks.
        if (mPresenter.getWorks() != null) {
            showWorks(mPresenter.getWorks(), false);
        }

        // Until html5Url is set, buildShare leaves the share url null.
        Html5ConfigManager.getInstance().loadConfig(new HtmlUrlListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Animations stop before the player is released, and mVideoLoaded is reset so the next
        // view's showWorks gives the URL to its new player.
        courseControl.stopAnimations();
        mVideoLoaded = false;
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays only if this page has a loaded video and is the one shown, so hidden pages stay
        // paused when the app returns.
        if (playerView != null && mVideoLoaded && mUserVisible) {
            playerView.onResume();
            playerView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisible = isVisibleToUser;
        // Hints can arrive before the presenter is attached. In that case only the flag is
        // recorded, and onCreateView or showWorks read it later.
        if (mPresenter == null) {
            return;
        }
        mPresenter.setAutoPlay(isVisibleToUser);
        if (playerView == null || mPresenter.getWorks() == null) {
            return;
        }
        // Example: swiping to this page after its video loaded calls start, and swiping away calls
        // pause. If the video was never loaded, the first visible hint loads it through showWorks.
        if (mVideoLoaded) {
            if (isVisibleToUser) {
                playerView.start();
            } else {
                playerView.pause();
            }
        } else {
            showWorks(mPresenter.getWorks(), false);
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Binds the controls; the visible page loads its video, the others show the cover.
     */
    @Override
    public void showWorks(SSWorks works, boolean replay) {
        if (courseControl == null || works == null) {
            return;
        }
        courseControl.bind(works, 0);
        // replay loads the video even on a page that is not shown.
        if (mUserVisible || replay) {
            mPresenter.setAutoPlay(true);
            // The URL is set once per view, so later calls only rebind the controls.
            if (!mVideoLoaded) {
                mVideoLoaded = true;
                playerView.setVideoUrl(works.video);
            }
        } else if (mImgCover.getVisibility() == View.GONE) {
            mImgCover.setVisibility(View.VISIBLE);
            AppImageLoader.getInstance().loadWithPlaceholder(mImgCover, works.getImage(), R.drawable.ss_cover_default);
        }
    }

    /**
     * The works was deleted: the pager drops the page, a page opened alone closes.
     */
    @Override
    public void onWorksRefreshed(int worksId) {
        if (removeListener != null) {
            // removeListener wins when both listeners are set, so a pager page is removed rather
            // than its activity closed.
            removeListener.onRemove(mPresenter.getPosition());
        } else if (finishListener != null) {
            finishListener.onFinish(Activity.RESULT_OK);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventCourseChanged event) {
        // Skips events whose course reports isCourse, and skips any event while this page has no
        // works. The controls are rebound only when changeCourse reports a change.
        if (event == null || event.course == null || event.course.isCourse() || mPresenter.getWorks() == null) {
            return;
        }
        if (event.changeCourse(mPresenter.getWorks()) && courseControl != null) {
            courseControl.bind(mPresenter.getWorks(), 0);
        }
    }

    @OnClick(R.id.btn_works_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_works_back && finishListener != null) {
            finishListener.onFinish(Activity.RESULT_CANCELED);
        }
    }

    public void onVideoReady() {
        try {
            // Fades the cover from opaque to clear over 300 ms, and CoverAnimatorListener is told
            // when the fade ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mImgCover, "alpha", 1f, 0f);
            animator.setDuration(300);
            animator.addListener(new CoverAnimatorListener(this));
            animator.start();
        } catch (Exception e) {
            // If the fade cannot be built or started, the cover is hidden at once so it does not
            // hide the video.
            mImgCover.setVisibility(View.GONE);
        }
    }

    /**
     * A swipe left opens the author's home page, unless the controls are hidden: then it only
     * brings them back.
     */
    public void handleSwipeLeft() {
        if (!courseControl.isShown()) {
            courseControl.playEnterAnimation();
            return;
        }
        SSWorks works = mPresenter.getWorks();
        // On the user's own works the ids match, so the swipe opens nothing.
        if (works != null && UserSessionManager.getInstance().getUser().getId() != works.getUid()) {
            startActivity(SSPerHomeActivity.createIntent(mActivity, works.getUid()));
        }
    }

    // Nothing to do for this page.
    public void handleSwipeRight() {
    }

    /**
     * Must be set before onCreateView, which reads playbackState once to choose the first value of
     * mUserVisible.
     */
    public void setPageIndexProvider(SSCourseFragment.PositionProvider provider) {
        this.playbackState = provider;
    }

    public void setRemoveListener(RemoveListener listener) {
        this.removeListener = listener;
    }

    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Expects the presenter to already hold the works.
     */
    public final SSShare buildShare() {
        SSWorks works = mPresenter.getWorks();
        SSShare share = new SSShare();
        share.title = getString(R.string.ss_works_share_title);
        share.text = getString(R.string.ss_works_share_text, works.getTitle());
        share.friendText = getString(R.string.ss_works_share_friend_text);
        // 1 marks works in SSShare.type.
        share.type = 1;
        share.url = html5Url == null ? null : html5Url.getWorksShareUrl(works.getId());
        share.coverUrl = works.getImage();
        // someone else's works can get feedback; one's own can be deleted
        share.showFeedBack = UserSessionManager.getInstance().getUser().getId() != works.getUid();
        // Example: when the user's id equals the works uid, showFeedBack and isCourse are both
        // false, so SSShareActivity hides feedback and shows delete.
        share.isCourse = false;
        share.id = works.getId();
        share.courseId = works.getCourseId();
        return share;
    }

    // Accessors the page's listeners read through.
    public static WorksDetailView getCommentWorksView(SSWorksFragment fragment) {
        // Every view accessor below returns this same presenter object.
        return fragment.mPresenter;
    }

    public static WorksDetailView getCommentTargetView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getEventWorksView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getDubWorksView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getWorksView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getPositionView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getIdView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getAutoPlayView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getSrtView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getShareView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static WorksDetailView getShareEventView(SSWorksFragment fragment) {
        return fragment.mPresenter;
    }

    public static SSShare getShareTarget(SSWorksFragment fragment) {
        // Builds a new SSShare on each call, so the url reflects html5Url at that moment.
        return fragment.buildShare();
    }

    public static Activity getBaseActivity(SSWorksFragment fragment) {
        // Every Activity and Context accessor here returns this same mActivity.
        return fragment.mActivity;
    }

    public static Activity getHostActivity(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getPerHomeContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getShareContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getDubContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getCommentContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getDialogContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }

    public static Context getHostContext(SSWorksFragment fragment) {
        return fragment.mActivity;
    }
}
