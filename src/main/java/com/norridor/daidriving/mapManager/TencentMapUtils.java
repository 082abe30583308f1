/*
 * Geographic and marker helpers for map screens. getDistance returns the great-circle distance in
 * kilometres between two latitude/longitude pairs using the haversine formula. getMarkerBitMap
 * decodes a drawable resource and scales it to a 50 by 50 pixel bitmap for use as a marker.
 */
package com.norridor.daidriving.mapManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * TencentMapUtils
 * desc:   腾讯地图工具类
 */
public class TencentMapUtils {

    //地球半径（千米）
    private static double EARTH_RADIUS = 6378.137;

    /**
     * 计算两点之间的直线距离，单位：千米
     *
     * @param lat1 point1 纬度：double
     * @param lng1 point1 经度：double
     * @param lat2 point2 纬度：double
     * @param lng2 point2 经度：double
     * @return 两点之间的直线距离
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = rad(lng1) - rad(lng2);
        // Haversine formula: dLat and dLng are the latitude and longitude differences in radians, and
        // the result is the central angle, which is then multiplied by the radius in kilometres.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2)));
        distance = distance * EARTH_RADIUS;
        // Rounds to four decimal places: 1.23456 km becomes 12345.6, rounds to 12346, and is
        // returned as 1.2346.
        distance = Math.round(distance * 10000) / 10000.0;
        return distance;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    public static Bitmap getMarkerBitMap(Context mContext, int resId) {
        Bitmap srcMap = BitmapFactory.decodeResource(mContext.getResources(), resId);
        int bitMapWidth = srcMap.getWidth();
        int bitMapHeight = srcMap.getHeight();
        float bitMapDefaultSize = 50;
        // Width and height scale independently, so the aspect ratio is not kept: a 100x200 source
        // scales by 0.5 and 0.25 and comes out 50x50.
        float scaleWidth = bitMapDefaultSize / bitMapWidth;
        float scaleHeight = bitMapDefaultSize / bitMapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(srcMap, 0, 0, bitMapWidth, bitMapHeight, matrix, true);
    }
}
