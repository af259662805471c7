/*
 * Asks a new hirer where they first heard of the service, using a fixed list of ten options shown
 * in a two-column grid. The current choice lives in selected_media_type, and addToSelection is the
 * only shown code that changes it. Choosing "OTHER" swaps the grid for a free-text panel. On next,
 * validate checks the choice. The choice and the typed text are then written into the shared
 * Constant.SAVE_HIRER_PROFILE_JSON_DATA, and the next sign-up screen opens. onCreate must run init
 * before setListener and bindData, because both use the views init looks up.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.FirstHearAboutMusoAdapter;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.GridSpacingItemDecoration;

import java.util.ArrayList;

import org.json.JSONException;

public class FirstHearAboutMusoActivity extends AppCompatActivity implements InitInterface {

    TextView txt_next, txt_other;
    ImageView img_back;
    RecyclerView rv_list;
    AppCompatEditText edit_where;
    LinearLayout lin_other;
    /**
     * Empty string means nothing is chosen yet; validate treats it as missing.
     */
    String selected_media_type = "";
    FirstHearAboutMusoAdapter firstHearAboutMusoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_hear_about_muso);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back= findViewById(R.id.img_back);
        txt_next = findViewById(R.id.txt_next);
        txt_other = findViewById(R.id.txt_other);
        edit_where = findViewById(R.id.edit_where);
        lin_other = findViewById(R.id.lin_other);
        rv_list = findViewById(R.id.rv_list);
        // The span count of 2 here must match spanCount below, so the spacing decoration lays out
        // the same columns the manager does.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FirstHearAboutMusoActivity.this,2);
        int spanCount = 2; // 2 columns
        // Converts 16 dp to pixels for the current screen; for example, at density 2.0 this gives
        // 32 px between items.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        boolean includeEdge = false;
        rv_list.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        rv_list.setLayoutManager(gridLayoutManager);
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
                // Nothing is saved or opened unless validate passes, so a failed check leaves the
                // shared JSON untouched.
                if(validate()){
                    Intent intent = new Intent(FirstHearAboutMusoActivity.this, SignUpHirerProfileNow_0_5_4Activity.class);
                    try {
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("attribution",selected_media_type);
                        // The trimmed free text is stored for every choice, not only "OTHER", so
                        // it may be an empty string.
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("attribution_other",edit_where.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            }
        });
        txt_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing an empty string clears the choice and, since it is not "OTHER", shows
                // the grid again and hides the free-text panel.
                addToSelection("");
            }
        });
    }

    public boolean validate(){
        if (selected_media_type.equalsIgnoreCase("")) {
            Util.showSnackBar(FirstHearAboutMusoActivity.this, findViewById(android.R.id.content), "Please select Platform", true);
            return false;
        }
        // Free text is required only for "OTHER", compared without regard to case.
        if (selected_media_type.equalsIgnoreCase("OTHER")) {
            if (TextUtils.isEmpty(edit_where.getText().toString().trim())) {
                Util.showSnackBar(FirstHearAboutMusoActivity.this, findViewById(android.R.id.content), "Please specify", true);
                return false;
            }
        }
        return true;
    }

    public void bindData(){
        ArrayList<String> mediaTypeList = new ArrayList<>();
        mediaTypeList.add("FACEBOOK");
        mediaTypeList.add("INSTAGRAM");
        mediaTypeList.add("REFERRAL");
        mediaTypeList.add("GOOGLE");
        mediaTypeList.add("A POSTER");
        mediaTypeList.add("IN THE PRESS");
        mediaTypeList.add("ON THE LINE");
        mediaTypeList.add("THE MUSO TEAM");
        mediaTypeList.add("AN EVENT");
        mediaTypeList.add("OTHER");

        // Hands the adapter the current choice, which is still empty because bindData runs once
        // from onCreate.
        firstHearAboutMusoAdapter= new FirstHearAboutMusoAdapter(FirstHearAboutMusoActivity.this, mediaTypeList, selected_media_type);
        rv_list.setAdapter(firstHearAboutMusoAdapter);
    }

    public void addToSelection(String selected_media){
        // "OTHER" hides the grid and shows the text panel; any other value, including empty, does
        // the reverse.
        if(selected_media.equalsIgnoreCase("OTHER")){
            rv_list.setVisibility(View.GONE);
            lin_other.setVisibility(View.VISIBLE);
        }else{
            rv_list.setVisibility(View.VISIBLE);
            lin_other.setVisibility(View.GONE);
        }

        selected_media_type = selected_media;
        // The adapter is set only in bindData, so this check keeps a call made before then from
        // failing.
        if(firstHearAboutMusoAdapter != null){
            firstHearAboutMusoAdapter.setSelection(selected_media);
        }
    }
}
