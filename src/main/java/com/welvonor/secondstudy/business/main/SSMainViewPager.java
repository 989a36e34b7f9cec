/*
 * A ViewPager whose finger paging can be switched off, and which reports horizontal drags longer
 * than 180 pixels on page 0 to a SwipeListener. dispatchTouchEvent records the x of each
 * ACTION_DOWN, and onInterceptTouchEvent compares later ACTION_MOVE positions against it. When
 * scrolling is disabled, both intercept and touch handling otherwise return false.
 */
package com.welvonor.secondstudy.business.main;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class SSMainViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public SSMainViewPager(Context context) {
        super(context);
    }

    public SSMainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public float touchStartX ;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if( event.getAction() == MotionEvent.ACTION_DOWN ){
            // Recorded before the children see the event, so the intercept check always has this
            // gesture's start point.
            touchStartX = event.getX();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //右滑
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float x = event.getX();
            // Distances are in pixels from getX. For example, a drag from x=100 to x=300 gives 200
            // > 180, which calls onSwipeRight and claims the gesture. The gesture is claimed even
            // when no listener is set. On any page other than 0 this check is skipped.
            if( (x-touchStartX) > 180 &&  getCurrentItem() == 0 ){
                if( swipeListener != null ){
                    swipeListener.onSwipeRight();
                }
                return true;
            } else if( (touchStartX - x ) > 180 &&  getCurrentItem() == 0 ){
                if( swipeListener != null ){
                    swipeListener.onSwipeLeft();
                }
                return true;
            }
        }
        // With paging off, the pager never intercepts, so touches other than the page-0 drags pass
        // to the children.
        if(scrollEnabled){
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false with paging off makes the pager ignore drags that reach it directly.
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setCanScroll(boolean b) {
        this.scrollEnabled = b;
    }

    public SwipeListener swipeListener ;

    public void setViewPagerListener( SwipeListener listener ){
        this.swipeListener = listener ;
    }

    public interface SwipeListener{
        void onSwipeRight();
        void onSwipeLeft();
    }
}
