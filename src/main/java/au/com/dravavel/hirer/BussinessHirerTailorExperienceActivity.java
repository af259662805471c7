/*
 * Lets a business hirer choose how many live music or DJ events they want per week (1 to 6), pick
 * genres on a second screen, and set two yes/no toggles. All of these values are kept in the
 * shared static JSON object Constant.SAVE_HIRER_PROFILE_JSON_DATA. onCreate reads the optional
 * "bottom" extra, then calls init to find views, setListener to wire clicks, and bindData to
 * pre-fill from the shared JSON, turning stored genre IDs back into GenresData rows through the
 * database. The genre picker is opened with request code 456, and onActivityResult copies its
 * returned lists back before bindGener redraws the summary. On Next, validate must pass before the
 * values are written back and the activity finishes with RESULT_OK.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.BussinessHirerTailorExperienceAdapter;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BussinessHirerTailorExperienceActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_next;
    TextView txt_genere_search;
    Switch toggle_book_a_15_min, toggle_booking_for_you;

    AppDatabase appDatabase;

    RecyclerView rv_event_number;
    BussinessHirerTailorExperienceAdapter bussinessHirerTailorExperienceAdapter;
    List<String> listNumber = new ArrayList<>();
    /**
     * Starts as "" so the FINISH check in init has a value even when the extra is absent.
     */
    String bottom = "";
    /**
     * The chosen events-per-week value as text, where "" means nothing is chosen yet. bindData
     * loads it from the JSON and addToSelection updates it.
     */
    String selectedNumber = "";

    LinearLayout lin_gener_selected;
    TextView lin_gen_1, lin_gen_2, lin_gen_3, lin_gen_4, lin_gen_5, lin_gen_6;
    /**
     * These two lists are replaced as a whole by bindData and onActivityResult, never edited here.
     * Non-DJ genres come before DJ genres in the combined summary.
     */
    ArrayList<GenresData> selectedGenersNonDJ = new ArrayList<>();
    ArrayList<GenresData> selectedGenersDJ = new ArrayList<>();
    /**
     * Records which tab the picker last showed; it is sent to the picker and read back from it. It
     * starts false on every open because it is not loaded from the JSON.
     */
    boolean isDJ = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buissness_hirer_tailor_experience);
        Bundle mBundle = getIntent().getExtras();

        if (mBundle != null && mBundle.containsKey("bottom")) {
            bottom = mBundle.getString("bottom");
        }

        // init must run after "bottom" is read, because it relabels the button, and before
        // bindData, which uses appDatabase and the views.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        txt_next = findViewById(R.id.txt_next);
        txt_genere_search = findViewById(R.id.txt_genere_search);
        toggle_book_a_15_min = findViewById(R.id.toggle_book_a_15_min);
        toggle_booking_for_you = findViewById(R.id.toggle_booking_for_you);

        rv_event_number = findViewById(R.id.rv_event_number);
        lin_gener_selected = findViewById(R.id.lin_gener_selected);
        lin_gen_1 = findViewById(R.id.lin_gen_1);
        lin_gen_2 = findViewById(R.id.lin_gen_2);
        lin_gen_3 = findViewById(R.id.lin_gen_3);
        lin_gen_4 = findViewById(R.id.lin_gen_4);
        lin_gen_5 = findViewById(R.id.lin_gen_5);
        lin_gen_6 = findViewById(R.id.lin_gen_6);

        rv_event_number.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_event_number.setNestedScrollingEnabled(false);
        rv_event_number.setHasFixedSize(true);

        // Any case of "FINISH" relabels the button; any other value keeps the layout's text.
        if (bottom.equalsIgnoreCase("FINISH")) {
            txt_next.setText("FINISH PROFILE");
        }
    }

    public void bindData() {
        // optJSONArray gives null when the key is missing or not an array. In that case the
        // matching list stays empty.
        JSONArray gener_dj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
        JSONArray gener_nondj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");

        List<String> listGen_dj = new ArrayList<>();
        if (gener_dj != null && gener_dj.length() > 0) {
            for (int i = 0; i < gener_dj.length(); i++)
                listGen_dj.add(gener_dj.optString(i));

            // IDs are read as strings through optString. The cast requires the DAO to return an
            // ArrayList.
            selectedGenersDJ = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(listGen_dj);
        }

        List<String> listGen_nondj = new ArrayList<>();
        if (gener_nondj != null && gener_nondj.length() > 0) {
            for (int i = 0; i < gener_nondj.length(); i++)
                listGen_nondj.add(gener_nondj.optString(i));

            selectedGenersNonDJ = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(listGen_nondj);
        }
        // Runs after both lists are loaded, so the summary shows DJ and non-DJ genres together.
        bindGener();

        // optString gives "" for a missing key, so a new profile starts with no number selected
        // and validate blocks Next.
        selectedNumber = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("daysperweek");

        // Only "Y", in any case, turns a toggle on. Any other value leaves the layout's default
        // state.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("book_walkthrough").equalsIgnoreCase("Y")) {
            toggle_book_a_15_min.setChecked(true);
        }

        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("bookings_by_muso").equalsIgnoreCase("Y")) {
            toggle_booking_for_you.setChecked(true);
        }

        // The fixed choices offered in the horizontal row.
        listNumber.add("1");
        listNumber.add("2");
        listNumber.add("3");
        listNumber.add("4");
        listNumber.add("5");
        listNumber.add("6");

        // The current selection is passed in so the adapter can mark it. addToSelection keeps the
        // adapter and the field in step afterwards.
        bussinessHirerTailorExperienceAdapter = new BussinessHirerTailorExperienceAdapter(this, listNumber, selectedNumber);
        rv_event_number.setAdapter(bussinessHirerTailorExperienceAdapter);

    }

    /**
     * Checks run in order and stop at the first failure, which shows a snackbar and returns false.
     * One genre in either list is enough, so an empty non-DJ list with one DJ genre passes.
     */
    public boolean validate() {
        boolean value = true;
        if (selectedNumber.equalsIgnoreCase("")) {
            value = false;
            Util.showSnackBar(BussinessHirerTailorExperienceActivity.this, findViewById(android.R.id.content), "Please select live music/DJs per week", true);
            return value;
        }

        if (selectedGenersNonDJ != null && selectedGenersNonDJ.size() > 0)
            return value;
        else if (selectedGenersDJ != null && selectedGenersDJ.size() > 0)
            return value;
        else {
            value = false;
            Util.showSnackBar(BussinessHirerTailorExperienceActivity.this, findViewById(android.R.id.content), "Please select genre/vibe", true);
        }
        return value;
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written unless validate passes. Each put overwrites its key, so both
                // genre arrays are rebuilt only from the current lists, and the toggles are stored
                // as "Y" or "N".
                if (validate()) {
                    try {
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("daysperweek", selectedNumber);

                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < selectedGenersNonDJ.size(); i++)
                            jsonArray.put(selectedGenersNonDJ.get(i).getGenreId());
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("genre_lookingfor_nondj", jsonArray);

                        JSONArray jsonArray1 = new JSONArray();
                        for (int i = 0; i < selectedGenersDJ.size(); i++)
                            jsonArray1.put(selectedGenersDJ.get(i).getGenreId());
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("genre_lookingfor_dj", jsonArray1);

                        if (toggle_book_a_15_min.isChecked()) {
                            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("book_walkthrough", "Y");
                        } else
                            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("book_walkthrough", "N");

                        if (toggle_booking_for_you.isChecked()) {
                            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("bookings_by_muso", "Y");
                        } else
                            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("bookings_by_muso", "N");

                        // The result intent carries no extras; the chosen values reach the rest of
                        // the app only through the shared JSON.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The search prompt and the summary row open the picker in the same way. Both lists go as
        // Serializable extras with request code 456.
        txt_genere_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(txt_genere_search.getContext(), BussinessHirerTailorGenerActivity.class);
                intent2.putExtra("isDJ", isDJ);
                intent2.putExtra("selectedGenersNonDJ", selectedGenersNonDJ);
                intent2.putExtra("selectedGenersDJ", selectedGenersDJ);
                startActivityForResult(intent2, 456);
            }
        });

        lin_gener_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(txt_genere_search.getContext(), BussinessHirerTailorGenerActivity.class);
                intent2.putExtra("isDJ", isDJ);
                intent2.putExtra("selectedGenersNonDJ", selectedGenersNonDJ);
                intent2.putExtra("selectedGenersDJ", selectedGenersDJ);
                startActivityForResult(intent2, 456);
            }
        });
    }

    /**
     * The adapter may not exist yet if this is called before bindData, so only the field is
     * updated in that case.
     */
    public void addToSelection(String value) {
        selectedNumber = value;
        if (bussinessHirerTailorExperienceAdapter != null)
            bussinessHirerTailorExperienceAdapter.setSelection(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a save from the picker is applied. Leaving the picker with back sets no result,
        // which arrives as RESULT_CANCELED and keeps the current lists.
        if (requestCode == 456) {
            if (resultCode == RESULT_OK) {
                Bundle mBundle = data.getExtras();
                if (mBundle != null) {
                    if (mBundle.containsKey("selectedGenersNonDJ")) {
                        selectedGenersNonDJ = (ArrayList<GenresData>) mBundle.getSerializable("selectedGenersNonDJ");
                    }
                    if (mBundle.containsKey("selectedGenersDJ")) {
                        selectedGenersDJ = (ArrayList<GenresData>) mBundle.getSerializable("selectedGenersDJ");
                    }
                    // bindGener does not use isDJ, so it does not matter that isDJ is updated
                    // afterwards.
                    bindGener();
                    if (mBundle.containsKey("isDJ")) {
                        isDJ = mBundle.getBoolean("isDJ");
                    }
                }
            }
        }
    }

    /**
     * Merges the non-DJ list and then the DJ list into six fixed text slots. Extra genres beyond
     * six are not shown. For example, 4 non-DJ and 3 DJ genres fill slots 1 to 4 with non-DJ names
     * and slots 5 and 6 with the first two DJ names; the third DJ genre is left out.
     */
    public void bindGener() {
        ArrayList<GenresData> tempSelectedGener = new ArrayList<>();

        if (selectedGenersNonDJ != null && selectedGenersNonDJ.size() > 0)
            tempSelectedGener.addAll(selectedGenersNonDJ);

        if (selectedGenersDJ != null && selectedGenersDJ.size() > 0)
            tempSelectedGener.addAll(selectedGenersDJ);

        if (tempSelectedGener.size() > 0) {
            lin_gener_selected.setVisibility(View.VISIBLE);
            txt_genere_search.setVisibility(View.GONE);

            // All slots are hidden first so that slots filled by an earlier, longer selection do
            // not stay visible.
            lin_gen_1.setVisibility(View.GONE);
            lin_gen_2.setVisibility(View.GONE);
            lin_gen_3.setVisibility(View.GONE);
            lin_gen_4.setVisibility(View.GONE);
            lin_gen_5.setVisibility(View.GONE);
            lin_gen_6.setVisibility(View.GONE);

            for (int i = 0; i < tempSelectedGener.size(); i++) {
                if (i == 0) {
                    lin_gen_1.setText(tempSelectedGener.get(i).getName());
                    lin_gen_1.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    lin_gen_2.setText(tempSelectedGener.get(i).getName());
                    lin_gen_2.setVisibility(View.VISIBLE);
                }
                if (i == 2) {
                    lin_gen_3.setText(tempSelectedGener.get(i).getName());
                    lin_gen_3.setVisibility(View.VISIBLE);
                }
                if (i == 3) {
                    lin_gen_4.setText(tempSelectedGener.get(i).getName());
                    lin_gen_4.setVisibility(View.VISIBLE);
                }
                if (i == 4) {
                    lin_gen_5.setText(tempSelectedGener.get(i).getName());
                    lin_gen_5.setVisibility(View.VISIBLE);
                }
                if (i == 5) {
                    lin_gen_6.setText(tempSelectedGener.get(i).getName());
                    lin_gen_6.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // With no genres chosen, the summary row is swapped for the search prompt.
            lin_gener_selected.setVisibility(View.GONE);
            txt_genere_search.setVisibility(View.VISIBLE);
        }
    }
}
