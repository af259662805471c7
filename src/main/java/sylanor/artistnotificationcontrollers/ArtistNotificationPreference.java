/*
 * Keeps the artist notification filters (a rate range, artist types, genres, gig types, a
 * notified-for choice and an on/off toggle) in shared preferences. Lists and objects are stored as
 * Gson JSON strings, while the floats and the toggle are stored directly. getInstance must be
 * called first, because it sets the static preferences and database that every getter and setter
 * reads. parseData takes a server JSON object, resolves its comma-separated id strings into
 * entities through the database DAOs, and saves everything through the same setters the rest of
 * the app uses.
 */
package sylanor.artistnotificationcontrollers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.NotifiedForData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Process-wide singleton that stores the artist notification filters in the "DravaVel" shared
 * preferences. Getters always read back from storage, not from the fields below.
 */
public class ArtistNotificationPreference {

    private static SharedPreferences mediaPrefs;
    private static ArtistNotificationPreference sharedInstance;
    static Context context;
    static AppDatabase appDatabase;
    /**
     * Preference keys. Each getter and its setter share one key, so renaming a value here leaves
     * data saved under the old key unread.
     */
    public final String Aritst_Noti_MIN="Aritst_Noti_MIN";
    public final String Aritst_Noti_MAX="Aritst_Noti_MAX";
    public final String Aritst_Noti_ARTIST_TYPE="Aritst_Noti_ARTIST_TYPE";
    public final String Aritst_Noti_GENERS="Aritst_Noti_GENERS";
    public final String Aritst_Noti_GIG_TYPE="Aritst_Noti_GIG_TYPE";
    public final String Aritst_Noti_NOTIFIED_FOR="Aritst_Noti_NOTIFIED_FOR";
    public final String Aritst_Noti_NOTIFIED_TOGGLE="Aritst_Noti_NOTIFIED_TOGGLE";

    /**
     * parseData fills these before passing them to the setters, and each getter overwrites its
     * field with whatever it has just read.
     */
    float min_value =0;
    float max_value =0;
    ArrayList<ArtistsTypesData> selectedartistsTypesData =new ArrayList<>();
    ArrayList<GenresData> selectedGenresList =new ArrayList<>();
    ArrayList<EventTypeData> selectedEventType =new ArrayList<>();
    NotifiedForData selectedNotifiedFor;

    private ArtistNotificationPreference() {
    }


    /**
     * Every call rebinds the static context, preferences and database to the caller's application
     * Context, while the instance itself is created only once.
     */
    public static ArtistNotificationPreference getInstance(Context mcontext) {
        // The application Context is kept rather than the caller's, so these static fields never
        // hold on to an Activity.
        context = mcontext.getApplicationContext();
        mediaPrefs = context.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(context);
        if (sharedInstance == null) {
            sharedInstance = new ArtistNotificationPreference();
        }
        return sharedInstance;
    }


    /**
     * Returns 0 when nothing has been stored, so an unset minimum and an explicit 0 read the same.
     */
    public float getMin_value() {
      return   mediaPrefs.getFloat(Aritst_Noti_MIN,0.0f);
    }

    public void setMin_value(float min_value) {
        Util.storeStateOfFloat(mediaPrefs, Aritst_Noti_MIN, min_value);
    }

    public float getMax_value() {
        return mediaPrefs.getFloat(Aritst_Noti_MAX,0.0f);
    }

    public void setMax_value(float max_value) {
        Util.storeStateOfFloat(mediaPrefs, Aritst_Noti_MAX, max_value);
    }

    /**
     * With no stored key, the default "" makes Gson return null, and that null becomes an empty
     * list, so this method never returns null.
     */
    public ArrayList<ArtistsTypesData> getSelectedartistsTypesData() {

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ArtistsTypesData>>() {
        }.getType();
        selectedartistsTypesData = gson.fromJson(mediaPrefs.getString(Aritst_Noti_ARTIST_TYPE, ""), type);
        if (selectedartistsTypesData == null) {
            selectedartistsTypesData = new ArrayList<>();
        }
        return selectedartistsTypesData;
    }

    /**
     * Writes the list as a JSON array. An empty list becomes [] and reads back as empty. A null
     * list is written as null, which the getter also turns into an empty list.
     */
    public void setSelectedartistsTypesData(ArrayList<ArtistsTypesData> selectedartistsTypesData) {
        Gson gson = new Gson();
        String json = gson.toJson(selectedartistsTypesData);
        Util.storeStateOfString(mediaPrefs, Aritst_Noti_ARTIST_TYPE, json);
    }


    //generesData
    public ArrayList<GenresData> getSelectedGenresList() {

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<GenresData>>() {
        }.getType();
        selectedGenresList = gson.fromJson(mediaPrefs.getString(Aritst_Noti_GENERS, ""), type);
        if (selectedGenresList == null) {
            selectedGenresList = new ArrayList<>();
        }
        return selectedGenresList;
    }

    public void setSelectedGenresList(ArrayList<GenresData> selectedGenresList) {
        Gson gson = new Gson();
        String json = gson.toJson(selectedGenresList);
        Util.storeStateOfString(mediaPrefs, Aritst_Noti_GENERS, json);
    }


    //eventType
    public ArrayList<EventTypeData> getSelectedEventType() {

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<EventTypeData>>() {
        }.getType();
        selectedEventType = gson.fromJson(mediaPrefs.getString(Aritst_Noti_GIG_TYPE, ""), type);
        if (selectedEventType == null) {
            selectedEventType = new ArrayList<>();
        }
        return selectedEventType;
    }

    public void setSelectedEventType(ArrayList<EventTypeData> selectedEventType) {
        Gson gson = new Gson();
        String json = gson.toJson(selectedEventType);
        Util.storeStateOfString(mediaPrefs, Aritst_Noti_GIG_TYPE, json);
    }

    //Notified for
    public NotifiedForData getSelectedNotifiedFor() {

        // Unlike the list getters, this has no fallback, so it returns null until a value has been
        // saved.
        Gson gson = new Gson();
        Type type = new TypeToken<NotifiedForData>() {
        }.getType();
        selectedNotifiedFor = gson.fromJson(mediaPrefs.getString(Aritst_Noti_NOTIFIED_FOR, ""), type);
        return selectedNotifiedFor;
    }

    public void setSelectedNotifiedFor(NotifiedForData selectedNotifiedFor) {
        Gson gson = new Gson();
        String json = gson.toJson(selectedNotifiedFor);
        Util.storeStateOfString(mediaPrefs, Aritst_Noti_NOTIFIED_FOR, json);
    }


    //Notification preference
    public String getNotificaitonToggle(){
       // Defaults to Y when no toggle has been stored.
       return mediaPrefs.getString(Aritst_Noti_NOTIFIED_TOGGLE,"Y");
    }

    public void setNotificationToggle(String toggle){
        Util.storeStateOfString(mediaPrefs, Aritst_Noti_NOTIFIED_TOGGLE, toggle);
    }

    public void parseData(JSONObject data) {

        // The lookups below do not wait for these refreshes, so on a fresh install they resolve
        // against empty tables. Each completion resolves its ids again once its table is filled.
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String status) {
                // The id string is split again here from the captured data object, because this
                // code runs later from the completion rather than sharing the lists built below.
                setSelectedartistsTypesData((ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(Arrays.asList(data.optString("np_artist_types").split(","))));
            }
        });
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String status) {
                setSelectedGenresList((ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(Arrays.asList(data.optString("np_genres").split(","))));
            }
        });
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String status) {
                setSelectedEventType((ArrayList<EventTypeData>) appDatabase.eventTypeDao().getEventTypeWithMultipleID(Arrays.asList(data.optString("np_gig_types").split(","))));
            }
        });
        //types
        String  typesid =data.optString("np_artist_types");
        // Splitting "3,7" gives ["3", "7"]. A missing key gives "", which splits to the single
        // blank id [""], so the DAO receives one empty id rather than an empty list.
        List<String> artistTypes = Arrays.asList(typesid.split(","));
        selectedartistsTypesData=(ArrayList<ArtistsTypesData>)appDatabase.artistsTypesDao().getArtistTypeWithPairs(artistTypes);

        //genesIDS
        String  genesids =data.optString("np_genres");
        List<String> generIDs = Arrays.asList(genesids.split(","));
        selectedGenresList=(ArrayList<GenresData>)appDatabase.genresDao().getGenersWithMultipleID(generIDs);

        //eventtype
        String  eventTypeIDs =data.optString("np_gig_types");
        List<String> eventTypes = Arrays.asList(eventTypeIDs.split(","));
        selectedEventType=(ArrayList<EventTypeData>)appDatabase.eventTypeDao().getEventTypeWithMultipleID(eventTypes);

        // A missing or non-numeric key falls back to 0, the same default the getters use.
        min_value=(float)data.optDouble("np_minimum_hourly_rate", 0);
        max_value=(float)data.optDouble("np_maximum_hourly_rate", 0);
        String notified_for_new_artists=data.optString("np_notified_for");
        // Only the first argument comes from the response; the second is always an empty string.
        selectedNotifiedFor=new NotifiedForData(notified_for_new_artists,"");
        // optString returns "" for a missing key, so in that case the stored toggle becomes ""
        // rather than the getter's default of Y.
        String notificationToggle=data.optString("notification_preference");

        // Nothing is saved until every value has been computed. The completions above later write
        // the three list keys again.
        setSelectedartistsTypesData(selectedartistsTypesData);
        setSelectedGenresList(selectedGenresList);
        setSelectedEventType(selectedEventType);
        setMin_value(min_value);
        setMax_value(max_value);
        setSelectedNotifiedFor(selectedNotifiedFor);
        setNotificationToggle(notificationToggle);
    }
}
