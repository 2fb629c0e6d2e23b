/*
 * Picks the largest 1024-based unit under the count and formats with Locale.US, so the decimal
 * point is a dot on every device.
 */
package app.network;

import java.util.Locale;

/**
 * Writes a byte count for people: 512 B, 64.0 KB, 1.5 MB, 2.00 GB.
 */
public class ValueFormatter {
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024L * 1024) {
            // For example, 1536 bytes is 1536 / 1024.0 = 1.5, shown as "1.5 KB".
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024));
        }
        // From 1 GiB up the unit stays GB with two decimals, e.g. 3221225472 bytes gives "3.00
        // GB".
        return String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024));
    }
}
