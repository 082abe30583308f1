/*
 * Server replacement, orders a listening driver receives and runs through their stages: an order
 * waiting for a driver (driverId 0) in the driver's city goes to the first listening driver who
 * asks; driver arrived, passenger arrived, waiting and finished are stored on the order. The fare
 * of a finished order is the start price, the mileage fee for the trip past the start mileage (the
 * straight line from start to end, as the route stand-in draws it) and the fee of each started
 * minute of waiting. Also the drivers online near a point and the page of a
 * trip shared with others.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.net.URI;

class OrderRoutes {

    /** The driver's share of the fare, the price of a kilometre past the start mileage and of a minute of waiting, as in the seed's orders. */
    static final double INCOME_SHARE = 0.8, KM_PRICE = 3, WAIT_MINUTE_PRICE = 1;

    /** Kilometres between two points (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dp = Math.toRadians(lat2 - lat1), dl = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** The order of the call's orderId while it is under way (status 0), or null. */
    static JsonObject running(DriverServer server, DriverServer.Call call) {
        JsonObject order = server.find("orders", "id", call.getInt("orderId"));
        return order != null && order.get("orderStatus").getAsInt() == 0 ? order : null;
    }

    /** Closes a running wait: its seconds join the order's waiting time (orderWaitDuration, in seconds). */
    static void endWait(JsonObject order) {
        if (!order.has("waitSince")) return;
        long seconds = (long) DriverServer.num(order, "orderWaitDuration") + (System.currentTimeMillis() - order.remove("waitSince").getAsLong()) / 1000;
        order.addProperty("orderWaitDuration", seconds);
        order.addProperty("orderIsWait", 0);
    }

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestListenOrderUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            JsonObject found = null;
            for (JsonElement item : server.list("orders")) {
                JsonObject order = item.getAsJsonObject();
                if (order.get("orderStatus").getAsInt() != 0) continue;
                if (order.get("driverId").getAsInt() == driver.get("driverId").getAsInt()) return DriverServer.ok(order);
                if (found == null && order.get("driverId").getAsInt() == 0 && DriverServer.num(driver, "listenOrderStatus") == 1
                        && order.get("regionSecondName").getAsString().equals(DriverServer.text(driver, "regRegionSecondName"))) found = order;
            }
            if (found != null) {
                found.add("driverId", driver.get("driverId"));
                found.addProperty("driverMatchTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            }
            return DriverServer.ok(found);
        });
        server.route(CommonUrl.requestListenOrderDetailsUrl, call -> {
            JsonObject order = server.find("orders", "id", call.getInt("orderId"));
            if (order == null || order.get("driverId").getAsInt() != call.getInt("driverId")) return DriverServer.fail("订单不存在");
            return DriverServer.ok(order);
        });
        server.route(CommonUrl.requestDriverArrivedStartUrl, call -> {
            JsonObject order = running(server, call);
            if (order == null || order.get("driverId").getAsInt() != call.getInt("driverId")) return DriverServer.fail("订单不可操作");
            order.addProperty("driveIsarrive", 1);
            order.addProperty("driveArriveTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            return DriverServer.ok("已到达乘客位置", null);
        });
        server.route(CommonUrl.requestCustomerArrivedStartUrl, call -> {
            JsonObject order = running(server, call);
            if (order == null || order.get("passengerId").getAsInt() != call.getInt("passengerId")) return DriverServer.fail("订单不可操作");
            if (DriverServer.num(order, "driveIsarrive") != 1) return DriverServer.fail("司机尚未到达乘客位置");
            order.addProperty("passengerIsarrive", 1);
            order.addProperty("passengerArriveTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            order.addProperty("orderStartTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            order.addProperty("tripSince", System.currentTimeMillis());
            return DriverServer.ok("行程开始", null);
        });
        server.route(CommonUrl.requestWaitStatusUrl, call -> {
            JsonObject order = running(server, call);
            if (order == null || DriverServer.num(order, "passengerIsarrive") != 1) return DriverServer.fail("行程未开始");
            if (call.getInt("waitStatus") == 1 && !order.has("waitSince")) {
                order.addProperty("waitSince", System.currentTimeMillis());
                order.addProperty("waitTimes", (int) DriverServer.num(order, "waitTimes") + 1);
                order.addProperty("orderIsWait", 1);
            } else if (call.getInt("waitStatus") == 0) {
                endWait(order);
            }
            return DriverServer.ok(null);
        });
        server.route(CommonUrl.requestFinishOrderUrl, call -> {
            JsonObject order = running(server, call);
            if (order == null || DriverServer.num(order, "passengerIsarrive") != 1) return DriverServer.fail("没有行程轨迹");
            endWait(order);
            double mileage = DriverServer.round(km(DriverServer.num(order, "startLatitude"), DriverServer.num(order, "startLongitude"), DriverServer.num(order, "endLatitude"), DriverServer.num(order, "endLongitude")), 1);
            double innerMile = DriverServer.round(Math.max(0, mileage - DriverServer.num(order, "startMile")), 1);
            double milePrice = DriverServer.round(innerMile * KM_PRICE, 2);
            double waitPrice = Math.ceil(DriverServer.num(order, "orderWaitDuration") / 60) * WAIT_MINUTE_PRICE;
            double price = DriverServer.round(DriverServer.num(order, "startPrice") + milePrice + waitPrice, 2);
            JsonArray track = new JsonArray();
            for (String end : new String[]{"start", "end"}) {
                JsonObject point = new JsonObject();
                point.add("lat", order.get(end + "Latitude"));
                point.add("lng", order.get(end + "Longitude"));
                track.add(point);
            }
            order.addProperty("mileage", mileage);
            order.addProperty("innerMile", innerMile);
            order.addProperty("milePrice", milePrice);
            order.addProperty("waitPrice", waitPrice);
            order.addProperty("price", price);
            order.addProperty("driverOrderIncome", DriverServer.round(price * INCOME_SHARE, 2));
            order.addProperty("orderDuration", (System.currentTimeMillis() - order.remove("tripSince").getAsLong() + 59999) / 60000);
            order.addProperty("orderFinishTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            order.add("track", track);
            order.addProperty("orderStatus", 1);
            return DriverServer.ok("订单已完成", null);
        });
        server.route(CommonUrl.requestGetNearDriverUrl, call -> {
            JsonArray near = new JsonArray();
            for (JsonElement item : server.list("onlineDrivers")) {
                JsonObject driver = item.getAsJsonObject();
                if (km(Double.parseDouble(call.get("latitude")), Double.parseDouble(call.get("longitude")),
                        DriverServer.num(driver, "latitude"), DriverServer.num(driver, "longitude")) <= 5) near.add(driver);
            }
            return DriverServer.ok(near);
        });
        server.route(URI.create(CommonUrl.requestOrderJourneyUrl).getPath(), call -> {
            JsonObject order = server.find("orders", "id", call.getInt("orderId"));
            if (order == null) return DriverServer.page("行程分享", "没有这个行程");
            String stage = order.get("orderStatus").getAsInt() == 1 ? "已到达" : DriverServer.num(order, "passengerIsarrive") == 1 ? "行程中" : "司机正在赶来";
            return DriverServer.page("行程分享", order.get("startName").getAsString() + " → " + order.get("endName").getAsString()
                    + "<br>" + stage + "<br>司机位置: " + call.get("latitude") + ", " + call.get("longitude"));
        });
    }
}
