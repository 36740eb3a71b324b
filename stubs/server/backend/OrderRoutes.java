/*
 * The backend stand-in's orders and payments: goods orders (pre-order, create, list, detail, the
 * customer's actions), VIP recharge, payment by wallet balance, after-sales, the wallet (balance,
 * transactions, withdraw) and coupons. Seeded from orders.json; the balance is kept on the user as
 * customer_account, the VIP membership as customer_vip, so the profile shows both.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

class OrderRoutes {

    private final BackendServer server;
    /** Payments begun by payInfo, by id: customer_order_id, channel, amount, paid. */
    private final Map<Integer, JsonObject> payments = new LinkedHashMap<>();
    /** Wallet transactions (customer_id, action_desc, amount, created_at), oldest first. */
    private final List<JsonObject> transactions = new ArrayList<>();
    /** Coupon instances by id (the seed's own objects, which tests read). */
    private final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    /** After-sales requests by id. */
    private final Map<Integer, JsonObject> asses = new LinkedHashMap<>();

    OrderRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("orders.json");
        JsonObject seed = server.seed;
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            JsonObject user = server.users.get(a.getAsJsonObject().get("customer_id").getAsInt());
            JsonObject account = new JsonObject();
            account.add("currency_balance", a.getAsJsonObject().get("currency_balance"));
            user.add("customer_account", account);
        }
        for (JsonElement t : seed.getAsJsonArray("transactions")) {
            transactions.add(t.getAsJsonObject().deepCopy());
        }
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            coupons.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        }
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            server.orders.put(o.getAsJsonObject().get("id").getAsInt(), o.getAsJsonObject().deepCopy());
        }

        // VIP recharge: the items, and an order for the chosen ones.
        server.route("GET", "vipRechargeItem", call -> seed.getAsJsonArray("vipRechargeItems"));
        server.route("POST", "customerOrder/type/VIP_RECHARGE", call -> {
            JsonObject order = newOrder(call, "VIP_RECHARGE");
            BigDecimal price = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonElement e : array(call.body, "customer_order_vip_recharge_items")) {
                JsonObject item = vipItem(e.getAsJsonObject().get("vip_recharge_item_id").getAsInt());
                price = price.add(item.get("price").getAsBigDecimal());
                items.add(item);
            }
            if (items.size() == 0) {
                throw new ApiError(400, "INVALID_PARAM", "请选择会员充值项");
            }
            order.add("customer_order_vip_recharge_items", items);
            return save(order, price, price);
        });

        // Goods orders: the pre-order prices them, the order is created from the same body.
        server.route("POST", "customerOrder/type/GOODS/pre", call -> priced(call, false));
        server.route("POST", "customerOrder/type/GOODS", call -> {
            JsonObject order = priced(call, true);
            int me = call.user().get("id").getAsInt();
            for (JsonElement line : order.getAsJsonArray("customer_order_goods_skus")) {
                JsonObject snap = line.getAsJsonObject().getAsJsonObject("goods_sku");
                JsonObject sku = seedSku(snap.get("id").getAsInt());
                sku.addProperty("stock", sku.get("stock").getAsInt() - line.getAsJsonObject().get("quantity").getAsInt());
                server.cart.values().removeIf(c -> c.get("customer_id").getAsInt() == me
                        && c.get("goods_sku_id").getAsInt() == snap.get("id").getAsInt());
            }
            JsonElement use = order.get("coupon_instance_use_customer_order");
            if (use.isJsonObject()) {
                coupons.get(use.getAsJsonObject().get("coupon_instance_id").getAsInt()).addProperty("status", "USED");
            }
            server.orders.put(order.get("id").getAsInt(), order);
            return answer(order);
        });
        server.route("GET", "customerOrder/type/GOODS/*", call -> answer(own(call, call.pathInt(3))));

        // The customer's orders: by type and status, newest first, and the counts per status.
        server.route("GET", "customerOrder", call -> {
            List<String> types = new ArrayList<>();
            for (String[] param : call.queryList) {
                if (param[0].equals("type[]")) {
                    types.add(param[1]);
                }
            }
            String status = call.query.get("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : mineOf(call)) {
                if ((types.isEmpty() || types.contains(o.get("type").getAsString()))
                        && (status == null || status.isEmpty() || status.equals(o.get("status").getAsString()))) {
                    mine.add(answer(o));
                }
            }
            mine.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).thenComparing(o -> o.get("id").getAsInt()));
            if (!"asc".equals(call.query.get("created_at_order"))) {
                java.util.Collections.reverse(mine);
            }
            return BackendServer.page(mine, call);
        });
        server.route("GET", "user/me/customerOrderStatusCount", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject o : mineOf(call)) {
                String type = call.query.get("type");
                if (type == null || type.equals(o.get("type").getAsString())) {
                    counts.merge(o.get("status").getAsString(), 1, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            counts.forEach((status, count) -> {
                JsonObject c = new JsonObject();
                c.addProperty("status", status);
                c.addProperty("count", count);
                list.add(c);
            });
            return list;
        });
        server.route("PUT", "customerOrder/*/cancel", call -> act(call, "can_cancel", o -> o.addProperty("status", "CLOSED")));
        server.route("PUT", "customerOrder/*/refund", call -> act(call, "can_post_refund", o -> o.addProperty("status", "REFUNDING")));
        server.route("PUT", "customerOrder/*/finish", call -> act(call, "can_confirm_finish", o -> o.addProperty("status", "FINISHED")));
        server.route("PUT", "customerOrder/*/sign", call -> act(call, "can_sign_contract", o -> {
            JsonObject contract = o.getAsJsonObject("worker_serve_contract");
            contract.addProperty("customer_signed", true);
            if (contract.get("worker_signed").getAsBoolean()) {
                o.addProperty("status", "WAIT_SERVE");
            }
        }));
        server.route("DELETE", "customerOrder/*", call -> act(call, "can_delete",
                o -> o.addProperty("deleted_by_customer_at", BackendServer.now())));

        // Payment: payInfo begins a payment of an order; the balance pays it here, Alipay and WeChat
        // get their parameters and answer through their own SDKs.
        server.route("GET", "customerOrderPaymentPre/payInfo", call -> {
            JsonObject order = own(call, Integer.parseInt(call.query.get("customer_order_id")));
            if (!flags(order).get("can_pay").getAsBoolean()) {
                throw new ApiError(400, "ORDER_CANNOT_PAY", "订单当前不能支付");
            }
            BigDecimal unpaid = unpaid(order);
            BigDecimal amount = call.query.containsKey("pay_price") ? money(call.query.get("pay_price")) : unpaid;
            if (amount.signum() <= 0 || amount.compareTo(unpaid) > 0) {
                throw new ApiError(400, "INVALID_PAY_PRICE", "支付金额不正确");
            }
            String channel = call.query.get("channel");
            JsonObject payment = new JsonObject();
            int id = server.nextId();
            payment.addProperty("id", id);
            payment.add("customer_order_id", order.get("id"));
            payment.addProperty("channel", channel);
            payment.addProperty("amount", amount.toPlainString());
            payment.addProperty("paid", false);
            payments.put(id, payment);
            JsonObject answer = new JsonObject();
            switch (channel) {
                case "ACCOUNT":
                    JsonObject info = new JsonObject();
                    info.addProperty("id", id);
                    answer.add("pay_info", info);
                    break;
                case "ALIPAY":
                    // This order string carries no sign or sign_type parameter, unlike the order
                    // strings the Alipay app SDK accepts, which the merchant signs; here it only
                    // echoes the payment id as out_trade_no and the amount as total_amount.
                    answer.addProperty("pay_info", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                            + "&out_trade_no=" + id + "&total_amount=" + amount.toPlainString());
                    break;
                case "WECHAT_APP":
                    JsonObject wechat = new JsonObject();
                    wechat.addProperty("id", id);
                    wechat.addProperty("appid", "WECHAT_APP_ID");
                    wechat.addProperty("partnerid", "1900000000");
                    wechat.addProperty("prepayid", "wx" + id);
                    wechat.addProperty("package", "Sign=WXPay");
                    wechat.addProperty("noncestr", Integer.toHexString(id * 7919));
                    wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // This sign is a hash of the prepay id alone, unlike WeChat Pay's APP payment,
                    // where sign is computed over the other parameters with the merchant's key;
                    // the nonce here also follows from the id, where WeChat Pay asks for a random
                    // string.
                    wechat.addProperty("sign", Integer.toHexString(("wx" + id).hashCode()));
                    answer.add("pay_info", wechat);
                    break;
                default:
                    throw new ApiError(400, "INVALID_CHANNEL", "不支持的支付方式");
            }
            return answer;
        });
        server.route("PUT", "accountPay/*/pay", call -> {
            JsonObject user = call.user();
            JsonObject payment = payments.get(call.pathInt(1));
            if (payment == null || !"ACCOUNT".equals(payment.get("channel").getAsString())
                    || own(call, payment.get("customer_order_id").getAsInt()) == null) {
                throw new ApiError(404, "PAYMENT_NOT_FOUND", "支付单不存在");
            }
            if (payment.get("paid").getAsBoolean()) {
                throw new ApiError(400, "PAYMENT_PAID", "该支付单已支付");
            }
            BigDecimal amount = money(payment.get("amount").getAsString());
            BigDecimal balance = balance(user);
            if (balance.compareTo(amount) < 0) {
                throw new ApiError(400, "BALANCE_NOT_ENOUGH", "余额不足");
            }
            user.getAsJsonObject("customer_account").addProperty("currency_balance", balance.subtract(amount).toPlainString());
            payment.addProperty("paid", true);
            JsonObject order = server.orders.get(payment.get("customer_order_id").getAsInt());
            transaction(user, "支付订单" + order.get("no").getAsString(), amount.negate());
            paid(order, user, amount);
            return new JsonObject();
        });

        // After-sales of a finished goods order.
        server.route("GET", "customerOrderAssReason", call -> {
            List<JsonObject> reasons = new ArrayList<>();
            for (JsonElement r : seed.getAsJsonArray("orderAssReasons")) {
                if (r.getAsJsonObject().get("order_type").getAsString().equals(call.query.get("order_type"))) {
                    reasons.add(r.getAsJsonObject());
                }
            }
            return reasons;
        });
        server.route("POST", "customerOrderAss", call -> {
            JsonObject order = own(call, (int) Double.parseDouble(call.required("customer_order_id")));
            String reason = call.required("reason");
            String assBefore = order.has("ass_before") && !order.get("ass_before").isJsonNull() ? order.get("ass_before").getAsString() : "";
            if (!"FINISHED".equals(order.get("status").getAsString()) || assBefore.compareTo(BackendServer.now()) <= 0) {
                throw new ApiError(400, "ORDER_CANNOT_ASS", "该订单不能申请售后");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : array(call.body, "customer_order_goods_sku_asses")) {
                JsonObject wanted = e.getAsJsonObject();
                JsonObject line = orderLine(order, wanted.get("customer_order_goods_sku_id").getAsInt());
                int quantity = wanted.get("quantity").getAsInt();
                if (quantity < 1 || quantity > line.get("quantity").getAsInt()) {
                    throw new ApiError(400, "INVALID_QUANTITY", "售后数量不正确");
                }
                JsonObject asked = line.deepCopy();
                asked.addProperty("quantity", quantity);
                JsonObject entry = new JsonObject();
                entry.add("customer_order_goods_sku", asked);
                lines.add(entry);
            }
            if (lines.size() == 0) {
                throw new ApiError(400, "INVALID_PARAM", "请选择售后商品");
            }
            JsonArray images = new JsonArray();
            for (JsonElement e : array(call.body, "detail_images")) {
                JsonObject image = new JsonObject();
                String key = e.getAsJsonObject().get("image").getAsString();
                if (!server.files.containsKey(key)) {
                    throw new ApiError(400, "IMAGE_NOT_FOUND", "图片不存在，请重新上传");
                }
                image.addProperty("image", key);
                image.addProperty("image_url", server.fileUrl(key));
                images.add(image);
            }
            JsonObject ass = new JsonObject();
            ass.addProperty("id", server.nextId());
            ass.add("customer_order_id", order.get("id"));
            ass.addProperty("reason", reason);
            ass.addProperty("remark", call.body.has("remark") ? call.body.get("remark").getAsString() : "");
            ass.add("customer_order_goods_sku_asses", lines);
            ass.add("detail_images", images);
            ass.addProperty("created_at", BackendServer.now());
            asses.put(ass.get("id").getAsInt(), ass);
            order.addProperty("status", "ASSING");
            return ass;
        });
        server.route("GET", "customerOrderAss", call -> {
            JsonObject order = own(call, Integer.parseInt(call.query.get("customer_order_id")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ass : asses.values()) {
                if (ass.get("customer_order_id").getAsInt() == order.get("id").getAsInt()) {
                    list.add(ass);
                }
            }
            return list;
        });
        server.route("GET", "customerOrderAss/*", call -> {
            JsonObject ass = asses.get(call.pathInt(1));
            if (ass == null || own(call, ass.get("customer_order_id").getAsInt()) == null) {
                throw new ApiError(404, "ASS_NOT_FOUND", "售后记录不存在");
            }
            return ass;
        });

        // The wallet: transactions, withdrawal and its channel's limits; coupons.
        server.route("GET", "currencyTransaction", call -> {
            int me = call.user().get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : transactions) {
                if (t.get("customer_id").getAsInt() == me) {
                    mine.add(0, t);
                }
            }
            return BackendServer.page(mine, call);
        });
        server.route("GET", "withdrawChannelConfig", call -> channel(call.query.get("channel")));
        server.route("POST", "withdraw", call -> {
            JsonObject user = call.user();
            JsonObject channel = channel(call.required("channel"));
            for (String field : new String[]{"recipient", "id_name", "sms"}) {
                call.required(field);
            }
            server.checkSmsCode(user.get("telephone").getAsString(), call.required("sms"));
            BigDecimal amount = money(call.required("amount"));
            if (amount.compareTo(money(channel.get("amount_min").getAsString())) < 0) {
                throw new ApiError(400, "AMOUNT_TOO_SMALL", "提现金额不能小于" + channel.get("amount_min").getAsString() + "元");
            }
            if (amount.compareTo(money(channel.get("amount_max").getAsString())) > 0) {
                throw new ApiError(400, "AMOUNT_TOO_LARGE", "提现金额不能大于" + channel.get("amount_max").getAsString() + "元");
            }
            BigDecimal balance = balance(user);
            if (amount.compareTo(balance) > 0) {
                throw new ApiError(400, "BALANCE_NOT_ENOUGH", "余额不足");
            }
            user.getAsJsonObject("customer_account").addProperty("currency_balance", balance.subtract(amount).toPlainString());
            transaction(user, "提现", amount.negate());
            return new JsonObject();
        });
        server.route("GET", "couponInstance", call -> {
            int me = call.user().get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : coupons.values()) {
                String status = call.query.get("status");
                String type = call.query.get("type");
                if (c.get("customer_id").getAsInt() == me
                        && (status == null || status.equals(c.get("status").getAsString()))
                        && (type == null || type.equals(c.getAsJsonObject("coupon").get("type").getAsString()))
                        && (!"true".equals(call.query.get("in_time")) || inTime(c))) {
                    mine.add(c);
                }
            }
            return mine;
        });
    }

    /** The signed-in user's order by id, or a 404 answer. */
    private JsonObject own(Call call, int id) {
        JsonObject order = server.orders.get(id);
        if (order == null || order.get("customer_id").getAsInt() != call.user().get("id").getAsInt()
                || order.has("deleted_by_customer_at") && !order.get("deleted_by_customer_at").isJsonNull()) {
            throw new ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
        }
        return order;
    }

    /** The signed-in user's orders, those deleted from the list left out. */
    private List<JsonObject> mineOf(Call call) {
        int me = call.user().get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : server.orders.values()) {
            if (o.get("customer_id").getAsInt() == me
                    && (!o.has("deleted_by_customer_at") || o.get("deleted_by_customer_at").isJsonNull())) {
                mine.add(o);
            }
        }
        return mine;
    }

    /** A customer's action on an order, allowed only where the order offers it. */
    private JsonObject act(Call call, String flag, java.util.function.Consumer<JsonObject> change) {
        JsonObject order = own(call, call.pathInt(1));
        if (!flags(order).get(flag).getAsBoolean()) {
            throw new ApiError(400, "ORDER_ACTION_NOT_ALLOWED", "订单当前状态不能进行该操作");
        }
        change.accept(order);
        return answer(order);
    }

    /** An order as answered: its fields and what the customer can do with it now. */
    static JsonObject answer(JsonObject order) {
        JsonObject copy = order.deepCopy();
        flags(order).entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        return copy;
    }

    /**
     * What the customer may do with an order in its state: a goods or VIP order is paid whole or
     * cancelled while waiting for payment, refunded while waiting for shipment; a service order is
     * paid in parts, cancelled while waiting to be taken, signed while the customer has not, rated
     * and deleted once finished and paid (so the detail offers two actions at most).
     */
    private static JsonObject flags(JsonObject order) {
        String status = order.get("status").getAsString();
        boolean goods = "GOODS".equals(order.get("type").getAsString()) || "VIP_RECHARGE".equals(order.get("type").getAsString());
        JsonObject contract = order.has("worker_serve_contract") && order.get("worker_serve_contract").isJsonObject()
                ? order.getAsJsonObject("worker_serve_contract") : null;
        boolean unpaid = unpaid(order).signum() > 0 && !status.equals("CLOSED");
        JsonObject flags = new JsonObject();
        flags.addProperty("can_pay", goods ? status.equals("WAIT_PAY") : unpaid);
        flags.addProperty("can_cancel", status.equals(goods ? "WAIT_PAY" : "WAIT_TAKEN"));
        flags.addProperty("can_post_refund", goods && status.equals("WAIT_SHIP"));
        flags.addProperty("can_confirm_finish", !goods && status.equals("WAIT_CHECK"));
        flags.addProperty("can_sign_contract", !goods && status.equals("WAIT_SIGN") && contract != null
                && !contract.get("customer_signed").getAsBoolean());
        flags.addProperty("can_post_rate", !goods && status.equals("FINISHED") && !unpaid
                && (!order.has("worker_rate") || order.get("worker_rate").isJsonNull()));
        flags.addProperty("can_delete", !unpaid && (status.equals("FINISHED") || status.equals("CLOSED")));
        return flags;
    }

    /** What is left to pay of an order. */
    private static BigDecimal unpaid(JsonObject order) {
        if (order.has("unpaid_price")) {
            return money(order.get("unpaid_price").getAsString());
        }
        return "WAIT_PAY".equals(order.get("status").getAsString()) ? money(order.get("actual_price").getAsString()) : BigDecimal.ZERO;
    }

    /** A balance payment has come in: the order moves on once all of it is paid. */
    private void paid(JsonObject order, JsonObject user, BigDecimal amount) {
        JsonObject payment = new JsonObject();
        JsonObject pre = new JsonObject();
        pre.addProperty("channel", "ACCOUNT");
        pre.addProperty("channel_desc", "余额支付");
        pre.addProperty("amount", amount.toPlainString());
        payment.add("payment_pre", pre);
        if (!order.has("customer_order_payments")) {
            order.add("customer_order_payments", new JsonArray());
        }
        order.getAsJsonArray("customer_order_payments").add(payment);
        if (order.has("unpaid_price")) {
            order.addProperty("unpaid_price", unpaid(order).subtract(amount).doubleValue());
            return;
        }
        if ("VIP_RECHARGE".equals(order.get("type").getAsString())) {
            order.addProperty("status", "FINISHED");
            int months = 0;
            for (JsonElement item : order.getAsJsonArray("customer_order_vip_recharge_items")) {
                months += item.getAsJsonObject().get("months").getAsInt();
            }
            JsonObject vip = user.has("customer_vip") && user.get("customer_vip").isJsonObject() ? user.getAsJsonObject("customer_vip") : null;
            Calendar expire = Calendar.getInstance();
            if (vip != null && vip.get("expire_date").getAsString().compareTo(BackendServer.now()) > 0) {
                expire.setTime(parse(vip.get("expire_date").getAsString()));
            } else {
                vip = new JsonObject();
                vip.addProperty("created_at", BackendServer.now());
                user.add("customer_vip", vip);
            }
            expire.add(Calendar.MONTH, months);
            vip.addProperty("expire_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expire.getTime()));
        } else {
            order.addProperty("status", "WAIT_SHIP");
        }
    }

    /** A new order of the signed-in user, waiting for payment. */
    private JsonObject newOrder(Call call, String type) {
        JsonObject order = new JsonObject();
        int id = server.nextId();
        order.addProperty("id", id);
        order.addProperty("no", (type.equals("GOODS") ? "G" : "V") + BackendServer.now().replaceAll("\\D", "").substring(0, 8) + id);
        order.addProperty("type", type);
        order.add("customer_id", call.user().get("id"));
        order.addProperty("status", "WAIT_PAY");
        order.addProperty("created_at", BackendServer.now());
        return order;
    }

    private JsonObject save(JsonObject order, BigDecimal total, BigDecimal actual) {
        order.addProperty("total_price", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("actual_price", actual.setScale(2, RoundingMode.HALF_UP).toPlainString());
        server.orders.put(order.get("id").getAsInt(), order);
        return answer(order);
    }

    /**
     * A goods order priced from the body: the SKUs' prices and stock, the freight (free from an
     * amount on), the coupon's discount where the goods reach its threshold. Checked fully only
     * for a real order.
     */
    private JsonObject priced(Call call, boolean create) {
        JsonObject order = newOrder(call, "GOODS");
        BigDecimal goods = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (JsonElement e : array(call.body, "customer_order_goods_skus")) {
            JsonObject wanted = e.getAsJsonObject();
            JsonObject sku = ShopRoutes.sku(server, wanted.get("goods_sku_id").getAsInt());
            int quantity = wanted.get("quantity").getAsInt();
            if (quantity < 1 || quantity > sku.get("stock").getAsInt()) {
                throw new ApiError(400, "STOCK_NOT_ENOUGH", "库存不足");
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", server.nextId());
            line.addProperty("quantity", quantity);
            line.add("goods_sku", sku);
            line.add("goods_sku_snap", sku.deepCopy());
            lines.add(line);
            goods = goods.add(sku.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity)));
        }
        if (lines.size() == 0) {
            throw new ApiError(400, "INVALID_PARAM", "SKU数量不能为0");
        }
        order.add("customer_order_goods_skus", lines);
        if (create && !call.body.has("customer_order_address")) {
            throw new ApiError(400, "INVALID_PARAM", "收货地址不能为空");
        }
        order.add("customer_order_address", call.body.get("customer_order_address"));
        JsonObject freight = server.seed.getAsJsonObject("freight");
        JsonObject wantedDelivery = call.body.has("customer_order_delivery") ? call.body.getAsJsonObject("customer_order_delivery") : new JsonObject();
        if (create && (!wantedDelivery.has("expect_date") || wantedDelivery.get("expect_date").getAsString().isEmpty())) {
            throw new ApiError(400, "INVALID_PARAM", "收货时间不能为空");
        }
        BigDecimal fee = goods.compareTo(money(freight.get("free_from").getAsString())) >= 0 ? BigDecimal.ZERO : money(freight.get("fee").getAsString());
        JsonObject delivery = new JsonObject();
        delivery.addProperty("created_at", order.get("created_at").getAsString());
        delivery.add("type", wantedDelivery.has("type") ? wantedDelivery.get("type") : null);
        delivery.add("type_desc", freight.get("type_desc"));
        delivery.add("expect_date", wantedDelivery.get("expect_date"));
        delivery.addProperty("fee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.add("customer_order_delivery", delivery);
        BigDecimal discount = BigDecimal.ZERO;
        JsonElement use = call.body.get("coupon_instance_use");
        if (use != null && use.isJsonObject()) {
            int couponId = use.getAsJsonObject().get("coupon_instance_id").getAsInt();
            JsonObject coupon = coupons.get(couponId);
            if (coupon == null || coupon.get("customer_id").getAsInt() != call.user().get("id").getAsInt()
                    || !"UNUSED".equals(coupon.get("status").getAsString()) || !inTime(coupon)) {
                throw new ApiError(400, "COUPON_UNUSABLE", "优惠券不可用");
            }
            if (goods.compareTo(money(coupon.getAsJsonObject("coupon").get("full_money").getAsString())) < 0) {
                throw new ApiError(400, "COUPON_UNUSABLE", "未达到优惠券的使用金额");
            }
            discount = money(coupon.getAsJsonObject("coupon").get("money").getAsString());
            JsonObject used = new JsonObject();
            used.addProperty("coupon_instance_id", couponId);
            used.addProperty("money_used", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.add("coupon_instance_use_customer_order", used);
        } else {
            order.add("coupon_instance_use_customer_order", null);
        }
        order.add("remark", call.body.get("remark"));
        order.add("customer_order_payments", new JsonArray());
        order.addProperty("pay_before", later(order.get("created_at").getAsString(), Calendar.MINUTE, 30));
        order.addProperty("ass_before", (String) null);
        BigDecimal actual = goods.add(fee).subtract(discount).max(BigDecimal.ZERO);
        order.addProperty("total_price", goods.add(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("actual_price", actual.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return order;
    }

    /** A SKU as kept in the shop's seed ("goods", each with its "skus"), whose stock an order takes. */
    private JsonObject seedSku(int id) {
        for (JsonElement g : server.seed.getAsJsonArray("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) {
                    return s.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "SKU_NOT_FOUND", "商品不存在");
    }

    private JsonObject vipItem(int id) {
        for (JsonElement item : server.seed.getAsJsonArray("vipRechargeItems")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiError(404, "VIP_ITEM_NOT_FOUND", "会员充值项不存在");
    }

    private static JsonObject orderLine(JsonObject order, int id) {
        for (JsonElement line : order.getAsJsonArray("customer_order_goods_skus")) {
            if (line.getAsJsonObject().get("id").getAsInt() == id) {
                return line.getAsJsonObject();
            }
        }
        throw new ApiError(400, "INVALID_PARAM", "订单中没有该商品");
    }

    private JsonObject channel(String name) {
        JsonObject channel = name == null ? null : server.seed.getAsJsonObject("withdrawChannels").getAsJsonObject(name);
        if (channel == null) {
            throw new ApiError(400, "INVALID_CHANNEL", "不支持的提现方式");
        }
        return channel;
    }

    private void transaction(JsonObject user, String desc, BigDecimal amount) {
        JsonObject t = new JsonObject();
        t.add("customer_id", user.get("id"));
        t.addProperty("action_desc", desc);
        t.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        t.addProperty("created_at", BackendServer.now());
        transactions.add(t);
    }

    private static BigDecimal balance(JsonObject user) {
        return user.has("customer_account") ? money(user.getAsJsonObject("customer_account").get("currency_balance").getAsString()) : BigDecimal.ZERO;
    }

    private static boolean inTime(JsonObject coupon) {
        return coupon.get("expire_date").getAsString().compareTo(BackendServer.now()) > 0;
    }

    private static BigDecimal money(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            throw new ApiError(400, "INVALID_PARAM", "金额不正确");
        }
    }

    private static JsonArray array(JsonObject body, String field) {
        JsonElement e = body.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String later(String time, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time));
        c.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    private static java.util.Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
