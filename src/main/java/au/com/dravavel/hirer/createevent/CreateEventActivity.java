/*
 * Runs a five-page event-creation wizard held in a ViewPager. Next calls setPagerPosition with the
 * page after globalPosition. That method passes the pager and the target index to the current step
 * fragment's saveDataFrag; this class never advances the pager itself. Back moves one page left.
 * On the first page, back finishes at once when every step-1 field is blank, or asks for
 * confirmation otherwise. onPageSelected keeps globalPosition and the controls in step with the
 * shown page, and the static Constant.JSON_ADD_NEW_EVENT is reset before the step pages are
 * created.
 */
package au.com.dravavel.hirer.createevent;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.CreateEventPagerAdapter;
import sylanor.fragments.hirer.HirerCreateEventStep1;
import sylanor.fragments.hirer.HirerCreateEventStep2;
import sylanor.fragments.hirer.HirerCreateEventStep3;
import sylanor.fragments.hirer.HirerCreateEventStep4;
import sylanor.fragments.hirer.HirerCreateEventStep5;
import sylanor.util.Constant;
import sylanor.views.NonSwipeableViewPager;

import org.json.JSONObject;

public class CreateEventActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_back, txt_next;
    public NonSwipeableViewPager viewPager;
    /**
     * Index of the shown page, written only in onPageSelected. Next and back both compute their
     * target from it, so it must track the pager.
     */
    public int globalPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_create_event);
        // Cleared on each fresh launch (not on recreation) so values from an earlier run do not
        // remain in this static object. It runs before init creates the step pages.
        if (savedInstanceState == null || Constant.JSON_ADD_NEW_EVENT == null) {
            Constant.JSON_ADD_NEW_EVENT = new JSONObject();
        }
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_back = (TextView)findViewById(R.id.txt_back);
        txt_next = (TextView)findViewById(R.id.txt_next);

        viewPager = (NonSwipeableViewPager)findViewById(R.id.viewPager);
        // handleBack and setPagerPosition cast the fragments they get from this adapter to the
        // step types, so indices 0 to 4 must hold steps 1 to 5 in that order.
        CreateEventPagerAdapter adapter = new CreateEventPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: on page 2, Next asks for position 3, so the step-3 fragment at index 2
                // receives saveDataFrag(viewPager, 3).
                setPagerPosition(globalPosition+1);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the image back control and later pages show the text one; both call
                // handleBack.
                if (position == 0){
                    img_back.setVisibility(View.VISIBLE);
                    txt_back.setVisibility(View.GONE);
                }else{
                    img_back.setVisibility(View.GONE);
                    txt_back.setVisibility(View.VISIBLE);
                }
                // Index 4 is the last of the five pages, so Next reads Finish there, and a press
                // asks for position 5.
                if (position == 4){
                    txt_next.setText("Finish");
                }else{
                    txt_next.setText("Next");
                }
                globalPosition = position;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same page-by-page rule as the on-screen controls.
        handleBack();
    }

    public void handleBack(){
        if (globalPosition>0){
            // The animated move fires onPageSelected, which then lowers globalPosition.
            viewPager.setCurrentItem(globalPosition-1,true);
        }else{
            // On page 0 the step-1 fragment's fields are read directly, so that fragment's views
            // must already exist.
            HirerCreateEventStep1 fStep1 = (HirerCreateEventStep1)viewPager.getAdapter().instantiateItem(viewPager, globalPosition);
            String event_name = fStep1.edit_event_name.getText().toString().trim();
            String event_type = fStep1.edit_event_type.getText().toString().trim();
            String start_date = fStep1.edit_start_date.getText().toString().trim();
            String end_date = fStep1.edit_end_date.getText().toString().trim();
            String start_time = fStep1.edit_start_time.getText().toString().trim();
            String end_time = fStep1.edit_end_time.getText().toString().trim();
            String sound_check = fStep1.edit_sound_check.getText().toString().trim();

            // Back leaves without asking only when all seven fields are blank. Because of the
            // trim, a field holding only spaces counts as blank.
            if (TextUtils.isEmpty(event_name) && TextUtils.isEmpty(event_type) && TextUtils.isEmpty(start_date) &&
                    TextUtils.isEmpty(end_date) && TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time) &&
                    TextUtils.isEmpty(sound_check)){
                finish();
            }else {
                openBackWarning();
            }
        }
    }

    public void openBackWarning(){
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        // Full-width bottom sheet. Being cancelable, it also closes on back, which leaves the
        // activity open just as No does.
        final Dialog backWarningDialog = new Dialog(CreateEventActivity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(view);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_title = (TextView)backWarningDialog.findViewById(R.id.txt_title);
        TextView txt_yes_go_back = (TextView)backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = (TextView)backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = (TextView)backWarningDialog.findViewById(R.id.txt_no);

        txt_title.setText("Are you sure you want to exit the event creation flow?");
        txt_type.setText("Create Event");

        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backWarningDialog.isShowing()){
                    backWarningDialog.dismiss();
                }
                // Only the activity closes here; the static event object stays as it is until the
                // next fresh launch resets it.
                finish();
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backWarningDialog.isShowing()){
                    backWarningDialog.dismiss();
                }
            }
        });

        backWarningDialog.show();
    }

    public void setPagerPosition(int position){
        // position is the target page, so the fragment consulted is the current one at position-1;
        // values outside 1 to 5 do nothing.
        if (position == 1){
            HirerCreateEventStep1 fStep1 = (HirerCreateEventStep1)viewPager.getAdapter().instantiateItem(viewPager, position-1);
            fStep1.saveDataFrag(viewPager, position);
        }else if (position == 2){
            HirerCreateEventStep2 fStep2 = (HirerCreateEventStep2)viewPager.getAdapter().instantiateItem(viewPager, position-1);
            fStep2.saveDataFrag(viewPager, position);
        }else if (position == 3){
            HirerCreateEventStep3 fStep3 = (HirerCreateEventStep3)viewPager.getAdapter().instantiateItem(viewPager, position-1);
            fStep3.saveDataFrag(viewPager, position);
        }else if (position == 4){
            HirerCreateEventStep4 fStep4 = (HirerCreateEventStep4)viewPager.getAdapter().instantiateItem(viewPager, position-1);
            fStep4.saveDataFrag(viewPager, position);
        }else if (position == 5){
            HirerCreateEventStep5 fStep5 = (HirerCreateEventStep5)viewPager.getAdapter().instantiateItem(viewPager, position-1);
            fStep5.saveDataFrag(viewPager, position);
        }
    }
}
