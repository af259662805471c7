/*
 * Final sign-up step where the user opts in or out of Muso News and must accept the terms.
 * onCreateView reads the type and fromProfileTab arguments. It then calls init to bind the views,
 * setListener to wire the help dialog and the news checkbox, and termsConditionsPopUp to turn part
 * of the terms text into a link. A caller then uses saveDataFrag, which runs validate and writes
 * the news choice into the artist or hirer profile JSON held in Constant.
 */
package sylanor.fragments.artist;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.SingleButtonDialog;
import au.com.dravavel.TwoButtonDialog;

import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;

public class AlmostThereFragment extends Fragment implements InitInterface {
    View view;

    CheckBox checkMusoYesOrNo, checkMusoTermsCondition;
    ImageView imgHelp;
    /**
     * Holds "Y" or "N" for the news opt-in; it starts at "N" and only the news checkbox listener
     * changes it.
     */
    String isMusoNews = "N";
    private static SharedPreferences mediaPrefs;
    private LinearLayout linear_signup_to_join_muso;
    private LinearLayout linear_term_conditions;
    /**
     * fromProfileTab "Y" (any case) hides the sign-up-to-join block; type "artist" (any case)
     * picks the artist help text and the artist profile JSON, and any other type picks the hirer
     * ones.
     */
    String fromProfileTab = "N";
    String type = "";

    /**
     * Both values go into the arguments bundle so they survive re-creation; onCreateView reads
     * them back, and a missing key keeps the field default.
     */
    public static AlmostThereFragment newInstance(String type, String fromProfileTab) {
        AlmostThereFragment fragment = new AlmostThereFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("fromProfileTab", fromProfileTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_almost_there, container, false);
        setRetainInstance(true);
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }

            if (getArguments().containsKey("fromProfileTab")) {
                fromProfileTab = getArguments().getString("fromProfileTab");
            }
        }
        // init must run before setListener and termsConditionsPopUp, because both use the
        // checkboxes and the ImageView that init looks up.
        init();
        setListener();
        termsConditionsPopUp();
        return view;
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", getActivity().MODE_PRIVATE);
        imgHelp = view.findViewById(R.id.imgHelp);
        checkMusoYesOrNo = view.findViewById(R.id.checkMusoYesOrNo);
        checkMusoTermsCondition = view.findViewById(R.id.checkMusoTermsCondition);
        checkMusoYesOrNo.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.roobert_regular));
        checkMusoTermsCondition.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.roobert_regular));
        linear_signup_to_join_muso = view.findViewById(R.id.linear_signup_to_join_muso);
        linear_term_conditions = view.findViewById(R.id.linear_term_conditions);
        if (fromProfileTab.equalsIgnoreCase("Y")) {
            linear_signup_to_join_muso.setVisibility(View.GONE);
        } else {
            linear_signup_to_join_muso.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleButtonDialog singleButtonDialog = new SingleButtonDialog(getActivity());
                singleButtonDialog.show();
                singleButtonDialog.setTitle("Muso News");
                // The dialog is shown before its title and text are set; any type other than
                // "artist" gets the hirer wording.
                if (type.equalsIgnoreCase("artist")) {
                    singleButtonDialog.setDiscription("Keep in tune with all things Muso. Stay on top of new gigs, venues, opportunities, industry trends and tips on how to get booked.");
                } else {
                    singleButtonDialog.setDiscription("Keep in tune with new and upcoming artists, Muso events, industry trends and tips on how to find the right artist for your event.");
                }
            }
        });

        checkMusoYesOrNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMusoNews = "Y";
                } else {
                    isMusoNews = "N";
                }
            }
        });
    }

    // Makes the terms-and-conditions part of the checkbox text a clickable link
    void termsConditionsPopUp() {
        // The span range covers characters 34 to 51 of the trimmed checkbox text, so that text
        // must be at least 52 characters long or setSpan throws. The label "one" is what makes the
        // click handler open the terms dialog.
        SpannableString spannableString = new SpannableString(checkMusoTermsCondition.getText().toString().trim());
        spannableString.setSpan(new myClickableSpan("one"), 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkMusoTermsCondition.setText(spannableString);
        // A ClickableSpan only receives taps when the TextView has a link movement method, so this
        // line is what makes the link react.
        checkMusoTermsCondition.setMovementMethod(new MovementMethod());
    }

    /**
     * Returns false and stores nothing when the terms box is unchecked. Otherwise it stores
     * "musonews" in the profile JSON chosen by type and returns true; a JSONException from the put
     * is only printed, and true is still returned.
     */
    public boolean saveDataFrag() {

        if (validate()) {
            try {
                if (type.equalsIgnoreCase("artist")) {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("musonews", isMusoNews);
                } else {
                    Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("musonews", isMusoNews);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;

    }

    /**
     * Shows a snackbar on the activity's content view when the terms box is unchecked; the news
     * box plays no part here.
     */
    public boolean validate() {
        if (!checkMusoTermsCondition.isChecked()) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please accept terms and condition before join muso", true);
            return false;
        } else {
            return true;
        }
    }

    private class myClickableSpan extends ClickableSpan {
        String text;

        public myClickableSpan(String text) {
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Cancelling pending input on the checkbox stops the same tap from also toggling it,
            // so clicking the link does not tick the terms box.
            widget.cancelPendingInputEvents();
            if (text.equalsIgnoreCase("one")) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getActivity());
                twoButtonDialog.show();
                twoButtonDialog.setTitle("Open in Browser?");
                twoButtonDialog.setDiscription("https://www.app.example/terms-and-conditions");
                // Opening the terms leaves the box unchecked, so the user has to tick it again
                // after reading.
                checkMusoTermsCondition.setChecked(false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the paint set up by the parent class but removes the underline; the white bold
            // look comes from the ForegroundColorSpan and StyleSpan.
            ds.setUnderlineText(false);
        }
    }

    // Ignores touches past the end of the text so they don't trigger the link
    public class MovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Turns the touch point into text layout coordinates by removing padding and
                // adding scroll. For example, a tap at x 120 with 20 left padding and no scroll
                // gives x 100, and the line under y then gives the character offset at that x.
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                // Returning true marks the event as handled without passing it to
                // LinkMovementMethod, so no span fires. Other actions, and taps that land within
                // the text, go to the parent class.
                if (off >= widget.getText().length()) {
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
