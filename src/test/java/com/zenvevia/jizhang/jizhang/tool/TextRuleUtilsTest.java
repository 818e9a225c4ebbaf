/*
 * Checks how TextRuleUtils words a rule: a fixed prefix, the days in the form WeekUtil.spanDays
 * gives, then each shift as start-end followed by a space, so both expected texts end with a
 * space. Also pins WeekUtil's listed and span forms.
 */
package com.zenvevia.jizhang.jizhang.tool;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvevia.jizhang.jizhang.tool.bean.QueryShiftBean.DataDTO.RecordsDTO.ShiftTimeListDTO;
import com.zenvevia.jizhang.jizhang.tool.utils.TextRuleUtils;
import com.zenvevia.jizhang.jizhang.tool.utils.WeekUtil;

import org.junit.Test;

import java.util.List;

public class TextRuleUtilsTest {

    private static List<ShiftTimeListDTO> shifts(String json) {
        // The TypeToken keeps the element type, so Gson builds ShiftTimeListDTO objects.
        return new Gson().fromJson(json, new TypeToken<List<ShiftTimeListDTO>>() {}.getType());
    }

    @Test
    public void wordsWeekDaysAndShifts() {
        assertEquals("每周一至周五 09:00-18:00 ",
                TextRuleUtils.getText("1,2,3,4,5", shifts("[{\"workTime\":\"09:00\",\"knockOffTime\":\"18:00\"}]")));
        assertEquals("每周一、周三 09:00-12:00 13:00-18:00 ", TextRuleUtils.getText("1,3", shifts(
                "[{\"workTime\":\"09:00\",\"knockOffTime\":\"12:00\"},{\"workTime\":\"13:00\",\"knockOffTime\":\"18:00\"}]")));
    }

    @Test
    public void weekUtilForms() {
        assertEquals("周一、周日", WeekUtil.listDays("1,7"));
        assertEquals("周六", WeekUtil.listDays("6"));
        assertEquals("周三至周日", WeekUtil.spanDays("3,4,5,6,7"));
        // Any gap between days falls back to the listed form.
        assertEquals("周一、周三、周五", WeekUtil.spanDays("1,3,5"));
    }
}
