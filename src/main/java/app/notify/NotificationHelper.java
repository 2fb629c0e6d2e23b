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

import com.bumptech.glide.RequestBuilder;
import com.elsavan.network.featvpn.FeatApplication;
import com.elsavan.network.featvpn.main.MainAd;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    /**
     * Shows a flag image; str must be non-null and is either a URL or a country code that names an
     * asset.
     */
    public static void loadFlag(ImageView imageView, String str, Context context) {
        Bitmap bitmap;
        // Any string containing "http" is loaded as a remote URL, with a thinner border and
        // different corner flags than asset flags.
        if (str.contains("http")) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(str).placeholder(2131165357))
                    .transform(new RoundedBorderTransform(context, 2, 0, 5, context.getResources().getColor(2131034264), 5)))
                    .into(imageView);
            return;
        }
        // The code is lower-cased, so "US" and "us" resolve to the same asset file.
        try (InputStream in = context.getAssets().open("country/" + str.toLowerCase() + ".png")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        // A missing or undecodable asset leaves the view unchanged rather than cleared.
        if (bitmap != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(bitmap).placeholder(2131165357))
                    .transform(new RoundedBorderTransform(context, 8, 0, 1, context.getResources().getColor(2131034264), 15)))
                    .into(imageView);
        }
    }

    /**
     * Builds the generic notification that opens the home screen when tapped.
     */
    public static Notification createDefaultNotification(Context context) {
        PendingIntent broadcast;
        Intent intent = new Intent(context, MainAd.class);
        // From API 31 a non-zero flag is passed when creating the PendingIntent; older versions
        // pass none.
        if (Build.VERSION.SDK_INT >= 31) {
            broadcast = PendingIntent.getActivity(context, 0, intent, 67108864);
        } else {
            broadcast = PendingIntent.getActivity(context, 0, intent, 0);
        }
        String string = context.getString(2131820948);
        String string2 = context.getString(2131820947);
        // From API 26 the platform builder takes the channel id; below that NotificationBuilder
        // sets them through NotificationCompat.
        if (Build.VERSION.SDK_INT >= 26) {
            return new Notification.Builder(context, "COM.NEW.TOOLS.HH.INFO").setContentTitle(string).setContentText(string2).setSmallIcon(2131165357).setContentIntent(broadcast).build();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "COM.NEW.TOOLS.HH.INFO");
        builder.setContentTitle(string);
        builder.setContentText(string2);
        builder.setSmallIcon(2131165357);
        builder.setContentIntent(broadcast);
        return builder.build();
    }

    /**
     * The title follows the current connection state and str becomes the body text, so str must be
     * non-null.
     */
    public static Notification createStatusNotification(Context context, String str) {
        PendingIntent broadcast;
        String string;
        Intent intent = new Intent(context, MainAd.class);
        if (Build.VERSION.SDK_INT >= 31) {
            broadcast = PendingIntent.getActivity(context, 0, intent, 67108864);
        } else {
            broadcast = PendingIntent.getActivity(context, 0, intent, 0);
        }
        SessionState.ConnectionState state = FeatApplication.connectionState;
        if (state == SessionState.ConnectionState.DISCONNECTED) {
            string = context.getString(2131820950);
        } else if (state == SessionState.ConnectionState.CONNECTING) {
            string = context.getString(2131820927);
        } else if (state == SessionState.ConnectionState.CONNECTED) {
            string = context.getString(2131820926);
        } else {
            // Any state other than the three above gets the default title.
            string = context.getString(2131820576);
        }
        // A "NULL" text falls back to the default title regardless of state
        if (str.equalsIgnoreCase("NULL")) {
            string = context.getString(2131820576);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return new Notification.Builder(context, "COM.NEW.TOOLS.HH.INFO").setContentTitle(string).setContentText(str).setSmallIcon(2131165357).setContentIntent(broadcast).build();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "COM.NEW.TOOLS.HH.INFO");
        builder.setContentTitle(string);
        builder.setContentText(str);
        builder.setSmallIcon(2131165357);
        builder.setContentIntent(broadcast);
        return builder.build();
    }
}
