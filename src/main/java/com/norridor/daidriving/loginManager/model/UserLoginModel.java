/*
 * Reply of the face check at login: incorrect is 100 when the face matched, otherwise msg says why.
 */
package com.norridor.daidriving.loginManager.model;

public class UserLoginModel {
    private String msg;
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int incorrect;
        private String msg;

        public int getIncorrect() {
            return incorrect;
        }

        public String getMsg() {
            return msg;
        }
    }
}
