/*
 * Tests the album list on the main screen's Square tab and an album's own home page against the
 * stub API server. Each test starts a fresh server and stops it afterwards. The album page is
 * always built from its own factory intent through `open`. `list` digs the RecyclerView out of
 * whatever view tree a screen shows, so rows can be clicked and inspected by child index.
 */
package com.welvonor.secondstudy.business.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.texts;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Albums: the Square tab's album list and an album's home page.
 */
@RunWith(RobolectricTestRunner.class)
public class SSAlbumHomeActivityTest {

    /**
     * Started before each test and stopped after it, so no test sees another's server state.
     */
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

    /**
     * Depth-first search that returns the first RecyclerView met in pre-order, or null when the
     * tree has none; the loop condition rechecks `instanceof`, so a leaf view ends the loop at
     * once.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * `setup()` drives the activity through create, start and resume, so the page has already
     * asked the server for the album when this returns.
     */
    SSAlbumHomeActivity open(int albumId) {
        return Robolectric.buildActivity(SSAlbumHomeActivity.class,
                SSAlbumHomeActivity.createIntent(RuntimeEnvironment.getApplication(), albumId)).setup().get();
    }

    @Test
    public void squareListsAlbumsAndTapOpensAlbum() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SSMainActivity.class);
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class, launch).setup().get();
        main.findViewById(R.id.mLayoutSquare).performClick();
        View square = main.squareFragment.getView();
        // The album list arrives from the server after the tab is shown, so the test polls until a
        // known title is on screen.
        waitFor(() -> texts(square).contains("Weekend Talk"));
        // One row's texts joined in order (title, description, video count), each followed by the
        // separator.
        assertTrue(texts(square).contains("Everyday English|Short daily scenes.|12个视频|"));
        // the dark titles stand on the page's own white, not on the main screen's black
        assertEquals(Color.WHITE, ((ColorDrawable) square.getBackground()).getColor());

        // The first row is album 11, so its click must start the album page with that id as its
        // extra.
        list(square).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SSAlbumHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("album_id", 0));
    }

    @Test
    public void albumShowsHeaderGridAndLastSeenMarker() throws Exception {
        // Course 102 is stored as the last one seen in album 11 before the page opens, so the grid
        // can mark it.
        SSAlbumLastSee.saveCourseId(11, 102);
        Activity album = open(11);
        // Child 0 is the header, so at least three children means the first two courses are laid
        // out; only the second, the saved one, shows the marker.
        waitFor(() -> list(album.getWindow().getDecorView()).getChildCount() >= 3);
        assertTrue(texts(album.getWindow().getDecorView()).contains("专辑|"));
        assertTrue(texts(album.getWindow().getDecorView()).contains("Everyday English|Short daily scenes.|全部视频(12)|"));
        RecyclerView grid = list(album.getWindow().getDecorView());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.text_last_see).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.text_last_see).getVisibility());
    }

    @Test
    public void unknownAlbumShowsEmptyText() throws Exception {
        // Album 99 is not on the server, so the page falls back to its empty-state text.
        Activity album = open(99);
        waitFor(() -> texts(album.getWindow().getDecorView()).contains("视频正在快马加鞭的制作中~"));
    }
}
