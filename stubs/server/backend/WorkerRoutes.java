/*
 * The backend stand-in's craftsman side: the worker's own profile (his record in the seed's
 * "workers", shared with the home page's craftsmen), skills from the skill tree in worker.json, his
 * services (the seed's "workerServices"), serve districts and work experience, his commission, and
 * his service orders (the WORKER_SERVICE orders in server.orders that customers reserved with him)
 * with the moves he makes on them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class WorkerRoutes {

    private final BackendServer server;

    WorkerRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("worker.json");

        // The worker's profile: his worker record with the user's own fields; his other skills named from the tree.
        server.route("GET", "worker/me/profile", call -> {
            JsonObject worker = record(call);
            JsonObject profile = worker.deepCopy();
            for (String field : call.user().keySet()) {
                profile.add(field, call.user().get(field));
            }
            profile.remove("password");
            int major = isNull(worker.get("major_skill")) ? 0
                    : worker.getAsJsonObject("major_skill").getAsJsonObject("worker_skill").get("id").getAsInt();
            JsonArray normal = new JsonArray();
            for (JsonElement id : worker.getAsJsonArray("worker_skill_ids")) {
                if (id.getAsInt() != major) {
                    normal.add(skill(id.getAsInt(), false));
                }
            }
            profile.add("normal_skills", normal);
            return UserRoutes.withCounts(server, profile, call.user().get("id").getAsInt());
        });
        server.route("GET", "workerSkill", call -> server.seed.getAsJsonArray("workerSkills"));
        // The whole skill set at once: at most one major skill, each skill one of the tree's.
        server.route("PUT", "worker/me/workerSkill", call -> {
            JsonObject worker = record(call);
            JsonArray ids = new JsonArray();
            JsonElement major = null;
            for (JsonElement e : list(call)) {
                JsonObject chosen = e.getAsJsonObject();
                JsonObject skill = skill(chosen.get("worker_skill_id").getAsInt(), chosen.get("major").getAsBoolean());
                if (chosen.get("major").getAsBoolean()) {
                    if (major != null) {
                        throw new BackendServer.ApiError(400, "MAJOR_SKILL_ONLY_ONE", "主技能只能有一个");
                    }
                    major = skill;
                }
                if (!ids.contains(chosen.get("worker_skill_id"))) {
                    ids.add(chosen.get("worker_skill_id"));
                }
            }
            worker.add("worker_skill_ids", ids);
            worker.add("major_skill", major);
            return new JsonObject();
        });
        server.route("PUT", "worker/me/workerServeDistrict", call -> {
            JsonObject worker = record(call);
            JsonArray districts = new JsonArray();
            for (JsonElement e : list(call)) {
                JsonObject district = new JsonObject();
                district.add("district_id", e.getAsJsonObject().get("district_id"));
                districts.add(district);
            }
            worker.add("worker_serve_districts", districts);
            return new JsonObject();
        });

        // The worker's services (listed and read by the home page's routes): add, change, delete his own.
        server.route("POST", "workerService", call -> {
            JsonObject service = checkedService(call, null);
            service.addProperty("id", server.nextId());
            service.add("worker_id", record(call).get("id"));
            server.seed.getAsJsonArray("workerServices").add(service);
            return service;
        });
        server.route("PUT", "workerService/*", call -> {
            JsonObject service = ownService(call);
            JsonObject changed = checkedService(call, service);
            for (String field : changed.keySet()) {
                service.add(field, changed.get(field));
            }
            return service;
        });
        server.route("DELETE", "workerService/*", call -> {
            server.seed.getAsJsonArray("workerServices").remove(ownService(call));
            return new JsonObject();
        });

        // Work experience: added by name, deleted by id.
        server.route("POST", "workerExp", call -> {
            JsonObject exp = new JsonObject();
            exp.addProperty("id", server.nextId());
            exp.addProperty("name", call.required("name"));
            record(call).getAsJsonArray("worker_exps").add(exp);
            return exp;
        });
        server.route("DELETE", "workerExp/*", call -> {
            JsonArray exps = record(call).getAsJsonArray("worker_exps");
            for (JsonElement e : exps) {
                if (e.getAsJsonObject().get("id").getAsInt() == call.pathInt(1)) {
                    exps.remove(e);
                    return new JsonObject();
                }
            }
            throw new BackendServer.ApiError(404, "WORKER_EXP_NOT_FOUND", "工作经历不存在");
        });

        // His commission: the prices of the services he finished between start_time and end_time.
        server.route("GET", "worker/me/commissionSummary", call -> {
            int me = worker(call).get("id").getAsInt();
            String start = call.query.get("start_time");
            String end = call.query.get("end_time");
            if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
                throw new BackendServer.ApiError(400, "INVALID_PARAM", "缺少参数：start_time, end_time");
            }
            double commission = 0;
            for (JsonObject order : server.orders.values()) {
                JsonObject serve = serve(order);
                JsonElement finished = serve == null ? null : serve.get("serve_finished_at");
                if (serve != null && serve.get("worker_id").getAsInt() == me && !isNull(finished)
                        && finished.getAsString().compareTo(start) >= 0 && finished.getAsString().compareTo(end) <= 0) {
                    commission += serve.get("service_price").getAsDouble();
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("commission", commission);
            return summary;
        });

        // The worker's service orders, by status ("" for all), newest first unless asked otherwise.
        server.route("GET", "worker/me/workerServeOrder", call -> {
            int me = worker(call).get("id").getAsInt();
            String status = call.query.get("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : server.orders.values()) {
                JsonObject serve = serve(order);
                if (serve != null && serve.get("worker_id").getAsInt() == me
                        && isNull(serve.get("deleted_at"))
                        && (status == null || status.isEmpty() || status.equals(status(order)))) {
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
            serve(order).add("worker_serve_contract", contract);
            move(order, "WAIT_SIGN");
            return answer(order);
        });
        server.route("PUT", "workerServeOrder/*/sign", call -> {
            JsonObject order = ownOrder(call);
            allowed(order, "WAIT_SIGN", "该订单不能签署");
            JsonObject contract = order.getAsJsonObject("worker_serve_contract");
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
            serve(order).addProperty("serve_finished_at", BackendServer.now());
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
            JsonObject serve = serve(order);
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
            serve(order).addProperty("deleted_at", BackendServer.now());
            return new JsonObject();
        });
    }

    /** The signed-in worker's record among the seed's workers. */
    private JsonObject record(BackendServer.Call call) {
        int me = worker(call).get("id").getAsInt();
        for (JsonElement e : server.seed.getAsJsonArray("workers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == me) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(404, "WORKER_NOT_FOUND", "工匠不存在");
    }

    /** A skill of the tree as the worker holds it ({"worker_skill": ...}), or 400. */
    private JsonObject skill(int id, boolean major) {
        for (JsonElement category : server.seed.getAsJsonArray("workerSkills")) {
            for (JsonElement child : category.getAsJsonObject().getAsJsonArray("child_skills")) {
                if (child.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject skill = child.getAsJsonObject().deepCopy();
                    skill.addProperty("major", major);
                    JsonObject held = new JsonObject();
                    held.add("worker_skill", skill);
                    return held;
                }
            }
        }
        throw new BackendServer.ApiError(400, "WORKER_SKILL_NOT_FOUND", "技能不存在");
    }

    /** A list body, or 400. */
    private static JsonArray list(BackendServer.Call call) {
        if (call.json == null || !call.json.isJsonArray()) {
            throw new BackendServer.ApiError(400, "INVALID_PARAM", "参数须为列表");
        }
        return call.json.getAsJsonArray();
    }

    /**
     * A service's fields from the body: title, a positive unit price and a cover image, uploaded
     * (its key) or the one the service has (its URL).
     */
    private JsonObject checkedService(BackendServer.Call call, JsonObject old) {
        double price = Double.parseDouble(call.required("unit_price"));
        if (!(price > 0)) {
            throw new BackendServer.ApiError(400, "INVALID_PRICE", "价格必须大于0");
        }
        JsonElement cover = call.body.get("cover_image");
        if (isNull(cover) || isNull(cover.getAsJsonObject().get("image"))) {
            throw new BackendServer.ApiError(400, "INVALID_PARAM", "缺少参数：cover_image");
        }
        JsonObject service = new JsonObject();
        service.addProperty("title", call.required("title"));
        service.addProperty("unit_price", price);
        String key = cover.getAsJsonObject().get("image").getAsString();
        JsonObject image = new JsonObject();
        if (server.files.containsKey(key)) {
            image.addProperty("image", key);
            image.addProperty("image_url", server.fileUrl(key));
        } else if (old != null && key.equals(old.getAsJsonObject("cover_image").get("image_url").getAsString())) {
            image = old.getAsJsonObject("cover_image");
        } else {
            throw new BackendServer.ApiError(400, "IMAGE_NOT_UPLOADED", "图片未上传");
        }
        service.add("cover_image", image);
        return service;
    }

    /** The signed-in worker's service whose id is in the path, or 404. */
    private JsonObject ownService(BackendServer.Call call) {
        int me = record(call).get("id").getAsInt();
        for (JsonElement e : server.seed.getAsJsonArray("workerServices")) {
            JsonObject service = e.getAsJsonObject();
            if (service.get("id").getAsInt() == call.pathInt(1) && service.get("worker_id").getAsInt() == me) {
                return service;
            }
        }
        throw new BackendServer.ApiError(404, "WORKER_SERVICE_NOT_FOUND", "服务不存在");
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
            JsonObject serve = serve(order);
            if (serve != null && serve.get("id").getAsInt() == id && serve.get("worker_id").getAsInt() == me
                    && isNull(serve.get("deleted_at"))) {
                return order;
            }
        }
        throw new BackendServer.ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
    }

    /** The worker serve order of a WORKER_SERVICE order, else null. */
    private static JsonObject serve(JsonObject order) {
        return "WORKER_SERVICE".equals(order.get("type").getAsString()) ? order.getAsJsonObject("worker_serve_order") : null;
    }

    private static void allowed(JsonObject order, String status, String message) {
        if (!status.equals(status(order))) {
            throw new BackendServer.ApiError(400, "ORDER_STATUS_ERROR", message);
        }
    }

    /** The order and its serve order move together. */
    private static void move(JsonObject order, String status) {
        order.addProperty("status", status);
        serve(order).addProperty("status", status);
    }

    /**
     * The order's state as the worker sees it: the customer's order (which the customer's side moves
     * too) waits as WAIT_TAKEN while it waits for him to take it.
     */
    private static String status(JsonObject order) {
        String status = order.get("status").getAsString();
        return status.equals("WAIT_TAKEN") ? "WAIT_TAKE" : status;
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
        JsonElement contract = order.get("worker_serve_contract");
        return !isNull(contract) && contract.getAsJsonObject().get("worker_signed").getAsBoolean();
    }

    /** The serve order as the worker sees it: its customer order, and what he may do now. */
    private static JsonObject answer(JsonObject order) {
        JsonObject seen = serve(order).deepCopy();
        JsonObject customerOrder = order.deepCopy();
        customerOrder.remove("worker_serve_order");
        seen.add("customer_order", customerOrder);
        String status = status(order);
        seen.addProperty("status", status);
        seen.add("worker_serve_contract", order.get("worker_serve_contract"));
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
