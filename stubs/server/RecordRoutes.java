/*
 * Server replacement, the order centre (the driver's orders of a month, paged), an order's details
 * and the passenger's payment type, order reports with their pictures, this month's cancelled
 * orders, and the rush-order campaigns with their tiers counted from the driver's finished orders.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class RecordRoutes {

    /** The driver's orders, newest first, that pass the filter. */
    static List<JsonObject> orders(DriverServer server, int driverId, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : server.list("orders")) {
            JsonObject order = item.getAsJsonObject();
            if (String.valueOf(driverId).equals(DriverServer.text(order, "driverId")) && filter.test(order)) found.add(order);
        }
        found.sort((a, b) -> time(b).compareTo(time(a)));
        return found;
    }

    /** When the order began: its start, or for an order not started yet its match with the driver. */
    static String time(JsonObject order) {
        String time = DriverServer.text(order, "orderStartTime");
        return time.isEmpty() ? DriverServer.text(order, "driverMatchTime") : time;
    }

    static String month(JsonObject order) {
        String time = time(order);
        return time.length() < 7 ? "" : time.substring(0, 7).replace("-", "");
    }

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestOrderListUrl, call -> {
            List<JsonObject> monthOrders = orders(server, call.getInt("driverId"), o -> month(o).equals(call.get("yearmonth")));
            JsonObject list = DriverServer.rows(call, monthOrders);
            JsonObject data = new JsonObject();
            data.addProperty("monthCnt", monthOrders.size());
            data.addProperty("totalCnt", orders(server, call.getInt("driverId"), o -> true).size());
            data.add("orderList", list);
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestOrderDetailUrl, call -> {
            JsonObject order = server.find("orders", "id", call.getInt("orderId"));
            if (order == null) return DriverServer.fail("订单不存在");
            JsonObject data = order.deepCopy();
            if (!data.has("track")) data.add("track", new JsonArray());
            // An order without a driveType was placed by the passenger for himself.
            if (!data.has("driveType")) data.addProperty("driveType", 1);
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestPaymentTypeUrl, call -> {
            JsonObject order = server.find("orders", "id", call.getInt("orderId"));
            if (order == null) return DriverServer.fail("订单不存在");
            if (DriverServer.num(order, "orderIsPay") == 1) return DriverServer.fail("订单已支付");
            int payType = call.getInt("payType");
            order.addProperty("payType", payType);
            // Paid offline the passenger pays the driver at once; online he pays in his own app.
            if (payType == 2) order.addProperty("orderIsPay", 1);
            return DriverServer.ok("支付方式已修改", null);
        });
        server.route(CommonUrl.requestOrderReportUrl, call -> DriverServer.ok(server.saveFile(call.get("file"))));
        server.route(CommonUrl.requestCommitReportUrl, call -> {
            JsonObject order = server.find("orders", "id", call.getInt("orderId"));
            if (order == null) return DriverServer.fail("订单不存在");
            JsonObject report = call.body.deepCopy();
            report.addProperty("id", server.nextId("reports", "id"));
            report.add("driverId", order.get("driverId"));
            report.addProperty("createTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            server.list("reports").add(report);
            return DriverServer.ok("报备成功", null);
        });
        server.route(CommonUrl.requestCancelOrderListUrl, call -> {
            String now = DriverServer.now("yyyyMM");
            List<JsonObject> cancelled = orders(server, call.getInt("driverId"), o -> o.get("orderStatus").getAsInt() == 2 && month(o).equals(now));
            JsonObject reply = DriverServer.ok(null);
            reply.addProperty("total", cancelled.size());
            reply.add("rows", new Gson().toJsonTree(cancelled));
            return reply;
        });
        server.route(CommonUrl.requestRushOrderListUrl, call -> {
            String now = DriverServer.now("yyyy-MM-dd HH:mm:ss");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : server.list("rushOrders")) {
                JsonObject rush = item.getAsJsonObject();
                boolean ended = rush.get("activityFinishTime").getAsString().compareTo(now) < 0;
                boolean started = rush.get("activityStartTime").getAsString().compareTo(now) <= 0;
                if (rush.get("province").getAsString().equals(call.get("province")) && rush.get("city").getAsString().equals(call.get("city"))
                        && (call.getInt("timeStatus") == 2 ? ended : started && !ended)) {
                    found.add(progress(server, rush, call.getInt("driverId")));
                }
            }
            return DriverServer.rows(call, found);
        });
        server.route(CommonUrl.requestRushOrderDetailsUrl, call -> {
            JsonObject rush = server.find("rushOrders", "id", call.getInt("id"));
            return rush == null ? DriverServer.fail("活动不存在") : DriverServer.ok(progress(server, rush, call.getInt("driverId")));
        });
    }

    /** A campaign with the driver's finished orders in its time, the tiers they reach and the reward earned. */
    static JsonObject progress(DriverServer server, JsonObject rush, int driverId) {
        String start = rush.get("activityStartTime").getAsString();
        String finish = rush.get("activityFinishTime").getAsString();
        List<JsonObject> done = orders(server, driverId, o -> o.get("orderStatus").getAsInt() == 1
                && o.get("orderFinishTime").getAsString().compareTo(start) >= 0 && o.get("orderFinishTime").getAsString().compareTo(finish) <= 0);
        JsonObject data = rush.deepCopy();
        JsonArray tiers = new JsonArray();
        double total = 0, earned = 0;
        int target = 0;
        for (JsonElement item : rush.getAsJsonArray("rankVOList")) {
            JsonObject tier = item.getAsJsonObject().deepCopy();
            int orders = tier.get("activityFinishOrders").getAsInt();
            boolean reached = done.size() >= orders;
            tier.addProperty("getTarget", reached ? 1 : 0);
            total += tier.get("earnMoney").getAsDouble();
            if (reached) earned += tier.get("earnMoney").getAsDouble();
            target = Math.max(target, orders);
            tiers.add(tier);
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : done) {
            JsonObject row = new JsonObject();
            row.add("orderId", order.get("id"));
            row.add("orderStartTime", order.get("orderStartTime"));
            row.add("startName", order.get("startName"));
            row.add("endName", order.get("endName"));
            list.add(row);
        }
        data.add("rankVOList", tiers);
        data.add("orderList", list);
        data.addProperty("activityFinishOrders", target);
        data.addProperty("earnMoney", total);
        data.addProperty("orderNowGet", done.size());
        data.addProperty("orderNowMoneyGet", earned);
        data.addProperty("getTarget", done.size() >= target ? 1 : 0);
        data.add("activityRegionSecondName", rush.get("city"));
        return data;
    }
}
