/*
 * Gson fills the private fields by reflection and matches each JSON key to a field name exactly,
 * so renaming a field such as headTmg stops it from being read. Keys absent from the reply leave
 * the field null, as with the second entry in SecondInvitationAdapterTest.REPLY.
 */
package com.valdebex.nofriends.entity;

import java.util.List;

/**
 * Reply of ApiService.SecondFriend: the second-level invitations sit under info.result.
 */
public class SecindInvitationentity {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * Null when the reply has no result key.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String headTmg;
            private String nickname;
            private String invitePayment;
            private String phone;
            private String regTime;

            public String getHeadTmg() {
                return headTmg;
            }

            public String getNickname() {
                return nickname;
            }

            public String getInvitePayment() {
                return invitePayment;
            }

            public String getPhone() {
                return phone;
            }

            public String getRegTime() {
                return regTime;
            }
        }
    }
}
