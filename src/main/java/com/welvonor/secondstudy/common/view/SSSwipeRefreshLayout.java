/*
 * Hosts a vertical pager of fragments and layers pull gestures over it. A downward pull on the
 * first page drags a spinning icon and, past a threshold, asks the listener to refresh. An upward
 * pull on the last page either arms a load-more or just bounces the pager. Horizontal swipes fire
 * left or right callbacks. onInterceptTouchEvent claims a gesture by setting one pulling or
 * swiping flag, onTouchEvent acts on that flag, and release clears the flags. setUp must run
 * before any touch or adapter use.
 */
package com.welvonor.secondstudy.common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mvp.view2.FragmentPagerAdapterBase;
import app.ui.widget.SwipeRefreshInterpolator;
import app.ui.widget.SwipeRefreshPageListener;
import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class SSSwipeRefreshLayout extends RelativeLayout {
    public PageScrollListener scrollListener;
    public RefreshListener refreshListener;
    public FragmentSource dataSource;
    /**
     * Fragment cache keyed by pager position, shared with the adapter: getItem fills it and
     * destroyItem removes entries.
     */
    public Map<Integer, Fragment> fragments = new HashMap<>();
    public TextView tipView;
    public VerticalViewPager viewPager;
    public ImageView icon;
    /**
     * Down-point coordinates that both touch handlers measure their deltas from.
     */
    public float downX;
    public float downY;
    public int refreshStartY;
    public boolean pullingDown;
    public boolean pullingUp;
    /**
     * Set once a pull-down reaches refreshDistance; it stays true through the refresh and blocks
     * new pull-downs until finishLoading clears it.
     */
    public boolean refreshReady;
    /**
     * True while a load-more is armed or running; new pull-ups are ignored until finishLoading
     * clears it.
     */
    public boolean loadingMore;
    /**
     * Starts false and is changed only by finishLoading, so until then an upward pull only bounces
     * the pager.
     */
    public boolean loadMoreEnabled;
    public int loadDistance;
    public int refreshDistance;
    public boolean refreshEnabled = true;
    public AnimatorSet animatorSet = null;
    public int maxMargin;

    public SSSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SSSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SSSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SSSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SwipePagerAdapter pagerAdapter;
    public boolean swipingRight;
    public boolean swipingLeft;
    public SwipeGestureListener gestureListener;
    public boolean swipeRightTriggered;
    public boolean swipeLeftTriggered;
    /**
     * Data-source count seen by the previous getCount call, used to spot size changes.
     */
    public int lastCount;

    public void setEnableRefresh(boolean enable) {
        this.refreshEnabled = enable;
    }

    public void setRefreshGestureListener(SwipeGestureListener listener) {
        gestureListener = listener;
    }

    public void setScrollListener(PageScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * Ends a refresh or load-more. It animates the icon back, re-enables both pulls by clearing
     * refreshReady and loadingMore, and shows the tip view that setUp hid. When notify is true, it
     * makes the adapter re-query count and item positions.
     */
    public void finishLoading(boolean loadMoreEnabled, boolean notify) {
        resetIconPosition();
        this.loadMoreEnabled = loadMoreEnabled;
        if (tipView.getVisibility() == View.GONE) {
            tipView.setVisibility(View.VISIBLE);
        }
        loadingMore = false;
        refreshReady = false;
        if (notify) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Child order is fixed: 0 is the tip TextView, 1 the VerticalViewPager and 2 the icon
     * ImageView; any other order fails on the casts. At 3x density, 40dp is 120px, giving
     * refreshStartY -120, loadDistance 240, refreshDistance 480 and maxMargin 180.
     */
    public void setUp(FragmentSource ds, FragmentManager fm) {
        this.dataSource = ds;
        this.refreshStartY = -AppUtils.dp2px(getContext(), 40);
        this.loadDistance = AppUtils.dp2px(getContext(), 40) * 2;
        this.refreshDistance = AppUtils.dp2px(getContext(), 40) * 4;
        maxMargin = (int) (AppUtils.dp2px(getContext(), 40) * 1.50);
        this.icon = (ImageView) getChildAt(2);
        icon.setY(refreshStartY);
        this.tipView = (TextView) getChildAt(0);
        tipView.setVisibility(GONE);
        this.viewPager = (VerticalViewPager) getChildAt(1);
        pagerAdapter = new SwipePagerAdapter(fm);
        // Pages beyond one step from the current page go through destroyItem, which also evicts
        // them from the fragment cache.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new SwipeRefreshPageListener(this));

    }

    /**
     * Only ACTION_MOVE can steal the gesture, and the first matching rule wins, in this order:
     * pull-down, pull-up, swipe right, swipe left. Thresholds are 40 raw pixels, not dp. For
     * example, a move of dx 10, dy 50 on page 0 starts a pull-down, while dx 50, dy 10 starts a
     * right swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!(ev.getAction() == MotionEvent.ACTION_DOWN)) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {

                float deltaY = ev.getY() - downY;
                float deltaX = ev.getX() - downX;

                if (refreshEnabled && (!refreshReady)
                        && viewPager.getCurrentItem() == 0
                        && (!pullingDown)
                        && Math.abs(deltaX) <= 40f
                        && deltaY >= 40f) {
                    pullingDown = true;
                    return true;
                }

                // With an empty source the last index is -1, so no pull-up can start.
                if ((!loadingMore) && (!pullingUp)
                        && viewPager.getCurrentItem() == (dataSource.getCount() - 1)
                        && Math.abs(deltaX) <= 40f
                        && deltaY <= -40f) {
                    pullingUp = true;
                    return true;
                }

                if (!swipingRight) {
                    if (deltaX >= 40f && Math.abs(deltaY) < 40f) {
                        swipingRight = true;
                        return true;
                    }
                }

                if (!swipingLeft) {
                    if (deltaX <= -40f && Math.abs(deltaY) < 40f) {
                        swipingLeft = true;
                        return true;
                    }
                }
            }
        } else {
            // The down point is stored here because, once a child takes the touch, this view's
            // onTouchEvent only receives the events after interception.
            downX = ev.getX();
            downY = ev.getY();
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Deltas include the 40px spent claiming the gesture, so the icon follows the whole
            // finger travel.
            float deltaY = ev.getY() - downY;
            float deltaX = ev.getX() - downX;

            if (pullingDown) {
                dragRefreshIcon((int) deltaY);
            } else if (pullingUp) {
                dragLoadMore((int) deltaY);
            } else {
                if (swipingRight) {
                    // Crossing 40px only claims a swipe; the callback needs at least 100px of
                    // horizontal travel and fires on release.
                    if (deltaX >= 100f) {
                        swipeRightTriggered = true;
                    }
                } else if (swipingLeft) {
                    if (deltaX <= -100f) {
                        swipeLeftTriggered = true;
                    }
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // A refresh starts only if the pull ended at or past refreshDistance. A pull-up ends
            // in a load only if dragLoadMore armed loadingMore, which needs load-more enabled.
            // Otherwise the icon animates back, and dragLoadMore(0) drops the bounce margin to 0.
            if (pullingDown && refreshReady && refreshListener != null) {
                startRefresh();
            } else if (pullingUp && loadingMore && refreshListener != null) {
                startLoadMore();
            } else {

                if (pullingDown) {
                    resetIconPosition();
                }

                if (pullingUp) {
                    dragLoadMore(0);
                }
            }

            // A right swipe takes precedence, so at most one swipe callback fires per release.
            if (swipeRightTriggered) {
                if (gestureListener != null) {
                    swipeRightTriggered = false;
                    gestureListener.onSwipeRight();
                }
            } else if (swipeLeftTriggered) {
                if (gestureListener != null) {
                    swipeLeftTriggered = false;
                    gestureListener.onSwipeLeft();
                }
            }
            // Clearing the claim flags lets the next gesture be intercepted afresh; refreshReady
            // and loadingMore are left for finishLoading.
            pullingDown = false;
            pullingUp = false;
            swipingRight = false;
            swipingLeft = false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Below refreshDistance the icon tracks the finger and turns. At or past refreshDistance it
     * stays where it last was, and refresh is armed. With refreshDistance 480, position 240 puts
     * the icon at y 240, turned 90 degrees.
     */
    public final void dragRefreshIcon(int position) {
        if (position >= refreshDistance) {
            refreshReady = true;
        } else {
            refreshReady = false;
            icon.setY(position);
            rotateIcon(position);
        }
    }

    public final void rotateIcon(int position) {
        // Half a turn over the full refreshDistance: 240 / 480 / 2 = 0.25 of 360, which is 90
        // degrees.
        float percent = (float) position / (float) refreshDistance / 2f;
        float degree = percent * 360f;
        icon.setRotation(degree);
    }

    public final void dragLoadMore(int position) {
        // Once a load is armed or running, further drags change nothing.
        if (loadingMore){
            return;
        }
        if (loadMoreEnabled) {
            // Upward drags are negative, so with refreshDistance 480 a drag of -500 arms the load
            // and -400 does not.
            if (position <= -refreshDistance) {
                loadingMore = true;
            } else loadingMore = false;

        } else {
            // Without load-more, the pager only bounces by shifting its bottom margin
            int pos = Math.abs(position) / 3;
            // The pager lifts by a third of the drag, up to maxMargin. A -300px drag gives a 100px
            // bottom margin. Drags beyond three times maxMargin leave the previous margin in
            // place.
            if (pos <= maxMargin) {
                RelativeLayout.LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
                params.bottomMargin = pos;
                viewPager.setLayoutParams(params);
            }
        }

    }

    /**
     * Static entry point for code that holds only the layout; like startLoadMore, it needs a
     * non-null refreshListener.
     */
    public static void triggerLoadMore(SSSwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.startLoadMore();
    }

    /**
     * Marks the load as running first, so pull-ups stay blocked until finishLoading.
     */
    public final void startLoadMore() {
        loadingMore = true;
        refreshListener.onLoadMore();
    }

    /**
     * Needs a non-null refreshListener; refreshReady stays true afterwards, blocking another
     * pull-down until finishLoading.
     */
    public final void startRefresh() {
        refreshListener.onRefresh();
        startRefreshAnimation();
    }

    /**
     * Cancels any running icon animation so two sets never drive the icon together. The icon then
     * slides from its current Y to loadDistance in 200ms. At the same time it spins from its
     * current angle to -360 degrees in 800ms runs, repeated 100 times, unless resetIconPosition
     * cancels the set.
     */
    public final void startRefreshAnimation() {

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        ObjectAnimator y = ObjectAnimator.ofFloat(icon, "y", icon.getY(), loadDistance);
        y.setInterpolator(new LinearInterpolator());
        y.setDuration(200);
        ObjectAnimator r = ObjectAnimator.ofFloat(icon, "rotation", -360f);
        r.setInterpolator(new SwipeRefreshInterpolator(this));
        r.setRepeatCount(100);
        r.setDuration(800);
        animatorSet.play(r).with(y);
        animatorSet.start();
    }

    /**
     * Cancelling the set also stops the spin, so the rotation stays wherever the cancel left it
     * while the icon returns to refreshStartY in 200ms.
     */
    public final void resetIconPosition() {

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        ObjectAnimator y = ObjectAnimator.ofFloat(icon, "y", icon.getY(), refreshStartY);
        y.setInterpolator(new LinearInterpolator());
        y.setStartDelay(0);
        y.setDuration(200);
        animatorSet.play(y);
        animatorSet.start();
    }

    /**
     * Serves pages from the shared cache and asks the data source only for positions not yet
     * cached.
     */
    class SwipePagerAdapter extends FragmentPagerAdapterBase {

        public SwipePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // When the source size differs from the last one seen, for example 5 becoming 7, it
            // records 7 and calls notifyDataSetChanged from inside getCount. Any exception from
            // that call is ignored, and the new count is still returned.
            int cnt = dataSource.getCount();
            if (lastCount == -1) {
                lastCount = cnt;
            }
            if (lastCount != cnt) {
                try {
                    Log.e("C-InfoAdapter", "getCount: " + lastCount + " : " + cnt);
                    lastCount=cnt;
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
            return cnt;
        }

        @Override
        public Fragment getItem(int position) {
            // The same Fragment instance is returned for a position until destroyItem evicts it.
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            } else {
                fragment = dataSource.getItem(position);
                fragments.put(position, fragment);
                return fragment;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            fragments.remove(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // While the source reports a change, every page is treated as removed, so a
            // notifyDataSetChanged rebuilds them all.
            if (dataSource.hasChanged()) {
                return POSITION_NONE;
            } else
                return POSITION_UNCHANGED;
        }
    }

    /**
     * Supplies the pages; getCount also decides which page counts as last for pull-up.
     */
    public interface FragmentSource {
        int getCount();

        Fragment getItem(int position);

        boolean hasChanged();
    }

    /**
     * onRefresh runs on release of a pull-down past the threshold, and onLoadMore on an armed
     * pull-up release or triggerLoadMore. The host ends either one with finishLoading.
     */
    public interface RefreshListener {
        void onLoadMore();

        void onRefresh();
    }

    /**
     * Called on finger release after at least 100px of horizontal travel from the down point.
     */
    public interface SwipeGestureListener {
        void onSwipeRight();

        void onSwipeLeft();
    }

    /**
     * The same three callbacks as a pager page-change listener; an implementation is stored in
     * scrollListener.
     */
    public interface PageScrollListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
