/*
 * Drives the overlay shown over a course or work. bind fills the author, title and counters and
 * decides whether the dub button and speed panel appear. Most clicks go to CourseListener after an
 * optional login check, and likes change locally before being sent to the server. The mode labels
 * depend on the locked flag, the app-wide mode type and stageIndex, and updateModeTag redraws
 * them. A HeartEmitter built in initView gets this delegate as its listener; in onBurst a like can
 * only be added, guarded by favored and supportInProgress.
 */
package com.welvonor.secondstudy.business.course;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.bean.SSWorks;

import app.course.listeners.CourseControlLikeTouchListener;
import app.course.listeners.CourseControlSpeedTouchListener;
import app.course.listeners.CourseFreeScoreCallback;
import app.course.listeners.CourseGuideCallback;
import app.course.listeners.CourseChangeCallback;
import app.course.listeners.CourseChangeNotifier;
import app.course.listeners.CourseControlRequestCallback;
import app.course.listeners.CourseControlModeTouchListener;
import app.course.listeners.HeartEmitter;
import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import app.mvp.view2.BaseLayoutDelegate;
import app.ui.widget.FrameAnimationController;
import app.audio.CommonConfigManager;
import app.audio.DubManager;
import sdk.init.Analytics;
import app.core.AppComponent;
import image.AppImageLoader;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;
import app.util3.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

public class SSCourseControlVH extends BaseLayoutDelegate<SSICourse> implements HeartEmitter.HeartListener {
    @BindView(R.id.btnComment) public LinearLayout btnComment;
    @BindView(R.id.btnDub) public LinearLayout btnDub;
    @BindView(R.id.btnShare) public LinearLayout btnShare;
    @BindView(R.id.imAvatar) public ImageView imAvatar;
    @BindView(R.id.tvName) public TextView tvName;
    @BindView(R.id.tvDesc) public TextView tvDesc;
    @BindView(R.id.btnSupport) public LinearLayout btnSupport;
    @BindView(R.id.tvSupportNum) public TextView tvSupportNum;
    @BindView(R.id.tvCommentNum) public TextView tvCommentNum;
    @BindView(R.id.tvShareNum) public TextView tvShareNum;
    @BindView(R.id.tvDubNum) public TextView tvDubNum;
    @BindView(R.id.imDub) public ImageView imDub;
    @BindView(R.id.imSupport) public GifImageView imSupport;
    @BindView(R.id.tvModeText) public TextView mTvModeTag;
    @BindView(R.id.tvMode) public TextView mTvMode;
    @BindView(R.id.tvSrtMode) public TextView mTvSrtMode;
    @BindView(R.id.tvSpeedMode) public TextView mTvSpeedMode;
    @BindView(R.id.btnDubSupport) public View mBtnDubSupport;
    @BindView(R.id.layout_speed) public RelativeLayout mLayoutSpeed;
    @BindView(R.id.tvToQPYDubbing) public TextView mTvToQPYDubbing;

    public CourseListener listener;

    /**
     * supportAnimatorAlt and supportAnimator are replaced on every like or unlike, while
     * dubAnimator is built once in initView. All three are kept so stopAnimations can halt them.
     */
    public FrameAnimationController supportAnimatorAlt;
    public FrameAnimationController dubAnimator;
    public FrameAnimationController supportAnimator;
    public HeartEmitter speedController = null;

    public SSICourse course;

    /**
     * locked forces the study-mode labels and disables the mode button, and favored mirrors the
     * course's like state. supportInProgress blocks further likes from onBurst until an unlike or
     * the next bind.
     */
    public boolean locked;
    public boolean favored;
    public boolean supportInProgress;

    /**
     * The last positive stage passed to updateModeTag; 2 selects the second-pass label and any
     * other value the first-pass one.
     */
    public int stageIndex;

    public SSCourseControlVH(CourseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_course_control;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Built here because it needs the context, with this delegate as its listener.
        speedController = new HeartEmitter(this, context);

        try {
            // If the frame animation cannot be built, the dub icon falls back to a static drawable
            // and dubAnimator stays null, which stopAnimations checks for.
            dubAnimator = new FrameAnimationController(imDub, R.array.anim_course_dub, 100, true);
        } catch (Exception e) {
            imDub.setImageResource(R.drawable.ic_course_dub);
        }

        mBtnDubSupport.setOnTouchListener(new CourseControlLikeTouchListener(this));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutSpeed.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context);
        mLayoutSpeed.setLayoutParams(layoutParams);

        mTvSrtMode.setOnTouchListener(new CourseControlModeTouchListener(this));
        mTvSpeedMode.setOnTouchListener(new CourseControlSpeedTouchListener(this));

        // The guide link appears only when the config and its title are both present; otherwise
        // its visibility stays as the layout defines it.
        if (CommonConfigManager.getInstance().getConfig() != null && CommonConfigManager.getInstance().getConfig().getGuideAppTitle() != null) {
            mTvToQPYDubbing.setText("#" + CommonConfigManager.getInstance().getConfig().getGuideAppTitle() + "#");
            mTvToQPYDubbing.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btnSupport, R.id.btnComment, R.id.btnShare, R.id.btnDub, R.id.imAvatar, R.id.tvName, R.id.tvModeText, R.id.tvMode, R.id.tvToQPYDubbing})
    public void onClick(View v) {
        // Clicks are dropped while AppUtils.isFastClick() returns true.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnSupport:
                // When checkLoginRequired returns true the click stops here; share, avatar, name
                // and mode clicks skip this check.
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }

                toggleFavor();
                break;

            case R.id.btnComment:
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }

                if (this.listener != null) {
                    this.listener.onCommentClick(course);
                }

                Analytics.trackEvent(this.context, "Home_page_click", "comments");
                break;

            case R.id.btnShare:
                if (this.listener != null) {
                    this.listener.onShareClick(course);
                }

                Analytics.trackEvent(this.context, "Home_page_click", "more_and_more");
                break;

            case R.id.btnDub:
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }

                if (this.listener != null) {
                    this.listener.onDubClick(course);
                }

                Analytics.trackEvent(this.context, "Home_page_click", "dub_entry");
                break;

            case R.id.imAvatar:
            case R.id.tvName:
                if (this.listener != null) {
                    this.listener.onAvatarClick(course);
                }

                Analytics.trackEvent(this.context, "Home_page_click", "head_portrait");
                break;

            case R.id.tvMode:
                if (this.listener != null) {
                    this.listener.onModeClick();
                }
                break;

            case R.id.tvToQPYDubbing:
                // This click only registers a CourseGuideCallback with the config manager; no
                // listener method is called.
                CommonConfigManager.getInstance().setCallback(new CourseGuideCallback(this));
                break;
        }
    }

    public void setBottomPadding(int padding) {
        if (itemView != null) {
            this.itemView.setPadding(0, 0, 0, padding);
        }
    }

    // 切换点赞
    public final void toggleFavor() {
        // The counter and flag change on screen before the request is sent. The request carries
        // the new isFavor value: 1 for a like, 0 for an unlike. The cast assumes the bound course
        // is an SSCourse.
        SSCourse course = (SSCourse) this.course;

        if (course.isFavor()) {
            favored = false;
            supportInProgress = false;

            course.favors = course.getFavors() - 1;
            course.isFavor = 0;

            // For example, a course marked liked with 0 favors shows 0 after unliking rather than
            // -1.
            if (course.favors < 0) {
                course.favors = 0;
            }

            tvSupportNum.setText("" + course.favors);

            playUnlikeAnimation();
            Analytics.trackEvent(this.context, "Home_page_click", "cancel_give_a_like");
        } else {
            favored = true;

            course.favors = course.getFavors() + 1;
            course.isFavor = 1;
            tvSupportNum.setText("" + course.favors);

            playLikeAnimation();

            DubManager.getInstance().checkDub(4, new CourseFreeScoreCallback(this));
            Analytics.trackEvent(this.context, "Home_page_click", "give_a_like");
        }

        ApiRepository apiRepository = new ApiRepository();

        // Works use favorShow and other courses use favorVideo. CourseControlRequestCallback
        // receives the result, and 1000 is passed to RxUtils as the timeout.
        RxUtils.subscribeWithTimeout(this.course instanceof SSWorks ?
                apiRepository.favorShow(this.course.getId(), course.isFavor)
                : apiRepository.favorVideo(this.course.getId(), course.isFavor), new CourseControlRequestCallback(this), 1000);
    }

    @Override
    public void bind(SSICourse course, int position) {
        if (course == null) {
            return;
        }

        this.course = course;
        // Like state is reset from the new course, so a like left pending on the previous item
        // does not block onBurst here.
        supportInProgress = false;
        favored = this.course.isFavor();

        SSUser user;
        // Works take their author from getUser and always refresh the mode labels. Other courses
        // use getUgcUser and show the dub button and speed panel only when getDubSwitch is 1. user
        // must be non-null, since its avatar and nickname are read below.
        if (course instanceof SSWorks) {
            user = course.getUser();

            updateModeTag(0);
        } else {
            user = course.getUgcUser();
            if (course.getDubSwitch() == 1) {
                btnDub.setVisibility(View.VISIBLE);

                updateModeTag(0);

                mLayoutSpeed.setVisibility(View.VISIBLE);
            } else {
                btnDub.setVisibility(View.GONE);

                mLayoutSpeed.setVisibility(View.GONE);
            }
        }

        AppImageLoader.getInstance().loadCircle(imAvatar, user.avatar);
        tvName.setText(user.nickname);

        tvDesc.setText(course.getTitle());
        imSupport.setImageResource(course.isFavor() ? R.drawable.ic_course_love_gif : R.drawable.ic_course_love);
        tvSupportNum.setText("" + course.getFavors());
        tvCommentNum.setText("" + course.getComments());
        tvShareNum.setText("" + course.getShares());
        tvDubNum.setText("" + course.getDubs());
    }

    public void setLocked(boolean locked) {
        // This only stores the flag; the labels change on the next updateModeTag call.
        this.locked = locked;
    }

    /**
     * @param stage The stage of course, 1-first, 2-second
     */
    public void updateModeTag(int stage) {
        // A stage of 0 or less keeps the stored stageIndex, which is how bind refreshes the labels
        // without changing the stage.
        if (stage > 0) {
            this.stageIndex = stage;
        }

        // A null mTvModeTag turns the whole call into a no-op.
        if (mTvModeTag != null) {
            if (locked) {
                refreshModeLabels();
            } else {
                int modeType = AppComponent.getInstance().getModeType();
                // Mode type 1 shows free mode with the speed and subtitle labels, 2 shows the
                // study-mode labels, and any other value leaves the views as they were.
                switch (modeType) {
                    case 1:
                        mTvMode.setEnabled(true);
                        mTvModeTag.setVisibility(View.GONE);
                        mTvMode.setText("自由模式");

                        refreshSpeedMode();
                        refreshSrtMode();

                        break;

                    case 2:
                        refreshModeLabels();
                        break;
                }
            }

        }
    }

    public final void refreshModeLabels() {
        // In study mode the speed and subtitle toggles are hidden, and the mode button stays
        // clickable only when not locked.
        mTvMode.setEnabled(!locked);
        mTvSpeedMode.setVisibility(View.GONE);
        mTvSrtMode.setVisibility(View.GONE);

        mTvModeTag.setVisibility(View.VISIBLE);
        mTvMode.setText("学习模式");

        String modeTag = "";
        // For example, updateModeTag(2) gives the second-pass label, while stage 1 or a stageIndex
        // never set (0) gives the first-pass blind-listening label.
        if (stageIndex == 2) {
            modeTag += "第二遍答题";
        } else {
            modeTag += "第一遍无字幕盲听";
        }

        mTvModeTag.setText(modeTag);
    }

    public final void refreshSpeedMode() {
        mTvSpeedMode.setVisibility(View.VISIBLE);
        // The speed is read from AppComponent each time, so this must run again after the speed
        // changes.
        mTvSpeedMode.setText(AppComponent.getInstance().getPlaySpeed() + "x");
    }

    public final void refreshSrtMode() {
        mTvSrtMode.setVisibility(View.VISIBLE);

        int srtMode = AppComponent.getInstance().getSrtMode();
        // Subtitle mode 1 means both languages, 2 means English only, and any other value means no
        // subtitles.
        if (srtMode == 1) {
            mTvSrtMode.setText("双字幕");
        } else if (srtMode == 2) {
            mTvSrtMode.setText("英文字幕");
        } else {
            mTvSrtMode.setText("无字幕");
        }
    }

    public View getDubButton() {
        return btnDub;
    }

    public View getModeView() {
        return mTvMode;
    }

    public void playLikeAnimation() {
        try {
            // Each call builds a new controller on imSupport and stores it for stopAnimations. If
            // construction throws, the static liked icon is set and the field keeps the previous
            // controller.
            supportAnimatorAlt = new FrameAnimationController(imSupport, R.array.anim_course_favor_cancel, 30, false);
            supportAnimatorAlt.setListener(new CourseChangeCallback(this));
        } catch (Exception e) {
            imSupport.setImageResource(R.drawable.ic_course_love_gif);
        }
    }

    public void playUnlikeAnimation() {
        try {
            // The unlike counterpart; on failure the plain heart icon is shown.
            supportAnimator = new FrameAnimationController(imSupport, R.array.anim_course_favor, 30, false);
            supportAnimator.setListener(new CourseChangeNotifier(this));
        } catch (Exception e) {
            imSupport.setImageResource(R.drawable.ic_course_love);
        }
    }

    public void refreshCommentNum() {
        // Both refreshers redraw from the course object, so its counts must already be updated;
        // the cast assumes an SSCourse.
        SSCourse course = (SSCourse) this.course;
        tvCommentNum.setText("" + course.getComments());
    }

    public void refreshShareNum() {
        SSCourse course = (SSCourse) this.course;

        tvShareNum.setText("" + course.getShares());
    }

    public void playEnterAnimation() {
        Animation entranceAnimator = AnimationUtils.loadAnimation(context, R.anim.anim_course_control_enter);
        // show runs before the animation starts, so the view is visible while it plays.
        show();

        itemView.startAnimation(entranceAnimator);
    }

    @Override
    public void onIdle() {
        // Forwards the emitter's idle callback to the listener as a detail click for the bound
        // course.
        listener.onDetailClick(course);
    }

    @Override
    public void onBurst() {
        if (UserSessionManager.getInstance().checkLoginRequired(false)) {
            return;
        }

        // A burst can only add a like: if the course is already liked or a like is still marked in
        // progress, nothing happens, so repeated bursts never unlike.
        if (supportInProgress || favored) {
            return;
        }

        supportInProgress = true;
        toggleFavor();
    }

    // 停止所有动画效果
    public void stopAnimations() {
        // Each controller is null-checked because it may never have been built, and any exception
        // while halting is swallowed so the caller continues.
        try {
            if (dubAnimator != null) {
                dubAnimator.halt();
            }

            if (supportAnimatorAlt != null) {
                supportAnimatorAlt.halt();
            }

            if (supportAnimator != null) {
                supportAnimator.halt();
            }
        } catch (Exception e) {

        }
    }

    public interface CourseListener {
        void onSpeedChanged(float speed);

        void onSrtChanged(int srtType);

        void onModeClick();

        void onAvatarClick(SSICourse course);

        void onShareClick(SSICourse course);

        void onDubClick(SSICourse course);

        void onDetailClick(SSICourse course);

        void onCommentClick(SSICourse course);
    }
}
