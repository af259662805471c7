/*
 * Collects a business name and an abn value and, once both are non-empty after trimming, stores
 * them under "businessname" and "abn" in the shared Constant.SAVE_HIRER_PROFILE_JSON_DATA object.
 * onCreateView inflates the layout before calling init, which looks up the widgets through view
 * and applies the font. setListener adds nothing. Callers use saveDataFrag, which runs validate
 * and writes only when it passes.
 */
package sylanor.fragments.hirer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import cz.msebera.android.httpclient.util.TextUtils;

import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;

public class YourBusinessDetailFragment extends Fragment implements InitInterface {

    View view;
    private LinearLayout lin_tell_your_story;
    private TextInputLayout text_business_name, text_abn;
    private EditText edit_business_name, edit_abn;
    private static SharedPreferences mediaPrefs;

    /**
     * Takes no parameters, so unlike NameToGoByFragment no arguments Bundle is set.
     */
    public static YourBusinessDetailFragment newInstance() {
        return new YourBusinessDetailFragment();
    }

    public YourBusinessDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_your_business_detail, container, false);
        init();
        setListener();
        return view;
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        lin_tell_your_story = view.findViewById(R.id.lin_tell_your_story);
        text_business_name = view.findViewById(R.id.text_business_name);
        text_abn = view.findViewById(R.id.text_abn);
        // The font is set on the two TextInputLayout wrappers, not on the EditText fields.
        Typeface accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_business_name.setTypeface(accentTypeface);
        text_abn.setTypeface(accentTypeface);
        edit_business_name = view.findViewById(R.id.edit_business_name);
        edit_abn = view.findViewById(R.id.edit_abn);
    }

    @Override
    public void setListener() {

    }

    /**
     * Returns false only when validate fails; a JSONException from put is printed and still yields
     * true.
     */
    public boolean saveDataFrag() {
        if (validate()) {
            try {
                // NameToGoByFragment writes the same "businessname" key in its business mode, so
                // whichever saveDataFrag runs last sets the stored value.
                Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("businessname", edit_business_name.getText().toString().trim());
                Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("abn", edit_abn.getText().toString().trim());
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }

    /**
     * The business name is checked first, so a form missing both fields shows only the
     * business-name snackbar; whitespace-only input counts as empty because of trim.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter business name", true);
            return false;
        } else {
            if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter abn", true);
                return false;
            } else {
                return true;
            }
        }
    }
}
