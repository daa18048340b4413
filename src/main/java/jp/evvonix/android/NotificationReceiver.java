/*
 * Receives broadcasts carrying an int "id" extra and either changes a stored on/off notification
 * setting or posts a notification built from the intent's "message" extra. onReceive first loads
 * the stored flag from the default SharedPreferences into the static sendNotificationFlag. Ids
 * 1000 and 1001 then switch that flag off or on and write it back without notifying. Any other id
 * posts only while the flag is on, except 99 and 100, which always post. makeNotification creates
 * the channel before building, and tapping the notification opens GlTest2Activity with the id
 * passed as "local_id".
 */
package jp.evvonix.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import jp.co.capcom.sf4ce.R;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Preference key for the stored flag; getNotificationSettingFlag treats a missing key as true,
     * so notifications are on until something writes false.
     */
    private final static String PREF_NOTIFICATION_FLAG = "notificationFlag";
    private final static String CHANNEL_ID = "notification_id";
    private final static String CHANNEL_NAME = "Push Channel";

    /**
     * In-memory copy of the setting shared by the static methods; onReceive reloads it from
     * preferences on every broadcast, so a value set here without being written back is replaced
     * on the next receive.
     */
    static boolean sendNotificationFlag = true;

    /**
     * Code 1000 turns the flag off and 1001 turns it on; any other value leaves it unchanged, and
     * nothing is written to preferences here.
     */
    public static void RequestNotificationSetting(int requestFlg) {
        if(requestFlg == 1000)
            sendNotificationFlag = false;

        if(requestFlg == 1001)
            sendNotificationFlag = true;
    }

    /**
     * Returns true only for the two request codes 1000 and 1001, and applies the same flag change
     * as RequestNotificationSetting as a side effect, so onReceive's following call assigns the
     * same value again.
     */
    public static boolean checkRequestNotificationSetting(int requestFlg) {
        boolean ReturnFlg = false;
        // 1000:disable notification, 1001:enable notification
        if(requestFlg == 1000 || requestFlg == 1001) {
            ReturnFlg = true;
        }

        if(requestFlg == 1000)
            sendNotificationFlag = false;

        if(requestFlg == 1001)
            sendNotificationFlag = true;

        return ReturnFlg;
    }

    /**
     * Looks up this package's ApplicationInfo with the ApplicationInfoFlags overload on API 33 and
     * later, and with the int-flags overload before that; a NameNotFoundException is printed and
     * null is returned.
     */
    private static ApplicationInfo getApplicationInfo(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return pm.getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.ApplicationInfoFlags.of(0));
            } else {
                return getApplicationInfoBeforeAPI33(context);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Android API 33より前で、このアプリに関する単一のアプリケーション情報を取得
    private static ApplicationInfo getApplicationInfoBeforeAPI33(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(context.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean getNotificationSettingFlag(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return getNotificationSettingFlag(sharedPreferences);
    }
    /**
     * Reads the stored flag, defaulting to true when the key has never been written.
     */
    public static boolean getNotificationSettingFlag(SharedPreferences sharedPreferences){
        return sharedPreferences.getBoolean(PREF_NOTIFICATION_FLAG,true);
    }
    /**
     * Registers the channel that every notification here is posted to; creating a channel with an
     * id that already exists does not add a second channel, so this can run before each
     * notification.
     */
    public static void init(Context context){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLightColor(Color.GREEN);
        // VISIBILITY_PRIVATE shows only a redacted form of the notification on a secure lock
        // screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        nm.createNotificationChannel(channel);
    }

    /**
     * Builds but does not post the notification; local_id is also the PendingIntent request code,
     * so each id gets its own pending intent instead of sharing one.
     */
    public static Notification makeNotification(Context context, Intent intent, int local_id, long when){
        init(context);
        getApplicationInfo(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        Intent contentIntent = new Intent(context, GlTest2Activity.class);
        contentIntent.putExtra("local_id", local_id);
        // Below API 31 no flags are passed. From API 31 a PendingIntent must declare its
        // mutability, so FLAG_IMMUTABLE is set, together with FLAG_UPDATE_CURRENT, which replaces
        // the extras of an existing pending intent with the same request code.
        int paFlag=0;
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
            paFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        builder.setContentIntent(PendingIntent.getActivity(context,local_id,contentIntent,paFlag));

        // The ticker and title are empty; only the "message" extra is shown as text, with the
        // timestamp from when, and auto-cancel removes the notification once it is tapped.
        builder
                .setTicker("")
                .setSmallIcon(R.drawable.icon_notification_small)
                .setContentTitle("")
                .setContentText(intent.getStringExtra("message"))
                .setWhen(when)

                .setDefaults(NotificationCompat.DEFAULT_SOUND |
                        NotificationCompat.DEFAULT_VIBRATE |
                        NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return builder.build();
    }
    /**
     * Posts under the fixed tag "tag" with local_id as the id, so a new notification with the same
     * id replaces the old one, while different ids stack.
     */
    public static void sendNotification(Context context, Intent intent, int local_id, long when){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = makeNotification(context, intent, local_id, when);
        nm.notify("tag", local_id, notification);
    }

    public static void setNotificationSettingFlag(Context context, boolean flag){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        setNotificationSettingFlag(sharedPreferences, flag);
    }
    /**
     * apply() writes to disk asynchronously, but reads from the same SharedPreferences object see
     * the new value at once.
     */
    public static void setNotificationSettingFlag(SharedPreferences sharedPreferences, boolean flag){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_NOTIFICATION_FLAG, flag);
        editor.apply();
    }

    @Override
    public void onReceive(Context context, Intent intent){
        // A missing "id" extra reads as 0, which is not a request code, so it goes down the notify
        // path.
        int id = intent.getIntExtra("id", 0);

        //過去のセッティングを読み出す
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        sendNotificationFlag = getNotificationSettingFlag(sharedPreferences);

        //通知設定の変更要求
        if(checkRequestNotificationSetting(id)){
            RequestNotificationSetting(id);

            // Stores the updated flag and returns; a setting request never shows a notification
            // itself.
            setNotificationSettingFlag(sharedPreferences, sendNotificationFlag);
            return;
        }

        //ID 99, 100 は、フラグを設定してなくても通知します
        if(!sendNotificationFlag && !(id==99 || id==100)){
            return;
        }

        // Example: with the stored flag false, id 5 returns at the check above, while id 99
        // reaches this point and is posted with the current time.
        long when = System.currentTimeMillis();
        sendNotification(context, intent, id, when);
    }
}
