package network;

import java.util.Locale;

/**
 * Writes a duration in ms as HH:mm:ss.
 */
public class TimeFormatter {
    public static String format(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
