// Stand-in for the app's REST backend, which can't be had here: its in-memory state (loaded from
// stubs/backend-data.json) and the builders of the JSON resources the app parses.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class State {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC);

    static final class User {
        String id, password; boolean client; int points; JsonObject a = new JsonObject(), address;
        final Map<String, String> codes = new HashMap<>();
        final Set<String> favorites = new LinkedHashSet<>();              // "store|product"
        final Map<String, Boolean> likes = new LinkedHashMap<>();         // "store|product" -> liked
        final List<JsonObject> cart = new ArrayList<>(), orders = new ArrayList<>(), deliveries = new ArrayList<>(),
            notifications = new ArrayList<>(), rewardRedemptions = new ArrayList<>(), punchRedemptions = new ArrayList<>(),
            devices = new ArrayList<>(), userCoupons = new ArrayList<>(), userOffers = new ArrayList<>();
        final Map<String, Integer> punches = new HashMap<>();
        JsonObject textOpt;
        String s(String k) { JsonElement e = a.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    }

    final String base;
    final JsonObject seed, settings;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), sentCodes = new HashMap<>();
    final Map<String, BackendStub.Raw> files = new HashMap<>();
    final Map<String, JsonObject> checkoutLinks = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    BackendStub.EventSink sink;
    int nextId = 5000;

    State(String raw, String base) {
        this.base = base;
        seed = BackendStub.GSON.fromJson(raw.replace("${base}", base), JsonObject.class);
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : arr("users")) loadUser(e.getAsJsonObject());
    }

    JsonArray arr(String k) { return seed.getAsJsonArray(k); }
    List<JsonObject> list(String k) { List<JsonObject> l = new ArrayList<>(); arr(k).forEach(e -> l.add(e.getAsJsonObject())); return l; }
    static String now() { return TS.format(Instant.now()); }
    String newId() { return String.valueOf(nextId++); }
    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static JsonArray strings(Iterable<String> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }
    static Set<String> set(JsonElement a) { Set<String> s = new LinkedHashSet<>(); if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> s.add(e.getAsString())); return s; }
    static JsonObject res(Object id, String type, JsonObject attributes) {
        JsonObject o = new JsonObject();
        if (id instanceof Number n) o.addProperty("id", n); else o.addProperty("id", String.valueOf(id));
        o.addProperty("type", type); o.add("attributes", attributes); return o;
    }

    // ---- accounts, tokens, codes

    private void loadUser(JsonObject s) {
        User u = new User();
        u.id = str(s, "id"); u.client = bool(s, "client"); u.password = str(s, "password");
        u.points = s.has("points") ? s.get("points").getAsInt() : 0;
        String created = s.has("created_at") ? str(s, "created_at") : now();
        fillAttributes(u, str(s, "first_name"), str(s, "last_name"), str(s, "email"), str(s, "phone"), str(s, "dob"),
            str(s, "residence_state"), bool(s, "allowed_sms"), str(s, "referral_code"), created);
        if (bool(s, "verified")) { u.a.addProperty("email_verified_at", created); u.a.addProperty("phone_verified_at", created); u.a.addProperty("is_verified", true); }
        if (s.has("address")) u.address = s.getAsJsonObject("address");
        if (s.has("favorites")) s.getAsJsonArray("favorites").forEach(f -> u.favorites.add(f.getAsJsonArray().get(0).getAsString() + "|" + f.getAsJsonArray().get(1).getAsString()));
        if (s.has("likes")) s.getAsJsonArray("likes").forEach(f -> { JsonArray l = f.getAsJsonArray(); u.likes.put(l.get(0).getAsString() + "|" + l.get(1).getAsString(), l.get(2).getAsBoolean()); });
        if (s.has("punches")) s.getAsJsonObject("punches").entrySet().forEach(en -> u.punches.put(en.getKey(), en.getValue().getAsInt()));
        if (s.has("coupons")) s.getAsJsonArray("coupons").forEach(c -> u.userCoupons.add(userCouponRow(c.getAsInt())));
        if (s.has("offers")) s.getAsJsonArray("offers").forEach(c -> u.userOffers.add(userCouponRow(c.getAsInt())));
        if (s.has("orders")) for (JsonElement e : s.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject(), order = newOrder(u, str(o, "store"), str(o, "type"), str(o, "menu_type"), str(o, "id"), str(o, "created_at"));
            o.getAsJsonArray("lines").forEach(l -> order.getAsJsonArray("lines").add(orderLine(l.getAsJsonArray().get(0).getAsString(),
                l.getAsJsonArray().get(1).getAsString(), l.getAsJsonArray().get(2).getAsInt(), str(o, "menu_type"))));
            order.add("statuses", new JsonArray());
            o.getAsJsonArray("statuses").forEach(st -> addStatus(order, st.getAsJsonArray().get(0).getAsString(), st.getAsJsonArray().get(1).getAsString()));
            u.orders.add(order);
        }
        if (s.has("notifications")) for (JsonElement e : s.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject note = notify(u, str(n, "title"), str(n, "message"), str(n, "event"), str(n, "order_id"));
            note.getAsJsonObject("attributes").addProperty("created_at", str(n, "created_at"));
            if (bool(n, "read")) note.getAsJsonObject("attributes").addProperty("read_at", str(n, "created_at"));
        }
        users.put(u.id, u);
        nextId = Math.max(nextId, Integer.parseInt(u.id.replaceAll("\\D", "0")) + 1);
    }

    JsonObject userCouponRow(int id) { JsonObject r = new JsonObject(); r.addProperty("id", nextId++); r.addProperty("ref", id); r.add("redeemed_at", JsonNull.INSTANCE); return r; }

    void fillAttributes(User u, String first, String last, String email, String phone, String dob, String state, boolean sms, String referral, String created) {
        JsonObject a = u.a;
        a.add("type", JsonNull.INSTANCE); a.addProperty("first_name", first); a.addProperty("last_name", last);
        a.addProperty("fullname", (first + " " + (last == null ? "" : last)).trim()); a.addProperty("email", email);
        a.addProperty("phone", phone); a.add("new_phone", JsonNull.INSTANCE); a.add("avatar", JsonNull.INSTANCE);
        a.addProperty("is_active", true); a.addProperty("created_at", created); a.addProperty("created_at_formatted", formatted(created));
        a.add("last_login_at", JsonNull.INSTANCE); a.add("last_login_at_formatted", JsonNull.INSTANCE); a.add("last_ip", JsonNull.INSTANCE);
        a.addProperty("is_verified", false); a.addProperty("timezone", "UTC");
        a.addProperty("referral_code", referral != null ? referral : ((first == null ? "USER" : first.replaceAll("[^A-Za-z]", "").toUpperCase()) + u.id));
        a.addProperty("web_auth_token", token()); a.addProperty("residence_state", state); a.addProperty("dob", dob);
        a.add("phone_verified_at", JsonNull.INSTANCE); a.add("email_verified_at", JsonNull.INSTANCE); a.addProperty("allowed_sms", sms);
        for (String k : new String[]{"id_type", "id_type_formatted", "id_expires_at", "id_front", "id_back", "new_email"}) a.add(k, JsonNull.INSTANCE);
        a.addProperty("is_test", email != null && email.contains("+test"));
    }

    static String formatted(String ts) {
        try { return DateTimeFormatter.ofPattern("MMM d, yyyy").format(TS.parse(ts, Instant::from).atZone(ZoneOffset.UTC)); }
        catch (Exception e) { return ts; }
    }

    String token() { byte[] b = new byte[20]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }

    String issueToken(User u) { String t = token(); tokens.put(t, u.id); return t; }

    User userByToken(String t) { String id = tokens.get(t); return id == null ? null : users.get(id); }

    User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.trim().equalsIgnoreCase(u.s("email"))) return u;
        return null;
    }

    User byPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (!u.client && (phone.equals(u.s("phone")) || phone.equals(u.s("new_phone")))) return u;
        return null;
    }

    /** Sending an SMS or e-mail can't be had here: the code is printed and kept for checking. */
    String sendCode(User u, String kind, String to) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        u.codes.put(kind, code); sentCodes.put(to, code);
        System.out.println("[backend stand-in] " + kind + " code for " + to + ": " + code);
        return code;
    }

    boolean checkCode(User u, String kind, String code) {
        if (code == null || !code.trim().equals(u.codes.get(kind))) return false;
        u.codes.remove(kind); return true;
    }

    JsonObject userJson(User u) {
        JsonObject rel = new JsonObject();
        rel.add("permissions", new JsonArray()); rel.add("organization", JsonNull.INSTANCE); rel.add("achievements", new JsonArray());
        if (u.address != null) { JsonObject ad = res(u.id, "addresses", u.address.deepCopy()); rel.add("address", ad); }
        else rel.add("address", JsonNull.INSTANCE);
        JsonObject rw = new JsonObject(); rw.addProperty("balance", u.points); rel.add("rewards", rw);
        JsonObject o = res(u.id, "users", u.a.deepCopy()); o.add("relationships", rel);
        JsonObject liked = new JsonObject();
        u.likes.forEach((k, v) -> { if (v) { String[] p = k.split("\\|"); if (!liked.has(p[0])) liked.add(p[0], new JsonObject()); liked.getAsJsonObject(p[0]).addProperty(p[1], 1); } });
        o.getAsJsonObject("attributes").add("liked_products", liked);
        return o;
    }

    // ---- stores

    JsonObject store(String idOrExternal) {
        if (idOrExternal == null) return null;
        for (JsonObject s : list("stores")) if (idOrExternal.equals(str(s, "id")) || idOrExternal.equals(str(s, "iheartjane_id"))) return s;
        return null;
    }

    static ZoneId zone() { return ZoneId.of(System.getProperty("evnefen.backend.zone", ZoneId.systemDefault().getId())); }

    static boolean openNow(JsonArray hours) {
        if (hours.isEmpty()) return false;
        ZonedDateTime now = ZonedDateTime.now(zone());
        JsonArray h = hours.get(hours.size() == 7 ? now.getDayOfWeek().getValue() % 7 : 0).getAsJsonArray();
        LocalTime t = now.toLocalTime();
        return !t.isBefore(LocalTime.parse(h.get(0).getAsString())) && t.isBefore(LocalTime.parse(h.get(1).getAsString()));
    }

    JsonObject storeJson(JsonObject s) {
        JsonObject a = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet())
            if (!Set.of("id", "hours", "delivery_hours", "images", "homepage_product_filters", "faqs").contains(e.getKey())) a.add(e.getKey(), e.getValue());
        a.addProperty("open", openNow(s.getAsJsonArray("hours")));
        JsonObject rel = new JsonObject(); JsonArray imgs = new JsonArray();
        s.getAsJsonArray("images").forEach(i -> { JsonObject ia = new JsonObject(); ia.addProperty("name", i.getAsString()); ia.addProperty("url", base + "img/" + i.getAsString() + ".png"); imgs.add(res(imgs.size() + 1, "images", ia)); });
        rel.add("images", imgs);
        rel.add("operation_hours", hours(s.getAsJsonArray("hours"), false));
        rel.add("delivery_hours", hours(s.getAsJsonArray("delivery_hours"), true));
        JsonArray filters = new JsonArray(); int i = 0;
        for (JsonElement e : s.getAsJsonArray("homepage_product_filters")) {
            JsonArray f = e.getAsJsonArray(); JsonObject o = new JsonObject(); i++;
            o.addProperty("id", Integer.parseInt(str(s, "id")) * 100 + i); o.addProperty("store_id", Integer.parseInt(str(s, "id"))); o.addProperty("order", i);
            o.addProperty("filter_label", f.get(1).getAsString()); o.addProperty("filter_query_label", f.get(0).getAsString());
            o.addProperty("option_label", f.get(3).getAsString()); o.addProperty("option_query_label", f.get(2).getAsString());
            o.add("created_at", JsonNull.INSTANCE); o.add("updated_at", JsonNull.INSTANCE); o.add("promotion", JsonNull.INSTANCE);
            filters.add(o);
        }
        rel.add("homepage_product_filters", filters);
        JsonObject o = res(str(s, "id"), "stores", a); o.add("relationships", rel);
        return o;
    }

    private JsonArray hours(JsonArray spec, boolean delivery) {
        JsonArray out = new JsonArray();
        if (spec.isEmpty()) return out;
        for (int d = 0; d < 7; d++) {
            JsonArray h = spec.get(spec.size() == 7 ? d : 0).getAsJsonArray(); JsonObject a = new JsonObject();
            a.addProperty("day_of_week", d); a.addProperty("opens_at", h.get(0).getAsString()); a.addProperty("closes_at", h.get(1).getAsString());
            a.addProperty("open", true); a.addProperty("is_delivery_available", delivery); a.addProperty("is_open_24_hours", "00:00:00".equals(h.get(0).getAsString()) && "23:59:59".equals(h.get(1).getAsString()));
            out.add(res(d + 1, delivery ? "delivery_hours" : "operation_hours", a));
        }
        return out;
    }

    // ---- catalogue

    JsonObject product(String id) {
        for (JsonObject p : list("products")) if (str(p, "id").equals(id)) return p;
        return null;
    }

    JsonObject brand(String id) {
        for (JsonObject b : list("brands")) if (str(b, "id").equals(id)) return b;
        return null;
    }

    static JsonArray variant(JsonObject p, String option) {
        for (JsonElement v : p.getAsJsonArray("variants")) if (v.getAsJsonArray().get(0).getAsString().equals(option)) return v.getAsJsonArray();
        return null;
    }

    static boolean medical(String menu) { return "MEDICAL".equalsIgnoreCase(menu); }

    /** Price in dollars for a menu: the special price when one is set, else the base price. */
    static double price(JsonArray v, String menu) {
        double rec = v.get(3).getAsDouble(), med = v.get(4).getAsDouble(), sp = v.get(5).getAsDouble();
        double spMed = sp > 0 ? Math.round(sp * med / rec * 100) / 100.0 : 0;
        return medical(menu) ? (spMed > 0 ? spMed : med) : (sp > 0 ? sp : rec);
    }

    static int cents(double dollars) { return (int) Math.round(dollars * 100); }

    double rating(String productId) {
        int n = 0; double sum = 0;
        for (JsonObject r : list("reviews")) if (str(r, "product_id").equals(productId)) { n++; sum += r.get("rating").getAsDouble(); }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    int reviewCount(String productId) { int n = 0; for (JsonObject r : list("reviews")) if (str(r, "product_id").equals(productId)) n++; return n; }

    JsonObject productJson(JsonObject p, String storeId, String menu, User u) {
        String id = str(p, "id"); JsonObject a = new JsonObject();
        a.addProperty("product_id", id); a.addProperty("product_name", str(p, "name")); a.addProperty("description", str(p, "description"));
        a.addProperty("category", str(p, "category")); a.addProperty("subcategory", str(p, "subcategory")); a.addProperty("kind", str(p, "category"));
        JsonObject b = brand(str(p, "brand")).deepCopy(); a.add("brand", b);
        a.add("image_urls", strings(List.of(base + "img/product-" + id + ".png")));
        a.add("effects", p.get("effects"));
        JsonArray terps = new JsonArray();
        for (Map.Entry<String, JsonElement> t : p.getAsJsonObject("terpenes").entrySet()) {
            JsonObject tj = seed.getAsJsonObject("terpenes").getAsJsonObject(t.getKey()).deepCopy(); tj.add("value", t.getValue()); terps.add(tj);
        }
        a.add("terpenes", terps);
        String unit = p.has("potency_unit") ? str(p, "potency_unit") : "percentage";
        JsonArray cann = new JsonArray(); JsonObject potency = new JsonObject();
        for (String c : new String[]{"thc", "cbd"}) {
            JsonObject cj = new JsonObject(); cj.addProperty("name", c.toUpperCase()); cj.addProperty("description", "");
            cj.addProperty("value", p.get(c).getAsString()); cj.addProperty("unit", unit.equals("mg") ? "MILLIGRAMS" : "PERCENTAGE"); cann.add(cj);
            JsonObject pj = new JsonObject(); pj.addProperty("amount", p.get(c).getAsString()); pj.addProperty("unit", unit); potency.add(c, pj);
        }
        a.add("cannabinoids", cann); a.add("potency", potency);
        a.addProperty("slug", str(p, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-")); a.add("meta_data", new JsonObject());
        a.addProperty("pricing_type", menu == null ? "RECREATIONAL" : menu.toUpperCase());
        a.addProperty("review_count", reviewCount(id)); a.addProperty("rating", rating(id));
        JsonArray vs = new JsonArray();
        for (JsonElement ve : p.getAsJsonArray("variants")) {
            JsonArray v = ve.getAsJsonArray(); JsonObject vj = new JsonObject();
            double rec = v.get(3).getAsDouble(), med = v.get(4).getAsDouble(), sp = v.get(5).getAsDouble(), spMed = sp > 0 ? Math.round(sp * med / rec * 100) / 100.0 : 0;
            vj.addProperty("variant_id", id + "-" + v.get(0).getAsString()); vj.addProperty("special_id", sp > 0 ? specialIdFor(id) : "");
            vj.addProperty("option", v.get(0).getAsString()); vj.addProperty("option_label", v.get(1).getAsString()); vj.addProperty("quantity", v.get(2).getAsInt());
            vj.add("base_price", recMed(rec, med)); vj.add("special_price", recMed(sp, spMed));
            JsonObject d = new JsonObject();
            d.addProperty("discount_type_rec", sp > 0 ? "amount" : null); d.addProperty("discount_percent_rec", sp > 0 ? Math.round((rec - sp) / rec * 1000) / 10.0 : 0);
            d.addProperty("discount_amount_rec", sp > 0 ? Math.round((rec - sp) * 100) / 100.0 : 0);
            d.addProperty("discount_type_med", spMed > 0 ? "amount" : null); d.addProperty("discount_percent_med", spMed > 0 ? Math.round((med - spMed) / med * 1000) / 10.0 : 0);
            d.addProperty("discount_amount_med", spMed > 0 ? Math.round((med - spMed) * 100) / 100.0 : 0);
            vj.add("discount", d); vs.add(vj);
        }
        a.add("variants", vs); a.add("variant", JsonNull.INSTANCE); a.add("checkout_price", JsonNull.INSTANCE); a.add("quantity", JsonNull.INSTANCE);
        a.addProperty("is_favorite", u != null && storeId != null && u.favorites.contains(storeId + "|" + id));
        return res(id, "products", a);
    }

    private static JsonObject recMed(double rec, double med) { JsonObject o = new JsonObject(); o.addProperty("rec", rec); o.addProperty("med", med); return o; }

    String specialIdFor(String productId) {
        for (JsonObject s : list("specials")) if (set(s.get("products")).contains(productId)) return str(s, "external_id");
        return "";
    }

    // ---- orders and deliveries

    JsonObject newOrder(User u, String storeId, String type, String menu, String id, String created) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id == null ? newId() : id); o.addProperty("store", storeId); o.addProperty("type", type == null ? "pickup" : type);
        o.addProperty("menu_type", menu == null ? "RECREATIONAL" : menu); o.addProperty("created_at", created == null ? now() : created);
        o.add("lines", new JsonArray()); o.add("statuses", new JsonArray());
        for (String k : new String[]{"parking_spot_no", "vehicle_type", "vehicle_color", "curbside_complete_at"}) o.add(k, JsonNull.INSTANCE);
        return o;
    }

    JsonArray orderLine(String productId, String option, int count, String menu) {
        JsonArray l = new JsonArray(); l.add(productId); l.add(option); l.add(count);
        l.add(cents(price(variant(product(productId), option), menu))); return l;
    }

    String statusLabel(String status) {
        JsonElement e = seed.getAsJsonObject("order_statuses").get(status);
        return e == null ? status : e.getAsString();
    }

    void addStatus(JsonObject order, String status, String at) {
        JsonObject a = new JsonObject();
        a.addProperty("status", status); a.addProperty("status_formatted", statusLabel(status)); a.addProperty("status_description", getStatusDescription(status));
        a.addProperty("created_at", at);
        order.getAsJsonArray("statuses").add(res(order.get("id").getAsString() + "-" + (order.getAsJsonArray("statuses").size() + 1), "order-statuses", a));
        order.addProperty("status", status); order.addProperty("updated_at", at);
    }

    private String getStatusDescription(String status) {
        return switch (status) {
            case "completed" -> "Your order is complete.";
            case "cancelled", "failed" -> "Your order was cancelled.";
            case "ready" -> "Your order is ready for pickup.";
            default -> "We are working on your order.";
        };
    }

    int subtotal(JsonObject order) {
        int s = 0;
        for (JsonElement l : order.getAsJsonArray("lines")) s += l.getAsJsonArray().get(2).getAsInt() * l.getAsJsonArray().get(3).getAsInt();
        return s;
    }

    JsonObject orderJson(User u, JsonObject o) {
        JsonObject a = new JsonObject(), store = store(str(o, "store"));
        a.addProperty("order_id", "A-" + str(o, "id")); a.addProperty("store_id", Integer.parseInt(str(o, "store")));
        a.addProperty("external_store_id", str(store, "external_id")); a.addProperty("status", str(o, "status"));
        a.addProperty("status_formatted", statusLabel(str(o, "status"))); a.addProperty("status_description", getStatusDescription(str(o, "status")));
        a.addProperty("service", str(o, "type")); a.addProperty("type", str(o, "type"));
        a.addProperty("type_formatted", "delivery".equals(str(o, "type")) ? "Delivery" : "curbside".equals(str(o, "type")) ? "Curbside" : "Pickup");
        a.addProperty("created_at", str(o, "created_at")); a.addProperty("updated_at", str(o, "updated_at")); a.add("response", new JsonArray());
        JsonArray products = new JsonArray();
        for (JsonElement le : o.getAsJsonArray("lines")) {
            JsonArray l = le.getAsJsonArray();
            JsonObject pj = productJson(product(l.get(0).getAsString()), str(o, "store"), str(o, "menu_type"), u), pa = pj.getAsJsonObject("attributes");
            pa.addProperty("variant", l.get(1).getAsString()); pa.addProperty("quantity", l.get(2).getAsInt());
            pa.addProperty("checkout_price", l.get(3).getAsInt()); pa.addProperty("status_formatted", statusLabel(str(o, "status")));
            products.add(pj);
        }
        a.add("products", products);
        int sub = subtotal(o), taxes = (int) Math.round(sub * seed.get("tax_rate").getAsDouble()), fees = "delivery".equals(str(o, "type")) ? seed.get("delivery_fee_cents").getAsInt() : 0;
        int disc = o.has("discounts") ? o.get("discounts").getAsInt() : 0;
        a.addProperty("amount", sub + taxes + fees - disc); a.addProperty("fees", fees); a.addProperty("taxes", taxes); a.addProperty("subtotal", sub); a.addProperty("discounts", disc);
        for (String k : new String[]{"parking_spot_no", "vehicle_type", "vehicle_color", "curbside_complete_at"}) a.add(k, o.get(k));
        a.addProperty("menu_type", str(o, "menu_type"));
        JsonObject rel = new JsonObject(); rel.add("store", storeJson(store)); rel.add("statuses", o.getAsJsonArray("statuses").deepCopy());
        JsonObject out = res(str(o, "id"), "orders", a); out.add("relationships", rel);
        return out;
    }

    JsonObject deliveryJson(User u, JsonObject d) {
        JsonObject a = d.getAsJsonObject("attributes").deepCopy();
        JsonObject out = new JsonObject(); out.addProperty("id", d.get("id").getAsInt()); out.addProperty("type", "deliveries"); out.add("attributes", a);
        JsonObject rel = new JsonObject();
        JsonObject order = null;
        for (JsonObject o : u.orders) if (str(o, "id").equals(str(d, "order"))) order = o;
        rel.add("order", order == null ? JsonNull.INSTANCE : orderJson(u, order));
        out.add("relationships", rel);
        return out;
    }

    // ---- inbox and events

    JsonObject notify(User u, String title, String message, String event, String orderId) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title); d.addProperty("message", message); d.add("image_url", JsonNull.INSTANCE);
        d.addProperty("event", event); d.addProperty("order_id", orderId);
        JsonObject a = new JsonObject(); a.addProperty("created_at", now()); a.add("read_at", JsonNull.INSTANCE); a.add("data", d);
        JsonObject n = res(UUID.randomUUID().toString(), "notifications", a);
        u.notifications.add(0, n);
        return n;
    }

    void publish(String channel, String event, JsonObject data) {
        if (sink != null) sink.publish(channel, event, BackendStub.GSON.toJson(data));
    }
}
