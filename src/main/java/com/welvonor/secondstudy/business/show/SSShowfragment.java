/*
 * Runs the publish-and-share screen for a recorded dubbing. onCreateView sets up the looping
 * video, the score and the share card from presenter data. Tapping publish pauses playback and
 * starts the upload, and onUploadProgress updates the wait dialog. onShareExtraReady either
 * reports failure or stores the result, fills the card's counts and starts generateShareImage.
 * buildShareInfo then relies on shareExtra, htmlUrlBean and coverPath having been set. The player
 * follows the fragment's pause, resume and view destruction.
 */
package com.welvonor.secondstudy.business.show;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.share.SSShare;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;
import com.welvonor.secondstudy.common.event.SSEventPublishSuc;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;

import app.show.publish.ShowPublishView;
import app.show.publish.ShowPublishPresenter;
import app.show.publish.ShareUrlCallback;
import app.show.publish.ShowFragmentCallback;
import app.show.publish.ShowFragmentShareObserver;
import app.show.publish.ShareBitmapRenderer;
import app.show.publish.ShareBitmapSaver;
import app.show.publish.ShareQrCodeSource;
import app.audio.Html5ConfigManager;
import sdk.init.Analytics;
import app.util3.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class SSShowfragment extends SSBaseFragment<ShowPublishView> implements ShowPublishPresenter {

	@BindView(R.id.layout_toolbar)
    public RelativeLayout mLayoutToolBar;

    @BindView(R.id.layout_video)
    public LinearLayout mLayoutVideoView;

    @BindView(R.id.tv_final_score)
    public TextView mTextScore;

    /**
     * Null until a successful onShareExtraReady; buildShareInfo dereferences it.
     */
    public SSShareExtra shareExtra;

    public SSSharePicVH sharePicVH;

    /**
     * Local cover file path copied into the share info; nothing in this class assigns it.
     */
    public String coverPath;

    public SSHtml5UrlBean htmlUrlBean;
    
    /**
     * Replaced by setupVideoView; the lifecycle callbacks check it for null before use.
     */
    public SSBaseVideoView videoView;
    
    /**
     * Cleared when the view is destroyed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
        		R.layout.fragment_show, container, false
        	);

        ButterKnife.bind(this, rootView);

        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams)mLayoutToolBar.getLayoutParams();

        // Pushes the toolbar below the translucent status bar by using the bar's height as the top
        // margin.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight((Context) activity);

        mLayoutToolBar.setLayoutParams(layoutParams);

        // The share card is built before the player, and both read presenter.getData(), so the
        // presenter must already be attached when the view is created.
        initSharePic(rootView);

        setupVideoView();
        videoView.setVideoUrl(presenter.getData().video);
        // Playback starts as soon as the player is ready.
        videoView.getPlayer().setPlayWhenReady(true);

        mTextScore.setText(""+presenter.getData().score);
        // 加载 HTML5 规则
        Html5ConfigManager.getInstance().loadConfig(new ShareUrlCallback(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes tracked subscriptions but leaves the container usable if the view is
        // created again.
        disposables.clear();
        if (videoView != null)
    		videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null)
        	videoView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
        	videoView.onResume();
        	// Resumes and re-requests autoplay, so playback restarts on returning to the screen.
        	videoView.getPlayer().setPlayWhenReady(true);
        }
    }

    /**
     * 生成二维码，结合截取当前 View 生成分享所需的图片
     */
    public void generateShareImage() {
    	// The size is read now on the calling thread; if the card has not been laid out yet, both
    	// values are 0.
    	int w = sharePicVH.getRootView().getWidth();
    	int h = sharePicVH.getRootView().getHeight();
    	
        // subscribeOn applies to the source wherever it sits in the chain, so the QR code source
        // runs on the computation scheduler. The saver and renderer stages are entered on the main
        // thread, and the observer is called on the main thread.
        Single.create(new ShareQrCodeSource(this))
        	.observeOn(AndroidSchedulers.mainThread())
        	.flatMap(new ShareBitmapSaver(this))
        	.flatMap(new ShareBitmapRenderer(this, w, h))
        	.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        	.observeOn(AndroidSchedulers.mainThread())
        	.subscribe(new ShowFragmentShareObserver(this));
    }

    /**
     * Requires shareExtra and htmlUrlBean to be set. showId must be a decimal integer, or parseInt
     * throws NumberFormatException. For example, "42" gives id 42 and the works share URL for 42.
     */
    public final SSShare buildShareInfo() {
        SSShare share = new SSShare();
        share.title=getString(R.string.share_show_dlg_title);
        share.text=getString(R.string.share_show_text, shareExtra.title);
        share.friendText= getString(R.string.share_timeline_text);
        share.coverLocal = coverPath;
        share.type = 1;
        share.url = htmlUrlBean.getWorksShareUrl(Integer.parseInt(shareExtra.showId));
        share.isCourse = false;
        share.id = Integer.parseInt(shareExtra.showId);
        share.showFeedBack=false;
        return share;
    }

    @OnClick({R.id.tv_publish, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                Analytics.trackEvent(activity, "publish_and_share_click", "return ");
                break;
            case R.id.tv_publish:
                // The dialog starts with empty text; onUploadProgress later replaces it with a
                // percentage.
                showWaitDialog("");
                // 暂停播放
                videoView.pause();
                // 开始上传
                presenter.uploadVideo();
                Analytics.trackEvent(activity, "publish_and_share_click", "publish ");
                break;
        }
    }

    public final void setupVideoView() {
        // Releases and removes any earlier player, so repeated calls leave only one player in the
        // container.
        if (videoView != null) {
            videoView.release();
            mLayoutVideoView.removeView(videoView);
        }
        SSBaseVideoView.Builder b = new SSBaseVideoView.Builder();
        b.setLoop(true);
        b.setPreload(true);
        b.setUseProxy(true);
        b.setListener(new ShowFragmentCallback(this));
        videoView = b.build(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mLayoutVideoView.addView(videoView, lp);
        videoView.setSeekBarBottomMargin(0);
    }
    
    public final void initSharePic(ViewGroup container) {
        sharePicVH = new SSSharePicVH();
        // Inserts the card at index 0 of the root view, then binds it to the presenter's data.
        sharePicVH.attachViewAt(container, 0);
        sharePicVH.show();
        sharePicVH.bind(presenter.getData(), 0);
    }

	/**
	 * Always allows back, so the activity never blocks it.
	 */
	public boolean isBackAllowed() {
		return true;
	}

	@Override
	public void onUploadProgress(int percent) {
		// A value of 45, for example, shows "45%" in the wait dialog.
		showWaitDialog(percent+"%");		
	}

	@Override
	public void onShareExtraReady(SSShareExtra share) {
		hideLoading();
		
		// A null result means the publish failed; nothing else changes and no image is made.
		if (share == null) {
			showToast("作品发布失败,请重新尝试~");
		} else{
			showToast("作品发布成功!");
			
			// Broadcasts SSEventPublishSuc on the default EventBus before the share image work
			// begins.
			EventBus.getDefault().post(new SSEventPublishSuc());
		
			shareExtra = share;
			// Counts go onto the card before generateShareImage, so they are already set when the
			// card's size is read and the image is produced.
			sharePicVH.setCountAndSignText(shareExtra.showCount, shareExtra.signCount);
			
			generateShareImage();
		}
	}

}
