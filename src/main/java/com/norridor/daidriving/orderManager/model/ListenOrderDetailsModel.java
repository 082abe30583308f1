/*
 * Reply of the order-details request for the order being driven: places, parties and stages.
 */
package com.norridor.daidriving.orderManager.model;

public class ListenOrderDetailsModel {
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
     * The coordinates arrive as strings. NaviRealActivity reads StartLat/StartLon/EndLat/EndLon as
     * double extras, so they must be parsed to double before being put into its intent. A string
     * extra would be read there as 0.0.
     */
    public static class DataBean {
        private String startName;
        private String startLatitude;
        private String startLongitude;
        private String endName;
        private String endLatitude;
        private String endLongitude;
        private String orderStartTime;
        /**
         * orderStatus, orderIsWait, driveType, driveIsarrive and passengerIsarrive are raw ints
         * from the reply. Their values are not interpreted in this class.
         */
        private int orderStatus;
        private int orderIsWait;
        /**
         * A double, so any display of the estimated distance needs its own formatting.
         */
        private double estimatedMileage;
        private int driveType;
        /**
         * passengerId is an int id, while the two phone numbers below are kept as strings exactly
         * as sent.
         */
        private int passengerId;
        private String passengerTelnumber;
        private String driveOtherTelNumber;
        private int driveIsarrive;
        private int passengerIsarrive;

        public String getStartName() {
            return startName;
        }

        public String getStartLatitude() {
            return startLatitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public String getEndName() {
            return endName;
        }

        public String getEndLatitude() {
            return endLatitude;
        }

        public String getEndLongitude() {
            return endLongitude;
        }

        public String getOrderStartTime() {
            return orderStartTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderIsWait() {
            return orderIsWait;
        }

        public double getEstimatedMileage() {
            return estimatedMileage;
        }

        public int getDriveType() {
            return driveType;
        }

        public int getPassengerId() {
            return passengerId;
        }

        public String getPassengerTelnumber() {
            return passengerTelnumber;
        }

        public String getDriveOtherTelNumber() {
            return driveOtherTelNumber;
        }

        public int getDriveIsarrive() {
            return driveIsarrive;
        }

        public int getPassengerIsarrive() {
            return passengerIsarrive;
        }
    }
}
