/*
 * Builds a shift summary from "每", a weekday rule, then each shift's work and knock-off times,
 * e.g. " 09:00-18:00 ". The weekday string holds single digits separated by commas.
 */
package com.zenvevia.jizhang.jizhang.tool.utils;

import com.zenvevia.jizhang.jizhang.tool.bean.QueryShiftBean;

import java.util.ArrayList;
import java.util.List;

public class TextRuleUtils {
    public static String getText(String weekDays, List<QueryShiftBean.DataDTO.RecordsDTO.ShiftTimeListDTO> shiftTimeList) {
        int[] number = new int[10];
        ArrayList<Integer> data = new ArrayList<>();
        int k = 0;
        for (int i = 0; i < weekDays.length(); i++) {
            // Each character is parsed alone, so a number like 10 or a space throws
            // NumberFormatException; more than nine digits overflow number, since filling starts
            // at index 1.
            String substring = String.valueOf(weekDays.charAt(i));
            if (substring.equals(",")) {
                continue;
            }
            k++;
            number[k] = Integer.parseInt(substring);
            data.add(Integer.valueOf(substring));
        }
        int temp;
        for (int i = 0; i < number.length - 1; i++) {
            for (int j = 0; j < number.length - 1 - i; j++) {
                if (number[j] > number[j + 1]) {
                    temp = number[j];
                    number[j] = number[j + 1];
                    number[j + 1] = temp;
                }
            }
        }

        String rule = "";
        // This counts digits, not characters: "1,2,3" gives three and chooses spanDays, while
        // "1,3" uses listDays.
        if (data.size() >=3) {
            rule = WeekUtil.spanDays(weekDays);
        } else {
            rule = WeekUtil.listDays(weekDays);
        }


        String time = " ";
        for (int i = 0; i < shiftTimeList.size(); i++) {
            time = time + shiftTimeList.get(i).getWorkTime() + "-" + shiftTimeList.get(i).getKnockOffTime() + " ";
        }
        return "每" + rule + time;
    }


}
