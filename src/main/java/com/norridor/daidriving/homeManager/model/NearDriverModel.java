/*
 * Reply of the near-drivers request: the drivers around a point, each with its id and position
 * as the server sends them (latitude and longitude as strings).
 */
package com.norridor.daidriving.homeManager.model;

import java.util.List;

public class NearDriverModel {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int driverId;
        private String latitude;
        private String longitude;

        public int getDriverId() {
            return driverId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
