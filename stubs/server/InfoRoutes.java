/*
 * Server replacement, courses, notices, health uploads and the safety pages: the courses of a tab
 * page by page and a course's page, a notice's page, the two health proof pictures and their
 * submission as today's health record of the driver, pending audit.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;

class InfoRoutes {

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestDriverCourseListUrl, call -> {
            JsonArray found = new JsonArray();
            for (JsonElement item : server.list("courses")) {
                if (item.getAsJsonObject().get("type").getAsString().equals(call.get("type"))) found.add(item);
            }
            return DriverServer.rows(call, found.asList());
        });
        server.route(DriverServer.pathOf(CommonUrl.requestCourseDetailsUrl), call -> {
            JsonObject course = server.find("courses", "id", call.get("id"));
            return course == null ? DriverServer.page("未找到", "没有这门课程")
                    : DriverServer.page(course.get("title").getAsString(), "<p>" + course.get("introduction").getAsString() + "</p>" + course.get("details").getAsString());
        });
        server.route(DriverServer.pathOf(CommonUrl.requestNoticeDetailsUrl), call -> {
            JsonObject notice = server.find("notices", "id", call.get("id"));
            return notice == null ? DriverServer.page("未找到", "没有这条公告")
                    : DriverServer.page(notice.get("bulletinTitle").getAsString(), "<p>" + notice.get("createTime").getAsString() + "</p>" + notice.get("bulletinContent").getAsString());
        });
        server.route(CommonUrl.requestHealthNucleicUrl, call -> DriverServer.ok(server.saveFile(call.get("file"))));
        server.route(CommonUrl.requestHealthEpidemicUrl, call -> DriverServer.ok(server.saveFile(call.get("file"))));
        server.route(CommonUrl.requestHealthNATUrl, call -> {
            JsonObject driver = server.driver(call);
            if (driver == null) return DriverServer.fail("司机不存在");
            String nucleic = call.get("nucleic"), epidemic = call.get("epidemic");
            if (nucleic == null || nucleic.isEmpty() || epidemic == null || epidemic.isEmpty()) return DriverServer.fail("证明材料不全");
            JsonObject health = new JsonObject();
            health.addProperty("date", WorkRoutes.today());
            health.addProperty("auditStatus", 0);
            health.addProperty("nucleicAcidTesting", BaseHuiApp.APP_SERVER_SUO_URL + nucleic);
            health.addProperty("epidemicEvidence", BaseHuiApp.APP_SERVER_SUO_URL + epidemic);
            driver.add("health", health);
            return DriverServer.ok("提交成功，等待审核", null);
        });
    }
}
