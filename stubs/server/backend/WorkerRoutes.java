/*
 * The backend stand-in's craftsman side: the worker's service orders (the WORKER_SERVICE orders in
 * server.orders that customers reserved with him) and the moves he makes on them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class WorkerRoutes {

    private final BackendServer server;

    WorkerRoutes(BackendServer server) {
        this.server = server;

        // The worker's service orders, by status ("" for all), newest first unless asked otherwise.
        server.route("GET", "worker/me/workerServeOrder", call -> {
            int me = worker(call).get("id").getAsInt();
            String status = call.query.get("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : server.orders.values()) {
                JsonObject serve = order.getAsJsonObject("worker_serve_order");
                if ("WORKER_SERVICE".equals(order.get("type").getAsString()) && serve.get("worker_id").getAsInt() == me
                        && isNull(serve.get("deleted_at"))
                        && (status == null || status.isEmpty() || status.equals(serve.get("status").getAsString()))) {
                    mine.add(order);
                }
            }
            mine.sort((a, b) -> a.get("created_at").getAsString().compareTo(b.get("created_at").getAsString()));
            if (!"asc".equals(call.query.get("created_at_order"))) {
                Collections.reverse(mine);
            }
            List<JsonObject> seen = new ArrayList<>();
            for (JsonObject order : mine) {
                seen.add(answer(order));
            }
            return BackendServer.page(seen, call);
        });
        server.route("GET", "workerServeOrder/*", call -> answer(ownOrder(call)));

        // The moves: each is allowed in one state only, as the order's can_* flags offer it.
        server.route("PUT", "workerServeOrder/*/take", call -> {
            JsonObject order = ownOrder(call);
            allowed(order, "WAIT_TAKE", "该订单不能接单");
            JsonObject contract = new JsonObject();
            contract.addProperty("worker_signed", false);
            contract.addProperty("customer_signed", false);
            order.add("worker_serve_contract", contract);
            order.getAsJsonObject("worker_serve_order").add("worker_serve_contract", contract);
            move(order, "WAIT_SIGN");
            return answer(order);
        });
        server.route("PUT", "workerServeOrder/*/sign", call -> {
            JsonObject order = ownOrder(call);
            allowed(order, "WAIT_SIGN", "该订单不能签署");
            JsonObject contract = order.getAsJsonObject("worker_serve_order").getAsJsonObject("worker_serve_contract");
            if (contract.get("worker_signed").getAsBoolean()) {
                throw new BackendServer.ApiError(400, "ORDER_STATUS_ERROR", "合同已签署，等待客户签署");
            }
            contract.addProperty("worker_signed", true);
            if (contract.get("customer_signed").getAsBoolean()) {
                move(order, "WAIT_SERVE");
            }
            return answer(order);
        });
        server.route("PUT", "workerServeOrder/*/startServe", call -> {
            JsonObject order = ownOrder(call);
            allowed(order, "WAIT_SERVE", "该订单不能开始服务");
            move(order, "SERVING");
            return answer(order);
        });
        server.route("PUT", "workerServeOrder/*/finishServe", call -> {
            JsonObject order = ownOrder(call);
            allowed(order, "SERVING", "该订单不能完成服务");
            move(order, "WAIT_CHECK");
            return answer(order);
        });
        server.route("PUT", "workerServeOrder/*/price", call -> {
            JsonObject order = ownOrder(call);
            if (!canEditPrice(order)) {
                throw new BackendServer.ApiError(400, "ORDER_STATUS_ERROR", "该订单不能修改价格");
            }
            double price;
            try {
                price = Double.parseDouble(call.query.get("price"));
            } catch (RuntimeException e) {
                price = 0;
            }
            if (!(price > 0)) {
                throw new BackendServer.ApiError(400, "INVALID_PRICE", "价格必须大于0");
            }
            JsonObject serve = order.getAsJsonObject("worker_serve_order");
            double supervision = serve.get("need_supervision").getAsBoolean()
                    ? serve.get("supervision_rate").getAsDouble() * price : 0;
            double total = price + supervision + serve.get("house_layout_price").getAsDouble();
            serve.addProperty("service_price", money(price));
            serve.addProperty("supervision_price", supervision);
            order.addProperty("total_price", money(total));
            order.addProperty("actual_price", money(total));
            order.addProperty("unpaid_price", total);
            return answer(order);
        });
        server.route("DELETE", "workerServeOrder/*", call -> {
            JsonObject order = ownOrder(call);
            if (!canDelete(order)) {
                throw new BackendServer.ApiError(400, "ORDER_STATUS_ERROR", "该订单不能删除");
            }
            order.getAsJsonObject("worker_serve_order").addProperty("deleted_at", BackendServer.now());
            return new JsonObject();
        });
    }

    /** The signed-in user as a worker, or 403 for a customer. */
    private JsonObject worker(BackendServer.Call call) {
        JsonObject user = call.user();
        if (!user.get("is_worker").getAsBoolean()) {
            throw new BackendServer.ApiError(403, "NOT_WORKER", "您还不是工匠");
        }
        return user;
    }

    /** The signed-in worker's (not deleted) service order whose serve order id is in the path, or 404. */
    private JsonObject ownOrder(BackendServer.Call call) {
        int me = worker(call).get("id").getAsInt();
        int id = call.pathInt(1);
        for (JsonObject order : server.orders.values()) {
            JsonObject serve = order.getAsJsonObject("worker_serve_order");
            if (serve != null && serve.get("id").getAsInt() == id && serve.get("worker_id").getAsInt() == me
                    && isNull(serve.get("deleted_at"))) {
                return order;
            }
        }
        throw new BackendServer.ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
    }

    private static void allowed(JsonObject order, String status, String message) {
        if (!status.equals(status(order))) {
            throw new BackendServer.ApiError(400, "ORDER_STATUS_ERROR", message);
        }
    }

    /** The order and its serve order move together. */
    private static void move(JsonObject order, String status) {
        order.addProperty("status", status);
        order.getAsJsonObject("worker_serve_order").addProperty("status", status);
    }

    private static String status(JsonObject order) {
        return order.getAsJsonObject("worker_serve_order").get("status").getAsString();
    }

    /** The price may change until the worker signs the contract. */
    private static boolean canEditPrice(JsonObject order) {
        String status = status(order);
        return status.equals("WAIT_TAKE") || status.equals("WAIT_SIGN") && !workerSigned(order);
    }

    private static boolean canDelete(JsonObject order) {
        return status(order).equals("FINISHED") || status(order).equals("CLOSED");
    }

    private static boolean workerSigned(JsonObject order) {
        JsonElement contract = order.getAsJsonObject("worker_serve_order").get("worker_serve_contract");
        return !isNull(contract) && contract.getAsJsonObject().get("worker_signed").getAsBoolean();
    }

    /** The serve order as the worker sees it: its customer order, and what he may do now. */
    private static JsonObject answer(JsonObject order) {
        JsonObject seen = order.getAsJsonObject("worker_serve_order").deepCopy();
        JsonObject customerOrder = order.deepCopy();
        customerOrder.remove("worker_serve_order");
        seen.add("customer_order", customerOrder);
        String status = status(order);
        seen.addProperty("can_edit_price", canEditPrice(order));
        seen.addProperty("can_take", status.equals("WAIT_TAKE"));
        seen.addProperty("can_sign_contract", status.equals("WAIT_SIGN") && !workerSigned(order));
        seen.addProperty("can_start_serve", status.equals("WAIT_SERVE"));
        seen.addProperty("can_finish_serve", status.equals("SERVING"));
        seen.addProperty("can_delete", canDelete(order));
        return seen;
    }

    private static boolean isNull(JsonElement e) {
        return e == null || e.isJsonNull();
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
