// Stand-in for the app's game server, which can't be had: memos.
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.com.matrix.stub.StandInBackend.Req;

import okhttp3.mockwebserver.RecordedRequest;

import static app.com.matrix.stub.StandInBackend.Access.SESSION;
import static app.com.matrix.stub.StandInBackend.map;

class MemoEndpoints {
    static final int PAGE = 10;
    private final StandInBackend b;
    private final Store s;

    MemoEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("memo", SESSION, this::memo);
        b.on("readMemo", SESSION, this::readMemo);
        b.on("selectedMemos", SESSION, this::selectedMemos);
        b.on("sendMemo", SESSION, this::sendMemo);
        b.on("sendAutoMemo", SESSION, this::sendAutoMemo);
    }

    /** The user's "inbox" (to them) or "sent" (from them) memos, newest first. */
    List<Store.Memo> box(Store.User u, String type) {
        List<Store.Memo> out = new ArrayList<>();
        for (Store.Memo m : s.memos) if (u.user.equals("inbox".equals(type) ? m.to : "sent".equals(type) ? m.from : null)) out.add(m);
        out.sort((x, y) -> y.id - x.id);
        return out;
    }

    /** MemoResponseModel.Memo; user is the sender's id (admin 0), whom a reply goes to. */
    Map<String, Object> view(Store.Memo m, boolean inbox) {
        Store.User from = s.user(m.from);
        int sender = from == null ? 0 : from.id;
        return map("id", String.valueOf(m.id), "user", sender, "sender", m.from, "senderid", sender, "receiver", m.to,
                "subject", m.subject, "message", m.message, "attachments", m.attachment == null ? "" : b.webUrl() + m.attachment,
                "category", m.category, "category_name", Store.field(s.memoCategories, String.valueOf(m.category), "name"),
                "readstatus", !inbox || m.read ? 1 : 0, "status", 1, "memodate", m.date);
    }

    /** type inbox / sent (paged), automemo, or category. */
    Object memo(Req r) {
        String type = r.s("type");
        Map<String, Object> out = map("balance", r.user.balance, "unreadMemoCount", s.unread(r.user));
        if (type.equals("inbox") || type.equals("sent")) {
            List<Store.Memo> all = box(r.user, type);
            List<Object> page = new ArrayList<>();
            for (int i = (Integer.parseInt(r.s("page")) - 1) * PAGE; i >= 0 && i < all.size() && page.size() < PAGE; i++) page.add(view(all.get(i), type.equals("inbox")));
            out.put(type + "_memos", page);
        } else if (type.equals("automemo")) out.put("automemo", s.autoMemos);
        else if (type.equals("category")) out.put("memo_category", s.memoCategories);
        else return b.fail("Jenis memo tidak dikenal");
        return b.data(out);
    }

    /** One memo of the user's box ("page"), marked read, with the ids of its neighbours ("" at the ends). */
    Object readMemo(Req r) {
        List<Store.Memo> list = box(r.user, r.s("page"));
        int i = 0;
        while (i < list.size() && !String.valueOf(list.get(i).id).equals(r.s("memoId"))) i++;
        if (i == list.size()) return b.fail("Memo tidak ditemukan");
        Store.Memo m = list.get(i);
        if (r.s("page").equals("inbox")) m.read = true;
        Map<String, Object> v = view(m, true);
        v.put("nextpost", i + 1 < list.size() ? String.valueOf(list.get(i + 1).id) : "");
        v.put("prevpost", i > 0 ? String.valueOf(list.get(i - 1).id) : "");
        return b.data(v);
    }

    /** Deletes the comma-joined memo ids from the user's box (page_name). */
    Object selectedMemos(Req r) {
        if (!r.s("action").equals("delete")) return b.fail("Aksi tidak dikenal");
        List<Store.Memo> list = box(r.user, r.s("page_name")), gone = new ArrayList<>();
        for (String id : r.s("memoId").split(",")) {
            for (Store.Memo m : list) if (String.valueOf(m.id).equals(id.trim())) gone.add(m);
        }
        if (gone.isEmpty()) return b.fail("Memo tidak ditemukan");
        s.memos.removeAll(gone);
        return b.ok(gone.size() + " memo dihapus");
    }

    /** Multipart: part json = the ApiRequestModel, optional part attachment (image). A new memo or a reply to admin. */
    Object sendMemo(Req r) throws Exception {
        Map<String, String[]> parts = parts(r.raw);
        r.in = JsonParser.parseString(StandInBackend.decrypt(JsonParser.parseString(parts.get("json")[1]).getAsJsonObject().get("input").getAsString())).getAsJsonObject();
        String subject = r.s("subject").trim(), text = r.s("message").trim();
        if (subject.isEmpty()) return b.fail("Subjek kosong");
        if (text.isEmpty()) return b.fail("Pesan kosong");
        if (Store.field(s.memoCategories, r.s("category"), "name") == null) return b.fail("Kategori tidak valid");
        if (r.s("action").equals("reply") && s.memos.stream().noneMatch(m -> String.valueOf(m.id).equals(r.s("memoId"))
                && (m.to.equals(r.user.user) || m.from.equals(r.user.user)))) return b.fail("Memo tidak ditemukan");
        Store.Memo m = add(r.user, subject, text, Integer.parseInt(r.s("category")));
        String[] file = parts.get("attachment");
        if (file != null) m.attachment = "memo/" + m.id + "-" + file[0];
        JsonObject o = b.data(view(m, false));
        o.addProperty("message", "Memo terkirim");
        return o;
    }

    /** Sends the canned memo to admin. */
    Object sendAutoMemo(Req r) {
        for (JsonElement e : s.autoMemos) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("id").getAsString().equals(r.s("memoId"))) continue;
            add(r.user, a.get("subject").getAsString(), a.get("ket").getAsString(), a.get("category").getAsInt());
            return b.ok("Memo otomatis terkirim");
        }
        return b.fail("Memo otomatis tidak ditemukan");
    }

    private Store.Memo add(Store.User u, String subject, String text, int category) {
        Store.Memo m = new Store.Memo();
        for (Store.Memo o : s.memos) m.id = Math.max(m.id, o.id);
        m.id++;
        m.from = u.user;
        m.to = "admin";
        m.subject = subject;
        m.message = text;
        m.category = category;
        m.date = Store.date(System.currentTimeMillis());
        s.memos.add(m);
        return m;
    }

    /** A multipart body's parts: name -> {file name or null, content as ISO-8859-1 text}. */
    static Map<String, String[]> parts(RecordedRequest rq) {
        Map<String, String[]> out = new HashMap<>();
        Matcher type = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(rq.getHeader("Content-Type")));
        if (!type.find()) return out;
        for (String p : rq.getBody().readString(StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(type.group(1)))) {
            int end = p.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(end < 0 ? "" : p.substring(0, end));
            if (n.find()) out.put(n.group(1), new String[] {n.group(2), p.substring(end + 4, p.length() - 2)});
        }
        return out;
    }
}
