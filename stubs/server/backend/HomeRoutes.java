/*
 * The backend stand-in's home page and house services: craftsmen and their services, the fixed
 * images, the service fees by district, and the customer's worker service orders (kept in
 * server.orders, where the craftsman's side finds them). Seed data in home.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class HomeRoutes {

    private final BackendServer server;

    HomeRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("home.json");

        // Craftsmen: by skill, serve district and name, ten a page; one craftsman; their services.
        server.route("GET", "worker", call -> {
            List<JsonObject> found = new ArrayList<>();
            String skill = call.query.get("worker_skill_id");
            String district = call.query.get("district_id");
            String keyword = call.query.get("keyword");
            for (JsonElement e : server.seed.getAsJsonArray("workers")) {
                JsonObject worker = e.getAsJsonObject();
                boolean keep = skill == null || worker.getAsJsonArray("worker_skill_ids").contains(new JsonPrimitive(Integer.parseInt(skill)));
                keep &= district == null || servesIn(worker, Integer.parseInt(district));
                keep &= keyword == null || worker.getAsJsonObject("worker_identify_pub").get("id_name").getAsString().contains(keyword);
                if (keep) {
                    found.add(worker);
                }
            }
            return BackendServer.page(found, call);
        });
        server.route("GET", "worker/*", call -> worker(call.pathInt(1)));
        server.route("GET", "workerService", call -> {
            List<JsonObject> services = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("workerServices")) {
                if (e.getAsJsonObject().get("worker_id").getAsString().equals(call.query.get("worker_id"))) {
                    services.add(e.getAsJsonObject());
                }
            }
            return services;
        });
        server.route("GET", "workerService/*", call -> workerService(call.pathInt(1)));

        // The fixed images of the service pages, by position.
        server.route("GET", "fixedImage", call -> {
            for (JsonElement e : server.seed.getAsJsonArray("fixedImages")) {
                if (e.getAsJsonObject().get("position").getAsString().equals(call.query.get("position"))) {
                    return e.getAsJsonObject();
                }
            }
            throw new BackendServer.ApiError(404, "FIXED_IMAGE_NOT_FOUND", "图片不存在");
        });

        // House services: the decoration quote, maintenance, manager and layout applications.
        server.route("POST", "houseQuote", call -> {
            JsonObject customer = call.user();
            call.required("district_id");
            double area = Double.parseDouble(call.required("area"));
            if (area <= 0 || area > 10000) {
                throw new BackendServer.ApiError(400, "INVALID_AREA", "房屋面积须在0到10000㎡之间");
            }
            JsonObject quote = new JsonObject();
            quote.add("customer_id", customer.get("id"));
            quote.addProperty("area", area);
            for (java.util.Map.Entry<String, JsonElement> price : server.seed.getAsJsonObject("houseQuoteUnitPrices").entrySet()) {
                quote.addProperty(price.getKey(), price.getValue().getAsDouble() * area);
            }
            return quote;
        });
        server.route("GET", "maintainCategory", call -> server.seed.getAsJsonArray("maintainCategories"));
        server.route("POST", "maintainApplication", call -> {
            if ("NORMAL".equals(call.query.get("type"))) {
                int category = Integer.parseInt(call.required("maintain_category_id"));
                boolean known = false;
                for (JsonElement e : server.seed.getAsJsonArray("maintainCategories")) {
                    known |= e.getAsJsonObject().get("id").getAsInt() == category;
                }
                if (!known) {
                    throw new BackendServer.ApiError(400, "MAINTAIN_CATEGORY_NOT_FOUND", "维修类型不存在");
                }
                return application(call, "MAINTAIN", "MAINTAIN", "district_id", "detail_address", "budget", "expect_time", "consignee", "contact", "description");
            }
            if (!"QUICK".equals(call.query.get("type"))) {
                throw new BackendServer.ApiError(400, "INVALID_TYPE", "不支持的维修方式");
            }
            return application(call, "MAINTAIN", "MAINTAIN", "district_id", "detail_address", "contact", "description");
        });
        server.route("POST", "managerApplication", call -> {
            String type = call.query.get("type");
            if (!"SUPERVISION".equals(type) && !"HEADMAN".equals(type)) {
                throw new BackendServer.ApiError(400, "INVALID_TYPE", "不支持的管家服务");
            }
            return application(call, "MANAGER", type, "district_id", "detail_address", "expect_time", "consignee", "contact", "description");
        });
        server.route("POST", "layoutApplication", call ->
                application(call, "LAYOUT", call.query.get("type"), "district_id", "detail_address", "expect_time", "consignee", "contact", "description"));

        // Worker service orders: the fees of the address's district, the reservation, the detail, the rating.
        server.route("GET", "serviceFeeConfig", call -> feeConfig(Integer.parseInt(call.query.get("district_id"))));
        server.route("POST", "customerOrder/type/WORKER_SERVICE", call -> {
            JsonObject customer = call.user();
            JsonObject address = call.body.getAsJsonObject("customer_order_address");
            JsonObject wanted = call.body.getAsJsonObject("worker_serve_order");
            JsonArray lines = call.body.getAsJsonArray("customer_order_worker_services");
            if (address == null || address.get("district_id") == null) {
                throw new BackendServer.ApiError(400, "INVALID_PARAM", "缺少参数：customer_order_address");
            }
            if (wanted == null || wanted.get("expect_date") == null) {
                throw new BackendServer.ApiError(400, "INVALID_PARAM", "缺少参数：expect_date");
            }
            if (lines == null || lines.size() != 1) {
                throw new BackendServer.ApiError(400, "INVALID_PARAM", "缺少参数：customer_order_worker_services");
            }
            JsonObject line = lines.get(0).getAsJsonObject();
            JsonElement quantity = line.get("quantity");
            if (quantity == null || quantity.getAsDouble() <= 0) {
                throw new BackendServer.ApiError(400, "INVALID_QUANTITY", "面积必须大于0");
            }
            JsonObject service = workerService(line.get("worker_service_id").getAsInt());
            boolean supervision = wanted.has("need_supervision") && wanted.get("need_supervision").getAsBoolean();
            boolean layout = wanted.has("need_house_layout") && wanted.get("need_house_layout").getAsBoolean();
            JsonObject fees = feeConfig(address.get("district_id").getAsInt());
            double unitPrice = service.get("unit_price").getAsDouble();
            double servicePrice = unitPrice * quantity.getAsDouble();
            double supervisionPrice = supervision ? fees.get("supervision_rate").getAsDouble() * servicePrice : 0;
            double layoutPrice = layout ? fees.get("house_layout_unit_fee").getAsDouble() * quantity.getAsDouble() : 0;
            double total = servicePrice + supervisionPrice + layoutPrice;

            JsonObject order = newOrder(customer, "WORKER_SERVICE", "WAIT_TAKEN", address, total);
            JsonObject serveOrder = new JsonObject();
            serveOrder.addProperty("id", server.nextId());
            serveOrder.addProperty("created_at", BackendServer.now());
            serveOrder.add("customer_order_id", order.get("id"));
            serveOrder.add("worker_id", service.get("worker_id"));
            serveOrder.add("expect_date", wanted.get("expect_date"));
            serveOrder.addProperty("status", "WAIT_TAKE");
            serveOrder.addProperty("service_price", money(servicePrice));
            serveOrder.addProperty("need_supervision", supervision);
            serveOrder.addProperty("need_house_layout", layout);
            serveOrder.add("supervision_rate", fees.get("supervision_rate"));
            serveOrder.add("house_layout_unit_fee", fees.get("house_layout_unit_fee"));
            serveOrder.addProperty("supervision_price", supervisionPrice);
            serveOrder.addProperty("house_layout_price", layoutPrice);
            serveOrder.add("worker_serve_contract", null);

            JsonObject snap = new JsonObject();
            snap.add("title", service.get("title"));
            snap.add("unit_price", service.get("unit_price"));
            snap.add("cover_image", service.get("cover_image"));
            JsonObject ordered = new JsonObject();
            ordered.addProperty("id", server.nextId());
            ordered.add("worker_service_id", service.get("id"));
            ordered.add("quantity", quantity);
            ordered.addProperty("actual_price", money(unitPrice));
            ordered.add("worker_service_snap", snap);
            JsonArray ordereds = new JsonArray();
            ordereds.add(ordered);

            order.add("remark", call.body.get("remark"));
            order.add("customer_order_worker_services", ordereds);
            order.add("worker_serve_order", serveOrder);
            server.orders.put(order.get("id").getAsInt(), order);
            return OrderRoutes.answer(order);
        });
        server.route("GET", "customerOrder/*", call -> OrderRoutes.answer(ownOrder(call)));
        server.route("POST", "customerOrder/*/workerRate", call -> {
            JsonObject order = ownOrder(call);
            if (!"FINISHED".equals(order.get("status").getAsString()) || !order.get("worker_rate").isJsonNull()) {
                throw new BackendServer.ApiError(400, "CANNOT_RATE", "该订单不能评价");
            }
            JsonObject rate = new JsonObject();
            for (String field : new String[]{"match_rate", "quality_rate", "attitude_rate"}) {
                int stars = Integer.parseInt(call.required(field));
                if (stars < 1 || stars > 5) {
                    throw new BackendServer.ApiError(400, "INVALID_RATE", "评分须在1到5之间");
                }
                rate.addProperty(field, stars);
            }
            order.add("worker_rate", rate);
            return new JsonObject();
        });
    }

    /** A new order of the customer at the address, in the fields every customer order has. */
    private JsonObject newOrder(JsonObject customer, String type, String status, JsonObject address, double total) {
        JsonObject buyer = new JsonObject();
        buyer.add("id", customer.get("id"));
        buyer.add("nick_name", customer.get("nick_name"));
        buyer.add("telephone", customer.get("telephone"));
        JsonObject rong = new JsonObject();
        rong.addProperty("rc_id", customer.get("id").getAsString());
        rong.add("nick_name", customer.get("nick_name"));
        buyer.add("rong_cloud_user", rong);

        int id = server.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("no", type.substring(0, 2) + id);
        order.addProperty("type", type);
        order.add("customer_id", customer.get("id"));
        order.add("customer", buyer);
        order.addProperty("created_at", BackendServer.now());
        order.addProperty("status", status);
        order.addProperty("total_price", money(total));
        order.addProperty("actual_price", money(total));
        order.addProperty("unpaid_price", total);
        order.add("customer_order_address", address);
        order.add("worker_serve_contract", null);
        order.add("worker_rate", null);
        return order;
    }

    /**
     * A maintenance, manager or layout application: an order of the type whose employee serve order
     * waits to be taken by the platform's staff.
     */
    private JsonObject application(BackendServer.Call call, String orderType, String serveType, String... fields) {
        JsonObject customer = call.user();
        for (String field : fields) {
            call.required(field);
        }
        JsonObject address = new JsonObject();
        for (String field : new String[]{"district_id", "detail_address", "consignee", "contact"}) {
            address.add(field, call.body.get(field));
        }
        JsonObject order = newOrder(customer, orderType, "WAIT_TAKEN", address, 0);
        JsonObject serveOrder = new JsonObject();
        serveOrder.addProperty("type", serveType);
        serveOrder.add("expect_date", call.body.get("expect_time"));
        serveOrder.add("remark", call.body.get("description"));
        serveOrder.add("service_price", call.body.has("budget") ? call.body.get("budget") : new JsonPrimitive(0));
        order.add("remark", call.body.get("description"));
        order.add("employee_serve_order", serveOrder);
        server.orders.put(order.get("id").getAsInt(), order);
        return new JsonObject();
    }

    private JsonObject worker(int id) {
        for (JsonElement e : server.seed.getAsJsonArray("workers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(404, "WORKER_NOT_FOUND", "工匠不存在");
    }

    private static boolean servesIn(JsonObject worker, int district) {
        for (JsonElement d : worker.getAsJsonArray("worker_serve_districts")) {
            if (d.getAsJsonObject().get("district_id").getAsInt() == district) {
                return true;
            }
        }
        return false;
    }

    private JsonObject workerService(int id) {
        for (JsonElement e : server.seed.getAsJsonArray("workerServices")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(404, "WORKER_SERVICE_NOT_FOUND", "服务不存在");
    }

    private JsonObject feeConfig(int district) {
        for (JsonElement e : server.seed.getAsJsonArray("serviceFeeConfigs")) {
            if (e.getAsJsonObject().get("district_id").getAsInt() == district) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(400, "DISTRICT_NOT_SERVED", "该区域暂未开通服务");
    }

    /** The signed-in customer's order of the path, or 404. */
    private JsonObject ownOrder(BackendServer.Call call) {
        JsonObject order = server.orders.get(call.pathInt(1));
        if (order == null || !order.get("customer_id").equals(call.user().get("id"))) {
            throw new BackendServer.ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
        }
        return order;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
