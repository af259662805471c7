/*
 * Lets the user choose artist types from two lists and returns the choice to the caller. One list
 * comes from AppController and an "other" list is cached as JSON in shared preferences. onCreate
 * shows both lists from local data at once and, only when online, fetches fresh "other" types,
 * caches them and rebuilds both adapters through dataFromDatabase. addToSelection keeps one shared
 * selection list under the rules of the event kind that was tapped. saveAction returns either the
 * first pick alone or the whole list with its event kind, depending on isCreateProfile.
 */
package au.com.dravavel.selections;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.adapter.VenueManagerArtistsTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectVenuManagerArtistTypeBlackActivity extends AppCompatActivity implements InitInterface {

    private RecyclerView rv_region,rv_more;
    private ImageView img_back;
    public TextView txt_save;
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();
    ArrayList<ArtistsTypesData> otherArtistTypeData = new ArrayList<>();
    /**
     * Shared by both adapters and by addToSelection; it holds entries of one event kind at a time,
     * because switching kinds clears it.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    VenueManagerArtistsTypesAdapter venueManagerArtistsTypesAdapter, otherVenueManagerArtistsTypesAdapter;
    boolean isEdit = false;
    View viewSeperate;
    /**
     * Event kind of the current selection. It is compared case-insensitively with the kind passed
     * to addToSelection, and in edit mode it decides which list stays visible.
     */
    String eventkind = "";
    boolean isCreateProfile = false;
    LinearLayout lin_other,lin_artisttype;
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_venue_manager_artist_type);

        // Set here, before dataFromDatabase runs, because that method reads the cached "other"
        // list from it.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("artist_type"))
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) extras.getSerializable("artist_type");
            if(extras.containsKey("isEdit"))
                isEdit = extras.getBoolean("isEdit");
            if(extras.containsKey("isCreateProfile"))
                isCreateProfile = extras.getBoolean("isCreateProfile");
            if(extras.containsKey("eventkind"))
                eventkind = extras.getString("eventkind");
        }

        init();
        setListener();

        // Local data is shown first. With no connection getArtists is skipped and the cached lists
        // are all the user sees.
        dataFromDatabase();
        if(UtilityService.checkInternetConnection(this))
            getArtists();
    }

    @Override
    public void init() {
        viewSeperate = findViewById(R.id.viewSeperate);
        rv_region = findViewById(R.id.rv_region);
        rv_more = findViewById(R.id.rv_more);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        lin_other = findViewById(R.id.lin_other);
        lin_artisttype = findViewById(R.id.lin_artisttype);

        rv_region.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_more.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
      }

    public void saveAction(){
        if(selectedartistsTypesData != null) {
            // Create-profile callers receive a single ArtistsTypesData, the first pick, and no
            // event kind; other callers get the whole list plus eventkind.
            if(isCreateProfile) {
                // nothing selected, nothing to return
                if(selectedartistsTypesData.isEmpty()) {
                    // Finishing without setResult gives the caller RESULT_CANCELED, the Android
                    // default.
                    finish();
                    return;
                }

                Intent returnIntent = new Intent();
                returnIntent.putExtra("artist_type", selectedartistsTypesData.get(0));

                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }else {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("artist_type", selectedartistsTypesData);
                returnIntent.putExtra("eventkind", eventkind);

                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    @Override
    public void setListener(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });
     }


     void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner shows only when no cached "other" list was read, so a refresh over cached
        // data runs without it.
        if(otherArtistTypeData == null || otherArtistTypeData.size() <= 0)
            progressBarHandler.show(true);
        AppController.getInstance().getArtists(true, new AppHandler() {
            @Override
            public void completion(String result) {
                progressBarHandler.hide();
                // A non-empty completion string is shown as a snackbar over the whole content
                // view.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(findViewById(android.R.id.content), result, Snackbar.LENGTH_SHORT);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();

                // The fresh list is cached under the key dataFromDatabase reads. dataFromDatabase
                // then rebuilds both adapters from that cache rather than from this field.
                otherArtistTypeData = new InsertArtistTypesData(SelectVenuManagerArtistTypeBlackActivity.this, response.getData()).getArtistTypeList();

                Gson gson = new Gson();
                String json = gson.toJson(otherArtistTypeData);
                Util.storeStateOfString(mediaPrefs,"OTHER_ARTIST_TYPE",json);

                dataFromDatabase();
            }
        });
    }

    public void addToSelection(ArtistsTypesData data, String eventkind){

         // Tapping an entry of a different event kind drops the whole previous selection, so picks
         // from the two lists never mix.
         if(!this.eventkind.equalsIgnoreCase(eventkind)) {
            this.eventkind = eventkind;
            selectedartistsTypesData.clear();
        }

        // For any kind but "other" the cap is two types, and type "6" may only stand alone. With
        // [A] selected, tapping "6" meets a non-empty selection and shows a toast. With ["6"]
        // selected, tapping A finds isDj and shows a toast, while tapping "6" again removes it.
        if(!eventkind.equalsIgnoreCase("other")) {

            // artist type "6" (DJ) can't be combined with any other type
            if(!data.getArtistTypeId().equalsIgnoreCase("6")) {

                boolean isDj = false;
                 // Scans the current selection for type "6"; if it is found, any other type is
                 // refused.
                 for (int i = 0; i < selectedartistsTypesData.size(); i++) {
                    if (selectedartistsTypesData.get(i).getArtistTypeId().equalsIgnoreCase("6")) {
                        isDj = true;
                        break;
                    }
                }

                if (!isDj) {

                    if (selectedartistsTypesData.contains(data)) {
                        selectedartistsTypesData.remove(data);
                    } else {

                        // An add is allowed only below two entries: with [A, B], tapping C is
                        // refused with a toast, while tapping A or B still removes it.
                        if (selectedartistsTypesData.size() < 2)
                            selectedartistsTypesData.add(data);
                        else
                            Toast.makeText(this, "You can only select up to 2 artist types", Toast.LENGTH_SHORT).show();
                    }

                } else
                    Toast.makeText(this, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();

            }else {

                if (selectedartistsTypesData.contains(data)) {
                    selectedartistsTypesData.remove(data);
                } else {

                    // Type "6" can be added only to an empty selection.
                    if (selectedartistsTypesData.size() < 1)
                        selectedartistsTypesData.add(data);
                    else
                        Toast.makeText(this, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                }
            }

        }else {
            // The "other" kind is single-choice: tapping a new entry replaces the selection, and
            // tapping the selected one clears it.
            if (selectedartistsTypesData.contains(data)) {
                selectedartistsTypesData.remove(data);
            } else {
                selectedartistsTypesData.clear();
                selectedartistsTypesData.add(data);
            }
        }
         // The first adapter is set by dataFromDatabase, which onCreate runs before any tap; the
         // "other" adapter exists only once a cached list was read.
         venueManagerArtistsTypesAdapter.notifyDataSetChanged();
        if(otherVenueManagerArtistsTypesAdapter != null)
            otherVenueManagerArtistsTypesAdapter.notifyDataSetChanged();
    }

    void dataFromDatabase(){

        // Both adapters are built anew on each call, each with the shared selection list and a
        // fixed kind, "music" or "other".
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        venueManagerArtistsTypesAdapter = new VenueManagerArtistsTypesAdapter(this, artistsTypesData, selectedartistsTypesData, "music");
        rv_region.setAdapter(venueManagerArtistsTypesAdapter);

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<ArrayList<ArtistsTypesData>>() {}.getType();
        // When nothing is cached, Gson returns null for the empty default and the "other" list
        // gets no adapter.
        otherArtistTypeData = gson.fromJson(mediaPrefs.getString("OTHER_ARTIST_TYPE", ""), type);

        if(otherArtistTypeData != null) {
            otherVenueManagerArtistsTypesAdapter = new VenueManagerArtistsTypesAdapter(this, otherArtistTypeData, selectedartistsTypesData, "other");
            rv_more.setAdapter(otherVenueManagerArtistsTypesAdapter);
        }

        // Edit mode hides lin_other and shows one list only: "music" shows rv_region, and any
        // other kind, even an empty one, shows rv_more.
        if(isEdit) {
            lin_other.setVisibility(View.GONE);

            if(eventkind.equalsIgnoreCase("music")) {
                rv_region.setVisibility(View.VISIBLE);
                rv_more.setVisibility(View.GONE);
            }else {
                rv_region.setVisibility(View.GONE);
                rv_more.setVisibility(View.VISIBLE);
            }
        }
    }
}
