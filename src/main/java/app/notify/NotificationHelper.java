/*
 * Puts a country flag into an ImageView and builds the notification shown for the app. loadFlag
 * loads the flag from a URL or a bundled asset and rounds it with RoundedBorderTransform. Both
 * notification builders share the same immutable PendingIntent to MainAd, channel id and icon.
 * createStatusNotification also reads the static connection state in FeatApplication to pick its
 * title. All methods are static and keep no state of their own.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import app.config.SessionState;

import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.R;
import com.elsavan.network.featvpn.main.MainAd;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    /**
     * Shows a flag image; flag must be non-null and is either a URL or a country code that names an
     * asset.
     */
    public static void loadFlag(ImageView imageView, String flag, Context context) {
        Bitmap bitmap;
        // Any string that contains "http" anywhere is treated as a remote image; everything else
        // is taken as a country code.
        if (flag.contains("http")) {
            // Remote flags get radius 2, no margin, a 5 px border and corner flags 5 (binary
            // 0101), which rounds only the top-right and bottom-left corners; the placeholder
            // shows while the image loads.
            Glide.with(context).load(flag).placeholder(R.drawable.ic_default_flag)
                    .transform(new RoundedBorderTransform(context, 2, 0, 5, context.getResources().getColor(R.color.gnt_gray), 5))
                    .into(imageView);
            return;
        }
        // A code such as "US" opens asset "country/us.png"; try-with-resources closes the stream
        // whether decoding succeeds or throws.
        try (InputStream in = context.getAssets().open("country/" + flag.toLowerCase() + ".png")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset leaves bitmap null, as does data that decodeStream cannot decode,
            // and in both cases the view keeps what it already showed.
            bitmap = null;
        }
        if (bitmap != null) {
            // Asset flags use radius 8, a 1 px border and corner flags 15 (binary 1111), which
            // rounds all four corners.
            Glide.with(context).load(bitmap).placeholder(R.drawable.ic_default_flag)
                    .transform(new RoundedBorderTransform(context, 8, 0, 1, context.getResources().getColor(R.color.gnt_gray), 15))
                    .into(imageView);
        }
    }

    /**
     * Builds the generic notification that opens the home screen when tapped.
     */
    public static Notification createDefaultNotification(Context context) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, MainAd.class);
        // From API 31 the PendingIntent must say whether it is mutable; older versions pass no
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }
        String title = context.getString(R.string.string_notification_for_app_title);
        String text = context.getString(R.string.string_notification_for_app_info);
        // From API 26 the platform builder takes the channel id; below that NotificationBuilder
        // sets them through NotificationCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a channel with this id has to be registered with NotificationManager
            // before posting, and neither builder here creates it.
            return new Notification.Builder(context, "COM.NEW.TOOLS.HH.INFO").setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_default_flag).setContentIntent(pendingIntent).build();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "COM.NEW.TOOLS.HH.INFO");
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_default_flag);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * The title follows the current connection state and text becomes the body text, so text must
     * be non-null.
     */
    public static Notification createStatusNotification(Context context, String text) {
        PendingIntent pendingIntent;
        String title;
        Intent intent = new Intent(context, MainAd.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        }
        // The static field is read once into a local, so every comparison below sees the same
        // value.
        SessionState.ConnectionState state = FeatApplication.connectionState;
        if (state == SessionState.ConnectionState.DISCONNECTED) {
            title = context.getString(R.string.string_notification_tap_to_connect);
        } else if (state == SessionState.ConnectionState.CONNECTING) {
            title = context.getString(R.string.string_main_connecting);
        } else if (state == SessionState.ConnectionState.CONNECTED) {
            title = context.getString(R.string.string_main_connected);
        } else {
            // Any other state, including a null field, gets the app-name title.
            title = context.getString(R.string.app_name_for_data);
        }
        // A "NULL" text falls back to the default title regardless of state
        if (text.equalsIgnoreCase("NULL")) {
            // For example, text "null" gives the app-name title even while CONNECTED, and the body
            // still shows "null".
            title = context.getString(R.string.app_name_for_data);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, "COM.NEW.TOOLS.HH.INFO").setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_default_flag).setContentIntent(pendingIntent).build();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "COM.NEW.TOOLS.HH.INFO");
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_default_flag);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }
}
