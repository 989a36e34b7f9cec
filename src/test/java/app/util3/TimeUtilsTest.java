package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void toMillisScalesSecondTimestampsAndKeepsMillis() {
        // the API sends createdAt in seconds; the lists show it through toMillis
        assertEquals(1_600_000_000_000L, TimeUtils.toMillis(1_600_000_000L));
        // A value already in milliseconds must come back unchanged, so toMillis has to tell the
        // two scales apart.
        assertEquals(1_600_000_000_123L, TimeUtils.toMillis(1_600_000_000_123L));
    }

    @Test
    public void defaultParseOfAnotherPatternFallsBackToADate() {
        // the birthday picker starts from this date, so an unparsed birthday must not give null
        assertNotNull(TimeUtils.parseDefaultDate("1990/01/02"));
    }
}
