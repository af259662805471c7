// Stand-in for the app's backend: accounts, sessions, profiles, lookups, artist discovery, music,
// social accounts and availability of the stub server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Db.arr;
import static stubserver.Db.o;
import static stubserver.Db.s;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.db;
import static stubserver.StubServer.lookups;
import static stubserver.StubServer.on;

final class Accounts {
    static final String[] SOCIAL = {"facebook", "instagram", "soundcloud", "spotify", "youtube"};
    /** request key -> record key, for the profile fields the sign-up, add and edit calls send */
    private static final String[][] PROFILE_KEYS = {
            {"stagename", "stagename"}, {"artistbirthdate", "birthdate"}, {"hirerbirthdate", "birthdate"},
            {"artistmobile", "mobile"}, {"artisttype", "artist_typeid"}, {"bio", "bio"}, {"influences", "influences"},
            {"preferred_hourly_rate", "preferred_hourly_rate"}, {"suburbid", "suburbid"}, {"regionid", "regionid"},
            {"registeredbusiness", "registered_business"}, {"businessname", "business_name"}, {"abn", "abn"},
            {"gstregistered", "gst_registered"}, {"photo", "photo"}, {"coverphoto", "coverphoto"},
            {"venuename", "venuename"}, {"hirertype", "hirertype"}, {"daysperweek", "daysperweek"},
            {"book_walkthrough", "book_walkthrough"}, {"bookings_by_muso", "bookings_by_muso"},
            {"recently_played_venue", "recently_played_venue"}};
    private static final String[] PROFILE_ARRAYS = {"genres", "tempo", "eventtypes", "artisttypes", "genre_lookingfor"};

    private Accounts() {
    }

    static void register() {
        // ---- account and session ----
        on("emailcheck", r -> {
            if (db.first("user", "email", r.need("email", "your email").toLowerCase(Locale.ROOT)) != null) {
                throw new Fail(1, "An account with this email already exists");
            }
            return new JsonObject();
        });
        // registration: the reply carries the new session (userdetails.userdeviceid) like a login
        on("addArtist", r -> registered(createUser(r, "artist")));
        on("addHirer", r -> registered(createUser(r, "hirer")));
        on("registerHirer", r -> registered(createUser(r, "hirer")));
        on("addArtistJSON", r -> {
            JsonObject u = createUser(r, "artist");
            JsonObject data = registered(u);
            data.add("details", applicantView(u));
            return data;
        });
        on("setArtistProfileJSON", r -> {
            JsonObject u = createUser(r, "artist");
            newProfile(u, "artist", r);
            return registered(u);
        });
        on("setHirerProfile", r -> {
            JsonObject u = createUser(r, "hirer");
            newProfile(u, "hirer", r);
            return registered(u);
        });
        on("login", r -> {
            JsonObject u = db.first("user", "email", r.s("email").toLowerCase(Locale.ROOT));
            if (u == null || s(u, "_password").isEmpty() || !s(u, "_password").equals(r.s("password"))) {
                throw new Fail(1, "The email or password is incorrect");
            }
            return o("userdetails", userDetails(u, db.newSession(u)));
        });
        on("loginSocial", r -> {
            JsonObject u = db.first("user", "email", r.s("email").toLowerCase(Locale.ROOT));
            String platform = r.s("socialplatform");
            String id = r.s(platform + "_id");
            if (u == null) {
                throw new Fail(1, "No account found for this email, please sign up first");
            }
            if (id.isEmpty() || !s(u, "_" + platform).isEmpty() && !s(u, "_" + platform).equals(id)) {
                throw new Fail(1, "This " + platform + " account is not linked to " + s(u, "email"));
            }
            u.addProperty("_" + platform, id);
            verified(u);
            return o("userdetails", userDetails(u, db.newSession(u)));
        });
        on("verifyEmail", r -> {
            JsonObject u = db.first("user", "_verify", r.need("email", "the verification link"));
            if (u == null) {
                throw new Fail(1, "This verification link is invalid or has expired");
            }
            verified(u);
            return new JsonObject();
        });
        on("resendEmail", r -> {
            JsonObject u = knownEmail(r);
            if ("Y".equals(s(u, "emailverified"))) {
                throw new Fail(1, "This email is already verified");
            }
            mail(u, "verify", "https://www.app-site.example/email-verify/");
            return new JsonObject();
        });
        on("forgotPassword", r -> {
            mail(knownEmail(r), "reset", "https://www.app-host.example/reset-password/");
            return new JsonObject();
        });
        on("resetPassword", r -> {
            JsonObject u = db.first("user", "_reset", r.need("token", "the reset link"));
            if (u == null) {
                throw new Fail(1, "This reset link is invalid or has expired");
            }
            u.addProperty("_password", r.need("password", "a new password"));
            u.remove("_reset");
            return new JsonObject();
        });
        on("logout", r -> {
            r.user();
            db.sessions.remove(r.s("userdeviceid"));
            return new JsonObject();
        });
        on("refreshProfies", r -> {
            JsonObject u = r.user();
            JsonObject profiles = new JsonObject();
            for (JsonObject pr : profilesOf(u)) {
                profiles.add(s(pr, "id"), profileView(pr, "photomedium"));
            }
            return o("gig_marketplace_access", 1, "gig_marketplace_access_status", 1, "profiles", profiles);
        });
        on("sendfcmtoken", r -> {
            r.user().addProperty("_fcmtoken", r.s("token", "fcmtoken"));
            return new JsonObject();
        });
        on("forceUpdateCheck", r -> lookups.getAsJsonObject("app").deepCopy());
        on("checkforBeyondTheValley", r -> lookups.getAsJsonObject("app").deepCopy());
        on("updateArtistUserSetting", Accounts::userSettings);
        on("updateHirerUserSetting", Accounts::userSettings);
        on("getSupplierWithHashcode", r -> {
            JsonObject a = db.first("referral", "_hash", r.s("hashcode"));
            if (a == null) {
                throw new Fail(1, "This link is invalid or has expired");
            }
            String[] name = (s(a, "contact_name") + " ").split(" ", 2);
            return o("email", s(a, "email"), "firstname", name[0], "lastname", name[1].trim(), "mobile", s(a, "mobile"));
        });
        on("referral", r -> {
            JsonObject a = db.add("referral", r.p.deepCopy());
            a.addProperty("_hash", Integer.toHexString(a.hashCode()) + s(a, "id"));
            System.out.println("[mail] supplier invite for " + r.s("email") + ": https://www.app-site.example/supplier/new-" + s(a, "_hash"));
            return new JsonObject();
        });
        // register interest / ask for an access code: an applicant record; the code is "mailed"
        on("artistInterest", Accounts::applicant);
        on("preArtistAccessCodeRegistration", Accounts::applicant);
        on("nonStateregisterArtist", Accounts::applicant);
        on("interestHirer", Accounts::applicant);
        on("getArtistAccessCode", r -> {
            JsonObject a = db.first("applicant", "accesscode", r.need("accesscode", "your access code"));
            if (a == null) {
                throw new Fail(1, "This access code is not valid");
            }
            return o("details", applicantView(a));
        });

        // ---- profiles ----
        on("setArtistProfile", r -> addProfile(r, "artist"));
        on("setAdditionalProfileV2", r -> addProfile(r, "artist"));
        on("setAdditionalArtistProfile", r -> addProfile(r, "artist"));
        on("setHirerAdditionalProfile", r -> addProfile(r, "hirer"));
        on("editArtistProfile", Accounts::editProfile);
        on("editArtistProfileV2", Accounts::editProfile);
        on("editHirerProfile", Accounts::editProfile);
        on("deleteArtistProfile", Accounts::deleteProfile);
        on("deleteHirerProfile", Accounts::deleteProfile);
        on("toggleEquipmentDisclaimer", r -> flip(r.profile(), "showequipmentdisclaimer"));
        on("toggleShowUnderAgeDisclaimer", r -> flip(r.profile(), "showunderagedisclaimer"));
        on("getArtistDisclimer", r -> {
            JsonObject ag = lookups.getAsJsonObject("agreements");
            boolean adult = age(r.s("birthdate")) >= 18;
            return o("agreementdetails", o("artisttype", r.s("artisttype"), "artisttypename", name("artisttypes", r.s("artisttype")),
                    "content", s(ag, adult ? "over18" : "under18"), "over18", adult ? "Y" : "N", "under18", adult ? "N" : "Y"));
        });
        on("getArtistAgreement", r -> o("agreementdetails", o("content", s(lookups.getAsJsonObject("agreements"), "artist"))));
        on("getAddNewEventHirerAgreement", r -> o("agreementdetails", o("content", s(lookups.getAsJsonObject("agreements"), "hirer"))));
        on("getPublicProfile", r -> {
            JsonObject pr = db.first("profile", "alias", r.s("alias"), "usertype", "artist", "deleted", "N");
            if (pr == null) {
                throw new Fail(1, "This profile no longer exists");
            }
            return o("artistdetails", artistDetails(pr));
        });
        on("getArtistDetali", r -> {
            r.user();
            return o("artistdetails", artistDetails(Req.anyProfile(r.s("artistprofileid", "profileid"))));
        });
        on("viewProfileAPI", r -> {
            JsonObject pr = Req.anyProfile(r.s("artistprofileid"));
            pr.addProperty("_views", (int) Db.d(pr, "_views") + 1);
            return new JsonObject();
        });
        on("socialaccountcount", r -> {
            r.user();
            return socialCount(s(Req.anyProfile(r.s("artistprofileid", "profileid")), "id"));
        });
        on("addsocialaccount", r -> {
            JsonObject pr = r.profile();
            JsonObject a = social(pr, r.need("account_type", "the account"));
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                if (!e.getKey().equals("userdeviceid")) {
                    a.add("_" + e.getKey(), e.getValue());
                }
            }
            a.addProperty("connected", "Y");
            return new JsonObject();
        });
        on("disconnectAccount", r -> {
            social(r.profile(), r.need("account_type", "the account")).addProperty("connected", "N");
            return new JsonObject();
        });
        on("toggleShowOnProfile", r -> {
            JsonObject a = social(r.profile(), r.need("account_type", "the account"));
            a.addProperty("show_on_profile", 1 - (int) Db.d(a, "show_on_profile"));
            return new JsonObject();
        });
        on("getAvailabilityList", r -> o("dates", arr(r.profile().get("_dates"))));
        on("setAvailabilityList", r -> {
            JsonObject pr = r.profile();
            pr.add("_dates", r.a("dates"));
            pr.addProperty("availability_update", "Y");
            return new JsonObject();
        });
        on("checkAvailibityPrompt", r -> {
            JsonObject pr = r.profile();
            JsonArray groups = new JsonArray(); // the venue groups the staff put the profile in, like marked
            for (String name : Db.strings(arr(pr.get("_groups")))) {
                groups.add(o("name", name));
            }
            return o("prompt", "Y".equals(s(pr, "marked")) && !"Y".equals(s(pr, "availability_update")), "groups", groups);
        });
        on("giginsightless", r -> {
            JsonObject all = Gigs.insights(r.profile());
            return o("datacounts", o("gigs_booked_total", all.get("gigs_booked_total"),
                    "no_of_venues_played", all.get("no_of_venues_played"), "total_earnings", all.get("total_earnings")));
        });
        on("giginsightall", r -> o("datacounts", Gigs.insights(r.profile())));

        // ---- lookups ----
        on("getStates", r -> o("states", lookups.get("states")));
        on("getRegions", r -> o("regions", filter("regions", "stateid", r.s("stateid"))));
        on("getSuburbs", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter("suburbs", "stateid", r.s("stateid"))) {
                out.add(StubServer.suburb(e.getAsJsonObject()));
            }
            return o("suburbs", out);
        });
        on("getVenueTypes", r -> o("venuetypes", lookups.get("venuetypes")));
        on("getArtistTypes", r -> o("artisttypes", lookups.get("artisttypes"), "otherartisttypes", lookups.get("otherartisttypes")));
        on("getTempo", r -> o("tempos", lookups.get("tempos")));
        on("getGenres", r -> o("genres", lookups.get("genres")));
        on("getEventType", r -> o("eventtypes", lookups.get("eventtypes")));
        on("getUserAgents", r -> {
            r.user();
            return o("accounts", lookups.get("useragents"));
        });
        on("hirerCancelReasons", r -> o("reasons", lookups.get("hirercancelreasons")));
        on("artistCancelReasons", r -> o("reasons", lookups.get("artistcancelreasons")));
        on("getDeclinedReasons", r -> o("reasons", lookups.get("declinereasons")));

        // ---- artist discovery and saved artists (hirer side) ----
        on("getSearchArtist", r -> {
            JsonObject me = r.profile();
            String kw = r.s("keyword").toLowerCase(Locale.ROOT);
            List<String> types = Db.strings(r.a("artisttypes"));
            List<String> genres = Db.strings(r.a("genres"));
            List<String> regions = Db.strings(r.a("regions"));
            List<String> tempos = Db.strings(r.a("tempos"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject pr : artists()) {
                if ((kw.isEmpty() || s(pr, "stagename").toLowerCase(Locale.ROOT).contains(kw))
                        && (types.isEmpty() || types.contains(s(pr, "artist_typeid")))
                        && (genres.isEmpty() || !Collections.disjoint(genres, Db.strings(arr(pr.get("genres")))))
                        && (regions.isEmpty() || regions.contains(s(pr, "regionid")))
                        && (tempos.isEmpty() || !Collections.disjoint(tempos, Db.strings(arr(pr.get("tempo")))))
                        && (r.s("stateid").isEmpty() || "0".equals(r.s("stateid")) || r.s("stateid").equals(s(pr, "stateid")))) {
                    hits.add(pr);
                }
            }
            JsonObject data = page(hits, r.page(), 10, "artists", me);
            data.addProperty("resultid", r.s("resultid").isEmpty() ? "0" : r.s("resultid"));
            return data;
        });
        on("getNewArtistList", r -> {
            List<JsonObject> l = artists();
            Collections.reverse(l);
            return cards(l.subList(0, Math.min(10, l.size())), r.profile());
        });
        on("getRecommendedArtists", r -> {
            JsonObject me = r.profile();
            List<String> want = Db.strings(arr(me.get("artisttypes")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject pr : artists()) {
                if (want.isEmpty() || want.contains(s(pr, "artist_typeid"))) {
                    l.add(pr);
                }
            }
            return cards(l, me);
        });
        on("getFeaturedArtist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject pr : artists()) {
                if (Gigs.rating(s(pr, "id")) >= 4) {
                    l.add(pr);
                }
            }
            return cards(l, r.profile());
        });
        on("getSimilarArtists", r -> {
            r.user();
            JsonObject a = Req.anyProfile(r.s("artistprofileid", "profileid"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject pr : artists()) {
                if (pr != a && s(pr, "artist_typeid").equals(s(a, "artist_typeid"))) {
                    l.add(pr);
                }
            }
            return cards(l, null);
        });
        on("saveArtist", r -> {
            JsonObject me = r.profile();
            String artist = s(Req.anyProfile(r.need("artistprofileid", "the artist")), "id");
            if (db.first("saved", "hirerid", s(me, "id"), "artistid", artist) == null) {
                db.add("saved", o("hirerid", s(me, "id"), "artistid", artist));
            }
            return new JsonObject();
        });
        on("removeSavedArtist", r -> {
            JsonObject sv = db.first("saved", "hirerid", s(r.profile(), "id"), "artistid", r.s("artistprofileid"));
            if (sv != null) {
                db.remove("saved", s(sv, "id"));
            }
            return new JsonObject();
        });
        on("getSavedArtistList", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sv : db.where("saved", "hirerid", s(me, "id"))) {
                JsonObject a = db.get("profile", s(sv, "artistid"));
                if (a != null && !"Y".equals(s(a, "deleted"))) {
                    l.add(o("hirerid", s(me, "id"), "artistid", s(a, "id"), "artistdetails", card(a, me)));
                }
            }
            return slice(l, r.page(), 20, "savedartists");
        });

        // ---- music and images ----
        on("uploadMusicVideo", r -> {
            JsonObject pr = r.profile();
            JsonObject m = db.add("music", o("profileid", s(pr, "id"), "active", "Y", "deleted", "N", "artist_pick", 0,
                    "music_length", 0, "musicimage", "", "title", "", "musicfile", ""));
            return o("musicdetails", musicView(editMusic(m, r)));
        });
        on("editMusicVideo", r -> {
            JsonObject m = db.need("music", r.need("id", "the track"));
            r.profile();
            return o("musicdetails", musicView(editMusic(m, r)));
        });
        on("getMusicList", r -> {
            String artist = s(Req.anyProfile(r.s("artistprofileid", "profileid")), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : db.where("music", "profileid", artist, "deleted", "N")) {
                l.add(musicView(m));
            }
            return slice(l, r.page(), 20, "musics");
        });
        on("deleteMusic", r -> {
            db.need("music", r.need("musicid", "the track")).addProperty("deleted", "Y");
            return new JsonObject();
        });
        on("uploadInstumentImage", r -> o("url", r.need("photo", "a photo")));
    }

    // ---- accounts ----

    static JsonObject createUser(Req r, String type) {
        String email = r.need("email", "your email").toLowerCase(Locale.ROOT);
        if (db.first("user", "email", email) != null) {
            throw new Fail(1, "An account with this email already exists");
        }
        JsonObject soc = r.p.has("socialplatform") ? r.p : null;
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
            if (soc == null && e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("socialplatform")) {
                soc = e.getValue().getAsJsonObject();
            }
        }
        String platform = soc == null ? "" : s(soc, "socialplatform");
        if (platform.isEmpty()) {
            r.need("password", "a password");
        }
        JsonObject u = db.add("user", o("firstname", r.s("firstname", "fname"), "lastname", r.s("lastname", "lname"), "alias", "",
                "birthdate", r.s("birthdate"), "email", email, "mobile", r.s("mobile", "contact"), "password", "",
                "_password", r.s("password"), "musonews", r.s("musonews"), "stateid", r.s("stateid"), "user_type", type,
                "accesscode", r.s("accesscode"), "active", "Y", "theorder", 0, "isdelete", "N", "emailverified", "N",
                "emailverifieddate", "", "gig_marketplace_access", 1, "gig_marketplace_access_status", 1,
                "groupuserid", 0, "groupid", 0, "issupplier", "N", "supplieronboard", "N",
                "attribution", r.s("attribution"), "attribution_other", r.s("attribution_other")));
        if (!platform.isEmpty()) {
            u.addProperty("_" + platform, s(soc, platform + "_id"));
            verified(u);
        } else {
            mail(u, "verify", "https://www.app-site.example/email-verify/");
        }
        return u;
    }

    private static JsonObject registered(JsonObject u) {
        return o("userdetails", userDetails(u, db.newSession(u)));
    }

    private static void verified(JsonObject u) {
        if (!"Y".equals(s(u, "emailverified"))) {
            u.addProperty("emailverified", "Y");
            u.addProperty("emailverifieddate", StubServer.now());
        }
        u.remove("_verify");
    }

    /** What a real server would e-mail: printed, and kept for {@link StubServer#mailedToken}. */
    private static void mail(JsonObject u, String kind, String link) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        u.addProperty("_" + kind, token);
        System.out.println("[mail] " + kind + " link for " + s(u, "email") + ": " + link + token);
    }

    private static JsonObject knownEmail(Req r) {
        JsonObject u = db.first("user", "email", r.need("email", "your email").toLowerCase(Locale.ROOT));
        if (u == null) {
            throw new Fail(1, "No account found for this email");
        }
        return u;
    }

    static JsonObject userDetails(JsonObject u, String token) {
        JsonObject d = Db.strip(u);
        d.addProperty("userdeviceid", token);
        d.addProperty("statename", name("states", s(u, "stateid")));
        JsonArray profiles = new JsonArray();
        for (JsonObject pr : profilesOf(u)) {
            profiles.add(profileView(pr, "photo"));
        }
        d.add("profiledetails", profiles);
        return d;
    }

    private static JsonObject userSettings(Req r) {
        JsonObject u = r.user();
        String email = r.s("email").toLowerCase(Locale.ROOT);
        JsonObject other = email.isEmpty() ? null : db.first("user", "email", email);
        if (other != null && other != u) {
            throw new Fail(1, "An account with this email already exists");
        }
        for (String k : new String[]{"firstname", "lastname", "email", "mobile", "stateid"}) {
            if (!r.s(k).isEmpty()) {
                u.addProperty(k, k.equals("email") ? email : r.s(k));
            }
        }
        if (!r.s("password").isEmpty()) {
            u.addProperty("_password", r.s("password"));
        }
        return o("firstname", s(u, "firstname"), "lastname", s(u, "lastname"), "email", s(u, "email"),
                "mobile", s(u, "mobile"), "stateid", s(u, "stateid"));
    }

    private static JsonObject applicant(Req r) {
        JsonObject a = db.add("applicant", r.p.deepCopy());
        a.addProperty("accesscode", "AC" + (1000 + Integer.parseInt(s(a, "id"))));
        System.out.println("[mail] access code for " + r.s("email") + ": " + s(a, "accesscode"));
        return new JsonObject();
    }

    private static JsonObject applicantView(JsonObject a) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"accesscode", "additionalaccesscode", "alias", "artisttype", "email", "firstname", "genre",
                "id", "lastname", "mobile", "musiclink", "platform", "rejecteddate", "rejectedreason", "stagename", "stateid",
                "suburb", "theorder", "updated"}) {
            d.addProperty(k, s(a, k));
        }
        d.addProperty("active", "Y");
        d.addProperty("status", "approved");
        return d;
    }

    // ---- profiles ----

    static List<JsonObject> profilesOf(JsonObject u) {
        return db.where("profile", "userid", s(u, "id"), "deleted", "N");
    }

    static List<JsonObject> artists() {
        return db.where("profile", "usertype", "artist", "deleted", "N");
    }

    /** A new profile, or (with "id") the finishing of a profile not yet onboarded. */
    private static JsonObject addProfile(Req r, String type) {
        JsonObject pr;
        if (r.s("id").isEmpty() || "0".equals(r.s("id"))) {
            pr = newProfile(r.user(), type, r);
        } else {
            pr = r.profile("id");
            applyProfile(pr, r);
            pr.addProperty("onboarded", "1");
        }
        return o("profiledetails", profileView(pr, "photo"));
    }

    static JsonObject newProfile(JsonObject u, String type, Req r) {
        JsonObject pr = db.add("profile", o("userid", s(u, "id"), "usertype", type, "stagename", "", "birthdate", s(u, "birthdate"),
                "mobile", s(u, "mobile"), "stateid", s(u, "stateid"), "active", "Y", "deleted", "N", "theorder", 0,
                "photo", "", "coverphoto", "", "gallery", new JsonArray(), "showequipmentdisclaimer", "Y",
                "showunderagedisclaimer", "Y", "allowaccountcredit", "N", "notification_preference_update", "N",
                "marked", "N", "availability_update", "N", "allow_artist_reviews", "Y", "permission", "admin",
                "onboarded", "1", "booking_fees", 0, "issupplier", s(u, "issupplier"), "bio", "", "influences", ""));
        applyProfile(pr, r);
        pr.addProperty("alias", (s(pr, "stagename") + s(pr, "venuename")).toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]+", "-") + "-" + s(pr, "id"));
        return pr;
    }

    private static void applyProfile(JsonObject pr, Req r) {
        for (String[] k : PROFILE_KEYS) {
            if (r.p.has(k[0])) {
                pr.addProperty(k[1], r.s(k[0]));
            }
        }
        if (r.p.has("stateid") && "artist".equals(s(pr, "usertype"))) {
            pr.addProperty("stateid", r.s("stateid"));
        }
        for (String k : PROFILE_ARRAYS) {
            if (r.p.has(k)) {
                pr.add(k, r.a(k));
            }
        }
        if (r.p.has("gallery_images")) {
            pr.add("gallery", r.a("gallery_images"));
        }
        JsonObject suburb = look("suburbs", s(pr, "suburbid"));
        if (suburb != null && s(pr, "regionid").isEmpty()) {
            pr.addProperty("regionid", s(suburb, "regionid"));
        }
        for (JsonElement e : r.a("social_account")) {
            JsonObject sa = e.getAsJsonObject();
            if (!s(pr, "id").isEmpty() && !s(sa, "account_type").isEmpty()) {
                social(pr, s(sa, "account_type")).addProperty("connected", "remove".equals(s(sa, "action")) ? "N" : "Y");
            }
        }
        pr.addProperty("updatedate", StubServer.now());
    }

    private static JsonObject editProfile(Req r) {
        JsonObject pr = r.profile("id", "profileid");
        applyProfile(pr, r);
        return o("profiledetails", profileView(pr, "photo"));
    }

    private static JsonObject deleteProfile(Req r) {
        JsonObject pr = r.profile("id", "profileid");
        pr.addProperty("deleted", "Y");
        pr.addProperty("active", "N");
        return new JsonObject();
    }

    private static JsonObject flip(JsonObject pr, String key) {
        pr.addProperty(key, "Y".equals(s(pr, key)) ? "N" : "Y");
        return new JsonObject();
    }

    /** The <Profile> the login, refresh and profile calls return; the photo under photoKey. */
    static JsonObject profileView(JsonObject pr, String photoKey) {
        JsonObject v = Db.strip(pr);
        v.remove("gallery");
        JsonArray genres = arr(pr.get("genres"));
        v.addProperty("genreids", String.join(",", Db.strings(genres)));
        v.add("genrenames", names("genres", genres));
        v.add("tempo", arr(pr.get("tempo")));
        v.addProperty("artisttypename", name("artisttypes", s(pr, "artist_typeid")));
        v.addProperty("statename", name("states", s(pr, "stateid")));
        v.addProperty("regionname", name("regions", s(pr, "regionid")));
        v.addProperty("suburbname", name("suburbs", s(pr, "suburbid")));
        v.addProperty("businessname", s(pr, "business_name"));
        v.addProperty(photoKey, s(pr, "photo"));
        v.addProperty("photolarge", s(pr, "photo"));
        v.addProperty("coverphoto_medium", s(pr, "coverphoto"));
        JsonArray gallery = new JsonArray();
        for (JsonElement e : arr(pr.get("gallery"))) {
            String url = e.isJsonPrimitive() ? e.getAsString() : s(e.getAsJsonObject(), "image_large");
            gallery.add(o("image", url, "image_large", url, "image_medium", url));
        }
        v.add("gallery_images", gallery);
        v.add("allrooms", new JsonArray());
        v.addProperty("eventcreatecount", db.where("event", "profileid", s(pr, "id")).size());
        v.addProperty("review", String.valueOf(Gigs.rating(s(pr, "id"))));
        v.addProperty("userdeviceid", "");
        return v;
    }

    /** An artist as a hirer sees it (<ArtistCard>); savedartist relative to the hirer profile me. */
    static JsonObject card(JsonObject pr, JsonObject me) {
        JsonObject v = profileView(pr, "photo");
        v.addProperty("photomedium", s(pr, "photo"));
        v.addProperty("savedartist", me != null && db.first("saved", "hirerid", s(me, "id"), "artistid", s(pr, "id")) != null ? "Y" : "N");
        return v;
    }

    private static JsonObject cards(List<JsonObject> l, JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonObject pr : l) {
            a.add(card(pr, me));
        }
        return o("artists", a);
    }

    private static JsonObject page(List<JsonObject> l, int page, int size, String key, JsonObject me) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject pr : l) {
            cards.add(card(pr, me));
        }
        return slice(cards, page, size, key);
    }

    /** One page of l under key, with the paging fields the lists read. */
    static JsonObject slice(List<JsonObject> l, int page, int size, String key) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(l.size(), page * size); i++) {
            a.add(l.get(i));
        }
        int pages = Math.max(1, (l.size() + size - 1) / size);
        return o(key, a, "page", page, "pageno", page, "totalpages", pages, "numberofpages", pages, "totalrecords", l.size());
    }

    static JsonObject artistDetails(JsonObject pr) {
        JsonObject v = card(pr, null);
        JsonObject ins = Gigs.insights(pr);
        v.addProperty("total_review_count", Gigs.reviewsOf(s(pr, "id")).size());
        v.addProperty("gigs_booked_total", s(ins, "gigs_booked_total"));
        v.addProperty("no_of_venues_played", s(ins, "no_of_venues_played"));
        v.addProperty("total_hours_played", s(ins, "total_hours_played"));
        v.addProperty("featured_artist", Gigs.rating(s(pr, "id")) >= 4 ? "Y" : "N");
        v.addProperty("preferred_hourly_rate_display", s(pr, "preferred_hourly_rate")); // the screens add "$" and " / hour"
        v.addProperty("profile_share_link", "https://www.app-site.example/" + s(pr, "alias"));
        v.add("socialcount", socialCount(s(pr, "id")));
        JsonArray musics = new JsonArray();
        for (JsonObject m : db.where("music", "profileid", s(pr, "id"), "deleted", "N")) {
            musics.add(musicView(m));
        }
        v.add("musics", musics);
        return v;
    }

    // ---- social accounts, music ----

    private static JsonObject social(JsonObject pr, String type) {
        JsonObject a = db.first("social", "profileid", s(pr, "id"), "account_type", type);
        return a != null ? a : db.add("social", o("profileid", s(pr, "id"), "account_type", type, "connected", "N",
                "counts", "0", "show_on_profile", 1));
    }

    private static JsonObject socialCount(String profileId) {
        JsonObject out = new JsonObject();
        for (String t : SOCIAL) {
            JsonObject a = db.first("social", "profileid", profileId, "account_type", t);
            out.add(t, o("connected", a == null ? "N" : s(a, "connected"), "counts", a == null ? "0" : s(a, "counts"),
                    "show_on_profile", a == null ? 0 : (int) Db.d(a, "show_on_profile")));
        }
        return out;
    }

    private static JsonObject editMusic(JsonObject m, Req r) {
        for (String k : new String[]{"title", "musicfile", "musicimage", "music_length"}) {
            if (!r.s(k).isEmpty()) { // an edit sends "" for the file and image it keeps
                m.addProperty(k, r.s(k));
            }
        }
        if (r.p.has("genres")) {
            m.add("genres", r.a("genres"));
        }
        if (r.p.has("artistpick")) {
            boolean pick = "Y".equalsIgnoreCase(r.s("artistpick")) || "1".equals(r.s("artistpick"));
            if (pick) {
                for (JsonObject other : db.where("music", "profileid", s(m, "profileid"))) {
                    other.addProperty("artist_pick", 0);
                }
            }
            m.addProperty("artist_pick", pick ? 1 : 0);
        }
        m.addProperty("updated", StubServer.now());
        return m;
    }

    private static JsonObject musicView(JsonObject m) {
        JsonObject v = Db.strip(m);
        v.add("genres", arr(m.get("genres")));
        v.add("genrenames", names("genres", arr(m.get("genres"))));
        v.addProperty("music_length", (int) Db.d(m, "music_length"));
        return v;
    }

    // ---- lookups ----

    static JsonObject look(String list, String id) {
        for (String l : list.equals("artisttypes") ? new String[]{"artisttypes", "otherartisttypes"} : new String[]{list}) {
            for (JsonElement e : lookups.getAsJsonArray(l)) {
                if (s(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String name(String list, String id) {
        return s(look(list, id), "name");
    }

    static JsonArray names(String list, JsonArray ids) {
        JsonArray a = new JsonArray();
        for (String id : Db.strings(ids)) {
            String n = name(list, id);
            a.add(n.isEmpty() ? id : n);
        }
        return a;
    }

    private static JsonArray filter(String list, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lookups.getAsJsonArray(list)) {
            if (value.isEmpty() || s(e.getAsJsonObject(), key).equals(value)) {
                a.add(e);
            }
        }
        return a;
    }

    static int age(String birthdate) {
        try {
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - Integer.parseInt(birthdate.substring(0, 4));
            String md = birthdate.substring(5, 10);
            return String.format(Locale.US, "%02d-%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).compareTo(md) < 0 ? years - 1 : years;
        } catch (RuntimeException e) {
            return 18;
        }
    }
}
