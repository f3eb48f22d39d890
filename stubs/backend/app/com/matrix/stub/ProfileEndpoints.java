// Stand-in for the app's game server, which can't be had: the profile and password.
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class ProfileEndpoints {
    private final StandInBackend b;
    private final Store s;

    ProfileEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("getProfileData", ACTIVE, this::profile);
        b.on("getProfileUpdate", ACTIVE, this::update);
        b.on("uploadAvatar", ACTIVE, this::uploadAvatar);
        b.on("changeAccPas", ACTIVE, this::securityQuestion);
        b.on("updatePswd", ACTIVE, this::updatePassword);
    }

    /** UserProfileResponseModel; the level as the profile names it ("Silver User" -> "silver-member"). */
    Object profile(Req r) {
        Store.User u = r.user;
        return b.data(map("alias_name", u.alias, "email", u.email, "whatsapp", u.whatsapp, "we_chat", u.weChatID, "line_id", u.lineID,
                "balance", u.balance, "user_level", u.level.toLowerCase().replace(" user", "-member"), "tanggalGabung", u.registered,
                "loginTerakhir", u.lastLogin, "user_avatar", map("id", 0, "value", u.avatar), "systemAvatars", s.avatars));
    }

    Object update(Req r) {
        String alias = r.s("nama_alias").trim(), email = r.s("email").trim();
        if (alias.isEmpty()) return b.fail("Nama alias kosong");
        for (Store.User o : s.users) if (o != r.user && alias.equalsIgnoreCase(o.alias)) return b.fail("Nama alias sudah dipakai");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+")) return b.fail("Email tidak valid");
        if (!r.s("whatsapp").matches("[0-9]*")) return b.fail("Nomor WhatsApp tidak valid");
        r.user.alias = alias;
        r.user.email = email;
        r.user.whatsapp = r.s("whatsapp");
        r.user.weChatID = r.s("we_chat").trim();
        r.user.lineID = r.s("line_id").trim();
        return b.ok("Profil disimpan");
    }

    /** Plain (not encrypted): form userId, type "id", data = a system avatar's id; or multipart file part data, type "file". */
    Object uploadAvatar(Req r) throws Exception {
        Map<String, String[]> in = MemoEndpoints.parts(r.raw);
        if (in.isEmpty()) {
            for (String pair : r.raw.getBody().readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                in.put(URLDecoder.decode(kv[0], "UTF-8"), new String[] {null, kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : ""});
            }
        }
        String type = in.containsKey("type") ? in.get("type")[1] : "", data = in.containsKey("data") ? in.get("data")[1] : "", url = null;
        if (type.equals("id")) url = Store.field(s.avatars, data, "value");
        else if (type.equals("file") && !data.isEmpty() && in.get("data")[0] != null) url = "avatar/user-" + r.user.id + "-" + in.get("data")[0];
        if (url == null) return b.fail("Avatar tidak valid");
        r.user.avatar = url;
        JsonObject o = b.ok("Avatar diperbarui");
        o.add("data", b.gson.toJsonTree(map("url", url)));
        return o;
    }

    Object securityQuestion(Req r) {
        return b.data(map("sec_quest", map("id", Integer.valueOf(r.user.question), "tanya", Store.field(s.questions, r.user.question, "tanya"))));
    }

    /** Checks old password, confirmation, security answer and account number; the new password ends the session. */
    Object updatePassword(Req r) {
        Store.User u = r.user;
        String pass = r.s("newpass");
        if (!u.password.equals(r.s("oldpassword"))) return b.fail("Password lama salah");
        if (pass.length() < 6) return b.fail("Password minimal 6 karakter");
        if (!pass.equals(r.s("confirmnew"))) return b.fail("Konfirmasi password tidak sama");
        if (!u.answer.equalsIgnoreCase(r.s("sec_ans").trim())) return b.fail("Jawaban keamanan salah");
        if (u.rek.isEmpty() || !u.rek.equals(r.s("acc_num").trim())) return b.fail("Nomor rekening salah");
        u.password = pass;
        s.sessions.values().removeIf(id -> id == u.id);
        JsonObject o = b.ok("Password berhasil diubah");
        o.addProperty("balance", u.balance);
        return o;
    }
}
