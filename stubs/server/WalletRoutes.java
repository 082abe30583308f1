/*
 * Server replacement, wallet paths. A driver's money follows from the state: each finished, paid
 * order is an income (payType 1 online, 2 cash, which the driver took in hand). Online incomes are
 * settling on the day of the order and withdrawable from the next day; withdrawals that did not
 * fail take from the withdrawable balance and paid top-ups add to it. A withdrawal must be covered
 * by that balance and goes to the driver's bound Alipay account; a top-up is an Alipay order that
 * stays unpaid until paid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norridor.daidriving.Utils.CommonUrl;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class WalletRoutes {

    static void register(final DriverServer server) {
        server.route(CommonUrl.requestWalletInformationUrl, call -> {
            int driverId = call.getInt("driverId");
            double wait = 0;
            for (JsonObject row : settling(server, driverId)) wait += DriverServer.num(row, "incomeMoney");
            JsonObject data = new JsonObject();
            data.addProperty("walletBalanceGet", balance(changes(server, driverId)));
            data.addProperty("walletBalanceWait", DriverServer.round(wait, 2));
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestIncomeRecordUrl, call -> {
            int type = call.getInt("incomeOrderType");
            String month = call.get("yearmonth");
            month = month.substring(0, 4) + "-" + month.substring(4);
            List<JsonObject> rows = new ArrayList<>();
            double income = 0;
            for (JsonObject order : incomes(server, call.getInt("driverId"))) {
                if (order.get("orderFinishTime").getAsString().startsWith(month) && (type == 0 || order.get("payType").getAsInt() == type)) {
                    income += DriverServer.num(order, "driverOrderIncome");
                    rows.add(row("orderStartName", order.get("startName").getAsString(), order));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("income", DriverServer.round(income, 2));
            data.add("incomeListVO", DriverServer.rows(call, rows));
            return DriverServer.ok(data);
        });
        server.route(CommonUrl.requestBalanceRecordUrl, call -> DriverServer.rows(call, changes(server, call.getInt("driverId"))));
        server.route(CommonUrl.requestBalanceListUrl, call -> DriverServer.rows(call, settling(server, call.getInt("driverId"))));
        server.route(CommonUrl.requestUpdateAlipayInfoUrl, call -> {
            int driverId = call.getInt("driverId");
            JsonObject wallet = server.find("wallets", "driverId", driverId);
            if (wallet == null) {
                server.list("wallets").add(wallet = new JsonObject());
                wallet.addProperty("driverId", driverId);
            }
            wallet.addProperty("alipayAccount", call.get("alipayAccount"));
            wallet.addProperty("alipayName", call.get("alipayName"));
            return DriverServer.ok("修改成功", null);
        });
        server.route(CommonUrl.requestAddWithDrawInfoUrl, call -> {
            int driverId = call.getInt("driverId");
            JsonObject wallet = server.find("wallets", "driverId", driverId);
            double money = Double.parseDouble(call.get("money"));
            if (wallet == null || !wallet.has("alipayAccount")) return DriverServer.fail("请先绑定支付宝账户");
            if (money <= 0) return DriverServer.fail("提现金额不正确");
            if (money > balance(changes(server, driverId))) return DriverServer.fail("可提现余额不足");
            String now = DriverServer.now("yyyy-MM-dd HH:mm:ss");
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("id", server.nextId("withdrawals", "id"));
            withdrawal.addProperty("driverId", driverId);
            withdrawal.addProperty("withdrawMoney", money);
            withdrawal.addProperty("withdrawSuccess", 1);
            withdrawal.addProperty("withdrawCommitTime", now);
            withdrawal.addProperty("withdrawGetTime", now);
            withdrawal.addProperty("serialNumber", "TX" + DriverServer.now("yyyyMMddHHmmss") + withdrawal.get("id"));
            withdrawal.add("alipayAccount", wallet.get("alipayAccount"));
            server.list("withdrawals").add(withdrawal);
            return DriverServer.ok("提现成功", null);
        });
        server.route(CommonUrl.requestWithDrawRecordUrl, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement item : server.list("withdrawals")) {
                if (item.getAsJsonObject().get("driverId").getAsInt() == call.getInt("driverId")) rows.add(item.getAsJsonObject());
            }
            rows.sort((a, b) -> b.get("withdrawCommitTime").getAsString().compareTo(a.get("withdrawCommitTime").getAsString()));
            return DriverServer.rows(call, rows);
        });
        server.route(CommonUrl.requestWithDrawDetailUrl, call -> {
            JsonObject withdrawal = server.find("withdrawals", "id", call.getInt("id"));
            return withdrawal == null ? DriverServer.fail("提现记录不存在") : DriverServer.ok(withdrawal);
        });
        server.route(CommonUrl.requestTopupAlipayUrl, call -> {
            double money = Double.parseDouble(call.get("topUpMoney"));
            if (money <= 0) return DriverServer.fail("充值金额不正确");
            JsonObject topup = new JsonObject();
            topup.addProperty("id", server.nextId("topups", "id"));
            topup.addProperty("driverId", call.getInt("driverId"));
            topup.addProperty("topUpMoney", money);
            topup.addProperty("orderNo", "CZ" + DriverServer.now("yyyyMMddHHmmss") + topup.get("id"));
            topup.addProperty("payStatus", 0);
            topup.addProperty("createTime", DriverServer.now("yyyy-MM-dd HH:mm:ss"));
            server.list("topups").add(topup);
            // The reply's msg is the order string the app hands to the Alipay SDK (not signed here).
            String biz = "{\"out_trade_no\":\"" + topup.get("orderNo").getAsString() + "\",\"total_amount\":\"" + money
                    + "\",\"subject\":\"司机账户充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            return DriverServer.ok("method=alipay.trade.app.pay&charset=utf-8&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&timestamp=" + URLEncoder.encode(topup.get("createTime").getAsString(), "UTF-8"), null);
        });
    }

    /** The driver's finished and paid orders. */
    static List<JsonObject> incomes(DriverServer server, int driverId) {
        return RecordRoutes.orders(server, driverId, o -> o.get("orderStatus").getAsInt() == 1 && DriverServer.num(o, "orderIsPay") == 1);
    }

    static boolean settled(JsonObject order) {
        return order.get("orderFinishTime").getAsString().compareTo(WorkRoutes.today()) < 0;
    }

    /** The online incomes still settling, newest first (incomeType 1, order income). */
    static List<JsonObject> settling(DriverServer server, int driverId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : incomes(server, driverId)) {
            if (order.get("payType").getAsInt() == 1 && !settled(order)) rows.add(row("incomeType", 1, order));
        }
        return rows;
    }

    /** Changes of the withdrawable balance, newest first: changeType 3 order, 1 withdrawal, 2 top-up; changeStatus 2 is an outflow. */
    static List<JsonObject> changes(DriverServer server, int driverId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : incomes(server, driverId)) {
            if (order.get("payType").getAsInt() == 1 && settled(order)) rows.add(change(3, 1, order, "orderFinishTime", "driverOrderIncome"));
        }
        for (JsonElement item : server.list("withdrawals")) {
            JsonObject w = item.getAsJsonObject();
            if (w.get("driverId").getAsInt() == driverId && w.get("withdrawSuccess").getAsInt() == 1) rows.add(change(1, 2, w, "withdrawCommitTime", "withdrawMoney"));
        }
        for (JsonElement item : server.list("topups")) {
            JsonObject t = item.getAsJsonObject();
            if (t.get("driverId").getAsInt() == driverId && t.get("payStatus").getAsInt() == 1) rows.add(change(2, 1, t, "createTime", "topUpMoney"));
        }
        rows.sort((a, b) -> b.get("occurTime").getAsString().compareTo(a.get("occurTime").getAsString()));
        return rows;
    }

    static JsonObject change(int type, int status, JsonObject from, String time, String money) {
        JsonObject row = new JsonObject();
        row.addProperty("changeType", type);
        row.addProperty("changeStatus", status);
        row.add("occurTime", from.get(time));
        row.add("changeMoney", from.get(money));
        return row;
    }

    /** An income row: the given field, and the order's finish time and income. */
    static JsonObject row(String field, Object value, JsonObject order) {
        JsonObject row = new JsonObject();
        row.add(field, new Gson().toJsonTree(value));
        row.add("incomeOccurTime", order.get("orderFinishTime"));
        row.add("incomeMoney", order.get("driverOrderIncome"));
        return row;
    }

    static double balance(List<JsonObject> changes) {
        double sum = 0;
        for (JsonObject c : changes) sum += (c.get("changeStatus").getAsInt() == 2 ? -1 : 1) * DriverServer.num(c, "changeMoney");
        return DriverServer.round(sum, 2);
    }
}
