package com.zenvevia.jizhang.jizhang.tool.utils;

/**
 * Words week days given as comma-separated digits, "1" Monday to "7" Sunday.
 */
public class WeekUtil {
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * The days one by one: "1,3" gives "周一、周三".
     */
    public static String listDays(String weekDays) {
        StringBuilder text = new StringBuilder();
        for (String day : weekDays.split(",")) {
            text.append(text.length() > 0 ? "、" : "").append(DAYS[Integer.parseInt(day) - 1]);
        }
        return text.toString();
    }

    /**
     * Days that run without a gap as a span, "1,2,3,4,5" gives "周一至周五"; others as listDays gives them.
     */
    public static String spanDays(String weekDays) {
        String[] days = weekDays.split(",");
        for (int i = 1; i < days.length; i++) {
            if (Integer.parseInt(days[i]) != Integer.parseInt(days[i - 1]) + 1) {
                return listDays(weekDays);
            }
        }
        return listDays(days[0]) + "至" + listDays(days[days.length - 1]);
    }
}
