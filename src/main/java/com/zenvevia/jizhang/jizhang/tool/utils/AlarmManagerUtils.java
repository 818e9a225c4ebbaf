package com.zenvevia.jizhang.jizhang.tool.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zenvevia.jizhang.jizhang.tool.bean.UserGroupDetails;
import com.zenvevia.jizhang.jizhang.tool.receiver.LocalReceiver;

import androidx.annotation.RequiresApi;

import app.core.common.time.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AlarmManagerUtils {
    public static int code = 0;
    public static String week = "";

    /**
     * Drops a leading zero from a two-char string, e.g. "08" becomes "8". "00" must be caught
     * first, because replace would turn it into "". Inputs shorter than two chars give "".
     */
    public static String dropLeadingZero(String number) {

        if (number.equals("00")) {
            return "0";
        }

        if (number != null && number.length() > 1) {
            if (number.substring(0, 1).equals("0")) {

                number = number.replace("0", "");
            }
        } else {
            number = "";
        }


        return number;
    }


    /**
     * Returns true only if time is strictly later than now, e.g. "09:30" becomes 930 and "14:00"
     * becomes 1400. Both strings must be non-empty.
     */
    public static boolean isLater(String time, String now) {

        time = time.replace(":", "");
        now = now.replace(":", "");

        if (time.substring(0, 1).equals("0")) {
            time = time.substring(1);
        }
        if (now.substring(0, 1).equals("0")) {
            now = now.substring(1);
        }

        if (Integer.parseInt(time) > Integer.parseInt(now)) {

            return true;
        }

        return false;

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setReminder(Context context, boolean isOpenSwitch, ArrayList<String> reminderList) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


        if (isOpenSwitch) {

            Log.d("FRQccc", "c5" + reminderList.size());
            for (int i = 0; i < reminderList.size(); i++) {
                Log.d("FRQccc", "c6");
                String time = reminderList.get(i);

                Intent intent = new Intent(context, LocalReceiver.class);
                intent.putExtra("s", time);
                // The request code is the list index, and setting an alarm on an equal
                // PendingIntent replaces the earlier one, so each index holds one alarm.
                // FLAG_UPDATE_CURRENT gives that PendingIntent this run's time as its extra.
                PendingIntent pi = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Log.d("FRQ222SS", "" + time);
                // The time is expected as "HH:mm": the hour comes from chars 0-1 and the minute from
                // char 3 on, e.g. "08:05" gives hour 8 and minute 5.
                int hour = Integer.parseInt(dropLeadingZero(time.substring(0, 2)));
                String minuteText = time.substring(3);
                Log.d("FRQmmm", "" + minuteText);
                int minute = Integer.parseInt(dropLeadingZero(minuteText));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Hour and minute are set in GMT+8, so "08:05" fires at 08:05 GMT+8 today whatever
                // the device zone is, on the minute.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Log.d("frqiii", "" + calendar.getTimeInMillis());
                // setExactAndAllowWhileIdle exists from API 23 and fires even while the device is
                // idle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
                }

            }

        }

    }


    public static void setTimeList(Context context, List<UserGroupDetails.DataBean.TimeListBean> timeList) {


        if (timeList == null || timeList.size() <= 0) {

            return;
        }


        String now = DateTimeUtils.getCurrentTime();
        String today = DateTimeUtils.getWeekDay(DateTimeUtils.getCurrentDate());

        Log.d("FRQ222", today + "  " + week);
        Log.d("FRQccc", "c1");
        ArrayList<String> reminderList = new ArrayList<>();
        // week holds the current entry's clockWeek, so only entries whose days include today pass.
        week = "";

        for (int i = 0; i < timeList.size(); i++) {
            week = timeList.get(i).getClockWeek();
            Log.d("FRQccc", "c2");
            if (week.contains(today)) {
                Log.d("FRQccc", "c3");

                List<UserGroupDetails.DataBean.TimeListBean.ShiftBean.ShiftTimeListBean> shiftTimeList = timeList.get(i).getShift().getShiftTimeList();


                for (int j = 0; j < shiftTimeList.size(); j++) {

                    Log.d("FRQccc", "c4");

                    UserGroupDetails.DataBean.TimeListBean.ShiftBean.ShiftTimeListBean shiftTime = shiftTimeList.get(j);


                    // Only times strictly later than now are queued. reminderList is shared across
                    // entries and handed to setReminder again for each matching entry.
                    if (isLater(DateTimeUtils.formatHourMinute(shiftTime.getWorkTime()), now)) {
                        reminderList.add(DateTimeUtils.formatHourMinute(shiftTime.getWorkTime()));
                    }
                    if (isLater(DateTimeUtils.formatHourMinute(shiftTime.getKnockOffTime()), now)) {
                        reminderList.add(DateTimeUtils.formatHourMinute(shiftTime.getKnockOffTime()));
                    }

                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setReminder(context, true, reminderList);
                }
            }


        }
    }

}
