/*
 * Server replacement, workbench paths: the listening status and its switch, today's figures
 * counted from the driver's orders finished today and the time spent listening, the driver's data,
 * the notices newest first, the running invitation activities and rush-order campaigns of the
 * driver's area, today's health audit and the pages of the agreements.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.util.ArrayList;
import java.util.List;

class WorkRoutes {

    static String today() {
        return DriverServer.now("yyyy-MM-dd");
    }

    /** Seconds listened today: the stored time plus the running period while listening. */
    static long onlineSeconds(JsonObject driver) {
        long seconds = driver.has("todayOnline") ? driver.get("todayOnline").getAsLong() : 0;
        if (driver.has("listenSince")) seconds += (System.currentTimeMillis() - driver.get("listenSince").getAsLong()) / 1000;
        return seconds;
    }

    static void register(final DriverServer server) {
        server.route(CommonUrl.getListenOrderStatusUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            return DriverServer.ok(driver.has("listenOrderStatus") ? driver.get("listenOrderStatus").getAsInt() : 0);
        });
        server.route(CommonUrl.changeListenOrderStatusUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            int status = call.getInt("listenOrderStatus");
            if (status == 1 && !driver.has("listenSince")) {
                driver.addProperty("listenSince", System.currentTimeMillis());
            } else if (status == 0 && driver.has("listenSince")) {
                driver.addProperty("todayOnline", onlineSeconds(driver));
                driver.remove("listenSince");
            }
            driver.addProperty("listenOrderStatus", status);
            return DriverServer.ok(status == 1 ? "开始听单" : "停止听单", null);
        });
        server.route(CommonUrl.requestTodayDataUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            int count = 0;
            double income = 0;
            for (JsonObject order : RecordRoutes.orders(server, driver.get("driverId").getAsInt(),
                    o -> o.get("orderStatus").getAsInt() == 1 && DriverServer.text(o, "orderFinishTime").startsWith(today()))) {
                count++;
                income += DriverServer.num(order, "driverOrderIncome");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderCnt", count);
            data.addProperty("income", DriverServer.round(income, 2));
            data.addProperty("todayOnline", onlineSeconds(driver));
            data.add("idcardValidEnd", driver.get("idcardValidEnd"));
            data.add("licenceValidClosingDate", driver.get("licenceValidClosingDate"));
            data.addProperty("idcardDateNotice", expired(driver, "idcardValidEnd"));
            data.addProperty("licenceDateNotice", expired(driver, "licenceValidClosingDate"));
            data.add("pvsAuditStatus", driver.get("pvsAuditStatus"));
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestDriverInformationUrl, call -> {
            JsonObject driver = server.driver(call);
            return driver == null ? DriverServer.fail("司机不存在") : DriverServer.ok(driver);
        });
        server.route(CommonUrl.requestNoticeListUrl, call -> {
            List<JsonElement> notices = new ArrayList<>(server.list("notices").asList());
            notices.sort((a, b) -> b.getAsJsonObject().get("createTime").getAsString().compareTo(a.getAsJsonObject().get("createTime").getAsString()));
            return DriverServer.ok(notices);
        });
        server.route(CommonUrl.requestActionListUrl, call -> {
            // The running invitation activities (activityType 1 driver, 2 passenger) and rush-order
            // campaigns (3), each under the id that its page looks up.
            String now = DriverServer.now("yyyy-MM-dd HH:mm:ss");
            JsonArray found = new JsonArray();
            for (String list : new String[]{"inviteActivities", "rushOrders"}) {
                for (JsonElement item : server.list(list)) {
                    JsonObject activity = item.getAsJsonObject();
                    if (!activity.get("province").getAsString().equals(call.get("province")) || !activity.get("city").getAsString().equals(call.get("city"))
                            || activity.get("activityStartTime").getAsString().compareTo(now) > 0 || activity.get("activityFinishTime").getAsString().compareTo(now) < 0) continue;
                    JsonObject row = new JsonObject();
                    row.add("id", activity.get("id"));
                    row.addProperty("activityType", activity.has("inviteType") ? activity.get("inviteType").getAsInt() : 3);
                    for (String field : new String[]{"activityName", "activityDescription", "activityFinishTime"}) row.add(field, activity.get(field));
                    found.add(row);
                }
            }
            return DriverServer.ok(found);
        });
        server.route(CommonUrl.requestHealthStatusUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            JsonObject health = driver.has("health") ? driver.getAsJsonObject("health") : new JsonObject();
            JsonObject data = new JsonObject();
            // An audit from an earlier day no longer counts: the driver has not checked in today (status 3).
            data.addProperty("auditStatus", today().equals(DriverServer.text(health, "date")) ? health.get("auditStatus").getAsInt() : 3);
            data.addProperty("nucleicAcidTesting", DriverServer.text(health, "nucleicAcidTesting"));
            data.addProperty("epidemicEvidence", DriverServer.text(health, "epidemicEvidence"));
            return DriverServer.ok(data);
        });
        server.route(DriverServer.pathOf(CommonUrl.requestWebDetailsUrl), call -> {
            JsonObject law = server.find("laws", "type", call.get("type"));
            return law == null ? DriverServer.page("未找到", "没有这份文件") : DriverServer.page(law.get("title").getAsString(), law.get("content").getAsString());
        });
    }

    /** 1 when the date in the field is before today, else 0. */
    static int expired(JsonObject driver, String field) {
        String date = DriverServer.text(driver, field);
        return !date.isEmpty() && date.compareTo(today()) < 0 ? 1 : 0;
    }
}
