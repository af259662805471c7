/*
 * Collects whether an artist runs a registered business and, if so, its name, ABN and GST status,
 * writing the answers into the shared Constant.ARTIST_PROFILE_DATA_JSON object. onCreateView
 * inflates the layout, then init binds the views before setListener attaches handlers, so that
 * order must hold. Choosing yes records the flag and swaps the question panel for the business
 * details panel. Choosing no records the flag and asks the host SetupArtistProfileActivity to jump
 * its pager to position 3. The host later calls saveDataFrag, which validates the two text fields
 * before storing them with the GST flag.
 */
package sylanor.fragments.artist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SetupArtistProfileActivity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.NonSwipeableViewPager;

import org.json.JSONException;

public class RegisteredBusinessFragment extends Fragment implements InitInterface{

    /**
     * Static, so every instance shares it; init reassigns it each time a view is created.
     */
    private static SharedPreferences mediaPrefs;
    View view;
    private TextView txt_yes;
    private TextView txt_no;
    private TextView txt_abn_lookup;
    public LinearLayout lin_are_you_a_registed;
    public LinearLayout lin_tell_your_story;
    private TextInputLayout text_business_name;
    private TextInputLayout text_abn;

    public static RegisteredBusinessFragment newInstance() {
        return new RegisteredBusinessFragment();
    }

    private EditText edit_business_name;
    private EditText edit_abn;

    /**
     * Flags hold "Y" or "N". gstRegistered follows the checkbox and reaches the JSON only through
     * saveDataFrag, whereas registeredBusiness is written as soon as yes or no is tapped.
     */
    public String gstRegistered = "N";
    public String registeredBusiness = "N";
    CheckBox checkGST;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.fragment_registered_business, viewGroup, false);
        // Keeps this fragment instance across configuration changes, so the flag fields survive
        // while the view is re-inflated and init runs again.
        setRetainInstance(true);

        //Handling click
        init();
        setListener();
        return view;
    }

    @Override
    public void init() {

        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        checkGST = (CheckBox) view.findViewById(R.id.checkGST);

        lin_are_you_a_registed = (LinearLayout) view.findViewById(R.id.lin_are_you_a_registed);
        lin_tell_your_story = (LinearLayout) view.findViewById(R.id.lin_tell_your_story);
        text_business_name = (TextInputLayout) view.findViewById(R.id.text_business_name);
        text_abn = (TextInputLayout) view.findViewById(R.id.text_abn);

        // Loaded from the app's assets and applied to both input layouts so their floating hints
        // share one font.
        Typeface accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_business_name.setTypeface(accentTypeface);
        text_abn.setTypeface(accentTypeface);

        edit_business_name = (EditText) view.findViewById(R.id.edit_business_name);
        edit_abn = (EditText) view.findViewById(R.id.edit_abn);
        txt_yes = (TextView) view.findViewById(R.id.txt_yes);
        txt_no = (TextView) view.findViewById(R.id.txt_no);
        txt_abn_lookup = (TextView) view.findViewById(R.id.txt_abn_lookup);
    }

    @Override
    public void setListener() {
        txt_abn_lookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens abn lookup website
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://abr.business.gov.au/"));
                startActivity(myIntent);
            }
        });

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is put into the shared JSON immediately, so it is recorded even if
                // saveDataFrag is never called; a JSONException is only logged.
                registeredBusiness = "Y";

                try {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", registeredBusiness);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reveals the details on this same page instead of changing pages.
                lin_are_you_a_registed.setVisibility(View.GONE);
                lin_tell_your_story.setVisibility(View.VISIBLE);
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registeredBusiness = "N";

                try {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", registeredBusiness);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Going to next fragment
                ((SetupArtistProfileActivity) getActivity()).setPagerPosition(3);

            }
        });

        checkGST.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gstRegistered = "Y";
                } else {
                    gstRegistered = "N";
                }
            }
        });

    }

    /**
     * Returns true only when validate passes, after putting the trimmed name, the trimmed ABN and
     * the GST flag into the shared JSON. A JSONException is logged and true is still returned, so
     * the caller decides whether to move on.
     */
    public boolean saveDataFrag(String business, NonSwipeableViewPager nonSwipeableViewPager, int value) {
        if (validate()) {
            try {
                Constant.ARTIST_PROFILE_DATA_JSON.put("business_name", edit_business_name.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("abn", edit_abn.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("gst_registered", gstRegistered);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Checks business name first, then ABN, both trimmed, so whitespace-only input counts as
     * blank. The first blank field shows a snackbar on the activity's content view and returns
     * false, so at most one message appears per call.
     */
    boolean validate(){
        if(TextUtils.isEmpty(edit_business_name.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter business name", true);
            return false;
        }else if(TextUtils.isEmpty(edit_abn.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter ABN" , true);
            return false;
        }
        return true;
    }

}
