/*
 * Checks AlarmManagerUtils against Robolectric's shadow alarm and notification managers: which
 * reminder times become alarms, what each alarm carries, and what firing one shows. Tests that
 * depend on the clock change the JVM default time zone, and it is restored after each test. Alarms
 * are read back through their PendingIntent's saved intent, whose string extra "s" holds the
 * reminder time.
 */
package com.zenvevia.jizhang.jizhang.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvevia.jizhang.jizhang.activity_.ClockInActivity;
import com.zenvevia.jizhang.jizhang.tool.bean.UserGroupDetails.DataBean.TimeListBean;
import com.zenvevia.jizhang.jizhang.tool.receiver.LocalReceiver;
import com.zenvevia.jizhang.jizhang.tool.utils.AlarmManagerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClockReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    /**
     * Saved when the instance is built, before any test changes the default, so restoreZone can
     * put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String extraOf(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getStringExtra("s");
    }

    @Test
    public void setReminderSchedulesOneExactAlarmPerTimeInGmt8() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        AlarmManagerUtils.setReminder(app, false, new ArrayList<>(Arrays.asList("08:05")));
        // Passing false schedules no alarm for the given time.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        AlarmManagerUtils.setReminder(app, true, new ArrayList<>(Arrays.asList("08:05", "17:30")));
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        Calendar gmt8 = Calendar.getInstance();
        int today = gmt8.get(Calendar.DAY_OF_YEAR);
        // Each trigger, read in the GMT+8 default zone, must match its own extra as HH:mm and fall
        // on the current day of the year, whether or not that time has already passed.
        for (ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(LocalReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            gmt8.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(extraOf(alarm), String.format("%02d:%02d", gmt8.get(Calendar.HOUR_OF_DAY), gmt8.get(Calendar.MINUTE)));
            assertEquals(today, gmt8.get(Calendar.DAY_OF_YEAR));
        }

        // A later run with another time at the same index replaces the alarm and its time.
        AlarmManagerUtils.setReminder(app, true, new ArrayList<>(Arrays.asList("09:10")));
        assertEquals("09:10", extraOf(alarms.getNextScheduledAlarm()));
    }

    private List<TimeListBean> timeList(String json) {
        // The anonymous TypeToken keeps the List's element type at runtime, so Gson builds
        // TimeListBeans rather than maps.
        return new Gson().fromJson(json, new TypeToken<List<TimeListBean>>() {}.getType());
    }

    private static String entry(String week, String work, String off) {
        // Builds one day entry with a single shift, in the JSON shape that UserGroupDetails reads.
        return "{\"clockWeek\":\"" + week + "\",\"shift\":{\"shiftTimeList\":[{\"workTime\":\"" + work
                + "\",\"knockOffTime\":\"" + off + "\"}]}}";
    }

    @Test
    public void setTimeListSchedulesTodaysLaterShiftTimesOnly() {
        // Local time is made about noon, so 00:00 is past and 23:59 is still to come today.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Worked example: at 03 UTC the zone becomes GMT+9, and at 20 UTC it becomes GMT-8; both
        // give local hour 12. Every hour from 0 to 23 maps to an offset between +12 and -11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
        // Maps Calendar's Sunday-first days to 1 for Monday through 7 for Sunday: Sunday (1) gives
        // 7, Monday (2) gives 1 and Saturday (7) gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // This is the next day, with 7 wrapping to 1, so it never equals today.
        String otherDay = String.valueOf(today % 7 + 1);
        String otherEntry = entry(otherDay, "23:58:00", "23:58:00");

        AlarmManagerUtils.setTimeList(app, null);
        AlarmManagerUtils.setTimeList(app, Collections.emptyList());
        AlarmManagerUtils.setTimeList(app, timeList("[" + otherEntry + "]"));
        // A null list, an empty list and an entry for another day all leave the alarm list empty.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        AlarmManagerUtils.setTimeList(app, timeList("[" + entry("" + today, "00:00:00", "23:59:00") + "," + otherEntry + "]"));
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Of today's two times, 00:00 has passed and 23:59 is still ahead, so only 23:59 is
        // scheduled, trimmed to HH:mm. The other day's 23:58 is skipped.
        assertEquals(1, scheduled.size());
        assertEquals("23:59", extraOf(scheduled.get(0)));
    }

    @Test
    public void firedReminderToastsAndNotifiesWithATapThatOpensClockIn() {
        AlarmManagerUtils.setReminder(app, true, new ArrayList<>(Arrays.asList("08:05")));
        // Firing sends the alarm's PendingIntent; idling the main looper runs the work it posts
        // before the checks.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("开始工作了!!!", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("my_channel_01", notification.getChannelId());
        assertEquals("即帐", shadowOf(notification).getContentTitle());
        // The text ends with the fired alarm's time.
        assertEquals("打卡 08:05", shadowOf(notification).getContentText());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ClockInActivity.class.getName(), tap.getComponent().getClassName());
        // Opening ClockInActivity with the tap's intent must show a text view with the fixed label
        // as the first child of the content view.
        ClockInActivity screen = Robolectric.buildActivity(ClockInActivity.class, tap).setup().get();
        TextView content = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("打卡", content.getText().toString());
    }

    @Test
    public void timeRules() {
        // The pinned results: a two-digit string loses one leading zero, "17" stays whole, and a
        // one-character string gives an empty string.
        assertEquals("0", AlarmManagerUtils.dropLeadingZero("00"));
        assertEquals("8", AlarmManagerUtils.dropLeadingZero("08"));
        assertEquals("17", AlarmManagerUtils.dropLeadingZero("17"));
        assertEquals("", AlarmManagerUtils.dropLeadingZero("5"));

        // isLater is strict: it is true only when the first HH:mm time is later, and equal times
        // give false.
        assertTrue(AlarmManagerUtils.isLater("14:00", "09:30"));
        assertFalse(AlarmManagerUtils.isLater("09:30", "09:30"));
        assertFalse(AlarmManagerUtils.isLater("09:30", "14:00"));
    }
}
