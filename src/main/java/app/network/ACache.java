/*
 * Stores string values as files in a disk cache, each file starting with a header that holds its
 * save time and its lifetime in seconds. getInstance keeps one ACache per directory and process
 * id. put writes the header and value, then FileCache.trackFile counts the file and evicts
 * least-recently-used files until the count and byte limits hold. getAsString reads a file back,
 * strips the header, and deletes the file once CacheUtils.isExpired finds its lifetime has passed.
 * The FileCache counters and its lastUsageDates map are state that put, getAsString and eviction
 * all adjust.
 */
package app.network;

import android.content.Context;
import android.os.Process;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ACache {
    public FileCache diskCache;
    public static Map<String, ACache> instances = new HashMap<>();

    public static ACache getInstance(Context ctx) {
        File cacheDir = new File(ctx.getCacheDir(), "ACache");
        // The default cache lives in an ACache subdirectory of the app cache dir, with a
        // 50,000,000-byte limit and effectively no file-count limit.
        return getInstance(cacheDir, 50000000, Integer.MAX_VALUE);
    }

    private static ACache getInstance(File cacheDir, long max_size, int max_count) {
        // Instances are keyed by directory path plus process id, so each process builds its own
        // counters for the same directory.
        ACache cache = instances.get(cacheDir.getAbsoluteFile() + "_" + Process.myPid());
        if (cache == null) {
            cache = new ACache(cacheDir, max_size, max_count);
            instances.put(cacheDir.getAbsolutePath() + "_" + Process.myPid(), cache);
        }
        return cache;
    }

    public ACache(File cacheDir, long max_size, int max_count) {
        // If the directory is missing and cannot be created, diskCache stays null and getAsString
        // returns null for every key.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return;
        }
        diskCache = new FileCache(cacheDir, max_size, max_count);
    }

    public void put(String key, String value, int saveTime) {
        String expire = String.valueOf(System.currentTimeMillis());
        // Padding to 13 digits keeps the save time at a fixed width, so the '-' lands at index 13
        // as hasValidHeader expects; a time of 5000 becomes 0000000005000, and with saveTime 60
        // the file holds 0000000005000-60, a space, then the value.
        while (expire.length() < 13) {
            expire = Intrinsics.stringPlus("0", expire); // 前补0
        }
        // 格式: 13位保存时间-保存秒数 空格 内容
        String content = expire + "-" + saveTime + " " + value;
        File file = diskCache.getFile(key);
        // A value stored again replaces its file, so the old file stops counting.
        if (file.exists()) {
            diskCache.currentCount.addAndGet(-1);
            diskCache.currentSize.addAndGet(-file.length());
        }
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Tracking runs in finally, so the file is counted and may trigger eviction even when
            // the write failed.
            FileCache.trackFile(diskCache, file);
        }
    }

    public String getAsString(String key) {
        if (diskCache == null) {
            return null;
        }
        File file = diskCache.getFile(key);
        if (!file.exists()) {
            return null;
        }
        // Touching before the read stamps the file as just used, moving it to the back of the
        // eviction order.
        diskCache.touchFile(key);
        boolean removeFile = false;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String readString = "";
            char[] buffer = new char[1024];
            int read;
            // Read in blocks rather than lines, so line breaks in the value come back as stored.
            while ((read = in.read(buffer)) != -1) {
                readString += new String(buffer, 0, read);
            }
            if (!CacheUtils.isExpired(readString)) {
                String valueStrings = readString;
                // Only content with a valid header is cut after its first space; content without
                // one is returned whole.
                if (CacheUtils.hasValidHeader(readString.getBytes())) {
                    valueStrings = readString.substring(readString.indexOf(' ') + 1, readString.length());
                }
                return valueStrings;
            } else {
                removeFile = true;
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The expired file is deleted only after the reader is closed, and stops counting.
            if (removeFile) {
                // The size is read before deletion, since a deleted file reports length 0.
                long size = file.length();
                if (file.delete()) {
                    diskCache.lastUsageDates.remove(file);
                    diskCache.currentSize.addAndGet(-size);
                    diskCache.currentCount.addAndGet(-1);
                }
            }
        }
    }

    public static class CacheUtils {
        public static boolean hasValidHeader(byte[] data) {
            // A valid header needs more than 15 bytes, a '-' at index 13 and a first space after
            // index 14, so at least one lifetime digit sits between them: in 0000000005000-60 x
            // the space is at index 16.
            if (data == null || data.length <= 15 || data[13] != '-') {
                return false;
            }
            int index = -1;
            for (int i = 0; i < data.length; i++) {
                if (data[i] == ' ') {
                    index = i;
                    break;
                }
            }
            if (index > 14) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Copies bytes from up to to; when to runs past the end of original, the rest of the copy
         * stays zero-filled, and from greater than to throws before anything is allocated.
         */
        public static byte[] copyOfRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0)
                throw new IllegalArgumentException(from + " > " + to);
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        public static boolean isExpired(String val) {
            byte[] data = val.getBytes();
            String[] headers = null;
            if (hasValidHeader(data)) {
                String strDate = new String(copyOfRange(data, 0, 13));
                int index = -1;
                for (int i = 0; i < data.length; i++) {
                    if (data[i] == ' ') {
                        index = i;
                        break;
                    }
                }
                // Bytes from index 14 up to the first space hold the lifetime in seconds.
                String timeoutValue = new String(copyOfRange(data, 14, index));
                headers = new String[]{strDate, timeoutValue};
            }
            if (headers != null && headers.length == 2) {
                String saveTimeString = headers[0];
                // Leading zeros from the padding are stripped before parsing.
                while (saveTimeString.startsWith("0")) {
                    saveTimeString = saveTimeString.substring(1, saveTimeString.length());
                }
                long saveTime = Long.valueOf(saveTimeString);
                long deleteAfter = Long.valueOf(headers[1]);
                // The entry expires once the current time passes save time plus lifetime in
                // milliseconds: saved at 5000 with 60 seconds, it counts as expired from 65001 on.
                if (System.currentTimeMillis() > saveTime + deleteAfter * 1000) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class FileCache {
        public File cacheDir;
        public final AtomicLong currentSize;
        public final AtomicInteger currentCount;
        public final long maxSize;
        public final int maxCount;
        /**
         * Last use time per file, written by touchFile and trackFile and read by evictOldest; a
         * file without an entry is never chosen for eviction.
         */
        public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());

        public FileCache(File cacheDir, long maxSize, int maxCount) {
            this.cacheDir = cacheDir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            currentSize = new AtomicLong();
            currentCount = new AtomicInteger();
            // A CacheCleanupTask thread is started with this instance as soon as it is built.
            Thread worker = new Thread(new CacheCleanupTask(this));
            worker.start();
        }

        public final File getFile(String key) {
            // The file name is the decimal hashCode of the key, so keys with equal hash codes
            // share one file.
            return new File(cacheDir, key.hashCode() + "");
        }

        public final File touchFile(String key) {
            File file = getFile(key);
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastUsageDates.put(file, now);
            return file;
        }

        public static void trackFile(FileCache ca, File file) {
            int curCount = ca.currentCount.get();
            // Evicts one file per step until one more file stays within maxCount: with maxCount 3
            // and count 3, one file goes and count drops to 2, then the new file brings it back to
            // 3.
            while (curCount + 1 > ca.maxCount) {
                long size = ca.evictOldest();
                curCount = ca.currentCount.addAndGet(-1);
                ca.currentSize.addAndGet(-size);
            }
            ca.currentCount.addAndGet(1);
            long valueSize = file.length();
            long curCacheSize = ca.currentSize.get();
            // Then evicts until the new file's bytes fit under maxSize, subtracting each evicted
            // file's size.
            while (curCacheSize + valueSize > ca.maxSize) {
                long size = ca.evictOldest();
                curCacheSize = ca.currentSize.addAndGet(-size);
            }
            ca.currentSize.addAndGet(valueSize);
            Long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            ca.lastUsageDates.put(file, currentTime);
        }

        public final long evictOldest() {
            if (lastUsageDates.isEmpty()) {
                return 0;
            }
            Set<Map.Entry<File, Long>> entries = lastUsageDates.entrySet();
            File leastUsedFile = null;
            // Iterating a synchronized map needs the map's own lock; the scan keeps the entry with
            // the smallest timestamp, the first one seen on ties.
            synchronized (lastUsageDates) {
                Long leastTimestamp = null;
                for (Map.Entry<File,Long> entry : entries) {
                    if (leastUsedFile == null) {
                        leastUsedFile = entry.getKey();
                        leastTimestamp = entry.getValue();
                    } else {
                        Long lastValueUsage = entry.getValue();
                        if (lastValueUsage < leastTimestamp) {
                            leastTimestamp = lastValueUsage;
                            leastUsedFile = entry.getKey();
                        }
                    }
                }
            }

            long fileSize = leastUsedFile.length();
            // The entry leaves the map only when the delete succeeds, while the returned size is
            // measured beforehand either way.
            if (leastUsedFile.delete()) {
                lastUsageDates.remove(leastUsedFile);
            }
            return fileSize;
        }
    }
}
