// Stand-in for the app's REST backend, which can't be had here: tenant settings, stores and FAQs, the
// catalogue (filters computed from it, product search/sort/paging, reviews), favorites and likes, carts,
// the hosted checkout page that turns a cart into an order, orders, deliveries, and the images and
// pages the API's URLs point at. /stub/... routes are test hooks standing in for the store's staff.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Raw;
import stubs.backend.BackendStub.Req;
import stubs.backend.State.User;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubs.backend.BackendStub.Auth.ANY;
import static stubs.backend.BackendStub.Auth.USER;
import static stubs.backend.BackendStub.data;
import static stubs.backend.BackendStub.invalid;
import static stubs.backend.BackendStub.msg;
import static stubs.backend.BackendStub.notFound;
import static stubs.backend.State.str;

final class ShopApi {
    private ShopApi() {}

    static void register(BackendStub b) {
        State st = b.state;

        b.on("GET", "/api/v1/tenant-settings", ANY, r -> data(State.res("1", "tenant-settings", st.settings.deepCopy())));
        for (String prefix : new String[]{"/api/v1", "/api/v1/customers"}) {
            BackendStub.Auth auth = prefix.endsWith("customers") ? USER : ANY;
            b.on("GET", prefix + "/stores", auth, r -> {
                JsonArray l = new JsonArray(); st.list("stores").forEach(s -> l.add(st.storeJson(s))); return data(l);
            });
            b.on("GET", prefix + "/stores/{store_id}", auth, r -> data(st.storeJson(store(st, r.p("store_id")))));
            b.on("GET", prefix + "/products", auth, r -> products(st, r));
            b.on("GET", prefix + "/products/{product_id}/reviews", auth, r -> {
                if (st.product(r.p("product_id")) == null) throw notFound();
                JsonArray out = new JsonArray();
                for (JsonObject rv : st.list("reviews")) if (str(rv, "product_id").equals(r.p("product_id"))) out.add(review(rv, r.user));
                return page(out, r, 10);
            });
        }
        b.on("GET", "/api/v1/stores/{store_id}/faqs", ANY, r -> {
            JsonArray l = new JsonArray(); int i = 0;
            for (JsonElement f : store(st, r.p("store_id")).getAsJsonArray("faqs")) {
                JsonObject a = new JsonObject(); a.add("question", f.getAsJsonArray().get(0)); a.add("answer", f.getAsJsonArray().get(1));
                l.add(State.res(Integer.parseInt(r.p("store_id").replaceAll("\\D", "0")) * 100 + ++i, "faqs", a));
            }
            return data(l);
        });
        b.on("GET", "/api/v1/products/filters", ANY, r -> data(filters(st, r)));

        // favorites and likes
        String sp = "/api/v1/customers/stores/{store_id}/products/";
        b.on("GET", sp + "favorites/{menuType}", USER, r -> {
            JsonObject s = st.store(r.p("store_id")); JsonArray l = new JsonArray();
            if (s != null) for (JsonObject p : st.list("products"))
                if (r.user.favorites.contains(str(s, "id") + "|" + str(p, "id")) && State.set(p.get("menus")).contains(r.p("menuType").toUpperCase()))
                    l.add(st.productJson(p, str(s, "id"), r.p("menuType"), r.user));
            return data(l);
        });
        b.on("POST", sp + "{product_id}/favorites", USER, r -> { r.user.favorites.add(key(st, r)); return msg("Added to favorites."); });
        b.on("DELETE", sp + "{product_id}/favorites", USER, r -> {
            if (!r.user.favorites.remove(key(st, r))) throw notFound();
            return msg("Removed from favorites.");
        });
        b.on("POST", sp + "{product_id}/like", USER, r -> { r.user.likes.put(key(st, r), true); return msg("Product liked."); });
        b.on("POST", sp + "{product_id}/dislike", USER, r -> { r.user.likes.put(key(st, r), false); return msg("Product disliked."); });
        b.on("GET", sp + "{type}/{menuType}", USER, r -> {
            if (!Set.of("likes", "dislikes").contains(r.p("type"))) throw notFound();
            JsonObject s = st.store(r.p("store_id")); JsonArray l = new JsonArray(); int i = 0;
            List<JsonObject> products = st.list("products");
            for (Map.Entry<String, Boolean> e : r.user.likes.entrySet()) {
                i++;
                String[] k = e.getKey().split("\\|");
                if (e.getValue() != r.p("type").equals("likes") || (s != null && !k[0].equals(str(s, "id")))) continue;
                JsonObject p = st.product(k[1]);
                if (!State.set(p.get("menus")).contains(r.p("menuType").toUpperCase())) continue;
                JsonObject a = new JsonObject();
                a.addProperty("externalProductId", k[1]); a.addProperty("externalStoreId", str(st.store(k[0]), "iheartjane_id"));
                a.addProperty("isMedical", State.medical(r.p("menuType"))); a.addProperty("isRecreational", !State.medical(r.p("menuType")));
                a.addProperty("liked", e.getValue()); a.add("notes", JsonNull.INSTANCE); a.addProperty("productId", products.indexOf(p) + 1);
                a.add("stars", JsonNull.INSTANCE); a.addProperty("storeId", Integer.parseInt(k[0])); a.addProperty("tenantId", 1);
                JsonObject o = new JsonObject(); o.addProperty("id", i); o.addProperty("type", "product-likes"); o.add("attributes", a); l.add(o);
            }
            return data(l);
        });

        // cart and checkout
        String cart = "/api/v1/customers/stores/{store_id}/cart";
        b.on("GET", cart + "/{menuType}", USER, r -> cartJson(st, r.user, store(st, r.p("store_id")), r.p("menuType").toUpperCase()));
        b.on("POST", cart, USER, r -> {
            JsonObject s = store(st, r.p("store_id")), p = storeProduct(st, s, r.f("product_id"));
            JsonArray v = State.variant(p, r.f("price_id"));
            if (v == null) throw invalid("The selected price id is invalid.");
            int count = count(r);
            if (count < 1) throw invalid("The count must be at least 1.");
            JsonObject line = null;
            for (JsonObject l : r.user.cart) if (str(l, "store").equals(str(s, "id")) && str(l, "product").equals(str(p, "id")) && str(l, "price").equals(r.f("price_id"))) line = l;
            int total = count + (line == null ? 0 : line.get("count").getAsInt());
            if (total > v.get(2).getAsInt()) throw invalid(v.get(2).getAsInt() == 0 ? "This product is out of stock." : "Only " + v.get(2).getAsInt() + " left in stock.");
            if (line == null) {
                line = new JsonObject(); line.addProperty("id", st.nextId++); line.add("store", s.get("id")); line.add("product", p.get("id"));
                line.addProperty("price", r.f("price_id")); r.user.cart.add(line);
            }
            line.addProperty("count", total);
            return cartJson(st, r.user, s, "RECREATIONAL");
        });
        b.on("PATCH", cart, USER, r -> {
            JsonObject s = store(st, r.p("store_id")); int count = count(r); boolean found = false;
            for (JsonObject l : new ArrayList<>(r.user.cart)) {
                if (!str(l, "store").equals(str(s, "id")) || !str(l, "product").equals(r.f("product_id"))) continue;
                found = true;
                int stock = State.variant(st.product(str(l, "product")), str(l, "price")).get(2).getAsInt();
                if (count > stock) throw invalid("Only " + stock + " left in stock.");
                if (count <= 0) r.user.cart.remove(l); else l.addProperty("count", count);
            }
            if (!found) throw notFound();
            return cartJson(st, r.user, s, "RECREATIONAL");
        });
        b.on("DELETE", cart + "/{cart_item_id}", USER, r -> {
            JsonObject s = store(st, r.p("store_id"));
            if (!r.user.cart.removeIf(l -> str(l, "id").equals(r.p("cart_item_id")) && str(l, "store").equals(str(s, "id")))) throw notFound();
            return cartJson(st, r.user, s, "RECREATIONAL");
        });
        b.on("POST", "/api/v1/customers/stores/{store}/cart/{pricingType}/checkout", USER, r -> {
            JsonObject s = store(st, r.p("store"));
            String type = r.json == null || r.json.get("order_type") == null ? "pickup" : r.json.get("order_type").getAsString().toLowerCase();
            if (!Set.of("pickup", "delivery", "curbside").contains(type)) throw invalid("The selected order type is invalid.");
            if (type.equals("delivery") && !State.bool(s, "allow_delivery")) throw invalid("This store does not deliver.");
            if (type.equals("delivery") && (r.user.address == null || AccountApi.blank(str(r.user.address, "street_1")))) throw invalid("Please add a delivery address first.");
            if (type.equals("pickup") && !State.bool(s, "allow_pickup")) throw invalid("This store does not offer pickup.");
            if (r.user.cart.stream().noneMatch(l -> str(l, "store").equals(str(s, "id")))) throw invalid("Your cart is empty.");
            String tok = st.token(); JsonObject link = new JsonObject();
            link.addProperty("user", r.user.id); link.add("store", s.get("id")); link.addProperty("type", type);
            link.addProperty("menu", r.p("pricingType").toUpperCase());
            st.checkoutLinks.put(tok, link);
            JsonObject u = new JsonObject(); u.addProperty("url", st.base + "checkout/" + tok);
            return data(u);
        });
        b.on("GET", "/checkout/{token}", ANY, r -> checkoutPage(st, r.p("token"), false));
        b.on("POST", "/checkout/{token}", ANY, r -> checkoutPage(st, r.p("token"), true));

        // orders and deliveries
        b.on("GET", "/api/v1/customers/orders", USER, r -> {
            String status = r.q("status", "all");
            Set<String> closed = Set.of("completed", "cancelled", "failed", "closed");
            List<JsonObject> os = new ArrayList<>(r.user.orders);
            os.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
            JsonArray l = new JsonArray();
            for (JsonObject o : os) {
                String s = str(o, "status");
                boolean keep = status.equals("all") || (status.equals("pending") ? !closed.contains(s)
                    : Set.of(status.split(",")).contains(s) || Set.of(status.split(",")).contains(st.statusLabel(s)));
                if (keep) l.add(st.orderJson(r.user, o));
            }
            return data(page(l, r));
        });
        b.on("GET", "/api/v1/customers/orders/{order_id}", USER, r -> data(st.orderJson(r.user, order(r.user, r.p("order_id")))));
        b.on("POST", "/api/v1/customers/orders/{order_id}/curbside/notify", USER, r -> {
            JsonObject o = order(r.user, r.p("order_id"));
            if (!State.bool(st.settings, "is_curbside_enabled")) throw invalid("Curbside pickup is not available.");
            if (Set.of("completed", "cancelled", "failed", "closed").contains(str(o, "status"))) throw invalid("This order is already closed.");
            if (AccountApi.blank(r.f("parking_spot_no")) && AccountApi.blank(r.f("vehicle_type"))) throw invalid("Tell us where you are parked.");
            for (String k : new String[]{"parking_spot_no", "vehicle_type", "vehicle_color"}) o.addProperty(k, r.f(k) == null ? "" : r.f(k));
            o.addProperty("type", "curbside"); o.addProperty("updated_at", State.now());
            return data(st.orderJson(r.user, o));
        });
        b.on("GET", "/api/v1/customers/deliveries/active", USER, r -> {
            for (JsonObject d : r.user.deliveries) if (!Set.of("completed", "failed").contains(str(d.getAsJsonObject("attributes"), "status")))
                return data(st.deliveryJson(r.user, d));
            throw notFound();
        });
        b.on("GET", "/api/v1/customers/deliveries/{id}/driver-location", USER, r -> {
            JsonObject d = delivery(r.user, r.p("id")), loc = new JsonObject(); JsonArray ll = new JsonArray();
            ll.add(d.get("lng")); ll.add(d.get("lat")); loc.add("location", ll);
            return data(loc);
        });

        // test hooks: what the store's staff and the delivery service would do
        b.on("POST", "/stub/orders/{order_id}/status", ANY, r -> {
            for (User u : st.users.values()) for (JsonObject o : u.orders)
                if (str(o, "id").equals(r.p("order_id"))) { setOrderStatus(st, u, o, r.f("status")); return data(st.orderJson(u, o)); }
            throw notFound();
        });
        b.on("POST", "/stub/deliveries/{id}", ANY, r -> {
            for (User u : st.users.values()) for (JsonObject d : u.deliveries) if (d.get("id").getAsString().equals(r.p("id"))) {
                moveDelivery(st, u, d, r.f("status"), r.f("lat"), r.f("lng"));
                return data(st.deliveryJson(u, d));
            }
            throw notFound();
        });

        b.on("GET", "/img/{name}", ANY, r -> new Raw(200, "image/png", png(r.p("name"), 64, null)));
        b.on("GET", "/qr/{code}", ANY, r -> new Raw(200, "image/png", png(r.p("code"), 25, r.p("code"))));
        b.on("GET", "/pages/{name}", ANY, r -> html(200, st.settings.get("dispensary_name").getAsString() + ": " + r.p("name"), "<p>" + esc(r.p("name")) + "</p>"));
        b.on("GET", "/pages/optin/{id}", ANY, r -> {
            User u = st.users.get(r.p("id"));
            if (u == null || u.textOpt == null) throw notFound();
            return html(200, "Text message consent", "<p>" + esc(st.settings.get("text_optin_agreement").getAsString()) + "</p><p>Signed: "
                + esc(str(u.textOpt, "signature")) + " (" + esc(str(u.textOpt, "phone")) + ") at " + str(u.textOpt, "optin_at") + "</p>");
        });
    }

    // ---- helpers

    static JsonObject store(State st, String id) { JsonObject s = st.store(id); if (s == null) throw notFound(); return s; }

    static JsonObject storeProduct(State st, JsonObject s, String productId) {
        JsonObject p = st.product(productId);
        if (p == null || !State.set(p.get("stores")).contains(str(s, "id"))) throw notFound();
        return p;
    }

    private static String key(State st, Req r) { JsonObject s = store(st, r.p("store_id")); return str(s, "id") + "|" + str(storeProduct(st, s, r.p("product_id")), "id"); }

    private static int count(Req r) {
        try { return Integer.parseInt(r.f("count")); } catch (NumberFormatException e) { throw invalid("The count must be an integer."); }
    }

    static JsonObject order(User u, String id) {
        for (JsonObject o : u.orders) if (str(o, "id").equals(id)) return o;
        throw notFound();
    }

    static JsonObject delivery(User u, String id) {
        for (JsonObject d : u.deliveries) if (d.get("id").getAsString().equals(id)) return d;
        throw notFound();
    }

    private static JsonObject page(JsonArray all, Req r) { return page(all, r, 50); }

    private static JsonObject page(JsonArray all, Req r, int defPer) {
        int per = Math.max(1, r.qi("per_page", defPer)), pg = Math.max(1, r.qi("page", 1));
        JsonArray d = new JsonArray();
        for (int i = (pg - 1) * per; i < Math.min(all.size(), pg * per); i++) d.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", pg); meta.addProperty("per_page", per); meta.addProperty("total", all.size());
        meta.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        JsonObject o = data(d); o.add("meta", meta); return o;
    }

    private static JsonObject review(JsonObject rv, User u) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"product_id", "nickname", "comment", "rating", "created_at"}) a.add(k, rv.get(k));
        a.addProperty("is_read", false);
        return State.res(rv.get("id").getAsInt(), "product-reviews", a);
    }

    private static boolean matches(State st, JsonObject p, String q) {
        if (q == null || q.isBlank()) return true;
        String hay = (str(p, "name") + " " + st.brand(str(p, "brand")).get("name").getAsString() + " " + str(p, "category") + " "
            + str(p, "subcategory") + " " + p.get("effects")).toLowerCase();
        for (String w : q.toLowerCase().trim().split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    private static double minPrice(JsonObject p, String menu) {
        double m = Double.MAX_VALUE;
        for (JsonElement v : p.getAsJsonArray("variants")) m = Math.min(m, State.price(v.getAsJsonArray(), menu));
        return m;
    }

    private static boolean inRange(String spec, double value) {
        String[] mm = spec.split(",");
        try { return value >= Double.parseDouble(mm[0]) && (mm.length < 2 || value <= Double.parseDouble(mm[1])); }
        catch (NumberFormatException e) { throw invalid("The range must be given as min,max."); }
    }

    /** Products of a store and menu, searched, filtered, sorted and paged as the query asks. */
    static JsonObject products(State st, Req r) {
        String menu = r.q("menu_type", "RECREATIONAL").toUpperCase(), storeQ = r.q("store_id", null);
        JsonObject s = storeQ == null ? null : store(st, storeQ);
        Set<String> specials = new TreeSet<>();
        if (r.q("applicable_special_ids", null) != null) for (String id : r.q("applicable_special_ids", "").split(","))
            for (JsonObject sp : st.list("specials")) if (id.equals(str(sp, "external_id")) || id.equals(str(sp, "id"))) specials.addAll(State.set(sp.get("products")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list("products")) {
            if (s != null && !State.set(p.get("stores")).contains(str(s, "id"))) continue;
            if (!State.set(p.get("menus")).contains(menu) || !matches(st, p, r.q("query", ""))) continue;
            if (r.q("applicable_special_ids", null) != null && !specials.contains(str(p, "id"))) continue;
            boolean ok = true;
            for (Map.Entry<String, String> f : r.query.entrySet()) {
                if (f.getValue().isEmpty()) continue;
                Set<String> vals = Set.of(f.getValue().toLowerCase().split(","));
                ok &= switch (f.getKey()) {
                    case "category", "kind" -> vals.contains(str(p, "category"));
                    case "subcategory" -> vals.contains(str(p, "subcategory"));
                    case "brand" -> vals.contains(st.brand(str(p, "brand")).get("name").getAsString().toLowerCase()) || vals.contains(str(p, "brand"));
                    case "effects", "effect" -> { boolean any = false; for (JsonElement e : p.getAsJsonArray("effects")) any |= vals.contains(e.getAsString().toLowerCase()); yield any; }
                    case "ids", "id", "product_ids" -> vals.contains(str(p, "id"));
                    case "thc", "cbd" -> !p.has("potency_unit") && inRange(f.getValue(), p.get(f.getKey()).getAsDouble()); // ranges are percentages
                    case "price" -> inRange(f.getValue(), minPrice(p, menu));
                    default -> true;
                };
            }
            if (ok) out.add(p);
        }
        String sort = r.q("sort", null);
        if (sort != null) {
            Comparator<JsonObject> c = switch (sort.toUpperCase()) {
                case "RATING" -> Comparator.comparingDouble(p -> st.rating(str(p, "id")));
                case "NAME" -> Comparator.comparing(p -> str(p, "name").toLowerCase());
                case "PRICE" -> Comparator.comparingDouble(p -> minPrice(p, menu));
                case "POTENCY", "THC" -> Comparator.comparingDouble(p -> p.get("thc").getAsDouble());
                case "CBD" -> Comparator.comparingDouble(p -> p.get("cbd").getAsDouble());
                case "POPULAR" -> Comparator.comparingInt(p -> p.get("popularity").getAsInt());
                default -> throw invalid("The selected sort is invalid.");
            };
            out.sort("ASC".equalsIgnoreCase(r.q("direction", "DESC")) ? c : c.reversed());
        }
        JsonArray l = new JsonArray();
        for (JsonObject p : out) l.add(st.productJson(p, s == null ? null : str(s, "id"), menu, r.user));
        return page(l, r);
    }

    /** Filter definitions computed from the store's catalogue (optionally one category's part of it). */
    static JsonObject filters(State st, Req r) {
        JsonObject s = st.store(r.q("store_id", null));
        String cat = r.q("category", "all");
        List<JsonObject> inStore = new ArrayList<>(), scoped = new ArrayList<>();
        for (JsonObject p : st.list("products")) if (s == null || State.set(p.get("stores")).contains(str(s, "id"))) {
            inStore.add(p);
            if (cat.equals("all") || Set.of(cat.split(",")).contains(str(p, "category"))) scoped.add(p);
        }
        JsonObject out = new JsonObject(); int order = 0;
        JsonArray cats = new JsonArray();
        for (JsonObject c : st.list("categories")) {
            long n = inStore.stream().filter(p -> str(p, "category").equals(str(c, "query_label"))).count();
            if (n == 0) continue;
            JsonArray subs = new JsonArray();
            for (JsonElement se : c.getAsJsonArray("subcategories")) {
                String q = se.getAsJsonArray().get(1).getAsString();
                long sn = inStore.stream().filter(p -> str(p, "category").equals(str(c, "query_label")) && str(p, "subcategory").equals(q)).count();
                if (sn > 0) subs.add(option(se.getAsJsonArray().get(0).getAsString(), q, sn, subs.size() + 1, null));
            }
            cats.add(option(str(c, "label"), str(c, "query_label"), n, cats.size() + 1, filter("Subcategory", "subcategory", subs, 0)));
        }
        out.add("category", filter("Category", "category", cats, ++order));
        Map<String, Long> brands = new LinkedHashMap<>(), effects = new LinkedHashMap<>();
        for (JsonObject p : scoped) {
            brands.merge(st.brand(str(p, "brand")).get("name").getAsString(), 1L, Long::sum);
            p.getAsJsonArray("effects").forEach(e -> effects.merge(e.getAsString(), 1L, Long::sum));
        }
        JsonArray bo = new JsonArray(), eo = new JsonArray();
        brands.forEach((k, v) -> bo.add(option(k, k.toLowerCase(), v, bo.size() + 1, null)));
        effects.forEach((k, v) -> eo.add(option(k, k.toLowerCase(), v, eo.size() + 1, null)));
        out.add("brand", filter("Brand", "brand", bo, ++order));
        out.add("effects", filter("Effects", "effects", eo, ++order));
        for (String k : new String[]{"thc", "cbd", "price"}) {
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject p : scoped) {
                if (!k.equals("price") && p.has("potency_unit")) continue; // potency ranges are percentages; mg products stay out
                double v = k.equals("price") ? minPrice(p, "RECREATIONAL") : p.get(k).getAsDouble(); min = Math.min(min, v); max = Math.max(max, v);
            }
            JsonObject f = new JsonObject();
            f.addProperty("label", k.equals("price") ? "Price" : k.toUpperCase()); f.addProperty("query_label", k); f.addProperty("type", "range_filter");
            f.addProperty("ecommerce", ""); f.addProperty("min", max == 0 ? 0 : Math.floor(min)); f.addProperty("max", Math.ceil(max));
            f.addProperty("weight", ++order); f.addProperty("order", order);
            out.add(k, f);
        }
        return out;
    }

    private static JsonObject option(String label, String q, long count, int order, JsonObject subs) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label); o.addProperty("query_label", q); o.addProperty("count", count); o.addProperty("order", order);
        o.add("icon", JsonNull.INSTANCE); o.addProperty("enabled", true);
        for (String k : new String[]{"effect", "effect_description", "description"}) o.add(k, JsonNull.INSTANCE);
        o.add("subcategories", subs == null ? JsonNull.INSTANCE : subs);
        return o;
    }

    private static JsonObject filter(String label, String q, JsonArray options, int order) {
        JsonObject f = new JsonObject();
        f.addProperty("label", label); f.addProperty("query_label", q); f.addProperty("type", "filter"); f.addProperty("ecommerce", "");
        f.addProperty("weight", order); f.addProperty("order", order); f.add("options", options);
        return f;
    }

    static JsonObject cartJson(State st, User u, JsonObject s, String menu) {
        JsonArray l = new JsonArray(); int total = 0;
        for (JsonObject line : u.cart) {
            JsonObject p = st.product(str(line, "product"));
            if (!str(line, "store").equals(str(s, "id")) || !State.set(p.get("menus")).contains(menu)) continue;
            int unit = State.cents(State.price(State.variant(p, str(line, "price")), menu)), count = line.get("count").getAsInt();
            JsonObject pj = st.productJson(p, str(s, "id"), menu, u), pa = pj.getAsJsonObject("attributes");
            pa.addProperty("variant", str(line, "price")); pa.addProperty("quantity", count); pa.addProperty("checkout_price", unit);
            JsonObject a = new JsonObject(); a.add("product_id", line.get("product")); a.add("price_id", line.get("price")); a.addProperty("count", count);
            JsonObject rel = new JsonObject(); rel.add("product", pj);
            JsonObject o = State.res(line.get("id").getAsInt(), "cart", a); o.add("relationships", rel); l.add(o);
            total += unit * count;
        }
        JsonObject o = data(l), meta = new JsonObject(); meta.addProperty("subtotal", total); o.add("meta", meta);
        return o;
    }

    /** The hosted checkout page: shows the cart; posting it places the order. The app caches the link, so it stays valid. */
    private static Raw checkoutPage(State st, String token, boolean place) {
        JsonObject link = st.checkoutLinks.get(token);
        if (link == null) return html(404, "Checkout", "<p>This checkout link is no longer valid.</p>");
        User u = st.users.get(str(link, "user")); JsonObject s = st.store(str(link, "store"));
        String menu = str(link, "menu"), type = str(link, "type");
        if (u == null) return html(404, "Checkout", "<p>This checkout link is no longer valid.</p>");
        if (!place) {
            StringBuilder sb = new StringBuilder("<p>" + esc(str(s, "name")) + " &middot; " + type + " &middot; " + menu + "</p><ul>");
            int sub = 0;
            for (JsonObject l : u.cart) if (str(l, "store").equals(str(s, "id"))) {
                int unit = State.cents(State.price(State.variant(st.product(str(l, "product")), str(l, "price")), menu));
                sub += unit * l.get("count").getAsInt();
                sb.append("<li>").append(l.get("count").getAsInt()).append(" &times; ").append(esc(str(st.product(str(l, "product")), "name")))
                    .append(" (").append(esc(str(l, "price"))).append(") ").append(money(unit)).append("</li>");
            }
            sb.append("</ul><p>Subtotal ").append(money(sub)).append("</p><form method=\"post\"><button type=\"submit\">Place order</button></form>");
            return html(200, "Checkout", sb.toString());
        }
        JsonObject o = st.newOrder(u, str(s, "id"), type, menu, null, null);
        for (JsonObject l : new ArrayList<>(u.cart)) if (str(l, "store").equals(str(s, "id"))) {
            JsonArray v = State.variant(st.product(str(l, "product")), str(l, "price"));
            int count = l.get("count").getAsInt();
            if (count > v.get(2).getAsInt()) return html(422, "Checkout", "<p>" + esc(str(st.product(str(l, "product")), "name")) + ": only " + v.get(2).getAsInt() + " left.</p>");
            o.getAsJsonArray("lines").add(st.orderLine(str(l, "product"), str(l, "price"), count, menu));
        }
        if (o.getAsJsonArray("lines").isEmpty()) return html(422, "Checkout", "<p>Your cart is empty.</p>");
        for (JsonElement le : o.getAsJsonArray("lines")) { JsonArray v = State.variant(st.product(le.getAsJsonArray().get(0).getAsString()), le.getAsJsonArray().get(1).getAsString()); v.set(2, new com.google.gson.JsonPrimitive(v.get(2).getAsInt() - le.getAsJsonArray().get(2).getAsInt())); }
        u.cart.removeIf(l -> str(l, "store").equals(str(s, "id")));
        int discount = 0;
        for (JsonObject rr : u.rewardRedemptions) if ("pending".equals(str(rr, "status"))) {
            rr.addProperty("status", "completed");
            JsonObject rw = LoyaltyApi.reward(st, str(rr, "reward"));
            if ("amount".equals(str(rw, "discount_type"))) discount += State.cents(rw.get("discount_amount").getAsDouble());
        }
        for (JsonObject pr : u.punchRedemptions) if ("pending_approval".equals(str(pr, "status"))) { pr.addProperty("status", "redeemed"); pr.addProperty("approved_at", State.now()); }
        o.addProperty("discounts", Math.min(discount, st.subtotal(o)));
        st.addStatus(o, "open", State.now());
        u.orders.add(o);
        st.notify(u, "Order received", "We received order A-" + str(o, "id") + ".", "order-status-updated", str(o, "id"));
        if (type.equals("delivery")) {
            st.publish("private-user." + u.id + ".new-delivery-order", "user.delivery-order.new", idObj(o.get("id").getAsInt()));
            JsonObject d = new JsonObject(), a = new JsonObject();
            int id = st.nextId++;
            d.addProperty("id", id); d.add("order", o.get("id")); d.add("lat", s.get("lat")); d.add("lng", s.get("lang"));
            a.addProperty("external_id", "D-" + id); a.addProperty("tracking_url", st.base + "pages/tracking-" + id); a.add("started_at", JsonNull.INSTANCE);
            a.addProperty("estimate_to_arrive_at", State.TS.format(java.time.Instant.now().plusSeconds(45 * 60)));
            a.addProperty("estimate_to_arrive_at_formatted", "in 45 minutes"); a.add("completed_at", JsonNull.INSTANCE); a.add("completed_at_formatted", JsonNull.INSTANCE);
            JsonObject drv = st.seed.getAsJsonObject("driver");
            a.add("driver_id", drv.get("id")); a.add("driver_name", drv.get("name")); a.add("driver_phone", drv.get("phone")); a.add("driver_image_url", drv.get("image_url"));
            a.addProperty("status", "not_started"); a.addProperty("status_formatted", "Not Started");
            JsonObject ad = u.address;
            a.add("address_apartment", ad.get("street_2")); a.add("address_street", ad.get("street_1")); a.add("address_city", ad.get("city"));
            a.addProperty("address_country", "US"); a.add("address_name", u.a.get("fullname")); a.add("address_number", JsonNull.INSTANCE);
            a.add("address_postal_code", ad.get("postal_code")); a.add("address_state", ad.get("state"));
            a.add("address_latitude", s.get("lat")); a.add("address_longitude", s.get("lang")); a.add("notes", JsonNull.INSTANCE);
            d.add("attributes", a); u.deliveries.add(d);
            st.publish("private-user." + u.id + ".new-delivery", "user.delivery.new", idObj(id));
        }
        return html(200, "Order placed", "<p>Thank you! Your order A-" + str(o, "id") + " has been placed.</p><p>Total " + money(st.orderJson(u, o).getAsJsonObject("attributes").get("amount").getAsInt()) + "</p>");
    }

    static void setOrderStatus(State st, User u, JsonObject o, String status) {
        if (status == null || !st.seed.getAsJsonObject("order_statuses").has(status)) throw invalid("The selected status is invalid.");
        if (status.equals(str(o, "status"))) return;
        boolean completes = status.equals("completed");
        st.addStatus(o, status, State.now());
        JsonObject ev = new JsonObject(); ev.add("id", o.get("id")); ev.addProperty("status", status); ev.addProperty("status_formatted", st.statusLabel(status));
        st.publish("private-order." + str(o, "id") + ".status", "delivery-order.status.changed", ev);
        if (!State.bool(st.settings, "hide_order_status_notifications"))
            st.notify(u, "Order A-" + str(o, "id") + ": " + st.statusLabel(status), st.statusLabel(status), "order-status-updated", str(o, "id"));
        if (completes) {
            u.points += (int) (st.subtotal(o) / 100 * st.seed.get("points_per_dollar").getAsDouble());
            for (JsonObject pc : st.list("punchcards")) for (JsonElement le : o.getAsJsonArray("lines"))
                if (str(st.product(le.getAsJsonArray().get(0).getAsString()), "category").equals(str(pc, "category")))
                    u.punches.merge(str(pc, "id"), le.getAsJsonArray().get(2).getAsInt(), Integer::sum);
        }
    }

    static void moveDelivery(State st, User u, JsonObject d, String status, String lat, String lng) {
        JsonObject a = d.getAsJsonObject("attributes");
        if (lat != null && lng != null) {
            d.addProperty("lat", Double.parseDouble(lat)); d.addProperty("lng", Double.parseDouble(lng));
            JsonObject ev = new JsonObject(); JsonArray loc = new JsonArray(); loc.add(d.get("lng")); loc.add(d.get("lat")); ev.add("location", loc);
            st.publish("private-delivery." + d.get("id").getAsInt() + ".location", "delivery.location.updated", ev);
        }
        if (status == null || status.equals(str(a, "status"))) return;
        if (!Set.of("not_started", "started", "near", "completed", "failed").contains(status)) throw invalid("The selected status is invalid.");
        a.addProperty("status", status);
        a.addProperty("status_formatted", Character.toUpperCase(status.charAt(0)) + status.substring(1).replace('_', ' '));
        if (status.equals("started")) a.addProperty("started_at", State.now());
        if (status.equals("completed")) { a.addProperty("completed_at", State.now()); a.addProperty("completed_at_formatted", State.formatted(State.now())); }
        JsonObject ev = new JsonObject(); ev.add("id", d.get("id"));
        for (String k : new String[]{"status", "driver_name", "driver_phone", "driver_image_url"}) ev.add(k, a.get(k));
        st.publish("private-delivery." + d.get("id").getAsInt() + ".status", "delivery.status.changed", ev);
        setOrderStatus(st, u, order(u, str(d, "order")), status);
    }

    private static JsonObject idObj(int id) { JsonObject o = new JsonObject(); o.addProperty("id", id); return o; }

    static String money(int cents) { return String.format("$%d.%02d", cents / 100, cents % 100); }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static Raw html(int code, String title, String body) {
        return new Raw(code, "text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
            + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG: a flat colour from the name, or (with bits) a black-and-white grid drawn from the code's bytes (not a real QR symbol). */
    static byte[] png(String name, int size, String bits) {
        int h = name.hashCode(), scale = bits == null ? 1 : 8, w = size * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] seedBytes = (bits == null ? name : bits).getBytes(StandardCharsets.UTF_8);
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int cx = x / scale, cy = y / scale;
                int rgb = bits == null ? (h & 0x7f7f7f) | 0x303030 : (seedBytes[(cx * size + cy) % seedBytes.length] >> ((cx * 3 + cy) % 8) & 1) == 1 ? 0 : 0xffffff;
                raw.write(rgb >> 16 & 0xff); raw.write(rgb >> 8 & 0xff); raw.write(rgb & 0xff);
            }
        }
        Deflater def = new Deflater(); def.setInput(raw.toByteArray()); def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream(); byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] d) {
        CRC32 crc = new CRC32(); crc.update(type.getBytes(StandardCharsets.US_ASCII)); crc.update(d);
        out.writeBytes(ByteBuffer.allocate(4).putInt(d.length).array()); out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(d); out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
