/*
 * Server replacement, account paths: the SMS code (issued at random and printed, since no SMS can
 * be sent) and the login that checks it and answers the driver's audit status; a phone number the
 * server does not know becomes a new driver who has not registered yet (audit status 3).
 */
package server;

import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.util.Random;

class AccountRoutes {

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestSendMsgCodeUrl, call -> {
            String phone = call.get("phoneNumber");
            if (phone == null || !phone.matches("1\\d{10}")) return DriverServer.fail("手机号码格式不正确");
            String code = String.format("%04d", new Random().nextInt(10000));
            server.smsCodes.put(phone, code);
            System.out.println("[server] SMS code for " + phone + ": " + code);
            return DriverServer.ok("验证码已发送", null);
        });
        server.route(CommonUrl.requestLoginMesUrl, call -> {
            String phone = call.get("account");
            String code = server.smsCodes.get(phone);
            if (code == null || !code.equals(call.get("checkCode"))) return DriverServer.fail("验证码错误");
            server.smsCodes.remove(phone);
            JsonObject driver = server.find("drivers", "telNumber", phone);
            if (driver == null) {
                driver = new JsonObject();
                driver.addProperty("driverId", server.nextId("drivers", "driverId"));
                driver.addProperty("telNumber", phone);
                driver.addProperty("auditStatus", 3);
                server.list("drivers").add(driver);
            }
            JsonObject data = new JsonObject();
            data.add("driverId", driver.get("driverId"));
            data.add("auditStatus", driver.get("auditStatus"));
            data.add("auditReason", driver.get("auditReason"));
            return DriverServer.ok("登录成功", data);
        });
    }
}
