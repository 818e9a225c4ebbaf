package com.zenvevia.jizhang.jizhang.tool.bean;

/**
 * The server's answer for a shift query, read from its JSON.
 */
public class QueryShiftBean {

    public static class DataDTO {

        public static class RecordsDTO {

            public static class ShiftTimeListDTO {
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
