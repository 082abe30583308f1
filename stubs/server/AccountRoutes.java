/*
 * Server replacement, account paths: the SMS code (issued at random and printed, since no SMS can
 * be sent) and the login that checks it and answers the driver's audit status; a phone number the
 * server does not know becomes a new driver who has not registered yet (audit status 3).
 * Registration keeps the uploaded document photos by their full addresses and puts the driver's
 * audit to pending; the face check can compare no faces, so it passes an approved driver who sent
 * a face picture and keeps that picture; the driver-info update stores the emergency contact sent.
 */
package server;

import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;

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
        server.route(CommonUrl.requestUploadImageUrl, call -> {
            if (server.driver(call) == null) return DriverServer.fail("司机不存在");
            String file = call.get("file");
            if (file == null || file.isEmpty()) return DriverServer.fail("没有收到图片");
            return DriverServer.ok("上传成功", server.saveFile(file));
        });
        server.route(CommonUrl.requestUploadInformationUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            for (String field : new String[]{"regRegionFirstName", "regRegionSecondName", "regRegionThirdName",
                    "idcardBack", "idcardFront", "drivingLicenceMain", "drivingLicenceSub"}) {
                String value = call.get(field);
                // The photos come as the upload's path and are kept as full addresses, which Glide loads.
                if (value != null && !value.isEmpty()) driver.addProperty(field, value.startsWith("/") ? BaseHuiApp.APP_SERVER_SUO_URL + value : value);
            }
            // A registration (auditType 1) waits for the driver's audit; a renewal only for the documents'.
            driver.addProperty(call.getInt("auditType") == 2 ? "pvsAuditStatus" : "auditStatus", 0);
            return DriverServer.ok("提交成功，请等待审核", null);
        });
        server.route(CommonUrl.requestFaceCompareUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            String face = call.get("signData");
            String refused = driver.get("auditStatus").getAsInt() != 1 ? "司机未通过审核"
                    : face == null || face.isEmpty() ? "没有收到人脸照片" : null;
            if (refused == null) driver.add("facePicture", server.saveFile(face).get("url"));
            JsonObject data = new JsonObject();
            data.addProperty("incorrect", refused == null ? 100 : 0);
            data.addProperty("msg", refused == null ? "人脸比对通过" : refused);
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestEditDriverInfoUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            for (String field : new String[]{"emName", "emTelNumber"}) {
                String value = call.get(field);
                if (value != null && !value.isEmpty()) driver.addProperty(field, value);
            }
            return DriverServer.ok("修改成功", null);
        });
    }
}
