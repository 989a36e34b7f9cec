/*
 * Draws a row of equal-weight TextView tabs over a bottom-aligned line view. setTabs rebuilds the
 * tabs and colours and then reapplies the stored selection. Taps only call the listener;
 * onPageSelected and onPageScrolled recolour the tabs and move the line. The line's position
 * depends on the bar's width, so it is recomputed whenever the size changes.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppUtils;

/**
 * Row of equal-width text tabs with a line under the selected one. A tap is reported to the
 * listener; the owner moves its pager, whose callbacks (onPageScrolled, onPageSelected) move the
 * line and the selected colour.
 */
public class SSTopTabBar extends RelativeLayout {

    public LinearLayout tabLayout;
    public View line;
    public List<TextView> tabViews = new ArrayList<>();
    public int normalColor;
    public int selectedColor;
    /**
     * In pixels; 0 until setLineWidth, which also gives the line view that width.
     */
    public int lineWidth;
    /**
     * Last index passed to onPageSelected, reapplied by setTabs and on size changes.
     */
    public int selected;
    public OnTabSelectedListener listener;

    public SSTopTabBar(Context context) {
        this(context, null);
    }

    public SSTopTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        line = new View(context);
        // The line starts zero pixels wide, 2dp high and 4dp above the bottom edge.
        LayoutParams params = new LayoutParams(0, AppUtils.dp2px(context, 2));
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = AppUtils.dp2px(context, 4);
        addView(line, params);
    }

    public void setLineWidth(int width) {
        lineWidth = width;
        line.getLayoutParams().width = width;
        line.requestLayout();
    }

    /**
     * Builds the first count tabs; the colours are colour resources, the text size is in sp.
     */
    public void setTabs(List<String> tabs, int count, @ColorRes int normal, @ColorRes int selectedRes,
                        @ColorRes int lineColor, int textSizeSp) {
        normalColor = ContextCompat.getColor(getContext(), normal);
        selectedColor = ContextCompat.getColor(getContext(), selectedRes);
        line.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        tabLayout.removeAllViews();
        tabViews.clear();
        // count must not exceed tabs.size(), or get(i) throws IndexOutOfBoundsException; titles
        // past count are ignored.
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setText(tabs.get(i));
            // Copied into a final local so that each click lambda reports its own index.
            final int position = i;
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
        // If the new count is not above the old selection, no tab gets the selected colour, but
        // the line still moves to that slot.
        onPageSelected(selected);
    }

    public void setTabTitle(String title, int position) {
        // position must be the index of a built tab, or get throws.
        tabViews.get(position).setText(title);
    }

    public void setOnTopTabBarChangeListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Halfway from tab 1 to tab 2, this passes 1.5, so the line sits midway between them.
        moveLine(position + positionOffset);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == position ? selectedColor : normalColor);
        }
        moveLine(position);
    }

    /**
     * Centres the line under the tab at the given (fractional) position.
     */
    public final void moveLine(float position) {
        if (tabViews.isEmpty()) {
            return;
        }
        // Example: a width of 1080 with 3 tabs and lineWidth 60 gives tabWidth 360, and position 1
        // gives 360 + (360 - 60) / 2 = 510.
        float tabWidth = getWidth() / (float) tabViews.size();
        line.setTranslationX(position * tabWidth + (tabWidth - lineWidth) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth is 0 before the first layout, so earlier moves give a wrong offset; the move is
        // redone here with the real width.
        moveLine(selected);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
