// Stand-in for the app's backend: cards, bank accounts, payments, earnings and invoices of the
// stub server (no money moves; records only).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubserver.Db.o;
import static stubserver.Db.s;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.db;
import static stubserver.StubServer.on;

final class Money {
    private Money() {
    }

    static void register() {
        // ---- cards (hirer) ----
        on("getBankCardList", r -> {
            List<JsonObject> profiles = r.s("profileid").isEmpty() ? Accounts.profilesOf(r.user()) : single(r.profile());
            return o("cards", views("card", profiles), "bankaccounts", views("bank", profiles));
        });
        on("getCardList", r -> o("cards", views("card", Accounts.profilesOf(r.user()))));
        on("hirerAddCard", Money::addCard);
        on("setPinPay", Money::addCard);
        on("hirerEditCard", r -> {
            JsonObject c = own(r, "card", r.s("cardid", "cardnumber"));
            JsonObject d = r.o("carddetails");
            if ("Y".equalsIgnoreCase(s(d, "defaultcard"))) {
                makeDefault("card", c, "defaultcard");
            }
            for (String k : new String[]{"name", "expiry_month", "expiry_year"}) {
                if (!s(d, k).isEmpty()) {
                    (k.equals("name") ? c : c.getAsJsonObject("carddetails")).addProperty(k, s(d, k));
                }
            }
            return new JsonObject();
        });
        on("removeCard", r -> remove(own(r, "card", r.s("cardid", "id"))));
        on("removeCardForHirer", r -> remove(own(r, "card", r.s("cardid", "id"))));

        // ---- bank accounts (artist: payouts; hirer: direct debit) ----
        on("getArtistBankAccounts", r -> o("bankaccounts", banksByProfile(r)));
        on("getHirerBankAccounts", r -> o("bankaccounts", banksByProfile(r)));
        on("addBankAccount", Money::addBank);
        on("hireraddBankAccount", Money::addBank);
        on("editBankAccount", Money::editBank);
        on("hirereditBankAccount", Money::editBank);
        on("removeBankAccount", r -> remove(own(r, "bank", r.need("accountid", "the account"))));
        on("hirerremoveBankAccount", r -> remove(own(r, "bank", r.need("accountid", "the account"))));

        // ---- payments, earnings, invoices ----
        on("getHirerPayment", r -> {
            JsonObject me = r.profile();
            JsonObject tx = new JsonObject();
            JsonObject events = new JsonObject();
            JsonObject artists = new JsonObject();
            for (JsonObject p : db.where("payment", "hirerprofileid", s(me, "id"))) {
                group(tx, p, o("amount", s(p, "amount"), "createdate", s(p, "createdate"), "refid", s(p, "eventid"),
                        "artistprofileid", s(p, "artistprofileid")));
                JsonObject e = db.get("event", s(p, "eventid"));
                events.add(s(e, "id"), o("name", s(e, "name"), "startdate", s(e, "startdate")));
                JsonObject a = db.get("profile", s(p, "artistprofileid"));
                artists.add(s(a, "id"), o("stagename", s(a, "stagename"), "photo", s(a, "photo")));
            }
            return o("transactions", tx, "events", events, "artistprofiles", artists);
        });
        on("getArtistEarning", r -> {
            JsonObject me = r.profile();
            JsonObject tx = new JsonObject();
            JsonObject events = new JsonObject();
            JsonObject hirers = new JsonObject();
            for (JsonObject p : db.where("payment", "artistprofileid", s(me, "id"))) {
                String day = s(p, "createdate").substring(0, 10);
                if ((r.s("startdate").isEmpty() || day.compareTo(r.s("startdate")) >= 0)
                        && (r.s("enddate").isEmpty() || day.compareTo(r.s("enddate")) <= 0)) {
                    group(tx, p, o("amount", s(p, "amount"), "gst", s(p, "gst"), "createdate", s(p, "createdate"),
                            "refid", s(p, "eventid"), "hirerprofileid", s(p, "hirerprofileid")));
                    JsonObject e = db.get("event", s(p, "eventid"));
                    events.add(s(e, "id"), o("name", s(e, "name"), "startdate", s(e, "startdate")));
                    JsonObject h = db.get("profile", s(p, "hirerprofileid"));
                    hirers.add(s(h, "id"), o("photo", s(h, "photo"), "venuename", s(h, "venuename")));
                }
            }
            return o("transactions", tx, "events", events, "hirerprofiles", hirers);
        });
        on("getArtistEarningInvoice", r -> {
            JsonObject me = r.mine("profileid");
            JsonObject tx = new JsonObject();
            JsonObject hirers = new JsonObject();
            double received = 0;
            double outstanding = 0;
            for (JsonObject p : db.where("payment", "artistprofileid", s(me, "id"))) {
                JsonObject e = db.get("event", s(p, "eventid"));
                JsonObject h = db.get("profile", s(p, "hirerprofileid"));
                hirers.add(s(h, "id"), o("photo", s(h, "photo"), "venuename", s(h, "venuename")));
                invoiceLine(tx, s(e, "startdate"), Db.d(p, "amount"), true, o("event_invoice_id", s(e, "id"),
                        "event_venue_name", s(e, "venuename"), "gig_date", s(e, "startdate"), "hirerprofileid", s(h, "id"),
                        "invoice_sent", "N", "isevent", "1", "payment", s(p, "amount"), "payment_date", s(p, "createdate"), "status", "paid"));
                received += Db.d(p, "amount");
            }
            for (JsonObject inv : db.where("invoice", "artist_profile_id", s(me, "id"), "deleted", "N")) {
                invoiceLine(tx, s(inv, "startdate"), Db.d(inv, "invoice_amount"), false, o("event_invoice_id", s(inv, "id"),
                        "event_venue_name", s(inv, "venue_name"), "gig_date", s(inv, "startdate"), "hirerprofileid", "",
                        "invoice_sent", "Y", "isevent", "0", "payment", s(inv, "invoice_amount"), "payment_date", "", "status", "outstanding"));
                outstanding += Db.d(inv, "invoice_amount");
            }
            return o("transactions", tx, "hirerprofiles", hirers, "invoice_img", "",
                    "total", o("received", received, "outstanding", outstanding));
        });
        on("sendInvoice", r -> {
            JsonObject me = r.mine("artist_profile_id");
            r.need("contact_email", "the contact email");
            JsonObject inv = r.p.deepCopy();
            inv.remove("userdeviceid");
            inv.addProperty("artist_profile_id", s(me, "id"));
            inv.addProperty("deleted", "N");
            db.add("invoice", inv);
            System.out.println("[mail] invoice " + s(inv, "id") + " sent to " + r.s("contact_email"));
            return new JsonObject();
        });
        on("deleteInvoice", r -> {
            JsonObject inv = db.need("invoice", r.need("invoiceid", "the invoice"));
            r.mine("artist_profile_id");
            if (!s(inv, "artist_profile_id").equals(r.s("artist_profile_id"))) {
                throw new Fail(1, "Invoice not found");
            }
            inv.addProperty("deleted", "Y");
            return new JsonObject();
        });
        on("getvenueList", r -> {
            JsonObject me = r.mine("artist_profile_id");
            JsonArray venues = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject inv : db.where("invoice", "artist_profile_id", s(me, "id"))) {
                if (!seen.contains(s(inv, "venue_name"))) {
                    seen.add(s(inv, "venue_name"));
                    venues.add(o("venue_name", s(inv, "venue_name"), "contact_name", s(inv, "contact_name"),
                            "contact_email", s(inv, "contact_email"), "invoice_terms", s(inv, "invoice_terms")));
                }
            }
            return o("venuelist", venues);
        });
        on("resendRemittanceEmail", r -> new JsonObject());
    }

    /** Records what an accepted offer charges the hirer and pays the artist. */
    static void paid(JsonObject offer, JsonObject event) {
        JsonObject p = db.add("payment", o("eventid", s(event, "id"), "hirerprofileid", s(offer, "hirerprofileid"),
                "artistprofileid", s(offer, "artistprofileid"), "amount", s(offer, "offeramount"), "gst", "0",
                "paymenttype", s(offer, "paymenttype"), "cardid", s(offer, "cardid")));
        p.addProperty("refid", "TX" + (100000 + Integer.parseInt(s(p, "id"))));
    }

    /** A card as a payment gateway would keep it: a token and the last four digits, never the number. */
    private static JsonObject addCard(Req r) {
        JsonObject me = r.profile();
        JsonObject d = r.o("carddetails");
        String number = r.s("cardnumber").replaceAll("\\D", "");
        if (number.length() < 12 || number.length() > 19) {
            throw new Fail(1, "Please enter a valid card number");
        }
        String last4 = number.substring(number.length() - 4);
        String brand = number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : number.startsWith("3") ? "amex" : "card";
        JsonObject details = o("token", "card_" + System.nanoTime(), "scheme", brand, "display_number", "XXXX-XXXX-XXXX-" + last4,
                "expiry_month", s(d, "expiry_month"), "expiry_year", s(d, "expiry_year"), "issuing_country", "AU",
                "address_line1", "", "address_line2", "", "address_city", "", "address_postcode", "", "address_state", "",
                "address_country", "AU", "customer_token", "cus_" + s(me, "id"), "primary", "Y");
        JsonObject c = db.add("card", o("profileid", s(me, "id"), "customerid", "cus_" + s(me, "id"), "last4", last4,
                "brand", brand, "name", s(d, "name"), "defaultcard", "N", "carddetails", details, "active", "Y"));
        if (db.where("card", "profileid", s(me, "id"), "active", "Y").size() == 1 || "Y".equalsIgnoreCase(s(d, "defaultcard"))) {
            makeDefault("card", c, "defaultcard");
        }
        return o("carddetails", Db.strip(c), "ip_address", r.s("_ip"));
    }

    private static JsonObject addBank(Req r) {
        JsonObject me = r.profile();
        JsonObject b = db.add("bank", o("userid", s(me, "userid"), "profileid", s(me, "id"), "saveasdefault", "N",
                "recipienttoken", "rp_" + System.nanoTime(), "active", "Y"));
        applyBank(b, r);
        if (db.where("bank", "profileid", s(me, "id"), "active", "Y").size() == 1) {
            makeDefault("bank", b, "saveasdefault");
        }
        return o("bankaccount", Db.strip(b));
    }

    private static JsonObject editBank(Req r) {
        JsonObject b = own(r, "bank", r.need("accountid", "the account"));
        applyBank(b, r);
        return o("bankaccount", Db.strip(b));
    }

    private static void applyBank(JsonObject b, Req r) {
        for (String k : new String[]{"bankname", "accountname", "accountnumber", "bsb"}) {
            if (r.p.has(k)) {
                b.addProperty(k, r.need(k, k.equals("bsb") ? "the BSB" : "the " + k.replace("account", "account ")));
            }
        }
        if ("Y".equalsIgnoreCase(r.s("saveasdefault"))) {
            makeDefault("bank", b, "saveasdefault");
        }
        b.addProperty("updatedate", StubServer.now());
    }

    /** A card or bank account of one of the caller's profiles. */
    private static JsonObject own(Req r, String kind, String id) {
        JsonObject x = db.need(kind, id);
        for (JsonObject pr : Accounts.profilesOf(r.user())) {
            if (s(pr, "id").equals(s(x, "profileid")) && "Y".equals(s(x, "active"))) {
                return x;
            }
        }
        throw new Fail(1, "Not found");
    }

    private static JsonObject remove(JsonObject x) {
        x.addProperty("active", "N");
        return new JsonObject();
    }

    private static void makeDefault(String kind, JsonObject x, String key) {
        for (JsonObject other : db.where(kind, "profileid", s(x, "profileid"))) {
            other.addProperty(key, other == x ? "Y" : "N");
        }
    }

    private static List<JsonObject> single(JsonObject pr) {
        List<JsonObject> l = new ArrayList<>();
        l.add(pr);
        return l;
    }

    private static JsonArray views(String kind, List<JsonObject> profiles) {
        JsonArray a = new JsonArray();
        for (JsonObject pr : profiles) {
            for (JsonObject x : db.where(kind, "profileid", s(pr, "id"), "active", "Y")) {
                a.add(Db.strip(x));
            }
        }
        return a;
    }

    private static JsonObject banksByProfile(Req r) {
        JsonObject out = new JsonObject();
        for (JsonObject pr : Accounts.profilesOf(r.user())) {
            out.add(s(pr, "id"), views("bank", single(pr)));
        }
        return out;
    }

    private static void group(JsonObject tx, JsonObject payment, JsonObject line) {
        String key = new SimpleDateFormat("MMMM yyyy", Locale.US).format(new Date(Gigs.at(s(payment, "createdate").substring(0, 10), "")));
        if (!tx.has(key)) {
            tx.add(key, o("total", "0", "transactions", new JsonArray()));
        }
        JsonObject g = tx.getAsJsonObject(key);
        g.addProperty("total", String.valueOf(Db.d(g, "total") + Db.d(payment, "amount")));
        g.getAsJsonArray("transactions").add(line);
    }

    private static void invoiceLine(JsonObject tx, String date, double amount, boolean received, JsonObject line) {
        String key = date.length() >= 7 ? date.substring(0, 7) : date;
        if (!tx.has(key)) {
            tx.add(key, o("total", "0", "total_received", "0", "total_outstanding", "0", "transactions", new JsonArray()));
        }
        JsonObject g = tx.getAsJsonObject(key);
        g.addProperty("total", String.valueOf(Db.d(g, "total") + amount));
        String k = received ? "total_received" : "total_outstanding";
        g.addProperty(k, String.valueOf(Db.d(g, k) + amount));
        g.getAsJsonArray("transactions").add(line);
    }
}
