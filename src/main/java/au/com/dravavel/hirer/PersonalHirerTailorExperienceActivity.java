/*
 * Lets a hirer choose event types, artist types and genres for a personal profile, and writes the
 * choices back into the shared `Constant.SAVE_HIRER_PROFILE_JSON_DATA` object. On open, `bindData`
 * reads ID arrays from that shared object and looks up the matching rows in `AppDatabase` to
 * prefill the selections. Each row opens a picker screen with a request code: 1000 for event
 * types, 555 for artist types and 456 for genres. `onActivityResult` replaces the held list from
 * the returned extras and refreshes the label. Next runs `validate`, writes the IDs back, and
 * closes with `RESULT_OK`.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SearchFilterArtistGigTypeActivity;

import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalHirerTailorExperienceActivity extends AppCompatActivity implements InitInterface {

	ImageView img_back;
	TextView txt_next;

	Typeface accentTypeface_roobert_bold;
	Typeface accentTypeface_roobert_regular;
	AppDatabase appDatabase;

	LinearLayout rel_event_type;
	TextView edit_event_type;
	/**
	 * The current selections, which start empty; `bindData` and picker results replace the whole
	 * list rather than adding to it.
	 */
	ArrayList<ArtistsTypesData> selectedartistsTypesData=new ArrayList<>();
	ArrayList<EventTypeData> selectedEventTypeData=new ArrayList<>();
	ArrayList<GenresData> selectedGenersNonDJ=new ArrayList<>();
	ArrayList<GenresData> selectedGenersDJ=new ArrayList<>();
	/**
	 * Round-trips the genre picker's flag: it is sent with each genre request and updated from the
	 * result, but not loaded from the saved profile.
	 */
	boolean isDJ=false;

	LinearLayout rel_artist_type;
	TextView edit_artist_type;
	LinearLayout rel_geners;
	TextView edit_geners;
	/**
	 * Set from the "bottom" extra; the value "FINISH" relabels the next button.
	 */
	String bottom="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// `bottom` must be read before `init`, which checks it, and `bindData` must run after
		// `init`, because it needs `appDatabase` and the label views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_hirer_tailor_experience);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("bottom")) {
				bottom = bundle.getString("bottom");
			}
		}
		init();
		setListener();
		bindData();
	}

	@Override
	public void init() {
		appDatabase=AppDatabase.getDatabase(PersonalHirerTailorExperienceActivity.this);
		accentTypeface_roobert_regular = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
		accentTypeface_roobert_bold = Typeface.createFromAsset(getAssets(), "roobert_bold.ttf");

		img_back=findViewById(R.id.img_back);
		txt_next=findViewById(R.id.txt_next);

		rel_event_type=findViewById(R.id.rel_event_type);
		rel_artist_type=findViewById(R.id.rel_artist_type);
		rel_geners=findViewById(R.id.rel_geners);

		edit_event_type=findViewById(R.id.edit_event_type);
		edit_artist_type=findViewById(R.id.edit_artist_type);
		edit_geners=findViewById(R.id.edit_geners);

		// Compared case-insensitively, so "finish" also switches the label; any other value keeps
		// the layout's text.
		if(bottom.equalsIgnoreCase("FINISH")) {
			txt_next.setText("FINISH PROFILE");
		}
	}

	/**
	 * Each ID array is optional: a missing or empty key leaves that list at its current value and
	 * its label at the layout default.
	 */
	public void bindData() {
		JSONArray eventtypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("eventtypes");
		JSONArray artisttypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("artisttypes");
		JSONArray genre_lookingfor_dj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
		JSONArray genre_lookingfor_nondj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");

		if (eventtypes != null && eventtypes.length() > 0) {
			List<String> w_id_list = new ArrayList<>();
			for (int i = 0; i < eventtypes.length(); i++) {
				// `optString` turns each element, whether a number or a string, into a string ID
				// for the DAO lookup.
				w_id_list.add(eventtypes.optString(i));
			}
			selectedEventTypeData = (ArrayList<EventTypeData>) appDatabase.eventTypeDao().getEventTypeWithMultipleID(w_id_list);
		}

		if (artisttypes != null && artisttypes.length() > 0) {
			List<String> artist_type_id_list = new ArrayList<>();
			for (int i = 0; i < artisttypes.length(); i++) {
				artist_type_id_list.add(artisttypes.optString(i));
			}


			selectedartistsTypesData = (ArrayList<ArtistsTypesData>) appDatabase.artistsTypesDao().getArtistTypeWithPairs(artist_type_id_list);

		}

		if (genre_lookingfor_dj != null && genre_lookingfor_dj.length() > 0) {
			List<String> genre_id_list = new ArrayList<>();
			for (int i = 0; i < genre_lookingfor_dj.length(); i++) {
				genre_id_list.add(genre_lookingfor_dj.optString(i));
			}

			selectedGenersDJ = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(genre_id_list);



		}
		if (genre_lookingfor_nondj != null && genre_lookingfor_nondj.length() > 0) {
			List<String> genre_id_list = new ArrayList<>();
			for (int i = 0; i < genre_lookingfor_nondj.length(); i++) {
				genre_id_list.add(genre_lookingfor_nondj.optString(i));
			}

			selectedGenersNonDJ = (ArrayList<GenresData>) appDatabase.genresDao().getGenersWithMultipleID(genre_id_list);
		}

		if (selectedEventTypeData.size()>0){
			// `TextUtils.join` uses each item's `toString`, so two event types shown as "A" and
			// "B" display as "A | B".
			edit_event_type.setText(TextUtils.join(" | ",selectedEventTypeData));
		}

		if (selectedartistsTypesData.size()>0){
			edit_artist_type.setText(TextUtils.join(" | ",selectedartistsTypesData));
		}

		// Non-DJ genres are listed first, then DJ genres, in one label.
		ArrayList<GenresData> tempGenre = new ArrayList<>();
		tempGenre.addAll(selectedGenersNonDJ);
		tempGenre.addAll(selectedGenersDJ);

		if (tempGenre.size()>0){
			edit_geners.setText(TextUtils.join(" | ",tempGenre));
		}

	}

	/**
	 * Checks run in a fixed order and stop at the first gap, so only one snackbar shows at a time.
	 * Genres pass when either the DJ or the non-DJ list has an entry, so an empty DJ list is fine
	 * if a non-DJ genre is chosen.
	 */
	public boolean validate() {

		if (selectedEventTypeData == null || selectedEventTypeData.size() <= 0) {
			Util.showSnackBar(PersonalHirerTailorExperienceActivity.this, findViewById(android.R.id.content), "Please select event type", true);
			return false;
		}
		if (selectedartistsTypesData == null || selectedartistsTypesData.size() <= 0) {
			Util.showSnackBar(PersonalHirerTailorExperienceActivity.this, findViewById(android.R.id.content), "Please select atrist type", true);
			return false;
		}
		if (selectedGenersNonDJ == null || selectedGenersNonDJ.size() <= 0) {
			if (selectedGenersDJ == null || selectedGenersDJ.size() <= 0) {
				Util.showSnackBar(PersonalHirerTailorExperienceActivity.this, findViewById(android.R.id.content), "Please select genre", true);
				return false;
			}
		}
		return true;
	}

	@Override
	public void setListener() {
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		txt_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On success, all four keys in the shared profile JSON are overwritten, even with
				// empty arrays. For example, a cleared DJ list writes `[]` under
				// `genre_lookingfor_dj`.
				if (validate()) {
					try {
						JSONArray eventtypes = new JSONArray();
						for (int i = 0; i < selectedEventTypeData.size(); i++) {
							eventtypes.put(selectedEventTypeData.get(i).getW_id());
						}
						Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("eventtypes",eventtypes);

						JSONArray artistTypes = new JSONArray();
						for (int i = 0; i < selectedartistsTypesData.size(); i++) {
							artistTypes.put(selectedartistsTypesData.get(i).getArtistTypeId());
						}
						Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("artisttypes",artistTypes);

						JSONArray nonDJGenre = new JSONArray();
						for (int i = 0; i < selectedGenersNonDJ.size(); i++) {
							nonDJGenre.put(selectedGenersNonDJ.get(i).getGenreId());
						}
						Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("genre_lookingfor_nondj",nonDJGenre);

						JSONArray djGenre = new JSONArray();
						for (int i = 0; i < selectedGenersDJ.size(); i++) {
							djGenre.put(selectedGenersDJ.get(i).getGenreId());
						}
						Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("genre_lookingfor_dj",djGenre);

						// The result intent carries no extras; the caller gets the saved choices
						// only through the shared JSON object.
						Intent returnIntent = new Intent();
						setResult(Activity.RESULT_OK, returnIntent);
						finish();

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});

		rel_event_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(rel_event_type.getContext(), SearchFilterArtistGigTypeActivity.class);
				// "from" = "personal" is passed to the shared event-type search screen, along with
				// the current event types.
				intent.putExtra("from", "personal");
				intent.putExtra("selectedEventType", selectedEventTypeData);
				startActivityForResult(intent, 1000);
			}
		});

		rel_artist_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(edit_artist_type.getContext(), PersonalHirerTailorArtistTypesActivity.class);
				intent.putExtra("artist_type", selectedartistsTypesData);
				startActivityForResult(intent, 555);
			}
		});

		rel_geners.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The genre picker gets both genre lists and `isDJ`, and returns them under the
				// same extra names that `onActivityResult` reads for code 456.
				Intent intent = new Intent(rel_geners.getContext(), BussinessHirerTailorGenerActivity.class);
				intent.putExtra("isDJ", isDJ);
				intent.putExtra("selectedGenersNonDJ", selectedGenersNonDJ);
				intent.putExtra("selectedGenersDJ", selectedGenersDJ);
				startActivityForResult(intent, 456);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				if (bundle.containsKey("selectedEventType")) {

					// When the picker returns an empty list, the label goes back to the "Event
					// Type" placeholder in the regular face. A non-empty list shows the joined
					// names in bold.
					selectedEventTypeData = (ArrayList<EventTypeData>) bundle.getSerializable("selectedEventType");
					if (selectedEventTypeData != null && selectedEventTypeData.size() > 0) {
						edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));
						edit_event_type.setTypeface(accentTypeface_roobert_bold);
					} else {
						edit_event_type.setText("Event Type");
						edit_event_type.setTypeface(accentTypeface_roobert_regular);
					}
				}

			}
		}

		if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// Each genre list is replaced only if its key is present. Otherwise the previous
				// list stays in the combined label built below.
				if (bundle.containsKey("selectedGenersNonDJ")) {
					selectedGenersNonDJ = (ArrayList<GenresData>) bundle.getSerializable("selectedGenersNonDJ");
				}

				if (bundle.containsKey("selectedGenersDJ")) {
					selectedGenersDJ = (ArrayList<GenresData>) bundle.getSerializable("selectedGenersDJ");
				}

				// The combined label is rebuilt from both lists, with non-DJ genres first, so it
				// always matches what Next would save.
				ArrayList<GenresData> tempGenre = new ArrayList<>();
				tempGenre.addAll(selectedGenersNonDJ);
				tempGenre.addAll(selectedGenersDJ);
				if (tempGenre.size() > 0) {
					edit_geners.setText(TextUtils.join(" | ", tempGenre));
					edit_geners.setTypeface(accentTypeface_roobert_bold);
				} else {
					edit_geners.setText("Genre");
					edit_geners.setTypeface(accentTypeface_roobert_regular);
				}
				// `isDJ` is stored here so the next genre request sends the same mode back to the
				// picker.
				if (bundle.containsKey("isDJ")) {
					isDJ = bundle.getBoolean("isDJ");
				}
			}
		}



		if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				if (bundle.containsKey("artist_type")) {

					// This follows the same rule as the event types: an empty result restores the
					// "Artist Type" placeholder in regular weight, and a non-empty one shows the
					// bold joined names.
					selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
					if (selectedartistsTypesData != null && selectedartistsTypesData.size() > 0) {
						edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
						edit_artist_type.setTypeface(accentTypeface_roobert_bold);
					} else {
						edit_artist_type.setText("Artist Type");
						edit_artist_type.setTypeface(accentTypeface_roobert_regular);
					}
				}

			}
		}

	}
}
