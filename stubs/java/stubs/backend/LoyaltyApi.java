// Stand-in for the app's REST backend, which can't be had here: points and reward redemptions,
// achievements (progress computed from the account), offers, punch cards, coupons, promotions, posts,
// game events and the notification inbox.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Fail;
import stubs.backend.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendStub.Auth.ANY;
import static stubs.backend.BackendStub.Auth.USER;
import static stubs.backend.BackendStub.data;
import static stubs.backend.BackendStub.invalid;
import static stubs.backend.BackendStub.msg;
import static stubs.backend.BackendStub.notFound;
import static stubs.backend.State.str;

final class LoyaltyApi {
    private LoyaltyApi() {}

    static void register(BackendStub b) {
        State st = b.state;

        b.on("GET", "/api/v1/customers/rewards", USER, r -> {
            JsonObject s = r.q("store_id", null) == null ? null : ShopApi.store(st, r.q("store_id", null));
            JsonArray l = new JsonArray();
            for (JsonObject rw : st.list("rewards")) if (s == null || State.set(rw.get("stores")).contains(str(s, "id"))) l.add(rewardJson(st, rw, r.user, null));
            return data(l);
        });
        b.on("POST", "/api/v1/customers/rewards/{reward_id}/redeem", USER, r -> {
            JsonObject rw = reward(st, r.p("reward_id"));
            int cost = Integer.parseInt(str(rw, "item_value"));
            if (r.user.points < cost) throw invalid("You do not have enough points to redeem this reward.");
            r.user.points -= cost;
            JsonObject red = new JsonObject();
            red.addProperty("id", st.newId()); red.add("reward", rw.get("id")); red.addProperty("status", "pending");
            red.addProperty("code", st.token().substring(0, 12)); red.addProperty("redeemed_at", State.now());
            r.user.rewardRedemptions.add(red);
            return data(redemptionJson(st, rw, red));
        });
        b.on("GET", "/api/v1/customers/rewards/{reward_id}/redemptions", USER, r -> {
            JsonObject rw = reward(st, r.p("reward_id")); JsonArray l = new JsonArray();
            for (JsonObject red : r.user.rewardRedemptions)
                if (str(red, "reward").equals(str(rw, "id")) && (r.q("status", null) == null || r.q("status", null).equals(str(red, "status")))) l.add(redemptionJson(st, rw, red));
            return data(l);
        });
        b.on("GET", "/api/v1/users/reward-redemptions", USER, r -> {
            List<JsonObject> reds = new ArrayList<>(r.user.rewardRedemptions);
            reds.sort(Comparator.comparing((JsonObject red) -> str(red, "redeemed_at")).reversed());
            JsonArray l = new JsonArray();
            for (JsonObject red : reds) {
                JsonObject rw = reward(st, str(red, "reward")), item = rewardJson(st, rw, r.user, red), rel = new JsonObject();
                item.addProperty("id", str(red, "id")); item.addProperty("type", "reward-redemptions");
                rel.add("reward", rewardJson(st, rw, r.user, null)); item.add("relationships", rel);
                l.add(item);
            }
            return data(paged(l, r.qi("page", 1), r.qi("per_page", 50)));
        });

        b.on("GET", "/api/v1/users/achievements", USER, r -> {
            JsonArray l = new JsonArray(); st.list("achievements").forEach(a -> l.add(achievementJson(st, r.user, a))); return data(l);
        });
        b.on("GET", "/api/v1/users/{user_id}/achievements/{achievement_id}", USER, r -> {
            if (!r.user.id.equals(r.p("user_id"))) throw new Fail(403, error("This action is unauthorized."));
            return data(achievementJson(st, r.user, find(st.list("achievements"), r.p("achievement_id"))));
        });

        b.on("GET", "/api/v1/customers/offers", USER, r -> {
            JsonArray l = new JsonArray(); r.user.userOffers.forEach(uo -> l.add(userOfferJson(st, uo)));
            return paged(l, r.qi("page", 1), r.qi("per_page", 10));
        });
        b.on("POST", "/api/v1/customers/offers/{user_offer}/redeem", USER, r -> {
            JsonObject uo = null;
            for (JsonObject x : r.user.userOffers) if (str(x, "id").equals(r.p("user_offer"))) uo = x;
            if (uo == null) throw notFound();
            JsonObject offer = find(st.list("offers"), str(uo, "ref"));
            if (!uo.get("redeemed_at").isJsonNull()) throw invalid("This offer has already been redeemed.");
            if (State.now().compareTo(str(offer, "expires_at")) > 0) throw invalid("This offer has expired.");
            uo.addProperty("redeemed_at", State.now());
            JsonObject a = new JsonObject(), rel = new JsonObject();
            a.add("external_id", offer.get("external_id")); a.addProperty("redemption_date", str(uo, "redeemed_at")); a.addProperty("status", "redeemed");
            rel.add("user_offer", userOfferJson(st, uo));
            JsonObject o = State.res(st.nextId++, "offer-redemptions", a); o.add("relationships", rel);
            return data(o);
        });

        b.on("GET", "/api/v1/customers/punchcards", USER, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject pc : st.list("punchcards")) {
                JsonObject a = new JsonObject();
                for (String k : new String[]{"title", "description", "promo_code", "punches_required", "expires_at"}) a.add(k, pc.get(k));
                a.addProperty("image", st.base + "img/punchcard-" + str(pc, "id") + ".png");
                a.addProperty("punches_progress", r.user.punches.getOrDefault(str(pc, "id"), 0));
                l.add(State.res(str(pc, "id"), "punchcards", a));
            }
            return data(l);
        });
        b.on("POST", "/api/v1/customers/punchcards/{punchcard_id}/redeem", USER, r -> {
            JsonObject pc = find(st.list("punchcards"), r.p("punchcard_id"));
            int need = pc.get("punches_required").getAsInt(), have = r.user.punches.getOrDefault(str(pc, "id"), 0);
            if (have < need) throw invalid("This punch card is not complete yet: " + (need - have) + " more to go.");
            r.user.punches.put(str(pc, "id"), have - need);
            JsonObject red = new JsonObject();
            red.addProperty("id", st.newId()); red.add("punchcard", pc.get("id")); red.addProperty("status", "pending_approval");
            red.addProperty("qr", st.base + "qr/" + st.token().substring(0, 12) + ".png"); red.addProperty("redeemed_at", State.now()); red.add("approved_at", JsonNull.INSTANCE);
            r.user.punchRedemptions.add(red);
            return data(punchRedemptionJson(red));
        });
        b.on("GET", "/api/v1/customers/punchcards/{punchcard_id}/redemptions", USER, r -> {
            find(st.list("punchcards"), r.p("punchcard_id"));
            JsonArray l = new JsonArray();
            for (JsonObject red : r.user.punchRedemptions) if (str(red, "punchcard").equals(r.p("punchcard_id"))) l.add(punchRedemptionJson(red));
            return data(l);
        });

        b.on("GET", "/api/v1/customers/coupons", USER, r -> {
            JsonArray l = new JsonArray(); int open = 0;
            for (JsonObject uc : r.user.userCoupons) { l.add(userCouponJson(st, uc)); if (uc.get("redeemed_at").isJsonNull()) open++; }
            JsonObject o = data(l), meta = new JsonObject();
            meta.addProperty("total", l.size()); meta.addProperty("available", open); o.add("meta", meta);
            return o;
        });
        b.on("PATCH", "/api/v1/customers/coupons/{couponId}", USER, r -> {
            for (JsonObject uc : r.user.userCoupons) if (str(uc, "ref").equals(r.p("couponId"))) {
                JsonObject c = find(st.list("coupons"), str(uc, "ref"));
                if (!uc.get("redeemed_at").isJsonNull()) throw invalid("This coupon has already been redeemed.");
                if (State.now().compareTo(str(c, "expire_at")) > 0) throw invalid("This coupon has expired.");
                uc.addProperty("redeemed_at", State.now());
                return userCouponJson(st, uc);
            }
            throw notFound();
        });

        for (String prefix : new String[]{"/api/v1", "/api/v1/customers"})
            b.on("GET", prefix + "/stores/{store_id}/promotions/current", prefix.endsWith("customers") ? USER : ANY, r -> {
                JsonObject s = ShopApi.store(st, r.p("store_id"));
                List<JsonObject> ps = new ArrayList<>();
                String now = State.now(), group = r.q("group", null);
                for (JsonObject p : st.list("promotions"))
                    if (State.set(p.get("stores")).contains(str(s, "id")) && (group == null || group.equals(str(p, "group")))
                        && now.compareTo(str(p, "starts_at")) >= 0 && now.compareTo(str(p, "ends_at")) <= 0) ps.add(p);
                ps.sort(Comparator.comparingInt(p -> p.get("priority").getAsInt()));
                JsonArray l = new JsonArray(); ps.forEach(p -> l.add(promotionJson(st, p, s)));
                return data(l);
            });
        // The store switching a deal on or off.
        b.on("POST", "/stub/promotions/{id}", ANY, r -> {
            JsonObject p = find(st.list("promotions"), r.p("id"));
            p.addProperty("is_enabled", Boolean.parseBoolean(r.f("is_enabled")));
            return data(p);
        });

        b.on("GET", "/api/v1/posts", ANY, r -> {
            String cat = r.q("category", null), tag = r.q("tag", null), q = r.q("search", null);
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.list("posts")) {
                if (cat != null && !matchesMeta(st.list("post_categories"), p.get("category").getAsString(), cat)) continue;
                if (tag != null && State.set(p.get("tags")).stream().noneMatch(t -> matchesMeta(st.list("post_tags"), t, tag))) continue;
                if (q != null && !(str(p, "title") + " " + str(p, "content")).toLowerCase().contains(q.toLowerCase())) continue;
                ps.add(p);
            }
            String by = r.q("order_by", "post_date");
            if (!by.equals("post_date") && !by.equals("title")) throw invalid("The selected order by is invalid.");
            Comparator<JsonObject> c = Comparator.comparing(p -> str(p, by));
            ps.sort("asc".equalsIgnoreCase(r.q("direction", "desc")) ? c : c.reversed());
            JsonArray l = new JsonArray();
            for (JsonObject p : ps) {
                JsonObject a = new JsonObject();
                for (String k : new String[]{"title", "author", "post_date", "content"}) a.add(k, p.get(k));
                a.addProperty("image", st.base + "img/post-" + p.get("id").getAsInt() + ".png");
                a.addProperty("category", str(find(st.list("post_categories"), str(p, "category")), "name"));
                l.add(State.res(p.get("id").getAsInt(), "posts", a));
            }
            return data(paged(l, r.qi("page", 1), r.qi("per_page", 20)));
        });
        b.on("GET", "/api/v1/posts/categories", ANY, r -> data(metaList(st.list("post_categories"), "post-categories")));
        b.on("GET", "/api/v1/customers/game-events", USER, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : st.list("game_events")) if (!"1".equals(r.q("active", null)) || State.bool(g, "active")) {
                JsonObject a = new JsonObject(); a.add("game_id", g.get("game_id")); a.add("name", g.get("name"));
                a.addProperty("url", str(g, "url") + "?user=" + r.user.id + "&event=" + str(g, "id"));
                l.add(State.res(str(g, "id"), "game-events", a));
            }
            return data(l);
        });

        String notes = "/api/v1/customers/user/notifications";
        b.on("GET", notes, USER, r -> {
            JsonArray l = new JsonArray(); int unread = 0;
            for (JsonObject n : r.user.notifications) { l.add(n.deepCopy()); if (n.getAsJsonObject("attributes").get("read_at").isJsonNull()) unread++; }
            JsonObject page = paged(l, r.qi("page", 1), r.qi("per_page", 20));
            page.getAsJsonObject("meta").addProperty("unread_notifications", unread);
            return data(page);
        });
        b.on("PATCH", notes + "/{id}", USER, r -> {
            JsonObject n = notification(r.user, r.p("id"));
            if (n.getAsJsonObject("attributes").get("read_at").isJsonNull()) n.getAsJsonObject("attributes").addProperty("read_at", State.now());
            return data(n);
        });
        b.on("DELETE", notes + "/{id}", USER, r -> {
            r.user.notifications.remove(notification(r.user, r.p("id")));
            return msg("Notification deleted.");
        });
    }

    // ---- helpers

    static JsonObject find(List<JsonObject> l, String id) {
        for (JsonObject o : l) if (str(o, "id").equals(id)) return o;
        throw notFound();
    }

    static JsonObject reward(State st, String id) { return find(st.list("rewards"), id); }

    private static JsonObject notification(User u, String id) { return find(u.notifications, id); }

    private static boolean matchesMeta(List<JsonObject> metas, String id, String wanted) {
        if (id.equals(wanted)) return true;
        for (JsonObject m : metas) if (str(m, "id").equals(id) && str(m, "name").equalsIgnoreCase(wanted)) return true;
        return false;
    }

    private static JsonArray metaList(List<JsonObject> l, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject m : l) { JsonObject a = new JsonObject(); a.add("name", m.get("name")); out.add(State.res(m.get("id").getAsInt(), type, a)); }
        return out;
    }

    static JsonObject paged(JsonArray all, int page, int per) {
        per = Math.max(1, per); page = Math.max(1, page);
        JsonArray d = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) d.add(all.get(i));
        JsonObject o = data(d), meta = new JsonObject();
        meta.addProperty("current_page", page); meta.addProperty("per_page", per); meta.addProperty("total", all.size());
        meta.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        o.add("meta", meta); return o;
    }

    private static JsonObject error(String text) {
        JsonObject e = new JsonObject(); e.addProperty("messages", text);
        JsonObject o = new JsonObject(); o.add("errors", e); return o;
    }

    static JsonObject rewardJson(State st, JsonObject rw, User u, JsonObject red) {
        String id = str(rw, "id"), img = st.base + "img/reward-" + id + ".png";
        JsonObject a = new JsonObject();
        a.addProperty("type", "reward"); a.addProperty("external_id", "ext-" + id); a.add("name", rw.get("name"));
        a.addProperty("status", red == null ? "active" : str(red, "status")); a.add("description", rw.get("description"));
        a.add("discount_type", rw.get("discount_type")); a.add("discount_amount", rw.get("discount_amount")); a.add("item_value", rw.get("item_value"));
        a.addProperty("is_active", true); a.addProperty("is_cash", "amount".equals(str(rw, "discount_type")));
        a.addProperty("image", img); a.addProperty("thumb", img); a.addProperty("coupon_image", img); a.addProperty("coupon_thumb", img);
        a.addProperty("is_redeemable", u.points >= Integer.parseInt(str(rw, "item_value"))); a.addProperty("is_custom", false);
        a.add("how_to_redeem", rw.get("how_to_redeem"));
        a.addProperty("qr", red == null ? "" : st.base + "qr/" + str(red, "code") + ".png");
        a.add("redeemed_at", red == null ? JsonNull.INSTANCE : red.get("redeemed_at"));
        return State.res(id, "rewards", a);
    }

    private static JsonObject redemptionJson(State st, JsonObject rw, JsonObject red) {
        JsonObject a = new JsonObject();
        a.addProperty("type", "reward"); a.addProperty("external_id", "ext-" + str(rw, "id")); a.add("name", rw.get("name"));
        a.add("status", red.get("status")); a.add("description", rw.get("description"));
        a.addProperty("qr", st.base + "qr/" + str(red, "code") + ".png"); a.add("redeemed_at", red.get("redeemed_at"));
        return State.res(str(red, "id"), "reward-redemptions", a);
    }

    /** Progress is counted from the account: orders placed or products liked. */
    private static JsonObject achievementJson(State st, User u, JsonObject ach) {
        int have = "likes".equals(str(ach, "metric")) ? (int) u.likes.values().stream().filter(v -> v).count() : u.orders.size();
        int need = ach.get("count_required").getAsInt();
        JsonObject a = new JsonObject();
        a.add("title", ach.get("title")); a.add("description", ach.get("description"));
        a.addProperty("image", st.base + "img/achievement-" + str(ach, "id") + ".png");
        a.addProperty("image_unearned", st.base + "img/achievement-" + str(ach, "id") + "-unearned.png");
        a.addProperty("is_complete", have >= need); a.addProperty("count_earned", Math.min(have, need)); a.add("count_required", ach.get("count_required"));
        JsonArray deps = new JsonArray();
        for (String d : State.set(ach.get("dependencies"))) deps.add(achievementJson(st, u, find(st.list("achievements"), d)));
        JsonObject rel = new JsonObject(); rel.add("dependencies", deps);
        JsonObject o = State.res(str(ach, "id"), "achievements", a); o.add("relationships", rel);
        return o;
    }

    private static JsonObject punchRedemptionJson(JsonObject red) {
        JsonObject a = new JsonObject();
        a.add("status", red.get("status")); a.addProperty("status_formatted", "redeemed".equals(str(red, "status")) ? "Redeemed" : "Pending Approval");
        a.add("qr", red.get("qr")); a.add("redeemed_at", red.get("redeemed_at")); a.add("approved_at", red.get("approved_at"));
        return State.res(str(red, "id"), "punchcard-redemptions", a);
    }

    private static JsonObject userCouponJson(State st, JsonObject uc) {
        JsonObject c = find(st.list("coupons"), str(uc, "ref")), ca = new JsonObject();
        for (String k : new String[]{"store_id", "code", "title", "description", "how_to_redeem", "expire_at"}) ca.add(k, c.get(k));
        ca.addProperty("image", st.base + "img/coupon-" + str(c, "id") + ".png");
        JsonObject coupon = State.res(c.get("id").getAsInt(), "coupons", ca); coupon.add("relationships", new JsonArray());
        JsonObject a = new JsonObject(); a.add("redeemed_at", uc.get("redeemed_at"));
        JsonObject rel = new JsonObject(); rel.add("coupon", coupon);
        JsonObject o = State.res(uc.get("id").getAsInt(), "user-coupons", a); o.add("relationships", rel);
        return o;
    }

    private static JsonObject userOfferJson(State st, JsonObject uo) {
        JsonObject of = find(st.list("offers"), str(uo, "ref")), oa = new JsonObject();
        for (String k : new String[]{"external_id", "title", "description", "expires_at"}) oa.add(k, of.get(k));
        oa.addProperty("image", st.base + "img/offer-" + str(of, "id") + ".png");
        JsonObject a = oa.deepCopy();
        a.add("redeemed_at", uo.get("redeemed_at")); a.addProperty("status", uo.get("redeemed_at").isJsonNull() ? "available" : "redeemed");
        JsonObject rel = new JsonObject(); rel.add("offer", State.res(of.get("id").getAsInt(), "offers", oa));
        JsonObject o = State.res(uo.get("id").getAsInt(), "user-offers", a); o.add("relationships", rel);
        return o;
    }

    private static JsonObject promotionJson(State st, JsonObject p, JsonObject store) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"title", "description", "type", "group", "featured", "home_page", "rec_menu", "med_menu", "priority",
            "product_categories", "product_brands", "products"}) a.add(k, p.get(k));
        a.addProperty("is_enabled", !p.has("is_enabled") || p.get("is_enabled").getAsBoolean()); a.addProperty("is_full_page_banner", "banner".equals(str(p, "type")));
        String img = st.base + "img/promotion-" + p.get("id").getAsInt();
        a.addProperty("full_screen_banner", img + "-full.png"); a.addProperty("home_horizontal_banner", img + "-wide.png");
        a.add("external_url", "external_url".equals(str(p, "type")) ? p.get("external_url") : JsonNull.INSTANCE);
        a.addProperty("starts_at_formatted", State.formatted(str(p, "starts_at"))); a.addProperty("ends_at_formatted", java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy").format(State.TS.parse(str(p, "ends_at"))));
        a.addProperty("is_dynamic", false); a.add("countdown", JsonNull.INSTANCE); a.add("store_name", store.get("name"));
        JsonArray specials = new JsonArray();
        for (String sid : State.set(p.get("specials"))) {
            JsonObject sp = find(st.list("specials"), sid), sa = new JsonObject(); sa.add("external_id", sp.get("external_id"));
            specials.add(State.res(sp.get("id").getAsInt(), "specials", sa));
        }
        JsonObject rel = new JsonObject(), cat = new JsonObject(), ca = new JsonObject();
        ca.add("name", p.get("category")); cat.add("attributes", ca);
        rel.add("specials", specials); rel.add("category", cat);
        JsonObject o = State.res(p.get("id").getAsInt(), "promotions", a); o.add("relationships", rel);
        return o;
    }
}
