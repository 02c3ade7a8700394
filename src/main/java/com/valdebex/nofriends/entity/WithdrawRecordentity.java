/*
 * Only ResultBean is read: the tests parse a bare JSON array straight into a list of ResultBean,
 * so the outer classes carry no fields. Every value, status included, stays the string the server
 * sends.
 */
package com.valdebex.nofriends.entity;

/**
 * Withdrawal records, filled from the server's JSON by Gson; WithdrawalAdapter shows each ResultBean.
 */
public class WithdrawRecordentity {

    public static class InfoBean {

        public static class ResultBean {
            private String amount;
            private String addtime;
            private String odd;
            private String status;

            public String getAmount() {
                return amount;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getOdd() {
                return odd;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
