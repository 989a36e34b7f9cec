/*
 * Shows one subtitle entry as a list-style layout delegate: an English line and a translation
 * line. Their visibility follows displayMode, and the English text goes to TextHighlighter
 * together with the word-click listener. bind() skips a repeat of the same SSSrt instance and
 * hides the item for null. setDisplayMode() changes visibility at once, without a rebind.
 * playAnimation() shows the item and slides it in.
 */
package com.welvonor.secondstudy.business.course;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonor.secondstudy.R;

import app.mvp.view2.BaseLayoutDelegate;
import app.util.TextHighlighter;

public class SSCourseSrtVH extends BaseLayoutDelegate<SSSrt> {
    /**
     * The three modes: 1 shows both lines, 2 shows only the English line, and 3 shows neither. Any
     * other value leaves the current visibility as it is.
     */
    public static final int DISPLAY_MODE_TYPE_ALL = 1;
    public static final int DISPLAY_MODE_TYPE_EN = 2;
    public static final int DISPLAY_MODE_TYPE_NOR = 3;

    @BindView(R.id.mTvSrtEn)
    public TextView mTvSrtEn;//文字字幕
    @BindView(R.id.mTvSrtZh)
    public TextView mTvSrtZh;//翻译字幕

    /**
     * The root item view cast to LinearLayout. The layout's root must be a LinearLayout, or
     * initView throws a ClassCastException.
     */
    public LinearLayout container;
    /**
     * The last bound subtitle. It is compared by identity to skip repeat binds.
     */
    public SSSrt srt;

    public boolean isEnabled=true;
    public int displayMode=DISPLAY_MODE_TYPE_ALL;//字幕显示。默认显示全部

    public boolean allowDub;
    public TextHighlighter.OnWordClickListener listener;

    public SSCourseSrtVH(boolean allowDub,TextHighlighter.OnWordClickListener listener){
        this.allowDub=allowDub;
        this.listener=listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_fragment_srt_item;
    }

    @Override
    public void initView(View view) {
        super.initView( view);
        // The cast happens after super.initView(view), which receives the same root view.
        container = (LinearLayout)view;
    }

    public void playAnimation(){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top);
        // show() runs before the animation starts, so the slide is played on a visible item.
        show();
        itemView.startAnimation(animation);
    }

    @Override
    public void bind(SSSrt srt, int pos) {
        if (srt != null) {
            // Identity check only: binding the same object again returns here. So edits to that
            // object's fields are not shown again until a different object or null is bound.
            if (this.srt == srt) return;

            this.srt = srt;
            mTvSrtEn.setText(srt.srtEn);
            mTvSrtZh.setText(srt.srtZh);

            // For example, with displayMode 2 the English line is VISIBLE and the translation is
            // GONE.
            if(DISPLAY_MODE_TYPE_ALL==displayMode) {//显示：[字幕+翻译]
                mTvSrtEn.setVisibility(View.VISIBLE);
                mTvSrtZh.setVisibility(View.VISIBLE);
            }else if(DISPLAY_MODE_TYPE_EN==displayMode) {//显示：[字幕]
                mTvSrtEn.setVisibility(View.VISIBLE);
                mTvSrtZh.setVisibility(View.GONE);
            }else if(DISPLAY_MODE_TYPE_NOR==displayMode){//不显示：[字幕+翻译]
                mTvSrtEn.setVisibility(View.GONE);
                mTvSrtZh.setVisibility(View.GONE);
            }

            // This runs after the plain setText above and gets the same srtEn text, along with the
            // listener given to the constructor.
            TextHighlighter.setClickableText(mTvSrtEn,srt.srtEn,listener);

            // show() is called only when the item view is GONE. An item that is already visible is
            // left alone.
            if (itemView.getVisibility() == View.GONE) {
                show();
            }
        }else{
            // Clearing srt makes the next non-null bind go through, even for the object that was
            // shown before.
            this.srt = null;
            hide();
        }
    }

    /**
     * 对外提供设置显示模式的接口，默认显示：[字幕+翻译]
     */
    public void setDisplayMode(int mode){
        // The mode is stored first, so later binds use it. Visibility changes at once, even when
        // no subtitle is bound.
        this.displayMode=mode;
        if(DISPLAY_MODE_TYPE_ALL==displayMode) {//显示：[字幕+翻译]
            mTvSrtEn.setVisibility(View.VISIBLE);
            mTvSrtZh.setVisibility(View.VISIBLE);
        }else if(DISPLAY_MODE_TYPE_EN==displayMode) {//显示：[字幕]
            mTvSrtEn.setVisibility(View.VISIBLE);
            mTvSrtZh.setVisibility(View.GONE);
        }else if(DISPLAY_MODE_TYPE_NOR==displayMode){//不显示：[字幕+翻译]
            mTvSrtEn.setVisibility(View.GONE);
            mTvSrtZh.setVisibility(View.GONE);
        }
    }

}
