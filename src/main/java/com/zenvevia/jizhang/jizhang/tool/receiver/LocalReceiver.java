/*
 * Handles a broadcast whose "s" extra carries a clock-in time, shows a toast, and posts a
 * notification that opens ClockInActivity with position 2. Each notification bumps the shared
 * static AlarmManagerUtils.code and uses it as both the PendingIntent request code and the
 * notification id, so a new notification neither replaces an earlier one nor rewrites its intent.
 * Below Android O no notification is built, so only the toast appears.
 */
package com.zenvevia.jizhang.jizhang.tool.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.activity_.ClockInActivity;
import com.zenvevia.jizhang.jizhang.tool.utils.AlarmManagerUtils;

import app.core.common.time.utils.DateTimeUtils;

public  class LocalReceiver  extends BroadcastReceiver {

       public NotificationManager notificationManager;

    private void showClockInNotification(Context context, String time) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, ClockInActivity.class);
        intent.putExtra("position", 2);
        // Bumping the counter first gives each call a new id within this process; the counter
        // starts again from zero in a new process.
        AlarmManagerUtils.code++;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, AlarmManagerUtils.code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no duplicate, so doing this on every
            // notification is allowed.
            NotificationChannel channel = new NotificationChannel("my_channel_01", "notice", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.setDescription("just show notice");
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, "my_channel_01");
            builder.setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle("即帐")
                    .setContentText("打卡 " + DateTimeUtils.formatClockTime(time))
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.icon)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        }
        if (notification != null) {
            notificationManager.notify(AlarmManagerUtils.code, notification);
        }


    }

    /**
     * The "s" extra is the "HH:mm" string that AlarmManagerUtils.setReminder puts on the alarm
     * intent, e.g. "08:05".
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "开始工作了!!!", Toast.LENGTH_LONG).show();

        //当收到广播的时候，在这里处理广播的过程
        String time = intent.getStringExtra("s");
        Log.d("frqMapsGG","开始工作了"+time);
        //发通知提醒用户
        showClockInNotification(context,time);
    }
}
