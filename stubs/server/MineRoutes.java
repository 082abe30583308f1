/*
 * Server replacement, the personal centre, personal data, phone change, account deletion, honours, invitations and rules.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

class MineRoutes {

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestUserInformationUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            JsonObject glory = glory(server, driver);
            int records = 0;
            for (String name : new String[]{"driverLongMile", "driverExpensivePrice"}) {
                if (glory.getAsJsonObject(name).has("orderId")) records++;
            }
            JsonObject data = new JsonObject();
            data.add("driverName", driver.get("driverName"));
            data.addProperty("recordCnt", records);
            data.addProperty("walletBalanceGet", WalletRoutes.balance(WalletRoutes.changes(server, driver.get("driverId").getAsInt())));
            data.addProperty("orderCnt", finished(server, driver).size());
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestEditDriverPhoneUrl, call -> {
            JsonObject driver = server.driver(call);
            String phone = call.get("telNumber");
            String code = server.smsCodes.get(phone);
            if (driver == null) return DriverServer.fail("司机不存在");
            if (code == null || !code.equals(call.get("checkCode"))) return DriverServer.fail("验证码错误");
            if (server.find("drivers", "telNumber", phone) != null) return DriverServer.fail("该手机号已被使用");
            server.smsCodes.remove(phone);
            driver.addProperty("telNumber", phone);
            return DriverServer.ok("手机号修改成功", null);
        });
        server.route(CommonUrl.requestCancelUserUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            server.list("drivers").remove(driver);
            return DriverServer.ok("账号已注销", null);
        });
        server.route(CommonUrl.requestDriverGloryUrl, call -> {
            JsonObject driver = server.driver(call);
            return driver == null ? DriverServer.fail("司机不存在") : DriverServer.ok(glory(server, driver));
        });
        server.route(CommonUrl.requestInviteDriverListUrl, call -> inviteList(server, call, 1));
        server.route(CommonUrl.requestInvitePassengerListUrl, call -> inviteList(server, call, 2));
        server.route(DriverServer.pathOf(CommonUrl.requestInviteDriverInfoUrl), call -> invitePage(server, call));
        server.route(DriverServer.pathOf(CommonUrl.requestInvitePassengerInfoUrl), call -> invitePage(server, call));
        server.route(CommonUrl.requestCreateWXqrcodeUrl, call -> {
            String phone = call.get("phonenumber");
            if (server.find("drivers", "telNumber", phone) == null) return DriverServer.fail("司机不存在");
            // WeChat's mini-program code comes only from WeChat's server: a picture of the phone's
            // digits as bars stands in for it.
            BufferedImage image = new BufferedImage(330, 330, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 330; x++) {
                for (int y = 0; y < 330; y++) {
                    boolean dark = x / 30 < phone.length() && (phone.charAt(x / 30) - '0') * 33 > y;
                    image.setRGB(x, y, dark ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return DriverServer.ok(server.saveFile(Base64.getEncoder().encodeToString(png.toByteArray())).get("baseUrl").getAsString(), null);
        });
        server.route(DriverServer.pathOf(CommonUrl.requestInviteDriverUrl), call -> {
            JsonObject driver = server.find("drivers", "telNumber", call.get("inviteCode"));
            if (driver == null) return DriverServer.page("邀请", "邀请码无效");
            StringBuilder html = new StringBuilder("<p>" + driver.get("driverName").getAsString() + "师傅邀请您加入代驾司机，邀请码 "
                    + call.get("inviteCode") + "</p>");
            for (JsonObject activity : inviteActivities(server, 1, DriverServer.text(driver, "regRegionFirstName"),
                    DriverServer.text(driver, "regRegionSecondName"), DriverServer.text(driver, "regRegionThirdName"))) {
                html.append("<p>").append(DriverServer.text(activity, "activityName")).append("：").append(DriverServer.text(activity, "activityDescription")).append("</p>");
            }
            return DriverServer.page("司机邀请", html.toString());
        });
        server.route(CommonUrl.requestRuleListUrl, call -> {
            JsonArray rules = new JsonArray();
            for (JsonElement item : server.list("rules")) {
                JsonObject rule = new JsonObject();
                rule.add("id", item.getAsJsonObject().get("id"));
                rule.add("title", item.getAsJsonObject().get("title"));
                rules.add(rule);
            }
            return DriverServer.ok(rules);
        });
        server.route(DriverServer.pathOf(CommonUrl.requestRuleDetailsUrl), call -> {
            JsonObject rule = server.find("rules", "id", call.get("id"));
            return rule == null ? DriverServer.page("未找到", "没有这条规则") : DriverServer.page(DriverServer.text(rule, "title"), DriverServer.text(rule, "content"));
        });
    }

    /** The driver's finished orders. */
    static List<JsonObject> finished(DriverServer server, JsonObject driver) {
        return RecordRoutes.orders(server, driver.get("driverId").getAsInt(), o -> o.get("orderStatus").getAsInt() == 1);
    }

    /** The longest trip and the dearest order among the driver's finished orders (empty records when none). */
    static JsonObject glory(DriverServer server, JsonObject driver) {
        JsonObject data = new JsonObject();
        String[][] records = {{"driverLongMile", "mileage"}, {"driverExpensivePrice", "price"}};
        for (String[] record : records) {
            JsonObject best = null;
            for (JsonObject order : finished(server, driver)) {
                if (best == null || order.get(record[1]).getAsDouble() > best.get(record[1]).getAsDouble()) best = order;
            }
            JsonObject bean = new JsonObject();
            if (best != null) {
                bean.add("orderId", best.get("id"));
                bean.add(record[1], best.get(record[1]));
                bean.add("startName", best.get("startName"));
                bean.add("endName", best.get("endName"));
            }
            data.add(record[0], bean);
        }
        return data;
    }

    /** Invitation activities of a kind (1 driver, 2 passenger) for an area; an activity without a district covers its city. */
    static List<JsonObject> inviteActivities(DriverServer server, int kind, String province, String city, String district) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : server.list("inviteActivities")) {
            JsonObject activity = item.getAsJsonObject();
            if (activity.get("inviteType").getAsInt() == kind && DriverServer.text(activity, "province").equals(province) && DriverServer.text(activity, "city").equals(city)
                    && (DriverServer.text(activity, "district").isEmpty() || DriverServer.text(activity, "district").equals(district))) found.add(activity);
        }
        return found;
    }

    /** One page (pageNum, pageSize) of the activities of the area the app sends, in rows with their total. */
    static JsonObject inviteList(DriverServer server, DriverServer.Call call, int kind) {
        List<JsonObject> found = inviteActivities(server, kind, call.get("province"), call.get("city"), call.get("district"));
        String now = DriverServer.now("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : found) {
            JsonObject row = activity.deepCopy();
            row.addProperty("timeStatus", now.compareTo(DriverServer.text(activity, "activityStartTime")) < 0 ? 0
                    : now.compareTo(DriverServer.text(activity, "activityFinishTime")) > 0 ? 2 : 1);
            rows.add(row);
        }
        return DriverServer.rows(call, rows);
    }

    /** An invitation activity's page: its terms and the people the driver invited under it. */
    static String invitePage(DriverServer server, DriverServer.Call call) {
        JsonObject activity = server.find("inviteActivities", "id", call.get("id"));
        if (activity == null) return DriverServer.page("未找到", "没有这个活动");
        StringBuilder html = new StringBuilder("<p>" + DriverServer.text(activity, "activityDescription") + "</p><p>活动时间："
                + DriverServer.text(activity, "activityStartTime") + " 至 " + DriverServer.text(activity, "activityFinishTime") + "</p><p>我的邀请：</p>");
        int count = 0;
        for (JsonElement item : server.list("invitations")) {
            JsonObject invitation = item.getAsJsonObject();
            if (DriverServer.text(invitation, "activityId").equals(call.get("id")) && DriverServer.text(invitation, "driverId").equals(call.get("driverId"))) {
                html.append("<p>").append(DriverServer.text(invitation, "name")).append(" ").append(DriverServer.text(invitation, "time")).append("</p>");
                count++;
            }
        }
        return DriverServer.page(DriverServer.text(activity, "activityName"), html.append("<p>共邀请").append(count).append("人</p>").toString());
    }
}
