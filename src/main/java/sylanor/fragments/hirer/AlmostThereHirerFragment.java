/*
 * Collects a hirer's or artist's consent during signup and records the newsletter opt-in into a
 * shared profile JSON. onCreateView reads the "type" and "fromProfileTab" arguments, then calls
 * init, setListener and termsConditionsPopUp, in that order. The opt-in checkbox keeps isMusoNews
 * at "Y" or "N". Part of the terms checkbox label becomes a bold white link that opens a
 * confirmation dialog. The host calls saveDataFrag, which succeeds only after validate finds the
 * terms box ticked, and then writes "musonews" into the artist or hirer profile JSON chosen by
 * type.
 */
package sylanor.fragments.hirer;

import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.SingleButtonDialog;
import au.com.dravavel.TwoButtonDialog;

import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;

public class AlmostThereHirerFragment extends Fragment implements InitInterface {
    private static SharedPreferences mediaPrefs;
    View view;
    CheckBox checkMusoYesOrNo,checkMusoTermsCondition;
    ImageView imgHelp, img_back;
    private LinearLayout linear_signup_to_join_muso,linear_term_conditions;
    /**
     * Opt-in flag written to the profile JSON; it stays "N" unless the user ticks
     * checkMusoYesOrNo.
     */
    String isMusoNews="N";
    /**
     * "Y" hides the join section in init; any other value, including the default "N", shows it.
     */
    String fromProfileTab="N";
    /**
     * Compared case-insensitively with "artist" to pick both the help text and the target profile
     * JSON; an empty or other value means the hirer path.
     */
    String type="";

    /**
     * The values are stored as arguments rather than fields, so onCreateView can read them back
     * after the fragment is recreated.
     */
    public static AlmostThereHirerFragment newInstance(String type,String fromProfileTab) {
        AlmostThereHirerFragment almostThereHirerFragment = new AlmostThereHirerFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("fromProfileTab",fromProfileTab);
        almostThereHirerFragment.setArguments(args);

        return almostThereHirerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_almost_there_hirer, container, false);
        // A retained instance keeps its fields, such as isMusoNews, across activity recreation.
        setRetainInstance(true);
        // Arguments are read first so init() can use fromProfileTab
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
            if (getArguments().containsKey("fromProfileTab")) {
                fromProfileTab = getArguments().getString("fromProfileTab");
            }
        }
        // init must run first because setListener and termsConditionsPopUp use the views it looks
        // up.
        init();
        setListener();

        termsConditionsPopUp();
        return view;
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        imgHelp = (ImageView) view.findViewById(R.id.imgHelp);
        img_back = (ImageView) view.findViewById(R.id.img_back);
        checkMusoYesOrNo = (CheckBox) view.findViewById(R.id.checkMusoYesOrNo);
        checkMusoTermsCondition = (CheckBox) view.findViewById(R.id.checkMusoTermsCondition);
        checkMusoYesOrNo.setTypeface(ResourcesCompat.getFont(getActivity(),R.font.roobert_regular));
        checkMusoTermsCondition.setTypeface(ResourcesCompat.getFont(getActivity(),R.font.roobert_regular));
        linear_signup_to_join_muso = (LinearLayout)view.findViewById(R.id.linear_signup_to_join_muso);
        linear_term_conditions = (LinearLayout)view.findViewById(R.id.linear_term_conditions);
        // The comparison ignores case, so "y" also hides the section.
        if (fromProfileTab.equalsIgnoreCase("Y")){
            linear_signup_to_join_muso.setVisibility(View.GONE);
        }else{
            linear_signup_to_join_muso.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleButtonDialog singleButtonDialog = new SingleButtonDialog(getActivity());
                singleButtonDialog.show();
                singleButtonDialog.setTitle("Muso News");
                // The help dialog is shown before its title and text are set, so the text changes
                // while the dialog is already open.
                if (type.equalsIgnoreCase("artist")) {
                    singleButtonDialog.setDiscription("Keep in tune with all things Muso. Stay on top of new gigs, venues, opportunities, industry trends and tips on how to get booked.");
                }else{
                    singleButtonDialog.setDiscription("Keep in tune with new and upcoming artists, Muso events, industry trends and tips on how to find the right artist for your event.");
                }
            }
        });

        checkMusoYesOrNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state; each toggle overwrites the flag, so only the last
                // state before saveDataFrag counts.
                if (b) {
                    isMusoNews = "Y";
                }else{
                    isMusoNews = "N";

                }
            }
        });
    }

    /**
     * Characters 34 to 51 of the trimmed label become a link drawn in white bold. setSpan throws
     * IndexOutOfBoundsException if the label is shorter than 52 characters, so any change to the
     * label's string resource must keep that range valid.
     */
    void termsConditionsPopUp() {
            // Create the text we want to use
            String s = checkMusoTermsCondition.getText().toString().trim();
            // Create a ClickableSpan for a particular part of that text
            ClickableSpan myClickableSpan = new myClickableSpan("one");
            // Turn the string into a SpannableString
            SpannableString spans = new SpannableString(s);
            // Apply our span to a section of that  (remember indexing starts at zero)
            spans.setSpan(myClickableSpan, 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(new ForegroundColorSpan(Color.WHITE), 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(new StyleSpan(Typeface.BOLD), 34, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Use that SpannableString to display the styled link text
            checkMusoTermsCondition.setText(spans);
            // The checkbox needs a movement method or the ClickableSpan never receives clicks; the
            // subclass below also ignores taps past the end of the text.
            checkMusoTermsCondition.setMovementMethod(new MovementMethod());

    }

    /**
     * Link span whose action depends on the tag it is built with. Only "one" does anything, and
     * the shown code only creates it with "one".
     */
    private class myClickableSpan extends ClickableSpan {

        String text;

        public myClickableSpan(String text) {
            this.text = text;
        }

        public void onClick(View tv) {
            tv.cancelPendingInputEvents();/// this call required to cancel any pending clicks
            if (text.equalsIgnoreCase("one")) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getActivity());
                twoButtonDialog.show();
                twoButtonDialog.setTitle("Open in Browser?");
                twoButtonDialog.setDiscription("https://www.gigbook.example/terms-and-conditions");
                // A tap on the link also reaches the checkbox itself, so the box is unchecked
                // here. Opening the terms therefore never counts as accepting them, and validate
                // still requires a separate tick.
                checkMusoTermsCondition.setChecked(false);

            }
        }

        public void updateDrawState(TextPaint ds) {
            // To remove the underline
            super.updateDrawState(ds);
            // The superclass draws the link colour and underline, and the underline is then
            // switched off. The ForegroundColorSpan keeps the text white.
            ds.setUnderlineText(false);
        }
    }
    /**
     * Link movement method that swallows down and up touches falling after the last character of
     * the text. Those touches would otherwise be mapped to the nearest offset and could trigger a
     * span they are not over.
     */
    public class MovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates are relative to the whole view. Padding is subtracted and
                // scroll added to convert them into layout coordinates before looking up the line
                // and character offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                int length = widget.getText().length();
                // Example: with a 60-character label, a tap in blank space past the text maps to
                // offset 60 >= 60 and is consumed here, so the link is not triggered.
                if (off >= length) {
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }


    /**
     * Returns false without writing anything when the terms box is unticked. Otherwise it puts the
     * flag into the static artist or hirer profile JSON, depending on type, so the caller can go
     * on to submit that shared object.
     */
    public boolean saveDataFrag() {
        if (validate()) {
            try {
                if (type.equalsIgnoreCase("artist")) {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("musonews", isMusoNews);
                }else{
                    Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("musonews", isMusoNews);
                }
            } catch (JSONException e) {
                // A JSON error is only logged, and the method still returns true.
                e.printStackTrace();
            }
            return true;
        }else{
            return false;
        }
    }

    public boolean validate() {
        // Only the terms box is checked; the opt-in checkbox may be left unticked, and then "N" is
        // saved.
        if (!checkMusoTermsCondition.isChecked()){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please accept terms and condition before join muso", true);
            return false;
        }
        return true;
    }

}
