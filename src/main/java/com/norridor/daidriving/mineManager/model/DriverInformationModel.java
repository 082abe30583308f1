/*
 * Reply of the driver-information request: personal data, registration area and the document
 * photo addresses. DataBean goes through an Intent, so it is Serializable.
 */
package com.norridor.daidriving.mineManager.model;

import java.io.Serializable;

/**
 * Nothing in this class assigns its fields, so every value comes from filling the object from the
 * server reply. A key missing from the reply leaves a String null and an int 0.
 */
public class DriverInformationModel {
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

    /**
     * Serializable so it can travel as an Intent extra. The enclosing model is not Serializable,
     * so pass getData(), not the whole model.
     */
    public static class DataBean implements Serializable {
        private String telNumber;
        private String driverName;
        private String driverNo;
        private String gender;
        /**
         * driveCarAge is the only int here; every other value is kept as the string the reply
         * carries.
         */
        private int driveCarAge;
        /**
         * regRegionFirstName, regRegionSecondName and regRegionThirdName hold the registration
         * area one level per field, first to third.
         */
        private String regRegionFirstName;
        private String regRegionSecondName;
        private String regRegionThirdName;
        private String emTelNumber;
        private String idcardFront;
        private String idcardBack;
        private String drivingLicenceMain;
        private String drivingLicenceSub;

        public String getTelNumber() {
            return telNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverNo() {
            return driverNo;
        }

        public String getGender() {
            return gender;
        }

        public int getDriveCarAge() {
            return driveCarAge;
        }

        public String getRegRegionFirstName() {
            return regRegionFirstName;
        }

        public String getRegRegionSecondName() {
            return regRegionSecondName;
        }

        public String getRegRegionThirdName() {
            return regRegionThirdName;
        }

        public String getEmTelNumber() {
            return emTelNumber;
        }

        public String getIdcardFront() {
            return idcardFront;
        }

        public String getIdcardBack() {
            return idcardBack;
        }

        public String getDrivingLicenceMain() {
            return drivingLicenceMain;
        }

        public String getDrivingLicenceSub() {
            return drivingLicenceSub;
        }
    }
}
