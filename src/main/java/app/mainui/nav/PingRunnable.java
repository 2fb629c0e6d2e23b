/*
 * Measures the round-trip delay to one server by running the system ping command and stores the
 * average, in whole milliseconds, on the matching entry of SessionState.peerList. It blocks while
 * reading the command's output until the stream ends, so it is submitted to an executor rather
 * than run on the UI thread. If no average is found, or anything throws, the entry gets 10000.
 */
package app.mainui.nav;

import com.blankj.utilcode.util.LogUtils;

import app.config.SessionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class PingRunnable implements Runnable {
    public final int index;
    public final String ip;

    public PingRunnable(String ip, int index) {
        this.ip = ip;
        this.index = index;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(ip, "$ip");
        try {
            String host = ip.trim();
            // A host beginning with a dash would be read by ping as an option, so it is refused;
            // the exception lands in the catch below and the delay becomes 10000.
            if (host.startsWith("-")) {
                throw new IllegalArgumentException("invalid host: " + host);
            }
            // Sends four packets 0.2 s apart and waits at most one second for each reply.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "4", "-i", "0.2", "-W", "1", host});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = new String();
            // Stays 10000 unless a summary line is parsed, so an unreachable host ends with the
            // same value as a failure.
            int delay = 10000;
            while (true) {
                String next = bufferedReader.readLine();
                if (next != null) {
                    line = next;
                }
                if (next == null) {
                    SessionState.peerList.get(index).setDelay(delay);
                    return;
                } else if (StringsKt.contains(line, "avg", false)) {
                    // For a summary such as "rtt min/avg/max/mdev = 12.345/23.456/34.567/1.234
                    // ms", the first slash at or after index 20 is at 29, after the minimum; the
                    // next dot sits inside the average, and the text between gives 23.
                    int slashIndex = StringsKt.indexOf(line, "/", 20, false);
                    int dotIndex = StringsKt.indexOf(line, ".", slashIndex, false);
                    LogUtils.d("延迟:" + ip + "------" + line.substring(slashIndex + 1, dotIndex));
                    String average = line.substring(slashIndex + 1, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(average, "this as java.lang.String…ing(startIndex, endIndex)");
                    delay = Integer.parseInt(average);
                }
            }
        } catch (Exception e) {
            LogUtils.d("延迟:" + ip + "------超时" + e);
            // The size check keeps an index past the list's end from throwing out of the catch
            // block.
            if (SessionState.peerList.size() > index) {
                SessionState.peerList.get(index).setDelay(10000);
            }
        }
    }
}
