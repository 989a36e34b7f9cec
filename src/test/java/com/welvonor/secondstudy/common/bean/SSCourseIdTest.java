/*
 * Exercises SSCourseId's id pool under Robolectric. One test checks which ids the next request
 * asks for. The other feeds two server responses through handlerResponseIds and checks the
 * remaining pool and the stored update time.
 */
package com.welvonor.secondstudy.common.bean;

import com.fz.lib.net.bean.FZResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppComponent;

import static org.junit.Assert.assertEquals;

/**
 * The local id pool behind the home feed: which ids the next request asks for, and how the
 * server's id updates change the pool.
 */
@RunWith(RobolectricTestRunner.class)
public class SSCourseIdTest {

    static SSCourseId id(long id, int status, int showCount) {
        // The fifth argument equals the id, so the expected order below follows the id.
        return new SSCourseId(id, 1, status, showCount, (int) id, 0);
    }

    @Test
    public void choosesAtMostTenLeastShownIdsHighestWeighFirst() {
        List<SSCourseId> ids = new ArrayList<>();
        for (long i = 1; i <= 11; i++) ids.add(id(i, 1, 0));
        ids.add(id(12, 1, 1));
        SSCourseId.addCourseIds(ids);
        // Ids 1 to 11 have a show count of 0 and id 12 has 1, so 12 is left out. The ten highest
        // of the remaining 11 run from 11 down to 2, which drops 1.
        assertEquals("11,10,9,8,7,6,5,4,3,2", SSCourseId.getIdsValues());
    }

    @Test
    public void updateKeepsAvailableIdsAndDropsTheOthers() {
        FZResponse<SSCourseIds> response = new FZResponse<>();
        response.data = new SSCourseIds();
        response.data.currentTime = 1700000500;
        response.data.available = Arrays.asList(id(1, 1, 0), id(2, 1, 0));
        SSCourseId.handlerResponseIds(response);

        // The same data object is reused, so currentTime stays 1700000500. With available cleared,
        // only the update list applies.
        response.data.available = null;
        response.data.update = Arrays.asList(id(1, SSCourseId.STATUS_DEL, 0), id(3, 1, 0), id(2, SSCourseId.STATUS_UNAVAILABLE, 0));
        SSCourseId.handlerResponseIds(response);
        // Id 1 is deleted, 2 becomes unavailable and 3 is added, leaving only 3.
        assertEquals("3", SSCourseId.getIdsValues());
        assertEquals(1700000500, AppComponent.getInstance().getLastUpdateCourseIds());
    }
}
