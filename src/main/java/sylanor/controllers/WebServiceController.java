/*
 * Turns each public call into one asynchronous POST. post and postJson build a JSON body from
 * commonFields, an optional caller JSONObject and alternating key/value arguments passed through
 * toJson, while upload writes the same common fields into a caller's RequestParams. Every request
 * goes through the one shared AsyncHttpClient with a handler made by reply. That handler turns the
 * HTTP outcome into a StandardJSONResponse and passes it, together with the method name and raw
 * text, to the caller's WebServiceControllerHandler. If building a JSON body fails, the handler is
 * told at once and nothing is sent.
 */
package sylanor.controllers;

// Wire format: every call is an HTTP POST to R.string.api_base_url + <method name> (e.g. .../api/emailcheck).
// Body: a JSON object of ts, deviceid, devicetype "Android", appversion "1.0", apiversion "1.0" plus each argument
// under the key named like its parameter below (lists as JSON arrays of ids); a whole-request JSONObject is merged in.
// RequestParams calls send the same common fields as multipart/form-data. Reply: {statuscode, statusmessage, data};
// no connection, a non-200 status or an unreadable reply comes back as statuscode 1 with CONNECTION_ERROR.

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import sylanor.data.ArtistsTypesData;
import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.TempoData;
import sylanor.util.Util;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton HTTP layer under AppController: one method per backend call, each answering through
 * WebServiceControllerHandler.completed(method name, response, raw reply).
 */
public class WebServiceController {
    public static final String ENVIRONMENT = "local";
    /**
     * Used as statusmessage, and as the raw text when a failure carries no body, for an
     * unreachable server and for an unreadable reply alike. Callers therefore see the same message
     * for all of these cases.
     */
    private static final String CONNECTION_ERROR = "We cannot connect to our servers right now";
    private static WebServiceController sharedInstance;
    /**
     * One client serves every call made through the singleton. Each request is posted with the
     * application context from DravaVel.getInstance() rather than an activity's.
     */
    private final AsyncHttpClient client = new AsyncHttpClient();

    private WebServiceController() {

    }

    /**
     * Creates the instance lazily on first use and keeps it in a static field with no reset. Every
     * later caller shares it and its client.
     */
    public static WebServiceController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WebServiceController();
        }
        return sharedInstance;
    }

    /**
     * Rebuilt on every request, so ts carries the time of that call. In postJson these five keys
     * are written first, so a request key or argument with the same name replaces them. upload
     * writes them last instead.
     */
    private JSONObject commonFields() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("ts", Util.getTimeStamp());
        body.put("deviceid", Util.getDeviceid(DravaVel.getInstance()));
        body.put("devicetype", "Android");
        body.put("appversion", "1.0");
        body.put("apiversion", "1.0");
        return body;
    }

    /** keysAndValues alternates key, value; the values go in through toJson. */
    private void post(String method, WebServiceControllerHandler handler, Object... keysAndValues) {
        // An empty JSONObject means there are no whole-request fields, so argument-only calls go
        // through the same merge as the postJson calls.
        postJson(method, new JSONObject(), handler, keysAndValues);
    }

    /**
     * Builds the body in three layers, each later layer replacing earlier keys: common fields,
     * then every key of request, then the argument pairs. For example, if request holds profileid
     * "7" and the pairs hold "profileid", "9", the server receives "9". The pairs must be an even
     * count with String keys. An odd count throws ArrayIndexOutOfBoundsException and a non-String
     * key throws ClassCastException, and neither is caught here.
     */
    private void postJson(String method, JSONObject request, WebServiceControllerHandler handler,
            Object... keysAndValues) {
        try {
            JSONObject body = commonFields();
            for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, request.get(key));
            }
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // toJson runs before put, which matters for null. JSONObject.put with a null value
                // removes the key, whereas JSONObject.NULL keeps it and sends JSON null. Numbers
                // must be finite, because put rejects NaN or infinity with a JSONException, which
                // lands in the catch below.
                body.put((String) keysAndValues[i], toJson(keysAndValues[i + 1]));
            }
            // The body is sent as a UTF-8 StringEntity with content type application/json. The
            // call returns immediately, and the result arrives later through the handler built by
            // reply.
            client.post(DravaVel.getInstance(), url(method), new StringEntity(body.toString(), "UTF-8"),
                    "application/json", reply(method, handler));
        } catch (JSONException e) {
            // Reached only when building the body fails, before anything is sent. The handler is
            // called synchronously on the caller's thread with statuscode 1, the exception message
            // as statusmessage, and e.toString() as raw text.
            handler.completed(method, new StandardJSONResponse(1, e.getMessage(), new JSONObject()), e.toString());
        }
    }

    /**
     * Writes the common fields into the caller's params. params.put overwrites, so a caller value
     * under the same key is replaced, which is the opposite priority to postJson. The passed
     * RequestParams is changed in place, so sending it again puts the fields in again with a newer
     * ts.
     */
    private void upload(String method, RequestParams params, WebServiceControllerHandler handler) {
        try {
            JSONObject common = commonFields();
            for (Iterator<String> keys = common.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns each common value into text, because form parts carry strings.
                params.put(key, common.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Forces a multipart/form-data body even when params holds no file, so every upload call
        // reaches the server in the same encoding.
        params.setForceMultipartEntityContentType(true);
        client.post(DravaVel.getInstance(), url(method), params, reply(method, handler));
    }

    private String url(String method) {
        // The base string resource and the method name are joined directly, so the resource has to
        // end with the path separator that comes before the method name.
        return DravaVel.getInstance().getString(R.string.api_base_url) + method;
    }

    /** Lists go as JSON arrays; the data classes in them are sent as their ids. */
    private static Object toJson(Object value) {
        // Checked in this order: lists first, recursing so that nested lists become nested arrays,
        // then the five data classes, each reduced to a single value. Anything else passes through
        // unchanged, including JSONArray and JSONObject arguments, which are not List instances.
        // For example, a List<GenresData> of two genres becomes a JSONArray of their two genre
        // ids, and a List<String> of dates becomes an array of those strings.
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJson(item));
            }
            return array;
        } else if (value instanceof EventData) {
            return ((EventData) value).getEventId();
        } else if (value instanceof EventTypeData) {
            return ((EventTypeData) value).getW_id();
        } else if (value instanceof ArtistsTypesData) {
            return ((ArtistsTypesData) value).getArtistTypeId();
        } else if (value instanceof GenresData) {
            return ((GenresData) value).getGenreId();
        } else if (value instanceof TempoData) {
            // TempoData contributes its getTempo_type value, where the other data classes
            // contribute an id getter.
            return ((TempoData) value).getTempo_type();
        }
        // null becomes JSONObject.NULL so the key survives put and arrives as JSON null; strings,
        // numbers and booleans go in as they are.
        return value == null ? JSONObject.NULL : value;
    }

    /**
     * Creates a fresh response handler per request that captures method and handler. Calls running
     * at the same time therefore each report to their own caller under their own name. A request
     * ends in one completed call, from either onSuccess or onFailure, and onProgress may call
     * progressUpdate any number of times before that.
     */
    private TextHttpResponseHandler reply(final String method, final WebServiceControllerHandler handler) {
        return new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A null body is treated as empty text, so handlers always receive a non-null raw
                // string on success.
                String raw = responseString != null ? responseString : "";
                // Starts as the connection-error response and is replaced only when the status is
                // exactly 200 and the body parses with a readable statuscode. Other 2xx codes such
                // as 201 or 204 also reach onSuccess but still report statuscode 1, with the body
                // kept in raw.
                StandardJSONResponse response = new StandardJSONResponse(1, CONNECTION_ERROR, new JSONObject());
                if (statusCode == 200) {
                    try {
                        JSONObject json = new JSONObject(raw);
                        // optJSONObject yields null when data is missing or is not an object, for
                        // example an array. The empty object used in that case lets callers read
                        // data without a null check, while raw still holds the original text.
                        JSONObject data = json.optJSONObject("data");
                        // getInt throws when statuscode is absent or not numeric, which leaves the
                        // connection-error response in place. A missing statusmessage becomes an
                        // empty string through optString.
                        response = new StandardJSONResponse(json.getInt("statuscode"),
                                json.optString("statusmessage"), data != null ? data : new JSONObject());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every 2xx reply, parsed or not, so handlers decide by statuscode
                // rather than by which callback fired.
                handler.completed(method, response, raw);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network errors, timeouts and non-2xx statuses land here. The raw text is the
                // server's error body when there is one, and the connection message otherwise.
                handler.completed(method, new StandardJSONResponse(1, CONNECTION_ERROR, new JSONObject()),
                        responseString != null ? responseString : CONNECTION_ERROR);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The guard avoids dividing by zero when the total size is unknown or zero. The
                // value passed is a whole percent rounded down: 512 of 2048 bytes gives 25, and
                // 1000 of 3000 gives 33.
                if (totalSize > 0) {
                    handler.progressUpdate(bytesWritten * 100 / totalSize);
                }
            }
        };
    }

    /**
     * Lookup calls like this one send nothing beyond the common fields.
     */
    public void getStates(WebServiceControllerHandler handler) {
        post("getStates", handler);
    }

    public void getRegions(String stateid, WebServiceControllerHandler handler) {
        post("getRegions", handler, "stateid", stateid);
    }

    /**
     * Sends the same single stateid key as getRegions but to a different endpoint, and the reply
     * arrives under getSuburbs.
     */
    public void getSuburbs(String stateid, WebServiceControllerHandler handler) {
        post("getSuburbs", handler, "stateid", stateid);
    }

    public void getVenueTypes(WebServiceControllerHandler handler) {
        post("getVenueTypes", handler);
    }

    /**
     * isforced is sent as a JSON boolean, true or false. The overload below leaves the key out
     * entirely, which is a different body from sending false, though both reply under
     * getArtistTypes.
     */
    public void getArtistTypes(boolean isforced, WebServiceControllerHandler handler) {
        post("getArtistTypes", handler, "isforced", isforced);
    }

    public void getArtistTypes(WebServiceControllerHandler handler) {
        post("getArtistTypes", handler);
    }

    public void getTempo(WebServiceControllerHandler handler) {
        post("getTempo", handler);
    }

    public void getGenres(WebServiceControllerHandler handler) {
        post("getGenres", handler);
    }

    public void getEventType(WebServiceControllerHandler handler) {
        post("getEventType", handler);
    }

    /**
     * genre is a List and goes out as a JSON array of strings, while every other field is a plain
     * string. A null argument is still sent as JSON null rather than dropped.
     */
    public void preArtistAccessCodeRegistration(String firstname, String lastname, String stagename, String artisttype,
            List<String> genre, String email, String mobile, String suburb, String musiclink, String stateid,
            String beyondthevalley, String venuename, WebServiceControllerHandler handler) {
        post("preArtistAccessCodeRegistration", handler, "firstname", firstname, "lastname", lastname, "stagename", stagename,
                "artisttype", artisttype, "genre", genre, "email", email, "mobile", mobile, "suburb", suburb,
                "musiclink", musiclink, "stateid", stateid, "beyondthevalley", beyondthevalley, "venuename", venuename);
    }

    public void checkforBeyondTheValley(WebServiceControllerHandler handler) {
        post("checkforBeyondTheValley", handler);
    }

    /**
     * Takes the same fields and keys as preArtistAccessCodeRegistration apart from beyondthevalley
     * and venuename, and posts to its own endpoint.
     */
    public void artistInterest(String firstname, String lastname, String stagename, String artisttype,
            List<String> genre, String email, String mobile, String suburb, String musiclink, String stateid,
            WebServiceControllerHandler handler) {
        post("artistInterest", handler, "firstname", firstname, "lastname", lastname, "stagename", stagename,
                "artisttype", artisttype, "genre", genre, "email", email, "mobile", mobile, "suburb", suburb,
                "musiclink", musiclink, "stateid", stateid);
    }

    /**
     * Here users is the list sent as an array, while genre is a single string, unlike the
     * registration calls above.
     */
    public void nonStateregisterArtist(String firstname, String lastname, String email, String contact,
            List<String> users, String referrel, String genre, String venuename, WebServiceControllerHandler handler) {
        post("nonStateregisterArtist", handler, "firstname", firstname, "lastname", lastname, "email", email,
                "contact", contact, "users", users, "referrel", referrel, "genre", genre, "venuename", venuename);
    }

    public void registerHirer(String firstname, String lastname, String contact, String email, String password,
            String venuename, String venuetype, String artisttype, WebServiceControllerHandler handler) {
        post("registerHirer", handler, "firstname", firstname, "lastname", lastname, "contact", contact, "email", email,
                "password", password, "venuename", venuename, "venuetype", venuetype, "artisttype", artisttype);
    }

    public void interestHirer(String firstname, String lastname, String email, String mobile, String hirertype,
            String businessname, String suburb, String stateid, WebServiceControllerHandler handler) {
        post("interestHirer", handler, "firstname", firstname, "lastname", lastname, "email", email, "mobile", mobile,
                "hirertype", hirertype, "businessname", businessname, "suburb", suburb, "stateid", stateid);
    }

    /**
     * Both values go in the body as strings. The handler must match replies by the method name
     * getArtistAccessCode.
     */
    public void getArtistAccessCode(String accesscode, String stateid, WebServiceControllerHandler handler) {
        post("getArtistAccessCode", handler, "accesscode", accesscode, "stateid", stateid);
    }

    /**
     * socialdata is nested as an object under its own key rather than merged into the body. That
     * differs from addArtistJSON, whose request object is merged key by key.
     */
    public void addArtist(String id, String firstname, String lastname, String email, String mobile, String birthdate,
            String password, String musonews, String stateid, String accesscode, JSONObject socialdata,
            String recently_played_venue, WebServiceControllerHandler handler) {
        post("addArtist", handler, "id", id, "firstname", firstname, "lastname", lastname, "email", email,
                "mobile", mobile, "birthdate", birthdate, "password", password, "musonews", musonews,
                "stateid", stateid, "accesscode", accesscode, "socialdata", socialdata,
                "recently_played_venue", recently_played_venue);
    }

    public void getArtistDisclimer(String artisttype, String birthdate, WebServiceControllerHandler handler) {
        post("getArtistDisclimer", handler, "artisttype", artisttype, "birthdate", birthdate);
    }

    public void getArtistBankAccounts(String userdeviceid, WebServiceControllerHandler handler) {
        post("getArtistBankAccounts", handler, "userdeviceid", userdeviceid);
    }

    public void getHirerBankAccounts(String userdeviceid, WebServiceControllerHandler handler) {
        post("getHirerBankAccounts", handler, "userdeviceid", userdeviceid);
    }

    /**
     * startdate and enddate are passed as given; no date formatting happens here.
     */
    public void getArtistEarning(String userdeviceid, String profileid, String startdate, String enddate,
            WebServiceControllerHandler handler) {
        post("getArtistEarning", handler, "userdeviceid", userdeviceid, "profileid", profileid, "startdate", startdate,
                "enddate", enddate);
    }

    /**
     * Whole-request calls like this one take every field from the caller's JSONObject. Only the
     * common fields are added, and the request's own keys replace those of the same name.
     */
    public void getArtistEarningInvoice(JSONObject request, WebServiceControllerHandler handler) {
        postJson("getArtistEarningInvoice", request, handler);
    }

    public void sendInvoice(JSONObject request, WebServiceControllerHandler handler) {
        postJson("sendInvoice", request, handler);
    }

    public void deleteInvoice(JSONObject request, WebServiceControllerHandler handler) {
        postJson("deleteInvoice", request, handler);
    }

    public void getvenueList(JSONObject request, WebServiceControllerHandler handler) {
        postJson("getvenueList", request, handler);
    }

    public void toggleIndustryReview(String userdeviceid, String profileid, String reviewid,
            WebServiceControllerHandler handler) {
        post("toggleIndustryReview", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "reviewid", reviewid);
    }

    public void getIndustryReview(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getIndustryReview", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void toggleGIGReview(String userdeviceid, String profileid, String reviewid,
            WebServiceControllerHandler handler) {
        post("toggleGIGReview", handler, "userdeviceid", userdeviceid, "profileid", profileid, "reviewid", reviewid);
    }

    public void getGIGReview(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getGIGReview", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getHirerPayment(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getHirerPayment", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    /**
     * Sends the same keys as hirereditBankAccount. Only the endpoint differs, so the two reply
     * under different method names.
     */
    public void editBankAccount(String accountid, String profileid, String userdeviceid, String bankname,
            String accountname, String accountnumber, String bsb, String saveasdefault,
            WebServiceControllerHandler handler) {
        post("editBankAccount", handler, "accountid", accountid, "profileid", profileid, "userdeviceid", userdeviceid,
                "bankname", bankname, "accountname", accountname, "accountnumber", accountnumber, "bsb", bsb,
                "saveasdefault", saveasdefault);
    }

    public void hirereditBankAccount(String accountid, String profileid, String userdeviceid, String bankname,
            String accountname, String accountnumber, String bsb, String saveasdefault,
            WebServiceControllerHandler handler) {
        post("hirereditBankAccount", handler, "accountid", accountid, "profileid", profileid,
                "userdeviceid", userdeviceid, "bankname", bankname, "accountname", accountname,
                "accountnumber", accountnumber, "bsb", bsb, "saveasdefault", saveasdefault);
    }

    public void removeBankAccount(String accountid, String profileid, String userdeviceid,
            WebServiceControllerHandler handler) {
        post("removeBankAccount", handler, "accountid", accountid, "profileid", profileid,
                "userdeviceid", userdeviceid);
    }

    public void hirerremoveBankAccount(String accountid, String profileid, String userdeviceid,
            WebServiceControllerHandler handler) {
        post("hirerremoveBankAccount", handler, "accountid", accountid, "profileid", profileid,
                "userdeviceid", userdeviceid);
    }

    /**
     * Same keys as editBankAccount without accountid, and saveasdefault is sent as a string.
     */
    public void addBankAccount(String profileid, String userdeviceid, String bankname, String accountname,
            String accountnumber, String bsb, String saveasdefault, WebServiceControllerHandler handler) {
        post("addBankAccount", handler, "profileid", profileid, "userdeviceid", userdeviceid, "bankname", bankname,
                "accountname", accountname, "accountnumber", accountnumber, "bsb", bsb, "saveasdefault", saveasdefault);
    }

    public void hireraddBankAccount(String profileid, String userdeviceid, String bankname, String accountname,
            String accountnumber, String bsb, String saveasdefault, WebServiceControllerHandler handler) {
        post("hireraddBankAccount", handler, "profileid", profileid, "userdeviceid", userdeviceid, "bankname", bankname,
                "accountname", accountname, "accountnumber", accountnumber, "bsb", bsb, "saveasdefault", saveasdefault);
    }

    public void getArtistAgreement(WebServiceControllerHandler handler) {
        post("getArtistAgreement", handler);
    }

    public void getAddNewEventHirerAgreement(String userdeviceid, WebServiceControllerHandler handler) {
        post("getAddNewEventHirerAgreement", handler, "userdeviceid", userdeviceid);
    }

    public void deleteArtistProfile(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("deleteArtistProfile", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void deleteHirerProfile(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("deleteHirerProfile", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    /**
     * Unlike setArtistProfileJSON, this sends plain strings as JSON, so no files can be attached.
     * genre is a single string here.
     */
    public void setArtistProfile(String name, String firstname, String lastname, String contact, String email,
            String username, String password, String genre, String venuename, String venuetype, String youtube,
            String spotify, String soundcloud, String completeprofile, String id, String status,
            WebServiceControllerHandler handler) {
        post("setArtistProfile", handler, "name", name, "firstname", firstname, "lastname", lastname,
                "contact", contact, "email", email, "username", username, "password", password, "genre", genre,
                "venuename", venuename, "venuetype", venuetype, "youtube", youtube, "spotify", spotify,
                "soundcloud", soundcloud, "completeprofile", completeprofile, "id", id, "status", status);
    }

    /**
     * Multipart calls like this one expect the caller to have filled params, files included.
     * upload adds the common fields, and that same params object is what goes over the wire.
     */
    public void setArtistProfileJSON(RequestParams params, WebServiceControllerHandler handler) {
        upload("setArtistProfileJSON", params, handler);
    }

    public void setAdditionalProfileV2(RequestParams params, WebServiceControllerHandler handler) {
        upload("setAdditionalProfileV2", params, handler);
    }

    public void setAdditionalArtistProfile(RequestParams params, WebServiceControllerHandler handler) {
        upload("setAdditionalArtistProfile", params, handler);
    }

    public void editArtistProfile(RequestParams params, WebServiceControllerHandler handler) {
        upload("editArtistProfile", params, handler);
    }

    public void editArtistProfileV2(RequestParams params, WebServiceControllerHandler handler) {
        upload("editArtistProfileV2", params, handler);
    }

    public void uploadInstumentImage(RequestParams params, WebServiceControllerHandler handler) {
        upload("uploadInstumentImage", params, handler);
    }

    public void editHirerProfile(RequestParams params, WebServiceControllerHandler handler) {
        upload("editHirerProfile", params, handler);
    }

    public void setHirerProfile(RequestParams params, WebServiceControllerHandler handler) {
        upload("setHirerProfile", params, handler);
    }

    public void setHirerAdditionalProfile(RequestParams params, WebServiceControllerHandler handler) {
        upload("setHirerAdditionalProfile", params, handler);
    }

    public void loginSocial(JSONObject request, WebServiceControllerHandler handler) {
        postJson("loginSocial", request, handler);
    }

    /**
     * Posts only email plus the common fields. emailcheck and resendEmail send the same single key
     * to their own endpoints.
     */
    public void verifyEmail(String email, WebServiceControllerHandler handler) {
        post("verifyEmail", handler, "email", email);
    }

    public void login(String email, String password, WebServiceControllerHandler handler) {
        post("login", handler, "email", email, "password", password);
    }

    public void getPublicProfile(JSONObject request, WebServiceControllerHandler handler) {
        postJson("getPublicProfile", request, handler);
    }

    public void getSupplierWithHashcode(JSONObject request, WebServiceControllerHandler handler) {
        postJson("getSupplierWithHashcode", request, handler);
    }

    public void refreshProfies(String userdeviceid, WebServiceControllerHandler handler) {
        post("refreshProfies", handler, "userdeviceid", userdeviceid);
    }

    public void giginsightless(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("giginsightless", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void giginsightall(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("giginsightall", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void socialaccountcount(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("socialaccountcount", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void checkindustryreview(String userdeviceid, String artistprofileid, String profileid,
            WebServiceControllerHandler handler) {
        post("checkindustryreview", handler, "userdeviceid", userdeviceid, "artistprofileid", artistprofileid,
                "profileid", profileid);
    }

    public void industryreview(JSONObject request, WebServiceControllerHandler handler) {
        postJson("industryreview", request, handler);
    }

    public void addsocialaccount(JSONObject request, WebServiceControllerHandler handler) {
        postJson("addsocialaccount", request, handler);
    }

    public void disconnectAccount(JSONObject request, WebServiceControllerHandler handler) {
        postJson("disconnectAccount", request, handler);
    }

    public void toggleShowOnProfile(JSONObject request, WebServiceControllerHandler handler) {
        postJson("toggleShowOnProfile", request, handler);
    }

    /**
     * Sends the same nine keys as updateArtistUserSetting. Only the endpoint and the method name
     * reported to the handler differ.
     */
    public void updateHirerUserSetting(String userid, String userdeviceid, String usertype, String firstname,
            String lastname, String email, String mobile, String stateid, String password,
            WebServiceControllerHandler handler) {
        post("updateHirerUserSetting", handler, "userid", userid, "userdeviceid", userdeviceid, "usertype", usertype,
                "firstname", firstname, "lastname", lastname, "email", email, "mobile", mobile, "stateid", stateid,
                "password", password);
    }

    public void updateArtistUserSetting(String userid, String userdeviceid, String usertype, String firstname,
            String lastname, String email, String mobile, String stateid, String password,
            WebServiceControllerHandler handler) {
        post("updateArtistUserSetting", handler, "userid", userid, "userdeviceid", userdeviceid, "usertype", usertype,
                "firstname", firstname, "lastname", lastname, "email", email, "mobile", mobile, "stateid", stateid,
                "password", password);
    }

    public void forgotPassword(String email, WebServiceControllerHandler handler) {
        post("forgotPassword", handler, "email", email);
    }

    public void forceUpdateCheck(WebServiceControllerHandler handler) {
        post("forceUpdateCheck", handler);
    }

    public void resendRemittanceEmail(String id, WebServiceControllerHandler handler) {
        post("resendRemittanceEmail", handler, "id", id);
    }

    public void resendEmail(String email, WebServiceControllerHandler handler) {
        post("resendEmail", handler, "email", email);
    }

    public void emailcheck(String email, WebServiceControllerHandler handler) {
        post("emailcheck", handler, "email", email);
    }

    public void resetPassword(String token, String password, WebServiceControllerHandler handler) {
        post("resetPassword", handler, "token", token, "password", password);
    }

    public void referral(String usertype, String userid, String profileid, String venue_name, String city,
            String contact_name, String mobile, String email, WebServiceControllerHandler handler) {
        post("referral", handler, "usertype", usertype, "userid", userid, "profileid", profileid,
                "venue_name", venue_name, "city", city, "contact_name", contact_name, "mobile", mobile, "email", email);
    }

    public void logout(String userdeviceid, WebServiceControllerHandler handler) {
        post("logout", handler, "userdeviceid", userdeviceid);
    }

    /**
     * The filter arrays are JSONArray, so toJson sends them exactly as the caller built them.
     * getArtistEvents, by contrast, takes data-class lists and has them converted here.
     */
    public void getSearchArtist(String userdeviceid, String profileid, String keyword, JSONArray artisttypes,
            JSONArray genres, String stateid, JSONArray regions, JSONArray tempos, String page, String resultid,
            WebServiceControllerHandler handler) {
        post("getSearchArtist", handler, "userdeviceid", userdeviceid, "profileid", profileid, "keyword", keyword,
                "artisttypes", artisttypes, "genres", genres, "stateid", stateid, "regions", regions, "tempos", tempos,
                "page", page, "resultid", resultid);
    }

    public void getUserAgents(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getUserAgents", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getBankCardList(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getBankCardList", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getChatList(String userdeviceid, String profileid, String page, String pastchats,
            WebServiceControllerHandler handler) {
        post("getChatList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page,
                "pastchats", pastchats);
    }

    /**
     * Uses both list styles. eventids is a List<EventData> sent as an array of event ids, while
     * events is a caller-built JSONArray sent unchanged, and carddetail is nested as an object.
     * With two selected events, eventids arrives as a two-element array of their ids.
     */
    public void makeOffer(String eventid, String artistprofileid, String profileid, String offeramount,
            String userdeviceid, JSONObject carddetail, List<EventData> eventids, String multiple, JSONArray events,
            WebServiceControllerHandler handler) {
        post("makeOffer", handler, "eventid", eventid, "artistprofileid", artistprofileid, "profileid", profileid,
                "offeramount", offeramount, "userdeviceid", userdeviceid, "carddetail", carddetail,
                "eventids", eventids, "multiple", multiple, "events", events);
    }

    /**
     * offers and carddetail go in as built by the caller; nothing in them is converted.
     */
    public void makeOfferAfterAddEvent(String profileid, String userdeviceid, JSONObject carddetail, JSONArray offers,
            WebServiceControllerHandler handler) {
        post("makeOfferAfterAddEvent", handler, "profileid", profileid, "userdeviceid", userdeviceid,
                "carddetail", carddetail, "offers", offers);
    }

    public void withdrawOffer(String userdeviceid, String offerid, WebServiceControllerHandler handler) {
        post("withdrawOffer", handler, "userdeviceid", userdeviceid, "offerid", offerid);
    }

    public void markviewed(String userdeviceid, String profileid, String eventid, WebServiceControllerHandler handler) {
        post("markviewed", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid);
    }

    public void artistCancelBookedDone(String userdeviceid, String profileid, String eventid,
            WebServiceControllerHandler handler) {
        post("artistCancelBookedDone", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "eventid", eventid);
    }

    public void musoBookevent(String userdeviceid, String profileid, String eventid,
            WebServiceControllerHandler handler) {
        post("musoBookevent", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid);
    }

    /**
     * isrecurring goes out as a JSON boolean, whereas most flags in this class are sent as
     * strings.
     */
    public void addToGigFeed(String userdeviceid, String profileid, String eventid, boolean isrecurring,
            WebServiceControllerHandler handler) {
        post("addToGigFeed", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid,
                "isrecurring", isrecurring);
    }

    public void musoBookMultipleevent(String userdeviceid, String profileid, JSONArray eventids,
            WebServiceControllerHandler handler) {
        post("musoBookMultipleevent", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "eventids", eventids);
    }

    /**
     * carddetails is a string here, not the JSONObject carddetail used by makeOffer and
     * addNewEvent, so its contents reach the server as text.
     */
    public void hirerAddCard(String userdeviceid, String profileid, String cardnumber, String carddetails,
            WebServiceControllerHandler handler) {
        post("hirerAddCard", handler, "userdeviceid", userdeviceid, "profileid", profileid, "cardnumber", cardnumber,
                "carddetails", carddetails);
    }

    public void hirerCancelReasons(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("hirerCancelReasons", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void artistCancelReasons(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("artistCancelReasons", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void hirerEditCard(String userdeviceid, String profileid, String cardnumber, String carddetails,
            WebServiceControllerHandler handler) {
        post("hirerEditCard", handler, "userdeviceid", userdeviceid, "profileid", profileid, "cardnumber", cardnumber,
                "carddetails", carddetails);
    }

    public void removeCardForHirer(String userdeviceid, String profileid, String cardid,
            WebServiceControllerHandler handler) {
        post("removeCardForHirer", handler, "userdeviceid", userdeviceid, "profileid", profileid, "cardid", cardid);
    }

    /**
     * The keys are the string literals in the call below. The genre array is sent as genre here
     * but as genres in editEvent, so changing either literal changes what the server receives.
     * place, equipments and carddetail are nested objects, and the array parameters are sent as
     * built.
     */
    public void addNewEvent(String userdeviceid, String profileid, String name, String startdate, String enddate,
            String starttime, String endtime, String setuptime, String recurring, String recurringtype,
            String recurringno, String autotopup, String address, String venuename, JSONObject place,
            JSONArray eventtype, JSONArray artisttype, JSONArray genre, String eventtypeage, String eventtypeothertext,
            String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction,
            String otherinstruction, String eventbudget, String pasystem, String microphone, String microphonecount,
            String djdeck, String djdeckmodel, JSONObject equipments, JSONObject carddetail, String ipaddress,
            JSONArray tempo, String vibe, String parkinginstruction, String mixer, String artistequipmentrequired,
            JSONArray equipmentimages, String event_category, String virtual_link, String room, JSONArray bookingagents,
            String eventkind, String supplierbrief, WebServiceControllerHandler handler) {
        post("addNewEvent", handler, "userdeviceid", userdeviceid, "profileid", profileid, "name", name,
                "startdate", startdate, "enddate", enddate, "starttime", starttime, "endtime", endtime,
                "setuptime", setuptime, "recurring", recurring, "recurringtype", recurringtype,
                "recurringno", recurringno, "autotopup", autotopup, "address", address, "venuename", venuename,
                "place", place, "eventtype", eventtype, "artisttype", artisttype, "genre", genre,
                "eventtypeage", eventtypeage, "eventtypeothertext", eventtypeothertext,
                "arrivalpointinstruction", arrivalpointinstruction, "whototalktoinstruction", whototalktoinstruction,
                "loadingpointinstruction", loadingpointinstruction, "otherinstruction", otherinstruction,
                "eventbudget", eventbudget, "pasystem", pasystem, "microphone", microphone,
                "microphonecount", microphonecount, "djdeck", djdeck, "djdeckmodel", djdeckmodel,
                "equipments", equipments, "carddetail", carddetail, "ipaddress", ipaddress, "tempo", tempo,
                "vibe", vibe, "parkinginstruction", parkinginstruction, "mixer", mixer,
                "artistequipmentrequired", artistequipmentrequired, "equipmentimages", equipmentimages,
                "event_category", event_category, "virtual_link", virtual_link, "room", room,
                "bookingagents", bookingagents, "eventkind", eventkind, "supplierbrief", supplierbrief);
    }

    /**
     * Compared with addNewEvent, this call adds eventid and allrecurringevents, leaves out
     * ipaddress, recurring, recurringtype, recurringno and autotopup, and sends the genre array
     * under genres.
     */
    public void editEvent(String eventid, String userdeviceid, String profileid, String name, String startdate,
            String enddate, String starttime, String endtime, String setuptime, String address, String venuename,
            JSONObject place, JSONArray eventtype, JSONArray artisttype, JSONArray genres, String eventtypeage,
            String eventtypeothertext, String arrivalpointinstruction, String whototalktoinstruction,
            String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem,
            String microphone, String microphonecount, String djdeck, String djdeckmodel, JSONObject equipments,
            String allrecurringevents, JSONObject carddetail, JSONArray tempo, String vibe, String parkinginstruction,
            String mixer, String artistequipmentrequired, JSONArray equipmentimages, String event_category,
            String virtual_link, String room, JSONArray bookingagents, String eventkind, String supplierbrief,
            WebServiceControllerHandler handler) {
        post("editEvent", handler, "eventid", eventid, "userdeviceid", userdeviceid, "profileid", profileid,
                "name", name, "startdate", startdate, "enddate", enddate, "starttime", starttime, "endtime", endtime,
                "setuptime", setuptime, "address", address, "venuename", venuename, "place", place,
                "eventtype", eventtype, "artisttype", artisttype, "genres", genres, "eventtypeage", eventtypeage,
                "eventtypeothertext", eventtypeothertext, "arrivalpointinstruction", arrivalpointinstruction,
                "whototalktoinstruction", whototalktoinstruction, "loadingpointinstruction", loadingpointinstruction,
                "otherinstruction", otherinstruction, "eventbudget", eventbudget, "pasystem", pasystem,
                "microphone", microphone, "microphonecount", microphonecount, "djdeck", djdeck,
                "djdeckmodel", djdeckmodel, "equipments", equipments, "allrecurringevents", allrecurringevents,
                "carddetail", carddetail, "tempo", tempo, "vibe", vibe, "parkinginstruction", parkinginstruction,
                "mixer", mixer, "artistequipmentrequired", artistequipmentrequired, "equipmentimages", equipmentimages,
                "event_category", event_category, "virtual_link", virtual_link, "room", room,
                "bookingagents", bookingagents, "eventkind", eventkind, "supplierbrief", supplierbrief);
    }

    public void uploadMusicVideo(RequestParams params, WebServiceControllerHandler handler) {
        upload("uploadMusicVideo", params, handler);
    }

    public void editMusicVideo(RequestParams params, WebServiceControllerHandler handler) {
        upload("editMusicVideo", params, handler);
    }

    public void getMusicList(String userdeviceid, String profileid, String page, WebServiceControllerHandler handler) {
        post("getMusicList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page);
    }

    public void getHirerEventsCalender(String userdeviceid, String profileid, String fromdate, String todate,
            String ispaging, WebServiceControllerHandler handler) {
        post("getHirerEventsCalender", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "fromdate", fromdate, "todate", todate, "ispaging", ispaging);
    }

    public void getHirerEvents(String userdeviceid, String past, String profileid, String page,
            WebServiceControllerHandler handler) {
        // Both overloads use the method name getHirerEvents. A handler waiting on either receives
        // replies from both under the same name.
        post("getHirerEvents", handler, "userdeviceid", userdeviceid, "past", past, "profileid", profileid,
                "page", page);
    }

    public void getHirerEvents(JSONObject request, WebServiceControllerHandler handler) {
        postJson("getHirerEvents", request, handler);
    }

    /**
     * iscopy, meta and status are ints and go out as JSON numbers, while page is a string, so the
     * body mixes values such as "page":"2" with "iscopy":1.
     */
    public void getPastEventCopy(String userdeviceid, String past, String profileid, String page, int iscopy, int meta,
            int status, WebServiceControllerHandler handler) {
        post("getPastEventCopy", handler, "userdeviceid", userdeviceid, "past", past, "profileid", profileid,
                "page", page, "iscopy", iscopy, "meta", meta, "status", status);
    }

    public void getEventDetail(String userdeviceid, String profileid, String eventid,
            WebServiceControllerHandler handler) {
        // The single-event overload sends eventid and the next one sends an eventids array. Both
        // reply under getEventDetail, so a handler cannot tell them apart by name.
        post("getEventDetail", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid);
    }

    public void getEventDetail(String userdeviceid, String profileid, JSONArray eventids,
            WebServiceControllerHandler handler) {
        post("getEventDetail", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventids", eventids);
    }

    public void checkArtistCancelsBookedEvent(String userdeviceid, String profileid,
            WebServiceControllerHandler handler) {
        post("checkArtistCancelsBookedEvent", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void checkPendingReview(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("checkPendingReview", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void checkHirerPendingReview(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("checkHirerPendingReview", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void reviewArtist(String userdeviceid, String profileid, String artistprofileid, String eventid,
            String rating, String donotshow, String review, String tome, WebServiceControllerHandler handler) {
        post("reviewArtist", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "artistprofileid", artistprofileid, "eventid", eventid, "rating", rating, "donotshow", donotshow,
                "review", review, "tome", tome);
    }

    public void reviewHirer(String userdeviceid, String hirerprofileid, String profileid, String eventid,
            String hirer_support, String performance_environment, String intrest_to_play_again, String comment,
            WebServiceControllerHandler handler) {
        post("reviewHirer", handler, "userdeviceid", userdeviceid, "hirerprofileid", hirerprofileid,
                "profileid", profileid, "eventid", eventid, "hirer_support", hirer_support,
                "performance_environment", performance_environment, "intrest_to_play_again", intrest_to_play_again,
                "comment", comment);
    }

    /**
     * toJson reduces the four data-class lists to ids, while days stays an array of strings. For
     * example, eventtypes holding two EventTypeData items becomes an array of their two getW_id
     * values, and an empty list becomes [].
     */
    public void getArtistEvents(String userdeviceid, String profileid, String stateid, String closestgig,
            List<EventTypeData> eventtypes, List<ArtistsTypesData> artisttypes, List<GenresData> genres, String state,
            String suburbs, String mingigearning, String minhourlyrate, String startdate, String enddate,
            List<String> days, List<TempoData> tempos, String page, String filter, String newgig, String artisttype,
            String resultid, WebServiceControllerHandler handler) {
        post("getArtistEvents", handler, "userdeviceid", userdeviceid, "profileid", profileid, "stateid", stateid,
                "closestgig", closestgig, "eventtypes", eventtypes, "artisttypes", artisttypes, "genres", genres,
                "state", state, "suburbs", suburbs, "mingigearning", mingigearning, "minhourlyrate", minhourlyrate,
                "startdate", startdate, "enddate", enddate, "days", days, "tempos", tempos, "page", page,
                "filter", filter, "newgig", newgig, "artisttype", artisttype, "resultid", resultid);
    }

    public void getArtistEventsForNotification(String userdeviceid, String profileid, String stateid,
            WebServiceControllerHandler handler) {
        post("getArtistEventsForNotification", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "stateid", stateid);
    }

    public void getArtistCalenderEvents(String userdeviceid, String profileid, String fromdate, String todate,
            String ispaging, WebServiceControllerHandler handler) {
        post("getArtistCalenderEvents", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "fromdate", fromdate, "todate", todate, "ispaging", ispaging);
    }

    public void getArtistBookedEvents(String userdeviceid, String profileid, String page, String status,
            WebServiceControllerHandler handler) {
        post("getArtistBookedEvents", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page,
                "status", status);
    }

    public void getEventsOffersList(String userdeviceid, String profileid, String page,
            WebServiceControllerHandler handler) {
        post("getEventsOffersList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page);
    }

    public void acceptOffer(String userdeviceid, String profileid, String offerid,
            WebServiceControllerHandler handler) {
        post("acceptOffer", handler, "userdeviceid", userdeviceid, "profileid", profileid, "offerid", offerid);
    }

    /**
     * declinereason and its additional text are separate keys; either may be null and is then sent
     * as JSON null.
     */
    public void declineOffer(String userdeviceid, String profileid, String offerid, String declinereason,
            String declinereasonadditionaltext, WebServiceControllerHandler handler) {
        post("declineOffer", handler, "userdeviceid", userdeviceid, "profileid", profileid, "offerid", offerid,
                "declinereason", declinereason, "declinereasonadditionaltext", declinereasonadditionaltext);
    }

    public void getDeclinedReasons(String userdeviceid, WebServiceControllerHandler handler) {
        post("getDeclinedReasons", handler, "userdeviceid", userdeviceid);
    }

    public void notificationSettingsHirer(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("notificationSettingsHirer", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void artistShowInterest(String userdeviceid, String profileid, String eventid,
            WebServiceControllerHandler handler) {
        post("artistShowInterest", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid);
    }

    public void toggleEquipmentDisclaimer(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("toggleEquipmentDisclaimer", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void toggleShowUnderAgeDisclaimer(String userdeviceid, String profileid,
            WebServiceControllerHandler handler) {
        post("toggleShowUnderAgeDisclaimer", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void artistUnShowInterest(String userdeviceid, String profileid, String eventid,
            WebServiceControllerHandler handler) {
        post("artistUnShowInterest", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid);
    }

    public void notificationSettings(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("notificationSettings", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getNotificationPrefrences(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getNotificationPrefrences", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    /**
     * Fourteen string flags are sent, each under its own key beside userdeviceid and profileid, in
     * the order given. Unchanged settings must still be passed, or they arrive as null.
     */
    public void notificationSettingsHirerUpdate(String userdeviceid, String profileid, String email_acceptedoffers,
            String email_declinedoffers, String email_showinterest, String app_acceptedoffers,
            String app_declinedoffers, String app_showinterest, String email_firstfive, String email_firstten,
            String email_everyten, String app_firstfive, String app_firstten, String app_everyten,
            WebServiceControllerHandler handler) {
        post("notificationSettingsHirerUpdate", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "email_acceptedoffers", email_acceptedoffers, "email_declinedoffers", email_declinedoffers,
                "email_showinterest", email_showinterest, "app_acceptedoffers", app_acceptedoffers,
                "app_declinedoffers", app_declinedoffers, "app_showinterest", app_showinterest,
                "email_firstfive", email_firstfive, "email_firstten", email_firstten, "email_everyten", email_everyten,
                "app_firstfive", app_firstfive, "app_firstten", app_firstten, "app_everyten", app_everyten);
    }

    /**
     * Uses the same layout as notificationSettingsHirerUpdate with the artist's own email and app
     * flags, posted to a different endpoint.
     */
    public void notificationSettingsArtistUpdate(String userdeviceid, String profileid, String email_newoffers,
            String email_pendingoffer, String email_retractedoffers, String email_gigreminder, String email_newgigs,
            String email_payments, String app_newoffers, String app_pendingoffer, String app_retractedoffers,
            String app_gigreminder, String app_newgigs, String app_payments, WebServiceControllerHandler handler) {
        post("notificationSettingsArtistUpdate", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "email_newoffers", email_newoffers, "email_pendingoffer", email_pendingoffer,
                "email_retractedoffers", email_retractedoffers, "email_gigreminder", email_gigreminder,
                "email_newgigs", email_newgigs, "email_payments", email_payments, "app_newoffers", app_newoffers,
                "app_pendingoffer", app_pendingoffer, "app_retractedoffers", app_retractedoffers,
                "app_gigreminder", app_gigreminder, "app_newgigs", app_newgigs, "app_payments", app_payments);
    }

    /**
     * The two rates are floats and go out as JSON numbers. A NaN or infinite rate makes put throw,
     * so the handler receives statuscode 1 synchronously and nothing is sent.
     */
    public void updateNotificationPreference(String userdeviceid, String profileid, String np_artist_types,
            String np_genres, String np_gig_types, float np_minimum_hourly_rate, float np_maximum_hourly_rate,
            String np_notified_for, String notification_preference, WebServiceControllerHandler handler) {
        post("updateNotificationPreference", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "np_artist_types", np_artist_types, "np_genres", np_genres, "np_gig_types", np_gig_types,
                "np_minimum_hourly_rate", np_minimum_hourly_rate, "np_maximum_hourly_rate", np_maximum_hourly_rate,
                "np_notified_for", np_notified_for, "notification_preference", notification_preference);
    }

    public void getSavedArtistList(String userdeviceid, String profileid, String page,
            WebServiceControllerHandler handler) {
        post("getSavedArtistList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page);
    }

    public void getAvailabilityList(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getAvailabilityList", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    /**
     * dates is sent as an array of strings. An empty list sends [] and a null list sends JSON
     * null, so each reaches the server as a different value.
     */
    public void setAvailabilityList(String userdeviceid, String profileid, List<String> dates,
            WebServiceControllerHandler handler) {
        post("setAvailabilityList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "dates", dates);
    }

    public void getCardList(String userdeviceid, WebServiceControllerHandler handler) {
        post("getCardList", handler, "userdeviceid", userdeviceid);
    }

    /**
     * Omits profileid, so that key is absent from the body rather than null. The reply still
     * arrives under getBankCardList, the same name as the two-argument form above.
     */
    public void getBankCardList(String userdeviceid, WebServiceControllerHandler handler) {
        post("getBankCardList", handler, "userdeviceid", userdeviceid);
    }

    public void removeCard(String id, WebServiceControllerHandler handler) {
        post("removeCard", handler, "id", id);
    }

    public void getArtistDetali(String userdeviceid, String profileid, String artistprofileid,
            WebServiceControllerHandler handler) {
        post("getArtistDetali", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "artistprofileid", artistprofileid);
    }

    /**
     * page is an int here and goes out as a JSON number, unlike the string page used by the other
     * paged calls.
     */
    public void getReviewList(String userdeviceid, String artistprofileid, int page,
            WebServiceControllerHandler handler) {
        post("getReviewList", handler, "userdeviceid", userdeviceid, "artistprofileid", artistprofileid, "page", page);
    }

    public void saveArtist(String userdeviceid, String profileid, String artistprofileid,
            WebServiceControllerHandler handler) {
        post("saveArtist", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "artistprofileid", artistprofileid);
    }

    public void getNotificationList(String userdeviceid, String profileid, String page,
            WebServiceControllerHandler handler) {
        post("getNotificationList", handler, "userdeviceid", userdeviceid, "profileid", profileid, "page", page);
    }

    public void removeSavedArtist(String userdeviceid, String profileid, String artistprofileid,
            WebServiceControllerHandler handler) {
        post("removeSavedArtist", handler, "userdeviceid", userdeviceid, "profileid", profileid,
                "artistprofileid", artistprofileid);
    }

    /**
     * Follows the addArtist layout but sends attribution and attribution_other in place of
     * accesscode and recently_played_venue, with socialdata nested the same way.
     */
    public void addHirer(String id, String firstname, String lastname, String email, String mobile, String birthdate,
            String password, String musonews, String stateid, String attribution, String attribution_other,
            JSONObject socialdata, WebServiceControllerHandler handler) {
        post("addHirer", handler, "id", id, "firstname", firstname, "lastname", lastname, "email", email,
                "mobile", mobile, "birthdate", birthdate, "password", password, "musonews", musonews,
                "stateid", stateid, "attribution", attribution, "attribution_other", attribution_other,
                "socialdata", socialdata);
    }

    /**
     * The caller's JSONObject supplies every field, so a request holding ts or deviceid replaces
     * the values from commonFields.
     */
    public void addArtistJSON(JSONObject request, WebServiceControllerHandler handler) {
        postJson("addArtistJSON", request, handler);
    }

    public void getNewArtistList(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getNewArtistList", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getRecommendedArtists(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getRecommendedArtists", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getSimilarArtists(String userdeviceid, String artistprofileid, WebServiceControllerHandler handler) {
        post("getSimilarArtists", handler, "userdeviceid", userdeviceid, "artistprofileid", artistprofileid);
    }

    public void viewProfileAPI(JSONObject request, WebServiceControllerHandler handler) {
        postJson("viewProfileAPI", request, handler);
    }

    public void getFeaturedArtist(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getFeaturedArtist", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getMyOfferCount(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getMyOfferCount", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void sendfcmtoken(String userdeviceid, String fcmtoken, WebServiceControllerHandler handler) {
        post("sendfcmtoken", handler, "userdeviceid", userdeviceid, "fcmtoken", fcmtoken);
    }

    public void checkAvailibityPrompt(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("checkAvailibityPrompt", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    public void getNotificationCount(String userdeviceid, String profileid, WebServiceControllerHandler handler) {
        post("getNotificationCount", handler, "userdeviceid", userdeviceid, "profileid", profileid);
    }

    /**
     * Sends the same seven fields as artistCancelEvent; only the endpoint differs.
     */
    public void hirerCancelEvent(String userdeviceid, String profileid, String eventid, String reason,
            String specify_reason, String option, String specify_option, WebServiceControllerHandler handler) {
        post("hirerCancelEvent", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid,
                "reason", reason, "specify_reason", specify_reason, "option", option, "specify_option", specify_option);
    }

    public void artistCancelEvent(String userdeviceid, String profileid, String eventid, String reason,
            String specify_reason, String option, String specify_option, WebServiceControllerHandler handler) {
        post("artistCancelEvent", handler, "userdeviceid", userdeviceid, "profileid", profileid, "eventid", eventid,
                "reason", reason, "specify_reason", specify_reason, "option", option, "specify_option", specify_option);
    }

    /**
     * Sends musicid with the common fields only, without userdeviceid or profileid.
     */
    public void deleteMusic(String musicid, WebServiceControllerHandler handler) {
        post("deleteMusic", handler, "musicid", musicid);
    }

    /**
     * Sent as multipart like the profile uploads, with the common fields added to the caller's
     * params.
     */
    public void setPinPay(RequestParams params, WebServiceControllerHandler handler) {
        upload("setPinPay", params, handler);
    }

    /**
     * eventids is a caller-built JSONArray and is sent unchanged, not converted from EventData as
     * it is in makeOffer.
     */
    public void checkDoubleBooking(String userdeviceid, String artistprofileid, JSONArray eventids,
            WebServiceControllerHandler handler) {
        post("checkDoubleBooking", handler, "userdeviceid", userdeviceid, "artistprofileid", artistprofileid,
                "eventids", eventids);
    }
}
