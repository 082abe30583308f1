/*
 * Reply of the health-status request: audit status and the two uploaded picture addresses.
 */
package com.norridor.daidriving.workManager.model;

/**
 * Reply of code, msg and one DataBean. getData() is null until filled, so guard it before reading
 * the audit status or the picture addresses.
 */
public class HealthStatusModel {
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
        /**
         * An int audit code whose values are not named here.
         */
        private int auditStatus;
        /**
         * Both picture addresses are plain strings that may be null; nothing here checks them.
         */
        private String nucleicAcidTesting;
        private String epidemicEvidence;

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getNucleicAcidTesting() {
            return nucleicAcidTesting;
        }

        public String getEpidemicEvidence() {
            return epidemicEvidence;
        }
    }
}
