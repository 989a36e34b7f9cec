package app.util3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void toMillisScalesSecondTimestampsAndKeepsMillis() {
        // the API sends createdAt in seconds; the lists show it through toMillis
        assertEquals(1_600_000_000_000L, TimeUtils.toMillis(1_600_000_000L));
        assertEquals(1_600_000_000_123L, TimeUtils.toMillis(1_600_000_000_123L));
    }
}
