// Stand-in for the app's game server, which can't be had: the cashier: bank account, deposits, withdrawals.
// One method per path, registered with StandInBackend.on. Limits and destination banks come from seed.json "cashier".
package app.com.matrix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class CashierEndpoints {
    static final int PAGE = 10;
    private final StandInBackend b;
    private final Store s;

    CashierEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("addBankDetails", ACTIVE, this::addBankDetails);
        b.on("user-deposite", ACTIVE, this::deposits);
        b.on("saveUserDeposite", ACTIVE, this::saveDeposit);
        b.on("user-withdraw", ACTIVE, this::withdrawals);
        b.on("saveUserWithdraw", ACTIVE, this::saveWithdraw);
    }

    private long limit(String name) { return s.cashier.get(name).getAsLong(); }

    Object addBankDetails(Req r) {
        String bank = r.s("bank"), rek = r.s("rek").trim(), an = r.s("AN").trim();
        if (r.user.bankId != 0) return b.fail("Rekening bank sudah terdaftar");
        JsonObject k = null;
        for (JsonElement e : s.banks) if (e.getAsJsonObject().get("id").getAsString().equals(bank)) k = e.getAsJsonObject();
        if (k == null) return b.fail("Nama Bank Kosong");
        if (!rek.matches("\\d+") || rek.length() < k.get("ac_min_len").getAsInt() || rek.length() > k.get("ac_max_len").getAsInt())
            return b.fail("Nomor rekening tidak valid");
        if (an.isEmpty()) return b.fail("Nama rekening kosong");
        r.user.bankId = k.get("id").getAsInt();
        r.user.rek = rek;
        r.user.an = an;
        return b.ok("Rekening bank disimpan");
    }

    /** The deposit form's info and one page of the user's deposit requests. */
    Object deposits(Req r) {
        Store.User u = r.user;
        List<String> names = new ArrayList<>(), recs = new ArrayList<>(), links = new ArrayList<>(), images = new ArrayList<>();
        List<Object> status = new ArrayList<>();
        for (JsonElement e : s.cashier.getAsJsonArray("banks")) {
            JsonObject k = e.getAsJsonObject();
            names.add(k.get("bank").getAsString());
            recs.add(k.get("rek").getAsString());
            links.add(k.get("link").getAsString());
            images.add("");
            status.add(map("bank", k.get("bank").getAsString(), "status", k.get("status").getAsString(), "statusinfo", k.get("statusinfo").getAsString()));
        }
        return b.data(map("min", limit("min"), "max", limit("max"), "bankname", s.bankName(u.bankId), "accnumber", u.rek,
                "user_details", map("id", u.id, "user", u.user, "email", u.email, "balance", u.balance, "bank", s.bankName(u.bankId), "rek", u.rek, "rek_name", u.an, "AN", u.an),
                "tujuan", map("tujuan", names, "account_no", recs, "link", links, "bank_images", images, "bank_status", status),
                "info", map("deposit_info", s.cashier.get("depositInfo").getAsString()), "confirmasiData", page(u, "deposit", r.s("page"))));
    }

    Object saveDeposit(Req r) {
        Store.User u = r.user;
        String amount = r.s("jumlah"), to = r.s("tobank");
        if (u.bankId == 0) return b.fail("Rekening bank belum terdaftar");
        if (!amount.matches("[1-9]\\d{0,11}")) return b.fail("Jumlah tidak valid");
        long value = Long.parseLong(amount);
        if (value < limit("min") || value > limit("max")) return b.fail("Jumlah deposit di luar batas");
        if (r.s("tanggal").isEmpty()) return b.fail("Tanggal kosong");
        JsonObject k = null;
        for (JsonElement e : s.cashier.getAsJsonArray("banks")) if (e.getAsJsonObject().get("bank").getAsString().equals(to)) k = e.getAsJsonObject();
        if (k == null) return b.fail("Bank tujuan tidak valid");
        if (!"0".equals(k.get("status").getAsString())) return b.fail("Bank " + to + " sedang offline");
        Store.Cash c = request(u, "deposit", value);
        c.toBank = to;
        c.note = r.s("berita");
        return b.ok("Deposit Rp " + value + " ke " + to + " sedang diproses");
    }

    Object withdrawals(Req r) {
        Store.User u = r.user;
        return b.data(map("minWithdraw", limit("minWithdraw"), "mulWithdraw", limit("mulWithdraw"), "bankname", s.bankName(u.bankId), "accnumb", u.rek,
                "dataku", map("id", u.id, "user", u.user, "balance", u.balance, "bank", s.bankName(u.bankId), "rek", u.rek, "rek_name", u.an, "AN", u.an),
                "info", map("withdraw_info", s.cashier.get("withdrawInfo").getAsString()), "confirmasiData", page(u, "withdraw", r.s("page"))));
    }

    /** Takes the amount from the balance at once (CommonResponseModel pending 0) and files the request. */
    Object saveWithdraw(Req r) {
        Store.User u = r.user;
        String amount = r.s("jumlah");
        if (u.bankId == 0) return b.fail("Rekening bank belum terdaftar");
        if (!u.password.equals(r.s("pin"))) return b.fail("Password salah");
        if (!amount.matches("[1-9]\\d{0,11}")) return b.fail("Jumlah tidak valid");
        long value = Long.parseLong(amount);
        if (value < limit("minWithdraw")) return b.fail("Minimal withdraw Rp " + limit("minWithdraw"));
        if (value % limit("mulWithdraw") != 0) return b.fail("Jumlah harus kelipatan " + limit("mulWithdraw"));
        if (value > u.balance) return b.fail("Saldo tidak cukup");
        request(u, "withdraw", value);
        JsonObject o = b.ok("Withdraw Rp " + value + " sedang diproses");
        o.addProperty("balance", s.move(u, -value, "Withdraw", "Withdraw ke " + s.bankName(u.bankId) + " " + u.rek));
        o.addProperty("pending", 0);
        return o;
    }

    private Store.Cash request(Store.User u, String type, long amount) {
        Store.Cash c = new Store.Cash();
        c.id = s.cash.size() + 1;
        c.userId = u.id;
        c.type = type;
        c.bank = s.bankName(u.bankId);
        c.rek = u.rek;
        c.an = u.an;
        c.amount = amount;
        c.date = Store.date(System.currentTimeMillis());
        s.cash.add(c);
        return c;
    }

    /** The user's requests of that type, newest first, as ConfirmasiDatum rows; PAGE a page. */
    private List<Object> page(Store.User u, String type, String page) {
        List<Object> rows = new ArrayList<>();
        int skip = (Math.max(1, page.matches("\\d+") ? Integer.parseInt(page) : 1) - 1) * PAGE;
        for (int i = s.cash.size() - 1; i >= 0 && rows.size() < PAGE; i--) {
            Store.Cash c = s.cash.get(i);
            if (c.userId != u.id || !c.type.equals(type) || skip-- > 0) continue;
            Map<String, Object> row = map("id", c.id, "bank", c.bank, "acc", c.rek, "rek_name", c.an, "AN", c.an, "bank_tujuan", c.toBank,
                    "amount", c.amount, "date", c.date, "keterangan", c.note, "action", type.equals("deposit") ? 1 : 2, "username", u.user);
            row.put("status", c.status.equals("pending") ? "" : c.status.toUpperCase());
            rows.add(row);
        }
        return rows;
    }
}
