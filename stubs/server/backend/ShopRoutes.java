/*
 * The shop mall and the shop cart of the backend stand-in: categories, forums, brands, the agents
 * that deliver to a district, goods with their SKUs (seeded from shop.json) and the signed-in
 * user's cart lines in server.cart.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShopRoutes {

    private final BackendServer server;

    public ShopRoutes(BackendServer server) throws IOException {
        this.server = server;
        server.seedFrom("shop.json");

        // Top categories without parent_id, else the children of parent_id; ordered by index as asked.
        server.route("GET", "goodsCategory", call -> {
            String parent = call.query.get("parent_id");
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject c : items("goodsCategory")) {
                JsonElement p = c.get("parent_id");
                if (parent == null ? p.isJsonNull() : !p.isJsonNull() && parent.equals(p.getAsString())) {
                    categories.add(c);
                }
            }
            return ordered(categories, "index", call.query.get("index_order"));
        });
        server.route("GET", "houseCategory", call -> server.seed.getAsJsonArray("houseCategory"));
        server.route("GET", "goodsForum", call -> server.seed.getAsJsonArray("goodsForum"));
        // All brands, or those of a category; ordered by index as asked.
        server.route("GET", "brand", call -> {
            String category = call.query.get("goods_category_id");
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : items("brands")) {
                if (category == null || b.getAsJsonArray("goods_category_ids").contains(new JsonPrimitive(Integer.parseInt(category)))) {
                    brands.add(b);
                }
            }
            String order = call.query.get("index_order");
            return ordered(brands, "index", order != null ? order : call.query.get("goods_category_brand_order"));
        });
        // Whether an agent delivers to the district: its district_id, else a null one.
        server.route("GET", "agent", call -> {
            if (!"CHECK_BY_DISTRICT".equals(call.query.get("action"))) {
                throw new ApiError(400, "INVALID_ACTION", "不支持的操作");
            }
            JsonObject answer = new JsonObject();
            answer.add("district_id", JsonNull.INSTANCE);
            for (JsonObject agent : items("agents")) {
                if (agent.get("district_id").getAsString().equals(call.query.get("district_id"))) {
                    answer.add("district_id", agent.get("district_id"));
                }
            }
            return answer;
        });

        server.route("GET", "goods", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : goodsFound(call)) {
                JsonObject item = g.deepCopy();
                item.remove("skus");
                found.add(item);
            }
            return BackendServer.page(found, call);
        });
        server.route("GET", "goods/*", call -> {
            JsonObject detail = goods(call.pathInt(1)).deepCopy();
            JsonArray skus = new JsonArray();
            for (JsonElement s : detail.getAsJsonArray("skus")) {
                skus.add(sku(server, s.getAsJsonObject().get("id").getAsInt()));
            }
            detail.remove("skus");
            detail.add("goods_skus", skus);
            return detail;
        });

        server.route("GET", "goodsSkuCart", call -> {
            int me = call.user().get("id").getAsInt();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : server.cart.values()) {
                if (line.get("customer_id").getAsInt() == me) {
                    JsonObject shown = new JsonObject();
                    shown.add("id", line.get("id"));
                    shown.add("quantity", line.get("quantity"));
                    shown.add("goods_sku", sku(server, line.get("goods_sku_id").getAsInt()));
                    lines.add(shown);
                }
            }
            return lines;
        });
        // Adds to the user's line of that SKU if there is one, within the SKU's stock.
        server.route("POST", "goodsSkuCart", call -> {
            int me = call.user().get("id").getAsInt();
            int skuId = Integer.parseInt(call.required("goods_sku_id"));
            JsonObject line = null;
            for (JsonObject l : server.cart.values()) {
                if (l.get("customer_id").getAsInt() == me && l.get("goods_sku_id").getAsInt() == skuId) {
                    line = l;
                }
            }
            int quantity = Integer.parseInt(call.required("quantity"));
            checkQuantity(skuId, quantity < 1 ? quantity : quantity + (line == null ? 0 : line.get("quantity").getAsInt()));
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", server.nextId());
                line.addProperty("customer_id", me);
                line.addProperty("goods_sku_id", skuId);
                line.addProperty("quantity", 0);
                line.addProperty("created_at", BackendServer.now());
                server.cart.put(line.get("id").getAsInt(), line);
            }
            line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
            return new JsonObject();
        });
        server.route("PUT", "goodsSkuCart/*", call -> {
            JsonObject line = ownLine(call, call.pathInt(1));
            int quantity = Integer.parseInt(call.required("quantity"));
            checkQuantity(line.get("goods_sku_id").getAsInt(), quantity);
            line.addProperty("quantity", quantity);
            return new JsonObject();
        });
        server.route("DELETE", "goodsSkuCart", call -> {
            List<Integer> ids = new ArrayList<>();
            for (String[] param : call.queryList) {
                if ("id[]".equals(param[0])) {
                    ids.add(ownLine(call, Integer.parseInt(param[1])).get("id").getAsInt());
                }
            }
            if (ids.isEmpty()) {
                throw new ApiError(400, "INVALID_PARAM", "请选择要删除的商品");
            }
            server.cart.keySet().removeAll(ids);
            return new JsonObject();
        });
    }

    /** A SKU as the app reads it: its seed fields and its goods (id, name, agent with its district). */
    public static JsonObject sku(BackendServer server, int id) {
        for (JsonElement g : server.seed.getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            for (JsonElement s : goods.getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject sku = s.getAsJsonObject().deepCopy();
                    JsonObject owner = new JsonObject();
                    owner.add("id", goods.get("id"));
                    owner.add("name", goods.get("name"));
                    owner.add("agent", agent(server, goods.get("agent_id").getAsInt()));
                    sku.add("goods", owner);
                    return sku;
                }
            }
        }
        throw new ApiError(404, "GOODS_SKU_NOT_FOUND", "商品规格不存在");
    }

    private static JsonObject agent(BackendServer server, int id) {
        for (JsonElement a : server.seed.getAsJsonArray("agents")) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> items(String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(collection)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    private JsonObject goods(int id) {
        for (JsonObject g : items("goods")) {
            if (g.get("id").getAsInt() == id) {
                return g;
            }
        }
        throw new ApiError(404, "GOODS_NOT_FOUND", "商品不存在");
    }

    /**
     * The goods of the category (or of its children), forum, district (by their agent) and keyword
     * asked for, recommended only when asked; ordered by sales, price or recommendation as asked.
     */
    private List<JsonObject> goodsFound(Call call) {
        String category = call.query.get("goods_category_id");
        String forum = call.query.get("goods_forum_id");
        String district = call.query.get("district_id");
        String keyword = call.query.get("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : items("goods")) {
            boolean keep = category == null || category.equals(g.get("goods_category_id").getAsString())
                    || category.equals(parentOf(g.get("goods_category_id").getAsInt()));
            keep &= forum == null || g.getAsJsonArray("goods_forum_ids").contains(new JsonPrimitive(Integer.parseInt(forum)));
            keep &= district == null || district.isEmpty()
                    || district.equals(agent(server, g.get("agent_id").getAsInt()).get("district_id").getAsString());
            keep &= keyword == null || g.get("name").getAsString().contains(keyword);
            keep &= !"true".equals(call.query.get("recommend")) || g.get("recommend").getAsBoolean();
            if (keep) {
                found.add(g);
            }
        }
        for (String[] order : new String[][]{{"recommend_index", "recommend_order"}, {"price", "price_order"}, {"sell_count", "sell_count_order"}}) {
            String direction = call.query.get(order[1]);
            if (direction != null && !direction.isEmpty()) {
                found = ordered(found, order[0], direction);
            }
        }
        return found;
    }

    private String parentOf(int categoryId) {
        for (JsonObject c : items("goodsCategory")) {
            if (c.get("id").getAsInt() == categoryId && !c.get("parent_id").isJsonNull()) {
                return c.get("parent_id").getAsString();
            }
        }
        return null;
    }

    /** The items by a numeric field, ascending, or descending for "desc"; as they are without a direction. */
    private static List<JsonObject> ordered(List<JsonObject> items, String field, String direction) {
        if (direction != null && !direction.isEmpty()) {
            items.sort(Comparator.comparingDouble(item -> item.get(field).getAsDouble()));
            if ("desc".equals(direction)) {
                Collections.reverse(items);
            }
        }
        return items;
    }

    /** A cart line of the signed-in user, or a 404 answer. */
    private JsonObject ownLine(Call call, int id) {
        int me = call.user().get("id").getAsInt();
        JsonObject line = server.cart.get(id);
        if (line == null || line.get("customer_id").getAsInt() != me) {
            throw new ApiError(404, "CART_NOT_FOUND", "购物车商品不存在");
        }
        return line;
    }

    /** A line's amount is at least 1 and at most the SKU's stock. */
    private void checkQuantity(int skuId, int quantity) {
        JsonObject sku = sku(server, skuId);
        if (sku.get("delete").getAsBoolean()) {
            throw new ApiError(400, "GOODS_SKU_DELETED", "商品已下架");
        }
        if (quantity < 1) {
            throw new ApiError(400, "QUANTITY_TOO_SMALL", "商品数量不能小于1");
        }
        if (quantity > sku.get("stock").getAsInt()) {
            throw new ApiError(400, "STOCK_NOT_ENOUGH", "库存不足");
        }
    }
}
