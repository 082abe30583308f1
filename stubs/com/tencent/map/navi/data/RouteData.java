/*
 * Stand-in for the Tencent navigation SDK's RouteData. Plain stand-in: the Tencent navigation SDK
 * is served by no registry, and it computes no road route. The only route it makes is the straight
 * line between the two points: two route points, the great-circle (haversine) distance in metres,
 * and no traffic data (an empty traffic list).
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    private final ArrayList<LatLng> routePoints = new ArrayList<>();
    private final ArrayList<Integer> trafficIndexList = new ArrayList<>();
    private final int distance;

    /** The straight line from one point to the other. */
    public RouteData(NaviPoi from, NaviPoi to) {
        routePoints.add(new LatLng(from.getLatitude(), from.getLongitude()));
        routePoints.add(new LatLng(to.getLatitude(), to.getLongitude()));
        double p1 = Math.toRadians(from.getLatitude()), p2 = Math.toRadians(to.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.pow(Math.sin(dp / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        distance = (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    public ArrayList<LatLng> getRoutePoints() {
        return routePoints;
    }

    /** Flat triples of traffic code, from index and to index; empty here. */
    public ArrayList<Integer> getTrafficIndexList() {
        return trafficIndexList;
    }
}
