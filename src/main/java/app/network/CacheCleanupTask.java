package app.network;

import java.io.File;

/**
 * Counts the files a FileCache finds in its directory when it starts, so its size and count
 * limits hold across launches.
 */
public class CacheCleanupTask implements Runnable {
    private final ACache.FileCache cache;

    public CacheCleanupTask(ACache.FileCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        File[] files = cache.cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            cache.currentSize.addAndGet(file.length());
            cache.currentCount.addAndGet(1);
            cache.lastUsageDates.put(file, file.lastModified());
        }
    }
}
