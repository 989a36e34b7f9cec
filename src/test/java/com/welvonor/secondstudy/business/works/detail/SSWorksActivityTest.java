/*
 * Two Robolectric tests of the works detail screens against the ApiServer. The first opens user
 * 2's personal home, switches to its second tab, and waits for the grid to fill. It then lays the
 * RecyclerView out so a view holder exists to click, and builds the detail list activity from the
 * intent that click started. Finally it drives the player's progress listener by hand until the
 * English subtitle line appears. The second opens works 202 by id, waits for its video, checks the
 * works and author name, and checks that the avatar opens the author's home with uid 1.
 */
package com.welvonor.secondstudy.business.works.detail;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.list.SSCourseListFragment;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;
import com.welvonor.secondstudy.business.perHome.SSperHomeFragment;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A works opened from a personal home's works grid shows its original's subtitles; a
 * works opened alone by its id shows that works, and its avatar opens the author's home.
 */
@RunWith(RobolectricTestRunner.class)
public class SSWorksActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void worksFromTheGridShowsItsSubtitle() throws Exception {
        // the subtitle download writes to external storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SSPerHomeActivity home = Robolectric.buildActivity(SSPerHomeActivity.class,
                SSPerHomeActivity.createIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        SSperHomeFragment page = home.fragment;
        // The tab is selected before getItem(1) is read, so the grid fragment fetched below is the
        // one that loads.
        page.mViewPager.setCurrentItem(1);
        SSCourseListFragment grid = (SSCourseListFragment) page.pagerAdapter.getItem(1);
        waitFor(() -> grid.adapter.getItemCount() > 0);
        RecyclerView list = grid.recyclerView.getRecyclerView();
        // Without a measure and a layout pass the list creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Taken from the home activity, which started the detail screen from the grid click.
        Intent open = shadowOf(home).getNextStartedActivity();

        SSWorksDetailListActivity activity = Robolectric.buildActivity(SSWorksDetailListActivity.class, open).setup().get();
        // Page 0 of the detail list is the works that was clicked.
        SSWorksFragment works = (SSWorksFragment) activity.fragment.mViewPagerLayout.getFragment(0);
        // the player's progress ticks at 0.5 s, until the subtitles are in
        waitFor(() -> {
            // The listener is called on every poll as the player would on a tick, so the subtitle
            // view can update once the subtitle file is in.
            works.playerView.config.listener.onProgress(4000, 500);
            return works.subtitleView.mTvSrtEn.getText().length() > 0;
        });
        // Trimmed because the subtitle text may carry surrounding whitespace.
        assertEquals("Good morning, Tom.", works.subtitleView.mTvSrtEn.getText().toString().trim());
    }

    /** Without the storage permission the subtitle download fails; the works shows all the same. */
    @Test
    public void worksOpenedByIdShowsThatWorks() throws Exception {
        SSWorksActivity activity = Robolectric.buildActivity(SSWorksActivity.class,
                SSWorksActivity.createIntent(RuntimeEnvironment.getApplication(), 202)).setup().get();
        SSWorksFragment works = activity.fragment;
        // Waits for the fragment to report its video loaded before reading the works and the
        // control view.
        waitFor(() -> works.mVideoLoaded);
        assertEquals(202, works.mPresenter.getWorks().getId());
        assertEquals("Lily", works.courseControl.tvName.getText().toString());

        // the author's avatar opens the author's home
        works.courseControl.itemView.findViewById(R.id.imAvatar).performClick();
        // Lets the click's posted work run before the started intent is read.
        idle();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(SSPerHomeActivity.class.getName(), author.getComponent().getClassName());
        // The default of 0 makes a missing uid extra fail the check.
        assertEquals(1, author.getIntExtra("uid", 0));
    }
}
