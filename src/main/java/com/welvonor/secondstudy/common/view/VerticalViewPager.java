package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages vertically: touches reach the pager with x and y swapped, and each page is
 * moved from the horizontal slot the pager gives it to the matching vertical one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The transformer undoes the pager's horizontal placement, so every page position also
        // moves the page vertically.
        setPageTransformer(true, new VerticalPageTransformer());
        // The edge glow would be drawn at the left and right edges, which do not match the
        // vertical paging.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps the event into the swapped frame: a vertical drag becomes a horizontal one of the same
     * share of the pager's size.
     */
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Changes ev in place and returns the same object. On a 1080 x 1920 pager, a touch at
        // (270, 1440) becomes (1440 / 1920 * 1080, 270 / 1080 * 1920) = (810, 480).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // swapXY changes the event in place, so without the second call the children would get the
        // swapped coordinates.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapped back, so the pages get the event as it came.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Cancels the horizontal offset of a page and shifts it by the same share of the height.
     */
    public static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // At position 1 (next page) the page is moved back by one width and down by one
            // height, so it sits below the current page; at position 0 it is not moved.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
