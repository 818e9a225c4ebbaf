/*
 * Gson fills these private fields by reflection from the work-group JSON. Each TimeListBean pairs
 * a set of week days with a shift, and the shift's list gives start and end times. A field missing
 * from the JSON stays null.
 */
package com.zenvevia.jizhang.jizhang.tool.bean;

import java.util.List;

/**
 * The server's answer for a work group, read from its JSON.
 */
public class UserGroupDetails {

    public static class DataBean {

        public static class TimeListBean {
            /** Week days of this entry, "1" Monday to "7" Sunday, such as "1,2,3,4,5". */
            private String clockWeek;
            private ShiftBean shift;

            public String getClockWeek() {
                return clockWeek;
            }

            public ShiftBean getShift() {
                return shift;
            }

            public static class ShiftBean {
                private List<ShiftTimeListBean> shiftTimeList;

                public List<ShiftTimeListBean> getShiftTimeList() {
                    return shiftTimeList;
                }

                /**
                 * Times are kept as the JSON's strings, such as "23:59:00", with no parsing here.
                 */
                public static class ShiftTimeListBean {
                    private String workTime;
                    private String knockOffTime;

                    public String getWorkTime() {
                        return workTime;
                    }

                    public String getKnockOffTime() {
                        return knockOffTime;
                    }
                }
            }
        }
    }
}
