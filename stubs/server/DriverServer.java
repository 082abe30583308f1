/*
 * Replacement for the app's own server, which cannot be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on this machine, at the address of the setting huibase.server, with
 * in-memory state loaded from seed.json. It serves the paths of CommonUrl; each reply is computed
 * from what the app sent and what the state holds, in the JSON shape the app's models read (code
 * 200 is success, msg, data). Pages the app opens by address are plain HTML. The route classes
 * beside this one register the paths of each part of the app.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class DriverServer {

    /** One path: returns a JsonElement for a JSON reply or a String for an HTML page. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** What the app sent: the query parameters and the JSON body. */
    public static class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();

        Call(String path) {
            this.path = path;
        }

        /** A query parameter, or else a body field, as text; null if neither is there. */
        public String get(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public int getInt(String name) {
            String value = get(name);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }
    }

    private final HashMap<String, Route> routes = new HashMap<>();
    /** The server's data, loaded from seed.json and changed by the routes. */
    public final JsonObject state;
    /** Uploaded pictures by name, served under /files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private HttpServer http;

    public DriverServer() {
        // The seed's dates are written as {today}, {lastmonth} and {earliermonth} (the month before;
        // {todaynum} etc. without dashes), so that its orders of the day stay orders of the day.
        Date now = new Date();
        YearMonth lastMonth = YearMonth.now().minusMonths(1);
        String seed = new Scanner(DriverServer.class.getResourceAsStream("seed.json"), "UTF-8").useDelimiter("\\A").next()
                .replace("{today}", new SimpleDateFormat("yyyy-MM-dd").format(now))
                .replace("{todaynum}", new SimpleDateFormat("yyyyMMdd").format(now))
                .replace("{lastmonth}", lastMonth.format(DateTimeFormatter.ofPattern("yyyy-MM")))
                .replace("{lastmonthnum}", lastMonth.format(DateTimeFormatter.ofPattern("yyyyMM")))
                .replace("{earliermonth}", lastMonth.minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM")))
                .replace("{earliermonthnum}", lastMonth.minusMonths(1).format(DateTimeFormatter.ofPattern("yyyyMM")));
        state = JsonParser.parseString(seed).getAsJsonObject();
        AccountRoutes.register(this);
        WorkRoutes.register(this);
        OrderRoutes.register(this);
        RecordRoutes.register(this);
        InfoRoutes.register(this);
        MineRoutes.register(this);
        WalletRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path : "/" + path, route);
    }

    public DriverServer start() throws IOException {
        URI address = URI.create(BaseHuiApp.APP_SERVER_SUO_URL);
        http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange.getRequestURI().getPath());
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) call.query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        int status = 200;
        String type = "application/json;charset=utf-8";
        String text;
        Route route = routes.get(call.path);
        if (route == null && files.containsKey(call.path.substring(call.path.lastIndexOf('/') + 1))) {
            byte[] file = files.get(call.path.substring(call.path.lastIndexOf('/') + 1));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
            return;
        }
        try {
            if (body.size() > 0) call.body = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
            Object reply = route == null ? null : route.handle(call);
            if (route == null) {
                status = 404;
                text = new Gson().toJson(fail("没有这个接口: " + call.path));
            } else if (reply instanceof String) {
                type = "text/html;charset=utf-8";
                text = (String) reply;
            } else {
                text = new Gson().toJson((JsonElement) reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = new Gson().toJson(fail("服务器错误: " + e));
        }
        byte[] bytes = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---- replies and state look-ups shared by the route classes ----

    public static JsonObject ok(String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", new Gson().toJsonTree(data));
        return reply;
    }

    public static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 500);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><div>" + content + "</div></body></html>";
    }

    /** Keeps an uploaded picture (Base64 text, as the app sends it): url is its path, baseUrl its address. */
    public JsonObject saveFile(String base64) {
        String name = "upload" + (files.size() + 1) + ".jpg";
        files.put(name, Base64.getMimeDecoder().decode(base64 == null ? "" : base64));
        JsonObject data = new JsonObject();
        data.addProperty("url", "/files/" + name);
        data.addProperty("baseUrl", BaseHuiApp.APP_SERVER_SUO_URL + "/files/" + name);
        return data;
    }

    /** A list reply: the total and the rows of the page (pageNum from 1, pageSize) the call asks for. */
    public static JsonObject rows(Call call, List<? extends JsonElement> items) {
        JsonObject reply = ok(null);
        reply.addProperty("total", items.size());
        reply.add("rows", pageOf(call, items));
        return reply;
    }

    /** The rows of the page the call asks for; every item when it asks no page size. */
    public static JsonArray pageOf(Call call, List<? extends JsonElement> items) {
        int size = call.getInt("pageSize"), from = (Math.max(call.getInt("pageNum"), 1) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            if (size < 1 || (i >= from && i < from + size)) rows.add(items.get(i));
        }
        return rows;
    }

    public static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    public static double round(double value, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(value * scale) / scale;
    }

    /** The path of a full address, with or without a query (e.g. ".../getDriverLaw?type="). */
    public static String pathOf(String address) {
        return URI.create(address.contains("?") ? address.substring(0, address.indexOf('?')) : address).getPath();
    }

    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The first item of a state list whose field has the value (compared as text), or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonElement item : list(list)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return item.getAsJsonObject();
        }
        return null;
    }

    /** A field as text; "" when the object does not have it. */
    public static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A field as a number; 0 when the object does not have it. */
    public static double num(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** The driver named by the call's driverId. */
    public JsonObject driver(Call call) {
        return find("drivers", "driverId", call.getInt("driverId"));
    }

    /** The next free id of a state list, by its id field. */
    public int nextId(String list, String field) {
        int max = 0;
        for (JsonElement item : list(list)) max = Math.max(max, item.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }
}
