package app.mainui.nav;

import com.blankj.utilcode.util.LogUtils;

import app.config.SessionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Pings one host and stores the average round trip in peerList at index, or 10000 when none could
 * be read.
 */
public final class PingRunnable implements Runnable {
    public final int index;
    public final String ip;

    public PingRunnable(String str, int i) {
        this.ip = str;
        this.index = i;
    }

    @Override
    public final void run() {
        String str = this.ip;
        int i = this.index;
        Intrinsics.checkNotNullParameter(str, "$ip");
        try {
            String host = str.trim();
            // ping would read a leading dash as an option. Throwing here goes through the catch,
            // which records 10000.
            if (host.startsWith("-")) {
                throw new IllegalArgumentException("invalid host: " + host);
            }
            // Sends four echoes 0.2 s apart, each waiting at most 1 s. The command is passed as an
            // array, so no shell is involved.
            Process processExec = Runtime.getRuntime().exec(new String[]{"ping", "-c", "4", "-i", "0.2", "-W", "1", host});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(processExec.getInputStream()));
            String line = new String();
            // Stays 10000 unless a line containing "avg" parses. It is written once output ends.
            int i2 = 10000;
            while (true) {
                String line2 = bufferedReader.readLine();
                if (line2 == null) {
                    line2 = null;
                } else {
                    line = line2;
                }
                if (line2 == null) {
                    SessionState.peerList.get(i).setDelay(i2);
                    return;
                } else if (StringsKt.contains(line, "avg", false)) {
                    int slashIndex = StringsKt.indexOf(line, "/", 20, false);
                    int dotIndex = StringsKt.indexOf(line, ".", slashIndex, false);
                    LogUtils.d("延迟:" + str + "------" + line.substring(slashIndex + 1, dotIndex));
                    // The text between the slash and the next dot is parsed as whole milliseconds,
                    // truncated rather than rounded: "23.456" gives 23.
                    String strSubstring = line.substring(slashIndex + 1, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                    i2 = Integer.parseInt(strSubstring);
                }
            }
        } catch (Exception e) {
            LogUtils.d("延迟:" + str + "------超时" + e);
            // If the list has shrunk below index, the delay is not recorded.
            if (SessionState.peerList.size() > i) {
                SessionState.peerList.get(i).setDelay(10000);
            }
        }
    }
}
