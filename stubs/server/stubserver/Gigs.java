// Stand-in for the app's backend: events, the gig feed, offers and bookings, reviews, chat list,
// notifications and their settings of the stub server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.Db.arr;
import static stubserver.Db.o;
import static stubserver.Db.s;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.db;
import static stubserver.StubServer.on;

final class Gigs {
    private static final String[] EVENT_TEXT = {"name", "startdate", "enddate", "starttime", "endtime", "setuptime",
            "recurring", "recurringtype", "recurringno", "autotopup", "address", "venuename", "eventtypeage",
            "eventtypeothertext", "eventtypeadditionaldetails", "arrivalpointinstruction", "whototalktoinstruction",
            "loadingpointinstruction", "otherinstruction", "eventbudget", "pasystem", "microphone", "microphonecount",
            "djdeck", "djdeckmodel", "vibe", "parkinginstruction", "mixer", "artistequipmentrequired", "event_category",
            "virtual_link", "eventkind", "supplierbrief"};
    private static final String[] EVENT_LISTS = {"eventtype", "artisttype", "genres", "tempo", "equipmentimages", "bookingagents"};
    private static final String[] ARTIST_SETTINGS = {"newoffers", "pendingoffer", "retractedoffers", "gigreminder", "newgigs", "payments"};
    private static final String[] HIRER_SETTINGS = {"acceptedoffers", "declinedoffers", "showinterest", "firstfive", "firstten", "everyten"};

    private Gigs() {
    }

    static void register() {
        // ---- events (hirer) ----
        on("addNewEvent", r -> {
            JsonObject me = r.profile();
            int n = "Y".equalsIgnoreCase(r.s("recurring")) ? Math.max(1, Math.min(52, (int) Db.d(r.p, "recurringno"))) : 1;
            JsonArray ids = new JsonArray();
            JsonObject first = null;
            for (int i = 0; i < n; i++) {
                JsonObject e = o("profileid", s(me, "id"), "stateid", s(me, "stateid"), "active", "Y", "deleted", "N",
                        "booked", "N", "cancelled", "N", "show_in_gig_feed", "1", "bookingtype", "", "recurringid", "0",
                        "booking_fees", Db.d(me, "booking_fees"));
                applyEvent(e, r);
                shift(e, i, s(e, "recurringtype"));
                db.add("event", e);
                if (first == null) {
                    first = e;
                }
                e.addProperty("recurringid", n > 1 ? s(first, "id") : "0");
                ids.add(s(e, "id"));
            }
            return o("eventdetails", eventView(first, null), "eventids", ids);
        });
        on("editEvent", r -> {
            JsonObject me = r.profile();
            JsonObject e = ownEvent(me, r.need("eventid", "the event"));
            List<JsonObject> series = "Y".equalsIgnoreCase(r.s("allrecurringevents")) && !"0".equals(s(e, "recurringid"))
                    ? db.where("event", "recurringid", s(e, "recurringid"), "cancelled", "N") : Collections.singletonList(e);
            for (JsonObject x : series) {
                String start = s(x, "startdate");
                String end = s(x, "enddate");
                applyEvent(x, r);
                if (x != e) {
                    x.addProperty("startdate", start);
                    x.addProperty("enddate", end);
                }
                x.addProperty("updated", StubServer.now());
            }
            return new JsonObject();
        });
        on("getHirerEvents", r -> {
            JsonObject me = r.profile();
            boolean forOffer = "1".equals(r.s("ismakeoffer"));
            String artist = r.s("doublebooking_artistprofileid");
            String past = r.s("past");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : eventsOf(me)) {
                boolean over = end(e) < System.currentTimeMillis();
                if ((past.isEmpty() || "Y".equals(past) == over) && (!forOffer || "N".equals(s(e, "booked")) && !over)) {
                    JsonObject v = eventView(e, null);
                    v.addProperty("artistavailable", artist.isEmpty() || clash(artist, Collections.singletonList(e)) == null ? "Y" : "N");
                    l.add(v);
                }
            }
            return Accounts.slice(l, r.page(), 20, "events");
        });
        on("getHirerEventsCalender", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            String first = "";
            String last = "";
            for (JsonObject e : eventsOf(me)) {
                String d = s(e, "startdate");
                first = first.isEmpty() || d.compareTo(first) < 0 ? d : first;
                last = d.compareTo(last) > 0 ? d : last;
                if (inRange(d, r.s("fromdate"), r.s("todate"))) {
                    JsonObject v = eventView(e, null);
                    v.addProperty("roster_status", s(e, "bookingtype").isEmpty() ? "" : "requested");
                    l.add(v);
                }
            }
            String today = StubServer.now().substring(0, 10); // no events yet: the bounds the calendar pages within
            return o("events", list(l), "pageno", 1, "hirerfirsteventdate", first.isEmpty() ? today : first,
                    "hirerlasteventdate", last.isEmpty() ? today : last);
        });
        on("getPastEventCopy", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : db.where("event", "profileid", s(me, "id"))) {
                l.add(eventView(e, null));
            }
            Collections.reverse(l);
            return Accounts.slice(l, r.page(), 20, "events");
        });
        on("getEventDetail", r -> {
            JsonObject me = r.profile();
            if (r.p.has("eventids")) {
                JsonObject all = new JsonObject();
                for (String id : Db.strings(r.a("eventids"))) {
                    all.add(id, eventDetail(me, ownEvent(me, id))); // with the saved/premium artists the offer screens list
                }
                return o("allevents", all);
            }
            return o("eventdetails", eventDetail(me, ownEvent(me, r.need("eventid", "the event"))));
        });
        on("addToGigFeed", r -> {
            JsonObject e = ownEvent(r.profile(), r.need("eventid", "the event"));
            String show = "0".equals(s(e, "show_in_gig_feed")) ? "1" : "0";
            for (JsonObject x : series(e, "true".equalsIgnoreCase(r.s("isrecurring")) || "Y".equalsIgnoreCase(r.s("isrecurring")))) {
                x.addProperty("show_in_gig_feed", show);
            }
            return new JsonObject();
        });
        on("musoBookevent", r -> {
            ownEvent(r.profile(), r.need("eventid", "the event")).addProperty("bookingtype", "muso");
            return new JsonObject();
        });
        on("musoBookMultipleevent", r -> {
            JsonObject me = r.profile();
            for (String id : Db.strings(r.a("eventids"))) {
                ownEvent(me, id).addProperty("bookingtype", "muso");
            }
            return new JsonObject();
        });
        on("hirerCancelEvent", r -> {
            JsonObject me = r.profile();
            JsonObject e = ownEvent(me, r.need("eventid", "the event"));
            e.addProperty("cancelled", "Y");
            e.addProperty("active", "N");
            e.addProperty("canceldate", StubServer.now());
            e.addProperty("cancelreason", r.s("reason"));
            e.addProperty("canceladditionalreason", r.s("specify_reason", "option", "specify_option"));
            for (JsonObject off : db.where("offer", "eventid", s(e, "id"))) {
                if ("Y".equals(s(off, "offeraccepted")) || "N".equals(s(off, "offeraccepted"))) {
                    notify(s(off, "artistprofileid"), "hirer_cancel_event", "Gig cancelled",
                            s(me, "venuename") + " cancelled " + s(e, "name"), e, me);
                    off.addProperty("offeraccepted", "W");
                }
            }
            return new JsonObject();
        });
        on("checkArtistCancelsBookedEvent", r -> {
            JsonObject me = r.profile();
            JsonArray l = new JsonArray();
            for (JsonObject e : db.where("event", "profileid", s(me, "id"), "_artistcancelled", "Y", "cancelled", "N")) {
                JsonObject v = eventView(e, null);
                JsonObject off = db.first("offer", "eventid", s(e, "id"), "artist_cancelled", "Y");
                v.addProperty("artistname", s(db.get("profile", s(off, "artistprofileid")), "stagename"));
                v.addProperty("reason", s(off, "declinereason"));
                l.add(v);
            }
            return o("events", l);
        });
        on("artistCancelBookedDone", r -> {
            ownEvent(r.profile(), r.need("eventid", "the event")).addProperty("_artistcancelled", "N");
            return new JsonObject();
        });

        // ---- gig feed and bookings (artist) ----
        on("getArtistEvents", r -> {
            JsonObject me = r.profile();
            List<String> types = Db.strings(r.a("artisttypes"));
            List<String> genres = Db.strings(r.a("genres"));
            List<String> eventTypes = Db.strings(r.a("eventtypes"));
            List<String> tempos = Db.strings(r.a("tempos"));
            List<String> days = Db.strings(r.a("days"));
            double minRate = Db.d(r.p, "minhourlyrate");
            double minEarning = Db.d(r.p, "mingigearning");
            // "closest gigs" are those in the artist's own suburb; a suburb is found in the gig's address
            String suburb = Accounts.name("suburbs", "Y".equals(r.s("closestgig")) ? s(me, "suburbid") : r.s("suburbs"));
            String chip = r.s("artisttype");
            long newSince = System.currentTimeMillis() - 7 * 86400_000L; // "new gigs": added in the last week
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : feed(me, r.s("state").isEmpty() ? r.s("stateid") : r.s("state"))) {
                if ((types.isEmpty() || !Collections.disjoint(types, Db.strings(arr(e.get("artisttype")))))
                        && (genres.isEmpty() || !Collections.disjoint(genres, Db.strings(arr(e.get("genres")))))
                        && (eventTypes.isEmpty() || !Collections.disjoint(eventTypes, Db.strings(arr(e.get("eventtype")))))
                        && (tempos.isEmpty() || !Collections.disjoint(tempos, Db.strings(arr(e.get("tempo")))))
                        && (days.isEmpty() || days.contains(new SimpleDateFormat("EEEE", Locale.US).format(start(e))))
                        && inRange(s(e, "startdate"), r.s("startdate"), r.s("enddate"))
                        && (minRate <= 0 || Db.d(e, "eventbudget") / Math.max(1, hours(e)) >= minRate)
                        && (minEarning <= 0 || Db.d(e, "eventbudget") >= minEarning)
                        && (suburb.isEmpty() || s(e, "address").toLowerCase(Locale.ROOT).contains(suburb.toLowerCase(Locale.ROOT)))
                        && (!"Y".equals(r.s("newgig")) || at(s(e, "createdate").substring(0, 10), s(e, "createdate").substring(11)) >= newSince)
                        && (chip.isEmpty() || Db.strings(Accounts.names("artisttypes", arr(e.get("artisttype")))).stream()
                                .anyMatch(chip::equalsIgnoreCase))) {
                    l.add(eventView(e, me));
                }
            }
            JsonObject data = Accounts.slice(l, r.page(), 20, "events");
            data.addProperty("resultid", r.s("resultid").isEmpty() ? "0" : r.s("resultid"));
            return data;
        });
        on("getArtistEventsForNotification", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : feed(me, r.s("stateid"))) {
                l.add(eventView(e, me));
            }
            return o("events", list(l), "page", 1);
        });
        on("getArtistCalenderEvents", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            String first = "";
            String last = "";
            for (JsonObject off : bookings(me)) {
                JsonObject e = db.get("event", s(off, "eventid"));
                String d = s(e, "startdate");
                first = first.isEmpty() || d.compareTo(first) < 0 ? d : first;
                last = d.compareTo(last) > 0 ? d : last;
                if (inRange(d, r.s("fromdate"), r.s("todate"))) {
                    l.add(eventView(e, me));
                }
            }
            return o("events", list(l), "pageno", 1, "artistfirsteventdate", first, "artistlasteventdate", last);
        });
        on("getArtistBookedEvents", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject off : bookings(me)) {
                l.add(eventView(db.get("event", s(off, "eventid")), me));
            }
            return Accounts.slice(l, r.page(), 20, "events");
        });
        on("artistShowInterest", r -> {
            JsonObject me = r.profile();
            JsonObject e = db.need("event", r.need("eventid", "the gig"));
            if (db.first("interest", "eventid", s(e, "id"), "artistprofileid", s(me, "id"), "active", "Y") == null) {
                db.add("interest", o("eventid", s(e, "id"), "hirerprofileid", s(e, "profileid"), "artistprofileid", s(me, "id"),
                        "recommended", "N", "active", "Y"));
                notify(s(e, "profileid"), "show_interest", "New interest", s(me, "stagename") + " is interested in " + s(e, "name"), e, me);
            }
            return new JsonObject();
        });
        on("artistUnShowInterest", r -> {
            JsonObject i = db.first("interest", "eventid", r.s("eventid"), "artistprofileid", s(r.profile(), "id"), "active", "Y");
            if (i != null) {
                i.addProperty("active", "N");
            }
            return new JsonObject();
        });
        on("artistCancelEvent", r -> {
            JsonObject me = r.profile();
            JsonObject off = db.first("offer", "eventid", r.need("eventid", "the gig"), "artistprofileid", s(me, "id"), "offeraccepted", "Y");
            if (off == null) {
                throw new Fail(1, "This gig is not booked by you");
            }
            JsonObject e = db.get("event", s(off, "eventid"));
            off.addProperty("offeraccepted", "D");
            off.addProperty("artist_cancelled", "Y");
            off.addProperty("viewed", "N");
            off.addProperty("declinereason", r.s("reason"));
            off.addProperty("declinereasonadditionaltext", r.s("specify_reason", "option", "specify_option"));
            e.addProperty("booked", "N");
            e.addProperty("_artistcancelled", "Y");
            notify(s(e, "profileid"), "artist_cancel_offer", "Artist cancelled", s(me, "stagename") + " cancelled " + s(e, "name"), e, me);
            return new JsonObject();
        });

        // ---- offers ----
        on("makeOffer", r -> {
            JsonObject me = r.profile();
            JsonObject artist = Req.anyProfile(r.need("artistprofileid", "the artist"));
            JsonObject pay = r.o("carddetail");
            JsonArray offers = new JsonArray();
            JsonArray events = r.a("events");
            if (events.size() == 0) {
                List<String> ids = Db.strings(r.a("eventids"));
                if (!ids.contains(r.s("eventid"))) {
                    ids.add(0, r.need("eventid", "an event"));
                }
                for (String id : ids) {
                    events.add(o("id", id, "eventbudget", r.s("offeramount")));
                }
            }
            for (JsonElement x : events) {
                JsonObject ev = x.getAsJsonObject();
                offers.add(o("eventid", s(ev, "id"), "artistprofileid", s(artist, "id"), "offeramount", s(ev, "eventbudget")));
            }
            return sendOffers(me, offers, pay);
        });
        on("makeOfferAfterAddEvent", r -> sendOffers(r.profile(), r.a("offers"), r.o("carddetail")));
        on("checkDoubleBooking", r -> {
            r.user();
            List<JsonObject> events = new ArrayList<>();
            for (String id : Db.strings(r.a("eventids"))) {
                events.add(db.need("event", id));
            }
            JsonObject c = clash(r.need("artistprofileid", "the artist"), events);
            if (c != null) {
                throw new Fail(2, "This artist is already booked on " + s(c, "startdate"));
            }
            return new JsonObject();
        });
        on("withdrawOffer", r -> {
            JsonObject off = db.need("offer", r.need("offerid", "the offer"));
            JsonObject me = ownProfile(r, s(off, "hirerprofileid"));
            if (!"N".equals(s(off, "offeraccepted"))) {
                throw new Fail(1, "This offer can no longer be withdrawn");
            }
            off.addProperty("offeraccepted", "W");
            off.addProperty("viewed", "Y");
            JsonObject e = db.get("event", s(off, "eventid"));
            notify(s(off, "artistprofileid"), "hirer_withdraw_offer", "Offer withdrawn",
                    s(me, "venuename") + " withdrew the offer for " + s(e, "name"), e, me);
            return new JsonObject();
        });
        on("markviewed", r -> {
            JsonObject e = ownEvent(r.profile(), r.need("eventid", "the event"));
            for (JsonObject off : db.where("offer", "eventid", s(e, "id"))) {
                off.addProperty("viewed", "Y");
            }
            return new JsonObject();
        });
        on("getEventsOffersList", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject off : db.where("offer", "artistprofileid", s(me, "id"))) {
                JsonObject e = db.get("event", s(off, "eventid"));
                if ("N".equals(s(off, "offeraccepted")) && end(e) > System.currentTimeMillis()) {
                    JsonObject v = Db.strip(off);
                    v.add("eventdetails", eventView(e, me));
                    l.add(v);
                }
            }
            return Accounts.slice(l, r.page(), 20, "offers");
        });
        on("acceptOffer", r -> {
            JsonObject me = r.profile();
            JsonObject off = db.need("offer", r.need("offerid", "the offer"));
            JsonObject e = db.get("event", s(off, "eventid"));
            if (!s(off, "artistprofileid").equals(s(me, "id")) || !"N".equals(s(off, "offeraccepted"))) {
                throw new Fail(1, "This offer is no longer available");
            }
            if ("Y".equals(s(e, "booked")) || "Y".equals(s(e, "cancelled"))) {
                throw new Fail(1, "This gig has already been filled");
            }
            JsonObject c = clash(s(me, "id"), Collections.singletonList(e));
            if (c != null) {
                throw new Fail(2, "You are already booked for " + s(c, "name") + " at that time");
            }
            off.addProperty("offeraccepted", "Y");
            off.addProperty("acceptdate", StubServer.now());
            e.addProperty("booked", "Y");
            e.addProperty("bookeddate", StubServer.now());
            e.addProperty("_artistcancelled", "N");
            for (JsonObject other : db.where("offer", "eventid", s(e, "id"), "offeraccepted", "N")) {
                other.addProperty("offeraccepted", "M");
            }
            JsonObject hirer = db.get("profile", s(off, "hirerprofileid"));
            Money.paid(off, e);
            notify(s(hirer, "id"), "accepted_offer", "Offer accepted", s(me, "stagename") + " accepted your offer for " + s(e, "name"), e, me);
            if (db.where("bank", "profileid", s(me, "id"), "active", "Y").isEmpty()) {
                notify(s(me, "id"), "offer_accepted_nobankaccount", "Add a bank account", "Add a bank account to get paid for " + s(e, "name"), e, hirer);
            }
            return new JsonObject();
        });
        on("declineOffer", r -> {
            JsonObject me = r.profile();
            JsonObject off = db.need("offer", r.need("offerid", "the offer"));
            if (!s(off, "artistprofileid").equals(s(me, "id")) || !"N".equals(s(off, "offeraccepted"))) {
                throw new Fail(1, "This offer is no longer available");
            }
            off.addProperty("offeraccepted", "D");
            off.addProperty("declinereason", r.s("declinereason"));
            off.addProperty("declinereasonadditionaltext", r.s("declinereasonadditionaltext"));
            JsonObject e = db.get("event", s(off, "eventid"));
            notify(s(off, "hirerprofileid"), "decline_offer", "Offer declined", s(me, "stagename") + " declined your offer for " + s(e, "name"), e, me);
            return new JsonObject();
        });
        on("getMyOfferCount", r -> {
            int n = 0;
            for (JsonObject off : db.where("offer", "artistprofileid", s(r.profile(), "id"), "offeraccepted", "N")) {
                n += end(db.get("event", s(off, "eventid"))) > System.currentTimeMillis() ? 1 : 0;
            }
            return o("offercount", n);
        });

        // ---- chat list ----
        on("getChatList", r -> {
            JsonObject me = r.profile();
            // "Y" (the list's show-past toggle, and the chat screens' own lookup) adds past events to the upcoming
            boolean past = "Y".equalsIgnoreCase(r.s("pastchats"));
            boolean hirer = "hirer".equals(s(me, "usertype"));
            JsonObject others = new JsonObject();
            List<JsonObject> l = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject off : db.where("offer", hirer ? "hirerprofileid" : "artistprofileid", s(me, "id"))) {
                JsonObject e = db.get("event", s(off, "eventid"));
                String st = s(off, "offeraccepted");
                if (("Y".equals(st) || "N".equals(st)) && (past || end(e) >= System.currentTimeMillis()) && seen.add(s(e, "id"))) {
                    JsonObject v = eventView(e, hirer ? null : me);
                    JsonObject booked = db.first("offer", "eventid", s(e, "id"), "offeraccepted", "Y");
                    v.addProperty("bookedartist", booked == null ? "" : s(booked, "artistprofileid"));
                    JsonObject last = null;
                    for (JsonObject m : db.where("message", "eventid", s(e, "id"))) {
                        last = m;
                    }
                    v.add("lastmessage", last == null ? new JsonObject() : Db.strip(last));
                    l.add(v);
                    JsonObject other = db.get("profile", hirer ? s(off, "artistprofileid") : s(off, "hirerprofileid"));
                    others.add(s(other, "id"), o("id", s(other, "id"), "venuename", s(other, "venuename"),
                            "photo", s(other, "photo"), "stagename", s(other, "stagename")));
                }
            }
            return o("eventlist", list(l), "pageno", 1, "additionalprofiles", others);
        });

        // ---- reviews ----
        on("checkPendingReview", r -> {
            JsonObject me = r.profile();
            JsonArray events = new JsonArray();
            for (JsonObject off : db.where("offer", "hirerprofileid", s(me, "id"), "offeraccepted", "Y")) {
                JsonObject e = db.get("event", s(off, "eventid"));
                if (end(e) < System.currentTimeMillis() && db.first("review", "evenid", s(e, "id"), "hirerprofileid", s(me, "id")) == null) {
                    events.add(eventView(e, null));
                }
            }
            JsonArray saved = new JsonArray();
            for (JsonObject sv : db.where("saved", "hirerid", s(me, "id"))) {
                saved.add(o("artistid", s(sv, "artistid"), "hirerid", s(sv, "hirerid")));
            }
            return o("events", events, "savedartists", saved);
        });
        on("checkHirerPendingReview", r -> {
            JsonObject me = r.profile();
            JsonArray events = new JsonArray();
            JsonObject hirers = new JsonObject();
            for (JsonObject off : bookings(me)) {
                JsonObject e = db.get("event", s(off, "eventid"));
                if (end(e) < System.currentTimeMillis() && db.first("hirerreview", "eventid", s(e, "id"), "artistprofileid", s(me, "id")) == null) {
                    events.add(eventView(e, me));
                    JsonObject h = db.get("profile", s(e, "profileid"));
                    hirers.add(s(h, "id"), o("venuename", s(h, "venuename"), "photomedium", s(h, "photo")));
                }
            }
            return o("events", events, "hirers", hirers);
        });
        on("reviewArtist", r -> {
            JsonObject me = r.profile();
            JsonObject e = ownEvent(me, r.need("eventid", "the event"));
            String artist = s(Req.anyProfile(r.need("artistprofileid", "the artist")), "id");
            if (db.first("review", "evenid", s(e, "id"), "hirerprofileid", s(me, "id")) != null) {
                throw new Fail(1, "You have already reviewed this gig");
            }
            db.add("review", o("review_type", "gig", "evenid", s(e, "id"), "hirerprofileid", s(me, "id"), "artistprofileid", artist,
                    "review", r.s("rating"), "noshow", r.s("donotshow"), "comments", r.s("review"), "saveroster", r.s("tome"),
                    "show_on_profile", "Y", "name", "", "organisation", "", "feedback", ""));
            return new JsonObject();
        });
        on("reviewHirer", r -> {
            JsonObject me = r.profile();
            db.add("hirerreview", o("eventid", r.need("eventid", "the event"), "hirerprofileid", r.s("hirerprofileid"),
                    "artistprofileid", s(me, "id"), "hirer_support", r.s("hirer_support"),
                    "performance_environment", r.s("performance_environment"),
                    "intrest_to_play_again", r.s("intrest_to_play_again"), "comment", r.s("comment")));
            return new JsonObject();
        });
        on("getReviewList", r -> {
            r.user();
            String artist = s(Req.anyProfile(r.s("artistprofileid", "profileid")), "id");
            List<JsonObject> l = new ArrayList<>();
            JsonObject hirers = new JsonObject();
            JsonObject users = new JsonObject();
            for (JsonObject rv : reviewsOf(artist)) {
                JsonObject v = Db.strip(rv);
                v.addProperty("review", Db.d(rv, "review"));
                l.add(v);
                JsonObject h = db.get("profile", s(rv, "hirerprofileid"));
                if (h != null) {
                    hirers.add(s(h, "id"), Accounts.profileView(h, "photo"));
                    JsonObject u = db.get("user", s(h, "userid"));
                    users.add(s(u, "id"), o("firstname", s(u, "firstname"), "lastname", s(u, "lastname")));
                }
            }
            JsonObject data = Accounts.slice(l, r.page(), 10, "reviews");
            data.add("hirerprofiles", hirers);
            data.add("users", users);
            return data;
        });
        on("getGIGReview", r -> {
            JsonObject me = r.profile();
            JsonObject reviews = new JsonObject();
            JsonObject events = new JsonObject();
            JsonObject hirers = new JsonObject();
            for (JsonObject rv : db.where("review", "artistprofileid", s(me, "id"), "review_type", "gig")) {
                JsonObject e = db.get("event", s(rv, "evenid"));
                String label = label(s(e, "startdate"));
                if (!reviews.has(label)) {
                    reviews.add(label, new JsonArray());
                }
                reviews.getAsJsonArray(label).add(Db.strip(rv));
                events.add(s(e, "id"), o("name", s(e, "name"), "startdatetime", s(e, "startdate") + " " + s(e, "starttime"),
                        "venuename", s(e, "venuename")));
                JsonObject h = db.get("profile", s(rv, "hirerprofileid"));
                hirers.add(s(h, "id"), Accounts.profileView(h, "photomedium"));
            }
            return o("reviews", reviews, "events", events, "hirerprofiles", hirers);
        });
        on("getIndustryReview", r -> {
            JsonObject me = r.profile();
            JsonArray reviews = new JsonArray();
            JsonObject hirers = new JsonObject();
            for (JsonObject rv : db.where("review", "artistprofileid", s(me, "id"), "review_type", "industry")) {
                reviews.add(Db.strip(rv));
                JsonObject h = db.get("profile", s(rv, "hirerprofileid"));
                hirers.add(s(h, "id"), Accounts.profileView(h, "photomedium"));
            }
            return o("reviews", reviews, "hirerprofiles", hirers);
        });
        on("toggleGIGReview", r -> toggleReview(r, "show_on_profile"));
        on("toggleIndustryReview", r -> toggleReview(r, "publicised"));
        on("checkindustryreview", r -> {
            JsonObject me = r.profile();
            boolean exists = db.first("review", "review_type", "industry", "hirerprofileid", s(me, "id"),
                    "artistprofileid", r.s("artistprofileid")) != null;
            return o("reviewexist", exists ? "true" : "false");
        });
        on("industryreview", r -> {
            JsonObject me = r.profile("hirerprofileid", "profileid");
            JsonObject artist = Req.anyProfile(r.need("artistprofileid", "the artist"));
            db.add("review", o("review_type", "industry", "hirerprofileid", s(me, "id"), "artistprofileid", s(artist, "id"),
                    "name", r.s("name"), "organisation", r.s("organisation"), "feedback", r.need("feedback", "your feedback"),
                    "publicised", "Y", "review", "0", "comments", ""));
            notify(s(artist, "id"), "new_industry_review", "New review", r.s("name") + " left you a review", null, me);
            return new JsonObject();
        });

        // ---- notifications and settings ----
        on("getNotificationList", r -> {
            JsonObject me = r.profile();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : db.where("notification", "profileid", s(me, "id"))) {
                l.add(0, Db.strip(n));
                n.addProperty("isread", "Y");
            }
            return Accounts.slice(l, r.page(), 20, "notifications");
        });
        on("getNotificationCount", r -> {
            JsonObject me = r.profile();
            int chats = 0;
            for (JsonObject m : db.where("message", "isread", "N")) {
                JsonObject e = db.get("event", s(m, "eventid"));
                boolean mine = s(e, "profileid").equals(s(me, "id"))
                        || db.first("offer", "eventid", s(e, "id"), "artistprofileid", s(me, "id")) != null;
                chats += mine && !s(m, "createuser").equals(s(me, "id")) ? 1 : 0;
            }
            return o("count", db.where("notification", "profileid", s(me, "id"), "isread", "N").size(), "chatcount", chats);
        });
        on("notificationSettings", r -> settings(r.profile(), ARTIST_SETTINGS));
        on("notificationSettingsHirer", r -> settings(r.profile(), HIRER_SETTINGS));
        on("notificationSettingsArtistUpdate", r -> saveSettings(r, ARTIST_SETTINGS));
        on("notificationSettingsHirerUpdate", r -> saveSettings(r, HIRER_SETTINGS));
        on("getNotificationPrefrences", r -> preferences(r.profile()));
        on("updateNotificationPreference", r -> {
            JsonObject me = r.profile();
            me.add("_np", o("notification_preference", r.s("notification_preference"), "np_artist_types", r.s("np_artist_types"),
                    "np_genres", r.s("np_genres"), "np_gig_types", r.s("np_gig_types"),
                    "np_minimum_hourly_rate", Db.d(r.p, "np_minimum_hourly_rate"),
                    "np_maximum_hourly_rate", Db.d(r.p, "np_maximum_hourly_rate"), "np_notified_for", r.s("np_notified_for")));
            me.addProperty("notification_preference_update", "Y");
            return preferences(me);
        });
    }

    // ---- events ----

    private static void applyEvent(JsonObject e, Req r) {
        for (String k : EVENT_TEXT) {
            if (r.p.has(k)) {
                e.addProperty(k, r.s(k));
            }
        }
        for (String k : new String[]{"starttime", "endtime", "setuptime"}) {
            if (s(e, k).length() == 5) {
                e.addProperty(k, s(e, k) + ":00");
            }
        }
        for (String k : EVENT_LISTS) {
            if (r.p.has(k)) {
                e.add(k, r.a(k));
            }
        }
        if (r.p.has("genre")) {
            e.add("genres", r.a("genre"));
        }
        for (String k : new String[]{"place", "equipments"}) {
            if (r.p.has(k)) {
                e.add(k, r.o(k));
            }
        }
        if (r.p.has("room")) {
            e.addProperty("roomname", r.s("room"));
        }
        JsonObject pay = r.o("carddetail");
        if (pay.size() > 0) {
            e.addProperty("cardid", s(pay, "cardvalue"));
            e.addProperty("paymenttype", s(pay, "paymenttype"));
        }
    }

    /** Moves the i-th event of a recurring series by its period. */
    private static void shift(JsonObject e, int i, String type) {
        if (i == 0) {
            return;
        }
        for (String k : new String[]{"startdate", "enddate"}) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(at(s(e, k), "00:00:00"));
            if ("monthly".equalsIgnoreCase(type)) {
                c.add(Calendar.MONTH, i);
            } else {
                c.add(Calendar.DAY_OF_MONTH, i * ("weekly".equalsIgnoreCase(type) ? 7 : 14));
            }
            e.addProperty(k, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()));
        }
    }

    private static List<JsonObject> series(JsonObject e, boolean all) {
        return all && !"0".equals(s(e, "recurringid")) ? db.where("event", "recurringid", s(e, "recurringid")) : Collections.singletonList(e);
    }

    private static JsonObject ownEvent(JsonObject me, String id) {
        JsonObject e = db.need("event", id);
        if (!s(e, "profileid").equals(s(me, "id"))) {
            throw new Fail(1, "Event not found");
        }
        return e;
    }

    private static JsonObject ownProfile(Req r, String profileId) {
        for (JsonObject pr : Accounts.profilesOf(r.user())) {
            if (s(pr, "id").equals(profileId)) {
                return pr;
            }
        }
        throw new Fail(1, "Offer not found");
    }

    private static List<JsonObject> eventsOf(JsonObject hirer) {
        List<JsonObject> l = db.where("event", "profileid", s(hirer, "id"), "cancelled", "N");
        l.sort((a, b) -> Long.compare(start(a), start(b)));
        return l;
    }

    /** Open gigs an artist can see in the feed (in the state, if one is given). */
    private static List<JsonObject> feed(JsonObject artist, String stateId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : db.where("event", "booked", "N", "cancelled", "N", "show_in_gig_feed", "1")) {
            if (start(e) > System.currentTimeMillis() && (stateId.isEmpty() || "0".equals(stateId) || stateId.equals(s(e, "stateid")))
                    && db.first("offer", "eventid", s(e, "id"), "artistprofileid", s(artist, "id"), "offeraccepted", "N") == null) {
                l.add(e);
            }
        }
        l.sort((a, b) -> Long.compare(start(a), start(b)));
        return l;
    }

    /** The artist's accepted offers whose events still stand. */
    static List<JsonObject> bookings(JsonObject artist) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject off : db.where("offer", "artistprofileid", s(artist, "id"), "offeraccepted", "Y")) {
            if ("N".equals(s(db.get("event", s(off, "eventid")), "cancelled"))) {
                l.add(off);
            }
        }
        l.sort((a, b) -> Long.compare(start(db.get("event", s(a, "eventid"))), start(db.get("event", s(b, "eventid")))));
        return l;
    }

    /** An event the artist is booked for that overlaps one of the events, or null. */
    private static JsonObject clash(String artistId, List<JsonObject> events) {
        for (JsonObject off : db.where("offer", "artistprofileid", artistId, "offeraccepted", "Y")) {
            JsonObject b = db.get("event", s(off, "eventid"));
            for (JsonObject e : events) {
                if (b != e && "N".equals(s(b, "cancelled")) && start(b) < end(e) && start(e) < end(b)) {
                    return b;
                }
            }
        }
        return null;
    }

    private static JsonObject sendOffers(JsonObject hirer, JsonArray offers, JsonObject pay) {
        int sent = 0;
        for (JsonElement x : offers) {
            JsonObject want = x.getAsJsonObject();
            JsonObject e = ownEvent(hirer, s(want, "eventid"));
            JsonObject artist = Req.anyProfile(s(want, "artistprofileid"));
            if ("Y".equals(s(e, "booked")) || "Y".equals(s(e, "cancelled"))
                    || db.first("offer", "eventid", s(e, "id"), "artistprofileid", s(artist, "id"), "offeraccepted", "N") != null) {
                continue;
            }
            String amount = s(want, "offeramount").isEmpty() ? s(e, "eventbudget") : s(want, "offeramount");
            db.add("offer", o("eventid", s(e, "id"), "hirerprofileid", s(hirer, "id"), "artistprofileid", s(artist, "id"),
                    "offeramount", amount, "offeramount_artist", amount, "cardid", s(pay, "cardvalue").isEmpty() ? s(e, "cardid") : s(pay, "cardvalue"),
                    "paymenttype", s(pay, "paymenttype").isEmpty() ? s(e, "paymenttype") : s(pay, "paymenttype"),
                    "offeraccepted", "N", "declinereason", "", "declinereasonadditionaltext", "", "viewed", "N",
                    "artist_cancelled", "N", "active", "Y", "acceptdate", ""));
            notify(s(artist, "id"), "new_offer", "New offer", s(hirer, "venuename") + " sent you an offer for " + s(e, "name"), e, hirer);
            sent++;
        }
        return o("offerssent", sent, "totaloffers", offers.size());
    }

    /** An event as a list row; artist = the artist looking at it (feed, offers, bookings) or null. */
    static JsonObject eventView(JsonObject e, JsonObject artist) {
        JsonObject v = Db.strip(e);
        for (String k : EVENT_LISTS) {
            v.add(k, arr(e.get(k)));
        }
        for (String k : new String[]{"place", "equipments"}) {
            v.add(k, e.get(k) != null && e.get(k).isJsonObject() ? e.get(k) : new JsonObject());
        }
        v.add("eventtypenames", Accounts.names("eventtypes", arr(e.get("eventtype"))));
        v.add("artisttypenames", Accounts.names("artisttypes", arr(e.get("artisttype"))));
        v.add("genrenames", Accounts.names("genres", arr(e.get("genres"))));
        v.addProperty("eventstatename", Accounts.name("states", s(e, "stateid")));
        v.addProperty("eventbudget_artist", s(e, "eventbudget"));
        v.addProperty("artistavailable", "Y");
        for (String k : new String[]{"featured", "featured_publish", "featured_all_artisttype", "musocancelled", "reviewed"}) {
            v.addProperty(k, "N");
        }
        JsonArray pending = new JsonArray();
        JsonArray booked = new JsonArray();
        JsonObject bookedBy = new JsonObject();
        for (JsonObject off : db.where("offer", "eventid", s(e, "id"))) {
            if ("N".equals(s(off, "offeraccepted"))) {
                pending.add(Db.strip(off));
            } else if ("Y".equals(s(off, "offeraccepted"))) {
                booked.add(Db.strip(off));
                JsonObject a = db.get("profile", s(off, "artistprofileid"));
                bookedBy = o("artistprofileid", s(a, "id"), "stagename", s(a, "stagename"), "photo", s(a, "photo"),
                        "artisttypename", Accounts.name("artisttypes", s(a, "artist_typeid")), "artistaccountname", s(a, "stagename"));
                v.add("eventbookedbyoffer", Db.strip(off));
                v.addProperty("acceptdate", s(off, "acceptdate"));
            }
        }
        v.add("pendingoffers", pending);
        v.add("bookedoffers", booked);
        v.add("eventbookedby", bookedBy);
        v.add("artistdetails", new JsonObject()); // the calendar stores it; the detail fills it
        v.addProperty("offerscount", String.valueOf(pending.size()));
        v.addProperty("interestcount", String.valueOf(db.where("interest", "eventid", s(e, "id"), "active", "Y").size()));
        if (artist != null) {
            boolean interested = db.first("interest", "eventid", s(e, "id"), "artistprofileid", s(artist, "id"), "active", "Y") != null;
            v.addProperty("interestshown", interested ? "Y" : "N");
            v.addProperty("reviewed", db.first("hirerreview", "eventid", s(e, "id"), "artistprofileid", s(artist, "id")) != null ? "Y" : "N");
        }
        return v;
    }

    /** The single-event detail the hirer's event screen reads. */
    private static JsonObject eventDetail(JsonObject me, JsonObject e) {
        JsonObject v = eventView(e, null);
        JsonObject artists = new JsonObject();
        JsonArray pending = new JsonArray();
        for (JsonObject off : db.where("offer", "eventid", s(e, "id"))) {
            pending.add(Db.strip(off));
            artists.add(s(off, "artistprofileid"), Accounts.card(db.get("profile", s(off, "artistprofileid")), me));
        }
        JsonArray interests = new JsonArray();
        for (JsonObject i : db.where("interest", "eventid", s(e, "id"))) {
            JsonObject iv = Db.strip(i);
            iv.add("upcoming_booking", new JsonArray());
            interests.add(iv);
            artists.add(s(i, "artistprofileid"), Accounts.card(db.get("profile", s(i, "artistprofileid")), me));
        }
        JsonArray saved = new JsonArray();
        for (JsonObject sv : db.where("saved", "hirerid", s(me, "id"))) {
            saved.add(o("artistid", s(sv, "artistid"), "hirerid", s(sv, "hirerid")));
        }
        v.add("pendingoffers", pending);
        v.add("artistdetails", artists);
        v.add("eventinterests", interests);
        v.add("savedartists", saved);
        v.add("premiumartists", new JsonArray());
        v.addProperty("booked", s(e, "booked"));
        return v;
    }

    // ---- artist numbers ----

    static List<JsonObject> reviewsOf(String artistId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rv : db.where("review", "artistprofileid", artistId)) {
            if ("Y".equals(s(rv, "show_on_profile")) || "Y".equals(s(rv, "publicised"))) {
                l.add(rv);
            }
        }
        return l;
    }

    /** The artist's average gig rating, 0 when unrated. */
    static double rating(String artistId) {
        double sum = 0;
        int n = 0;
        for (JsonObject rv : db.where("review", "artistprofileid", artistId, "review_type", "gig")) {
            sum += Db.d(rv, "review");
            n++;
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    static JsonObject insights(JsonObject artist) {
        List<JsonObject> bookings = bookings(artist);
        Map<String, Integer> day = new HashMap<>();
        Map<String, Integer> month = new HashMap<>();
        Map<String, Integer> week = new HashMap<>();
        Map<String, Integer> weekday = new HashMap<>();
        Map<String, Integer> genre = new HashMap<>();
        Map<String, Integer> time = new HashMap<>();
        Map<String, Integer> venue = new HashMap<>();
        Map<String, Integer> tempo = new HashMap<>();
        Map<String, Integer> hirerType = new HashMap<>();
        Set<String> venues = new HashSet<>();
        double earnings = 0;
        double hours = 0;
        Calendar now = Calendar.getInstance();
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(now.getTime());
        String thisWeek = now.get(Calendar.YEAR) + "-" + now.get(Calendar.WEEK_OF_YEAR);
        for (JsonObject off : bookings) {
            JsonObject e = db.get("event", s(off, "eventid"));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(start(e));
            count(day, s(e, "startdate"));
            count(month, s(e, "startdate").substring(0, Math.min(7, s(e, "startdate").length())));
            count(week, c.get(Calendar.YEAR) + "-" + c.get(Calendar.WEEK_OF_YEAR));
            count(weekday, new SimpleDateFormat("EEEE", Locale.US).format(c.getTime()));
            count(time, s(e, "starttime"));
            count(venue, s(e, "venuename"));
            count(hirerType, s(db.get("profile", s(e, "profileid")), "hirertype"));
            for (JsonElement g : Accounts.names("genres", arr(e.get("genres")))) {
                count(genre, g.getAsString());
            }
            for (String t : Db.strings(arr(e.get("tempo")))) {
                count(tempo, t);
            }
            venues.add(s(e, "profileid"));
            earnings += Db.d(off, "offeramount_artist");
            hours += hours(e);
        }
        int fives = 0;
        for (JsonObject rv : db.where("review", "artistprofileid", s(artist, "id"), "review_type", "gig")) {
            fives += Db.d(rv, "review") >= 5 ? 1 : 0;
        }
        return o("gigs_booked_total", bookings.size(), "gigs_this_month", get(month, thisMonth), "gigs_this_week", get(week, thisWeek),
                "most_gigs_in_day", max(day), "most_gigs_in_month", max(month), "most_gigs_in_week", max(week),
                "most_popular_day_of_week", mode(weekday), "most_popular_genre", mode(genre),
                "most_popular_start_time", mode(time), "most_popular_suburb", mode(venue), "most_popular_tempo", mode(tempo),
                "most_popular_venue_type", mode(hirerType), "no_of_venues_played", venues.size(), "total_5star_reviews", fives,
                "total_earnings", (int) earnings, "total_hours_played", (int) hours,
                "total_offers_received", db.where("offer", "artistprofileid", s(artist, "id")).size());
    }

    private static void count(Map<String, Integer> m, String k) {
        if (!k.isEmpty()) {
            m.put(k, get(m, k) + 1);
        }
    }

    private static int get(Map<String, Integer> m, String k) {
        return m.containsKey(k) ? m.get(k) : 0;
    }

    private static int max(Map<String, Integer> m) {
        return m.isEmpty() ? 0 : Collections.max(m.values());
    }

    private static String mode(Map<String, Integer> m) {
        String best = "";
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            best = best.isEmpty() || e.getValue() > m.get(best) ? e.getKey() : best;
        }
        return best;
    }

    // ---- reviews, notifications, settings ----

    private static JsonObject toggleReview(Req r, String key) {
        JsonObject me = r.profile();
        JsonObject rv = db.need("review", r.need("reviewid", "the review"));
        if (!s(rv, "artistprofileid").equals(s(me, "id"))) {
            throw new Fail(1, "Review not found");
        }
        rv.addProperty(key, "Y".equals(s(rv, key)) ? "N" : "Y");
        return new JsonObject();
    }

    /** Adds a notification for profile "to"; from = the profile that caused it. */
    static void notify(String to, String type, String title, String message, JsonObject e, JsonObject from) {
        boolean fromArtist = "artist".equals(s(from, "usertype"));
        db.add("notification", o("profileid", to, "notificationtype", type, "notification", title,
                "notificationmessage", message, "notificationimage", s(from, "photo"), "eventid", s(e, "id"),
                "artistprofileid", fromArtist ? s(from, "id") : to, "hirerprofileid", fromArtist ? to : s(from, "id"),
                "referenceid", s(e, "id"), "isread", "N", "active", "Y"));
    }

    private static JsonObject settings(JsonObject pr, String[] keys) {
        JsonObject saved = pr.getAsJsonObject("_settings");
        JsonObject out = new JsonObject();
        for (String k : keys) {
            for (String p : new String[]{"email_", "app_"}) {
                out.addProperty(p + k, saved != null && saved.has(p + k) ? s(saved, p + k) : "Y");
            }
        }
        return out;
    }

    private static JsonObject saveSettings(Req r, String[] keys) {
        JsonObject pr = r.profile();
        JsonObject now = settings(pr, keys);
        for (String k : now.keySet()) {
            if (r.p.has(k)) {
                now.addProperty(k, r.s(k));
            }
        }
        pr.add("_settings", now);
        return new JsonObject();
    }

    private static JsonObject preferences(JsonObject pr) {
        JsonObject np = pr.getAsJsonObject("_np");
        return np != null ? np.deepCopy() : o("notification_preference", "N", "np_artist_types", "",
                "np_genres", "", "np_gig_types", "", "np_minimum_hourly_rate", 0,
                "np_maximum_hourly_rate", 0, "np_notified_for", "");
    }

    // ---- dates ----

    static long at(String date, String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date + " " + (time.isEmpty() ? "00:00:00" : time)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long start(JsonObject e) {
        return at(s(e, "startdate"), s(e, "starttime"));
    }

    static long end(JsonObject e) {
        long end = at(s(e, "enddate").isEmpty() ? s(e, "startdate") : s(e, "enddate"), s(e, "endtime"));
        return end > start(e) ? end : start(e) + 3600_000L;
    }

    private static double hours(JsonObject e) {
        return (end(e) - start(e)) / 3600_000.0;
    }

    private static boolean inRange(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static String label(String date) {
        try {
            return new SimpleDateFormat("MMMM yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    private static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) {
            a.add(x);
        }
        return a;
    }
}
