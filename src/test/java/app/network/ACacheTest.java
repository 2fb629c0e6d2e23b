package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 4 and the ad config keep their answers in ACache: its counts must follow its files. */
public class ACacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void countsFollowTheFilesThroughRestoreMissAndExpiry() throws Exception {
        ACache cache = new ACache(folder.getRoot(), 1000, 10);
        // Its startup count of the (empty) folder runs on its own thread.
        Thread.sleep(100);
        cache.put("nodes", "first", 1800);
        long size = cache.diskCache.currentSize.get();
        cache.put("nodes", "again", 1800);
        assertEquals(1, cache.diskCache.currentCount.get());
        assertEquals(size, cache.diskCache.currentSize.get());

        assertNull(cache.getAsString("never stored"));
        assertFalse(cache.diskCache.lastUsageDates.containsKey(cache.diskCache.getFile("never stored")));

        cache.put("config", "short", 0);
        Thread.sleep(5);
        assertNull(cache.getAsString("config"));
        assertEquals(1, cache.diskCache.currentCount.get());
        assertEquals(size, cache.diskCache.currentSize.get());
        assertEquals(1, cache.diskCache.lastUsageDates.size());
        assertEquals("again", cache.getAsString("nodes"));
    }
}
