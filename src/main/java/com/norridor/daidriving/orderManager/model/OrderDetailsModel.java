/*
 * Holds one order's details as plain data, inside an envelope of a message, an int code and one
 * DataBean that carries the order's parties, places, times, fare parts and a list of TrackBean
 * route points. No method computes, validates or converts anything: each getter returns the field
 * as last stored, and each setter overwrites it. The objects are linked only by reference, because
 * the envelope keeps the DataBean it is given and the DataBean keeps the track list it is given. A
 * field that is never set keeps Java's default of 0, 0.0 or null, so an unset number looks the
 * same as a real zero.
 */
package com.norridor.daidriving.orderManager.model;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope keeps msg, code and data side by side with no link between them. Setting code
 * neither clears nor checks data, so a caller must use both code and a null check on data to
 * decide whether the order fields can be used.
 */
public class OrderDetailsModel implements Serializable {

    private String msg;
    /**
     * The code field is a primitive int, so it reads 0 until it is set. No constants or checks on
     * its values appear in this class.
     */
    private int code;
    /**
     * The data field is null on a new instance and stays null until setData is called. After that,
     * getData hands out that same DataBean, so changes made through it show up in this envelope.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included, and replaces any earlier DataBean without
     * copying it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field stands on its own, because no setter updates another. A consumer that changes
     * one value, such as orderStatus, must update any related value, such as a time string,
     * itself.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * The orderNo String is kept beside the int id, and nothing here checks that the two refer
         * to the same order.
         */
        private String orderNo;
        private int passengerId;
        private int driverId;
        private String driverMatchTime;
        /**
         * The price and tepPrice fields are separate doubles with no rule tying them together.
         * Neither is derived from the other or from the fare parts further down.
         */
        private double price;
        private double tepPrice;
        /**
         * The orderStatus, payType and driveType fields are bare ints. Their allowed codes are not
         * defined in this class, and any int, negative ones included, is accepted.
         */
        private int orderStatus;
        /**
         * Both mileage and estimatedMileage are stored, and nothing in this class ever compares or
         * reconciles them.
         */
        private double mileage;
        private double estimatedMileage;
        private String startName;
        /**
         * Start and end coordinates are held as Strings, unlike the double lat and lng in
         * TrackBean. A caller doing arithmetic must parse them and must handle a null or
         * non-numeric value itself.
         */
        private String startLatitude;
        private String startLongitude;
        private String endName;
        private String endLatitude;
        private String endLongitude;
        /**
         * Every time field in this class is a String with no parsing or format check. Ordering two
         * of them, for example orderStartTime before orderFinishTime, is left to the caller.
         */
        private String orderFinishTime;
        private int payType;
        private int driveType;
        private String driveOtherName;
        private String driveOtherTelNumber;
        /**
         * The driveIsarrive, passengerIsarrive, orderIsPay, targetArrive and orderIsWait fields
         * are ints rather than booleans, and nothing here limits them to 0 and 1.
         */
        private int driveIsarrive;
        private String driveArriveTime;
        private int passengerIsarrive;
        private String passengerArriveTime;
        private String orderCancelTime;
        private String orderCancelReason;
        private int orderIsPay;
        private String commentToDriver;
        /**
         * The star ratings are Strings, not numbers, so sorting or averaging them needs a
         * conversion. Each one is null until it is set.
         */
        private String commentToDriverStar;
        private String commentToPassenger;
        private String commentToPassengerStar;
        private String regionFirstName;
        private String regionSecondName;
        private String regionThirdName;
        private String targetArriveTime;
        private int targetArrive;
        private String orderStartTime;
        private String commentToDriverTime;
        private String commentToPassengerTime;
        /**
         * The orderDuration, orderWaitDuration and orderWaitDurationS fields are ints with no unit
         * stated in the code. Treat each on its own terms, since no method converts between them.
         */
        private int orderDuration;
        private int orderIsWait;
        private String passengerNickname;
        private String passengerTelnumber;
        /**
         * The startPrice, milePrice, waitTimes, waitPrice, startMile and innerMile fields are
         * stored as fare parts, but price is never computed from them. For example, with
         * startPrice set to 10 and nothing else set, getPrice() still returns 0.0.
         */
        private double startPrice;
        private double milePrice;
        private int waitTimes;
        private double waitPrice;
        private int startMile;
        private double innerMile;
        private int orderWaitDuration;
        private int orderWaitDurationS;
        /**
         * The driverOrderIncome field is one more double kept apart from price and tepPrice, and
         * no code here relates the three.
         */
        private double driverOrderIncome;
        /**
         * The track field is null until setTrack is called. An empty list and null are different
         * states, so code that iterates the track must check for null first.
         */
        private List<TrackBean> track;

        public double getTepPrice() {
            return tepPrice;
        }

        public void setTepPrice(double tepPrice) {
            this.tepPrice = tepPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getPassengerId() {
            return passengerId;
        }

        public void setPassengerId(int passengerId) {
            this.passengerId = passengerId;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public String getDriverMatchTime() {
            return driverMatchTime;
        }

        public void setDriverMatchTime(String driverMatchTime) {
            this.driverMatchTime = driverMatchTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public double getEstimatedMileage() {
            return estimatedMileage;
        }

        public void setEstimatedMileage(double estimatedMileage) {
            this.estimatedMileage = estimatedMileage;
        }

        public String getStartName() {
            return startName;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public String getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(String startLatitude) {
            this.startLatitude = startLatitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(String startLongitude) {
            this.startLongitude = startLongitude;
        }

        public String getEndName() {
            return endName;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }

        public String getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(String endLatitude) {
            this.endLatitude = endLatitude;
        }

        public String getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(String endLongitude) {
            this.endLongitude = endLongitude;
        }

        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        public void setOrderFinishTime(String orderFinishTime) {
            this.orderFinishTime = orderFinishTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getDriveType() {
            return driveType;
        }

        public void setDriveType(int driveType) {
            this.driveType = driveType;
        }

        public String getDriveOtherName() {
            return driveOtherName;
        }

        public void setDriveOtherName(String driveOtherName) {
            this.driveOtherName = driveOtherName;
        }

        public String getDriveOtherTelNumber() {
            return driveOtherTelNumber;
        }

        public void setDriveOtherTelNumber(String driveOtherTelNumber) {
            this.driveOtherTelNumber = driveOtherTelNumber;
        }

        public int getDriveIsarrive() {
            return driveIsarrive;
        }

        public void setDriveIsarrive(int driveIsarrive) {
            this.driveIsarrive = driveIsarrive;
        }

        public String getDriveArriveTime() {
            return driveArriveTime;
        }

        public void setDriveArriveTime(String driveArriveTime) {
            this.driveArriveTime = driveArriveTime;
        }

        public int getPassengerIsarrive() {
            return passengerIsarrive;
        }

        public void setPassengerIsarrive(int passengerIsarrive) {
            this.passengerIsarrive = passengerIsarrive;
        }

        public String getPassengerArriveTime() {
            return passengerArriveTime;
        }

        public void setPassengerArriveTime(String passengerArriveTime) {
            this.passengerArriveTime = passengerArriveTime;
        }

        public String getOrderCancelTime() {
            return orderCancelTime;
        }

        public void setOrderCancelTime(String orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public String getOrderCancelReason() {
            return orderCancelReason;
        }

        public void setOrderCancelReason(String orderCancelReason) {
            this.orderCancelReason = orderCancelReason;
        }

        public int getOrderIsPay() {
            return orderIsPay;
        }

        public void setOrderIsPay(int orderIsPay) {
            this.orderIsPay = orderIsPay;
        }

        public String getCommentToDriver() {
            return commentToDriver;
        }

        public void setCommentToDriver(String commentToDriver) {
            this.commentToDriver = commentToDriver;
        }

        public String getCommentToDriverStar() {
            return commentToDriverStar;
        }

        public void setCommentToDriverStar(String commentToDriverStar) {
            this.commentToDriverStar = commentToDriverStar;
        }

        public String getCommentToPassenger() {
            return commentToPassenger;
        }

        public void setCommentToPassenger(String commentToPassenger) {
            this.commentToPassenger = commentToPassenger;
        }

        public String getCommentToPassengerStar() {
            return commentToPassengerStar;
        }

        public void setCommentToPassengerStar(String commentToPassengerStar) {
            this.commentToPassengerStar = commentToPassengerStar;
        }

        public String getRegionFirstName() {
            return regionFirstName;
        }

        public void setRegionFirstName(String regionFirstName) {
            this.regionFirstName = regionFirstName;
        }

        public String getRegionSecondName() {
            return regionSecondName;
        }

        public void setRegionSecondName(String regionSecondName) {
            this.regionSecondName = regionSecondName;
        }

        public String getRegionThirdName() {
            return regionThirdName;
        }

        public void setRegionThirdName(String regionThirdName) {
            this.regionThirdName = regionThirdName;
        }

        public String getTargetArriveTime() {
            return targetArriveTime;
        }

        public void setTargetArriveTime(String targetArriveTime) {
            this.targetArriveTime = targetArriveTime;
        }

        public int getTargetArrive() {
            return targetArrive;
        }

        public void setTargetArrive(int targetArrive) {
            this.targetArrive = targetArrive;
        }

        public String getOrderStartTime() {
            return orderStartTime;
        }

        public void setOrderStartTime(String orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        public String getCommentToDriverTime() {
            return commentToDriverTime;
        }

        public void setCommentToDriverTime(String commentToDriverTime) {
            this.commentToDriverTime = commentToDriverTime;
        }

        public String getCommentToPassengerTime() {
            return commentToPassengerTime;
        }

        public void setCommentToPassengerTime(String commentToPassengerTime) {
            this.commentToPassengerTime = commentToPassengerTime;
        }

        public int getOrderDuration() {
            return orderDuration;
        }

        public void setOrderDuration(int orderDuration) {
            this.orderDuration = orderDuration;
        }

        public int getOrderIsWait() {
            return orderIsWait;
        }

        public void setOrderIsWait(int orderIsWait) {
            this.orderIsWait = orderIsWait;
        }

        public String getPassengerNickname() {
            return passengerNickname;
        }

        public void setPassengerNickname(String passengerNickname) {
            this.passengerNickname = passengerNickname;
        }

        public String getPassengerTelnumber() {
            return passengerTelnumber;
        }

        public void setPassengerTelnumber(String passengerTelnumber) {
            this.passengerTelnumber = passengerTelnumber;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public double getMilePrice() {
            return milePrice;
        }

        public void setMilePrice(double milePrice) {
            this.milePrice = milePrice;
        }

        public int getWaitTimes() {
            return waitTimes;
        }

        public void setWaitTimes(int waitTimes) {
            this.waitTimes = waitTimes;
        }

        public double getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(double waitPrice) {
            this.waitPrice = waitPrice;
        }

        public int getStartMile() {
            return startMile;
        }

        public void setStartMile(int startMile) {
            this.startMile = startMile;
        }

        public double getInnerMile() {
            return innerMile;
        }

        public void setInnerMile(double innerMile) {
            this.innerMile = innerMile;
        }

        public int getOrderWaitDuration() {
            return orderWaitDuration;
        }

        public void setOrderWaitDuration(int orderWaitDuration) {
            this.orderWaitDuration = orderWaitDuration;
        }

        public int getOrderWaitDurationS() {
            return orderWaitDurationS;
        }

        public void setOrderWaitDurationS(int orderWaitDurationS) {
            this.orderWaitDurationS = orderWaitDurationS;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing points through it
         * changes this DataBean.
         */
        public List<TrackBean> getTrack() {
            return track;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * seen here. Passing null clears the track.
         */
        public void setTrack(List<TrackBean> track) {
            this.track = track;
        }

        public double getDriverOrderIncome() {
            return driverOrderIncome;
        }

        public void setDriverOrderIncome(double driverOrderIncome) {
            this.driverOrderIncome = driverOrderIncome;
        }

        /**
         * Represents one recorded route point, made of a position, heading, speed, accuracy,
         * altitude, loctime, type and a nested trace_fields object. All of them have plain getters
         * and setters with no checks.
         */
        public static class TrackBean implements Serializable {
            /**
             * The lat and lng fields are doubles, unlike the String start and end coordinates, so
             * they default to 0.0. A point that was never filled in reads as 0.0, 0.0 rather than
             * null.
             */
            private double lat;
            private double lng;
            private double direction;
            /**
             * The speed, accuracy, altitude, loctime and type fields are ints, so a double must be
             * cast, which truncates it, before a setter can take it. For example, a speed of 12.9
             * stored this way reads back as 12. Their units are not stated here.
             */
            private int speed;
            private int accuracy;
            private int altitude;
            private int loctime;
            private int type;
            /**
             * The trace_fields field is null unless it is set, so any use of getTrace_fields needs
             * a null check.
             */
            private TraceFieldsBean trace_fields;

            public int getAltitude() {
                return altitude;
            }

            public void setAltitude(int altitude) {
                this.altitude = altitude;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public int getLoctime() {
                return loctime;
            }

            public void setLoctime(int loctime) {
                this.loctime = loctime;
            }

            public int getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(int accuracy) {
                this.accuracy = accuracy;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public TraceFieldsBean getTrace_fields() {
                return trace_fields;
            }

            public void setTrace_fields(TraceFieldsBean trace_fields) {
                this.trace_fields = trace_fields;
            }

            public double getDirection() {
                return direction;
            }

            public void setDirection(double direction) {
                this.direction = direction;
            }

            /**
             * Declares no fields or methods, so an instance carries no values. Between two points,
             * only whether trace_fields is null can differ.
             */
            public static class TraceFieldsBean implements Serializable {
            }
        }
    }


}
