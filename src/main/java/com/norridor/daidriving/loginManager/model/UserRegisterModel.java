/*
 * Reply of the SMS-code login/registration: the driver's id, audit status and the reason of a
 * failed audit.
 */
package com.norridor.daidriving.loginManager.model;

public class UserRegisterModel {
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
        private int driverId;
        private int auditStatus;
        private String auditReason;

        public int getDriverId() {
            return driverId;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditReason() {
            return auditReason;
        }
    }
}
