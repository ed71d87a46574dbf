// Stand-in for the app's REST backend, which can't be had here: accounts and sessions (OAuth password
// grant, guest client, signup, verification codes, OTP, password reset), profile, address, avatar and
// ID uploads, text opt-in/out, push-device registration and the real-time channel authorisation.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Fail;
import stubs.backend.BackendStub.Part;
import stubs.backend.BackendStub.Raw;
import stubs.backend.BackendStub.Req;
import stubs.backend.State.User;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.backend.BackendStub.Auth.ANY;
import static stubs.backend.BackendStub.Auth.USER;
import static stubs.backend.BackendStub.data;
import static stubs.backend.BackendStub.invalid;
import static stubs.backend.BackendStub.msg;

/**
 * Registers the account and session routes on a BackendStub, where each handler reads form fields
 * through r.f and either returns data or msg JSON or throws invalid, Fail or fieldErrors. The
 * handlers share the State passed in (users, tokens, one-time codes, uploaded files, settings and
 * seed values), so a code sent by one route with sendCode is checked by another with checkCode
 * under the same purpose key, such as "otp", "reset", "email", "phone" or "new_email". The
 * require_email_verification and require_phone_verification settings decide which verified_at
 * stamps registration sets at once and which it leaves pending. The token route refuses a
 * non-client user whose required stamp is missing, and when both settings are on it checks only
 * the email stamp. Validation gathers field messages in an insertion-ordered map and throws them
 * together once the checks are done. Uploads go into State.files under a new id, and GET
 * /uploads/{id}/{name} serves them back by that id alone.
 */
final class AccountApi {
    private AccountApi() {}

    private static final DateTimeFormatter MONTH_DAY_YEAR = DateTimeFormatter.ofPattern("MM/dd/uuuu").withResolverStyle(ResolverStyle.STRICT);

    static final String PASSWORD_RULE = "^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}$";

    static void register(BackendStub b) {
        State st = b.state;

        b.on("POST", "/oauth/token", ANY, r -> {
            if (!"password".equals(r.f("grant_type"))) throw invalid("The authorization grant type is not supported by the authorization server.");
            User u = st.byEmail(r.f("username"));
            if (u == null || r.f("password") == null || !r.f("password").equals(u.password)) throw invalid("The user credentials were incorrect.");
            if (!u.client) {
                if (bool(st, "require_email_verification") && u.s("email_verified_at") == null)
                    throw new Fail(403, error("Your email address is not confirmed."));
                // with both required, the phone is verified after login (the app opens it for a pending new_phone)
                else if (!bool(st, "require_email_verification") && bool(st, "require_phone_verification") && u.s("phone_verified_at") == null)
                    throw new Fail(403, error("Your phone number is not confirmed."));
            }
            return login(st, u);
        });

        b.on("POST", "/api/v1/otp", ANY, r -> {
            User u = otpUser(st, r);
            st.sendCode(u, "otp", r.f("phone") != null ? r.f("phone") : u.s("email"));
            return msg("A one-time code has been sent.");
        });
        b.on("POST", "/api/v1/otp/auth", ANY, r -> {
            User u = otpUser(st, r);
            if (!st.checkCode(u, "otp", r.f("otp"))) throw invalid("The one-time code is invalid or has expired.");
            return login(st, u);
        });

        b.on("POST", "/api/v1/register", ANY, r -> {
            Map<String, String> err = new LinkedHashMap<>();
            for (String k : new String[]{"first_name", "last_name", "email", "phone", "dob", "password", "residence_state"})
                if (blank(r.f(k))) err.put(k, "The " + k.replace('_', ' ') + " field is required.");
            String email = r.f("email") == null ? null : r.f("email").trim().toLowerCase();
            if (!err.containsKey("email") && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) err.put("email", "The email must be a valid email address.");
            else if (!err.containsKey("email") && st.byEmail(email) != null) err.put("email", "The email has already been taken.");
            checkPhone(st, r.f("phone"), null, err);
            checkDob(st, r.f("dob"), err);
            checkPassword(r.f("password"), r.f("password_confirmation"), err);
            if (!err.containsKey("residence_state") && !st.settings.getAsJsonObject("rewards_description").has(r.f("residence_state")))
                err.put("residence_state", "The selected residence state is invalid.");
            User referrer = null;
            if (!blank(r.f("referral_code"))) {
                for (User x : st.users.values()) if (r.f("referral_code").equalsIgnoreCase(x.s("referral_code"))) referrer = x;
                if (referrer == null) err.put("referral_code", "The selected referral code is invalid.");
            }
            if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
            User u = new User();
            u.id = st.newId(); u.password = r.f("password");
            st.fillAttributes(u, r.f("first_name").trim(), r.f("last_name").trim(), email, r.f("phone"), r.f("dob"), r.f("residence_state"),
                "1".equals(r.f("allowed_sms")), null, State.now());
            u.a.addProperty("allowed_email", "1".equals(r.f("allowed_email")));
            for (String pc : State.set(st.seed.get("coupons_for_new_users"))) u.userCoupons.add(st.userCouponRow(Integer.parseInt(pc)));
            st.users.put(u.id, u);
            if (referrer != null) { int bonus = st.seed.get("referral_bonus").getAsInt(); referrer.points += bonus; u.points += bonus; }
            if (bool(st, "require_email_verification")) st.sendCode(u, "email", email);
            else u.a.addProperty("email_verified_at", State.now());
            if (!bool(st, "require_phone_verification")) u.a.addProperty("phone_verified_at", State.now());
            else u.a.addProperty("new_phone", r.f("phone"));
            verified(u);
            return data(st.userJson(u));
        });

        b.on("POST", "/api/v1/password/email", ANY, r -> {
            User u = st.byEmail(r.f("email"));
            if (blank(r.f("email"))) throw invalid("The email field is required.");
            if (u == null || u.client) throw invalid("We can't find a user with that email address.");
            st.sendCode(u, "reset", u.s("email"));
            JsonObject d = new JsonObject(); d.addProperty("is_external_reset", false);
            return data(d);
        });
        b.on("POST", "/api/v1/password/reset", ANY, r -> {
            User u = st.byEmail(r.f("email"));
            if (u == null || u.client) throw invalid("We can't find a user with that email address.");
            Map<String, String> err = new LinkedHashMap<>();
            checkPassword(r.f("password"), r.f("password_confirmation"), err);
            if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
            if (!st.checkCode(u, "reset", r.f("code"))) throw invalid("This password reset code is invalid.");
            u.password = r.f("password");
            return msg("Your password has been reset.");
        });

        b.on("POST", "/api/v1/auth/code/resend", ANY, r -> {
            User u = st.byEmail(r.f("email"));
            if (u == null || u.client) throw invalid("We can't find a user with that email address.");
            if (u.s("email_verified_at") != null) throw invalid("This email address is already verified.");
            st.sendCode(u, "email", u.s("email"));
            JsonArray l = new JsonArray(); l.add(st.userJson(u));
            return data(l);
        });
        b.on("POST", "/api/v1/auth/code/verify", ANY, r -> {
            User u = st.byEmail(r.f("email"));
            if (u == null || u.client) throw invalid("We can't find a user with that email address.");
            if (!st.checkCode(u, "email", r.f("code"))) throw invalid("The verification code is invalid.");
            u.a.addProperty("email_verified_at", State.now()); verified(u);
            return data(st.userJson(u));
        });

        b.on("POST", "/api/v1/users/phone/code", ANY, r -> {
            User u = r.user != null && !r.user.client ? r.user : st.byPhone(r.f("phone"));
            if (u == null) throw invalid("We can't find an account with that phone number.");
            String phone = blank(r.f("phone")) ? (u.s("new_phone") != null ? u.s("new_phone") : u.s("phone")) : r.f("phone");
            if (!phone.equals(u.s("phone")) && !phone.equals(u.s("new_phone"))) {
                Map<String, String> err = new LinkedHashMap<>(); checkPhone(st, phone, u, err);
                if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
                u.a.addProperty("new_phone", phone);
            }
            u.codes.put("phone_to", phone);
            st.sendCode(u, "phone", phone);
            return data(st.userJson(u));
        });
        b.on("POST", "/api/v1/users/phone/verify", ANY, r -> {
            User u = r.user != null && !r.user.client ? r.user : st.byPhone(r.f("phone"));
            if (u == null && blank(r.f("phone")))
                for (User x : st.users.values()) if (r.f("code") != null && r.f("code").trim().equals(x.codes.get("phone"))) u = x;
            if (u == null || !st.checkCode(u, "phone", r.f("code"))) throw invalid("The verification code is invalid.");
            String phone = u.codes.remove("phone_to");
            if (phone != null && phone.equals(u.s("new_phone"))) { u.a.addProperty("phone", phone); u.a.add("new_phone", JsonNull.INSTANCE); }
            u.a.addProperty("phone_verified_at", State.now()); verified(u);
            return data(st.userJson(u));
        });

        b.on("POST", "/api/v1/users/email/code", USER, r -> {
            String email = r.f("email") == null ? "" : r.f("email").trim().toLowerCase();
            if (!email.equals(r.user.s("new_email"))) throw invalid("There is no pending change to this email address.");
            st.sendCode(r.user, "new_email", email);
            return data(st.userJson(r.user));
        });
        b.on("POST", "/api/v1/users/email/verify", USER, r -> {
            User u = r.user; String email = r.f("email") == null ? "" : r.f("email").trim().toLowerCase();
            if (!email.equals(u.s("new_email"))) throw invalid("There is no pending change to this email address.");
            if (!st.checkCode(u, "new_email", r.f("code"))) throw invalid("The verification code is invalid.");
            u.a.addProperty("email", email); u.a.add("new_email", JsonNull.INSTANCE); u.a.addProperty("email_verified_at", State.now());
            return data(st.userJson(u));
        });
        b.on("PATCH", "/api/v1/profile/change-email/cancel", USER, r -> {
            r.user.a.add("new_email", JsonNull.INSTANCE); r.user.codes.remove("new_email");
            return data(st.userJson(r.user));
        });

        b.on("GET", "/api/v1/profile", USER, r -> data(st.userJson(r.user)));
        b.on("GET", "/api/v1/user", USER, r -> data(st.userJson(r.user)));
        b.on("DELETE", "/api/v1/user", USER, r -> {
            st.users.remove(r.user.id);
            st.tokens.values().removeIf(r.user.id::equals);
            return msg("Your account has been deleted.");
        });

        b.on("PATCH", "/api/v1/profile", USER, r -> {
            User u = r.user; Map<String, String> err = new LinkedHashMap<>();
            for (String k : new String[]{"first_name", "last_name"}) if (r.form.containsKey(k) && blank(r.f(k))) err.put(k, "The " + k.replace('_', ' ') + " field is required.");
            String dob = r.form.containsKey("dob") ? checkDob(st, r.f("dob"), err) : null;
            String email = r.f("email") == null ? null : r.f("email").trim().toLowerCase();
            boolean newEmail = email != null && !email.equals(u.s("email"));
            if (newEmail && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) err.put("email", "The email must be a valid email address.");
            else if (newEmail && st.byEmail(email) != null) err.put("email", "The email has already been taken.");
            boolean newPhone = r.f("phone") != null && !r.f("phone").equals(u.s("phone"));
            if (newPhone) checkPhone(st, r.f("phone"), u, err);
            if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
            for (String k : new String[]{"first_name", "last_name"}) if (r.form.containsKey(k)) u.a.addProperty(k, r.f(k).trim());
            if (dob != null) u.a.addProperty("dob", dob);
            u.a.addProperty("fullname", u.s("first_name") + " " + u.s("last_name"));
            if (newEmail) {
                u.a.addProperty("new_email", email);
                if (bool(st, "require_email_verification")) st.sendCode(u, "new_email", email);
                else { u.a.addProperty("email", email); u.a.add("new_email", JsonNull.INSTANCE); }
            }
            if (newPhone) {
                u.a.addProperty("new_phone", r.f("phone")); u.a.add("phone_verified_at", JsonNull.INSTANCE);
                // the new number gets its code at once, as a new email does (the app opens the code screen without asking for one)
                u.codes.put("phone_to", r.f("phone")); st.sendCode(u, "phone", r.f("phone"));
            }
            return data(st.userJson(u));
        });
        b.on("PATCH", "/api/v1/profile/password", USER, r -> {
            if (r.f("current_password") == null || !r.f("current_password").equals(r.user.password)) throw invalid("The current password is incorrect.");
            Map<String, String> err = new LinkedHashMap<>();
            checkPassword(r.f("password"), r.f("password_confirmation"), err);
            if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
            r.user.password = r.f("password");
            return data(st.userJson(r.user));
        });
        b.on("POST", "/api/v1/profile/avatar", USER, r -> {
            Part p = r.parts.get("avatar");
            if (p == null || p.bytes().length == 0) throw BackendStub.fieldErrors(Map.of("avatar", "The avatar field is required."));
            r.user.a.addProperty("avatar", keep(st, p));
            return data(st.userJson(r.user));
        });
        b.on("PATCH", "/api/v1/customers/profile/address", USER, r -> {
            if (r.user.address == null) r.user.address = new JsonObject();
            for (String k : new String[]{"street_1", "street_2", "city", "state", "postal_code"}) {
                if (!r.form.containsKey(k)) { if (!r.user.address.has(k)) r.user.address.addProperty(k, ""); continue; }
                r.user.address.addProperty(k, r.f(k).trim());
            }
            String zip = r.user.address.get("postal_code").getAsString();
            if (!zip.isEmpty() && !zip.matches("\\d{5}(-\\d{4})?")) throw BackendStub.fieldErrors(Map.of("postal_code", "The postal code format is invalid."));
            return data(st.userJson(r.user));
        });
        b.on("POST", "/api/v1/customers/profile/id", USER, r -> {
            User u = r.user;
            if (r.f("id_expires_at") != null) {
                try { if (LocalDate.parse(r.f("id_expires_at")).isBefore(LocalDate.now())) throw BackendStub.fieldErrors(Map.of("id_expires_at", "The ID has expired.")); }
                catch (DateTimeParseException e) { throw BackendStub.fieldErrors(Map.of("id_expires_at", "The id expires at does not match the format Y-m-d.")); }
                u.a.addProperty("id_expires_at", r.f("id_expires_at"));
            }
            if (r.f("id_type") != null) {
                u.a.addProperty("id_type", r.f("id_type"));
                JsonObject names = st.seed.getAsJsonObject("id_types");
                u.a.addProperty("id_type_formatted", names.has(r.f("id_type")) ? names.get(r.f("id_type")).getAsString() : r.f("id_type"));
            }
            for (Part p : r.parts.values()) if (p.filename() != null && p.bytes().length > 0)
                u.a.addProperty(p.name(), keep(st, p));
            return data(st.userJson(u));
        });
        b.on("DELETE", "/api/v1/customers/profile/id", USER, r -> {
            for (String k : new String[]{"id_type", "id_type_formatted", "id_expires_at", "id_front", "id_back"}) r.user.a.add(k, JsonNull.INSTANCE);
            return data(st.userJson(r.user));
        });
        b.on("GET", "/uploads/{id}/{name}", ANY, r -> {
            Raw f = st.files.get(r.p("id"));
            if (f == null) throw BackendStub.notFound();
            return f;
        });

        b.on("POST", "/api/v1/customers/text-optins/optin", USER, r -> {
            Map<String, String> err = new LinkedHashMap<>();
            if (blank(r.f("signature"))) err.put("signature", "The signature field is required.");
            if (blank(r.f("phone")) || !r.f("phone").matches("^\\+[1-9]\\d{6,14}$")) err.put("phone", "The phone format is invalid.");
            if (!err.isEmpty()) throw BackendStub.fieldErrors(err);
            JsonObject t = new JsonObject();
            t.addProperty("signature", r.f("signature")); t.addProperty("phone", r.f("phone")); t.addProperty("optin_at", State.now());
            t.add("optout_at", JsonNull.INSTANCE); t.addProperty("confirmation_document", st.base + "pages/optin/" + r.user.id);
            r.user.textOpt = t; r.user.a.addProperty("allowed_sms", true);
            return data(State.res(r.user.id, "text-optins", t.deepCopy()));
        });
        b.on("POST", "/api/v1/customers/text-optins/optout", USER, r -> {
            // A customer seeded with allowed_sms has opted in before the stand-in's records began.
            if (r.user.textOpt == null && r.user.a.get("allowed_sms").getAsBoolean()) {
                r.user.textOpt = new JsonObject(); r.user.textOpt.addProperty("phone", r.user.s("phone")); r.user.textOpt.add("optout_at", JsonNull.INSTANCE);
            }
            if (r.user.textOpt == null || !r.user.textOpt.get("optout_at").isJsonNull())
                throw invalid("You are not opted in to text messages.");
            r.user.textOpt.addProperty("optout_at", State.now()); r.user.a.addProperty("allowed_sms", false);
            return data(State.res(r.user.id, "text-optins", r.user.textOpt.deepCopy()));
        });

        b.on("POST", "/api/v1/fcm", USER, r -> {
            if (blank(r.f("fcm_token")) || blank(r.f("device_id"))) throw invalid("The device id and fcm token are required.");
            r.user.devices.removeIf(d -> r.f("device_id").equals(State.str(d, "device_id")));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"device_id", "fcm_token", "project_id"}) d.addProperty(k, r.f(k));
            d.addProperty("is_enabled", true); r.user.devices.add(d);
            return msg("Device registered.");
        });
        b.on("PATCH", "/api/v1/fcm/toggle-notifications-state", USER, r -> {
            int n = 0;
            for (JsonObject d : r.user.devices) if (r.f("fcm_token") == null || r.f("fcm_token").equals(State.str(d, "fcm_token"))) { d.addProperty("is_enabled", "1".equals(r.f("is_enabled"))); n++; }
            if (n == 0) throw BackendStub.notFound();
            return msg("1".equals(r.f("is_enabled")) ? "Notifications enabled." : "Notifications disabled.");
        });

        b.on("POST", "/broadcasting/auth", USER, r -> {
            String ch = r.f("channel_name"), sock = r.f("socket_id");
            if (ch == null || sock == null || !ownsChannel(r.user, ch)) throw new Fail(403, msg("Forbidden"));
            String key = st.seed.getAsJsonObject("pusher").get("key").getAsString(), secret = st.seed.getAsJsonObject("pusher").get("secret").getAsString();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            JsonObject o = new JsonObject();
            o.addProperty("auth", key + ":" + HexFormat.of().formatHex(mac.doFinal((sock + ":" + ch).getBytes(StandardCharsets.UTF_8))));
            return o;
        });
    }

    static boolean ownsChannel(User u, String ch) {
        if (ch.startsWith("private-user." + u.id + ".")) return true;
        for (JsonObject o : u.orders) if (ch.equals("private-order." + State.str(o, "id") + ".status")) return true;
        for (JsonObject d : u.deliveries) if (ch.startsWith("private-delivery." + d.get("id").getAsInt() + ".")) return true;
        return false;
    }

    private static JsonObject login(State st, User u) {
        u.a.addProperty("last_login_at", State.now()); u.a.addProperty("last_login_at_formatted", State.formatted(State.now()));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", st.issueToken(u)); o.add("expires_in", st.seed.getAsJsonObject("oauth").get("expires_in"));
        o.addProperty("refresh_token", st.token()); o.addProperty("token_type", "Bearer");
        o.add("domain", st.seed.getAsJsonObject("oauth").get("domain"));
        return o;
    }

    private static User otpUser(State st, Req r) {
        User u = r.f("phone") != null ? st.byPhone(r.f("phone")) : st.byEmail(r.f("email"));
        if (r.f("phone") == null && r.f("email") == null) throw invalid("The phone or email field is required.");
        if (u == null || u.client) throw invalid(r.f("phone") != null ? "We can't find an account with that phone number." : "We can't find a user with that email address.");
        return u;
    }

    private static void verified(User u) {
        u.a.addProperty("is_verified", u.s("email_verified_at") != null && u.s("phone_verified_at") != null);
    }

    private static String keep(State st, Part p) {
        String id = st.newId();
        st.files.put(id, new Raw(200, p.type(), p.bytes()));
        return st.base + "uploads/" + id + "/" + (p.filename() == null || p.filename().isBlank() ? "file" : p.filename().replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static boolean bool(State st, String setting) { return State.bool(st.settings, setting); }

    private static JsonObject error(String text) {
        JsonObject e = new JsonObject(); e.addProperty("messages", text);
        JsonObject o = new JsonObject(); o.add("errors", e); return o;
    }

    private static void checkPhone(State st, String phone, User self, Map<String, String> err) {
        if (blank(phone) || err.containsKey("phone")) return;
        if (!phone.matches("^\\+[1-9]\\d{6,14}$")) err.put("phone", "The phone format is invalid.");
        else { User other = st.byPhone(phone); if (other != null && other != self) err.put("phone", "The phone has already been taken."); }
    }

    /** The date of birth as it is kept (Y-m-d), from the form sign-up sends (Y-m-d) or the profile's date field (MM/dd/yyyy). */
    private static String checkDob(State st, String dob, Map<String, String> err) {
        if (blank(dob)) { err.putIfAbsent("dob", "The dob field is required."); return null; }
        try {
            LocalDate date = dob.contains("/") ? LocalDate.parse(dob, MONTH_DAY_YEAR) : LocalDate.parse(dob);
            int min = st.seed.get("minimum_age").getAsInt();
            if (Period.between(date, LocalDate.now()).getYears() < min) err.put("dob", "You must be at least " + min + " years old.");
            return date.toString();
        } catch (DateTimeParseException e) { err.put("dob", "The dob does not match the format Y-m-d."); return null; }
    }

    private static void checkPassword(String pw, String confirm, Map<String, String> err) {
        if (blank(pw)) { err.putIfAbsent("password", "The password field is required."); return; }
        if (!pw.matches(PASSWORD_RULE)) err.put("password", "The password must be at least 8 characters and contain 1 uppercase letter, 1 lowercase letter and 1 number.");
        else if (!pw.equals(confirm)) err.put("password", "The password confirmation does not match.");
    }
}
