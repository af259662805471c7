/*
 * Runs the five-page edit-event wizard on the same layout as the create flow, retitled Edit Event
 * in init. Next calls setPagerPosition with the page after globalPosition, which hands the pager
 * and that target index to the shown step fragment's saveDataFrag; nothing in this class moves the
 * pager forward. Back steps one page left. On the first page it finishes straight away only when
 * every step-1 field is blank, and asks first otherwise. onPageSelected keeps globalPosition, the
 * back controls and the Next label in step with the visible page.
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

import sylanor.adapter.EditEventNewPagerAdapter;
import sylanor.fragments.hirer.HirerEditEventNewStep1;
import sylanor.fragments.hirer.HirerEditEventNewStep2;
import sylanor.fragments.hirer.HirerEditEventNewStep3;
import sylanor.fragments.hirer.HirerEditEventNewStep4;
import sylanor.fragments.hirer.HirerEditEventNewStep5;
import sylanor.views.NonSwipeableViewPager;

public class EditEventNewActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_back, txt_next, txt_title;
    public NonSwipeableViewPager viewPager;
    /**
     * Written only by onPageSelected; Next and back both derive their target page from it.
     */
    public int globalPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_create_event);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_back = (TextView) findViewById(R.id.txt_back);
        txt_next = (TextView) findViewById(R.id.txt_next);
        txt_title = (TextView) findViewById(R.id.txt_title);
        // The layout is shared with event creation, so the title is replaced here before any page
        // shows.
        txt_title.setText("Edit Event");

        viewPager = (NonSwipeableViewPager) findViewById(R.id.viewPager);
        // handleBack and setPagerPosition cast fragments from this adapter to the edit step types,
        // so indices 0 to 4 must hold steps 1 to 5 in order.
        EditEventNewPagerAdapter adapter = new EditEventNewPagerAdapter(getSupportFragmentManager());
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
                // Example: on page 0, Next asks for position 1, so the step-1 fragment at index 0
                // gets saveDataFrag(viewPager, 1).
                setPagerPosition(globalPosition + 1);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    img_back.setVisibility(View.VISIBLE);
                    txt_back.setVisibility(View.GONE);
                } else {
                    img_back.setVisibility(View.GONE);
                    txt_back.setVisibility(View.VISIBLE);
                }
                // Index 4 is the fifth and last page. Finish there asks setPagerPosition for 5,
                // which the step-5 branch handles.
                if (position == 4) {
                    txt_next.setText("Finish");
                } else {
                    txt_next.setText("Next");
                }
                globalPosition = position;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through handleBack, so it moves page by page instead of
        // closing the wizard at once.
        handleBack();
    }

    public void handleBack() {
        if (globalPosition > 0) {
            // The animated move fires onPageSelected, which then updates globalPosition and the
            // controls.
            viewPager.setCurrentItem(globalPosition - 1, true);
        } else {
            // Reads the step-1 fragment's inputs directly, so its views must already be created.
            HirerEditEventNewStep1 fStep1 = (HirerEditEventNewStep1) viewPager.getAdapter().instantiateItem(viewPager, globalPosition);
            String event_name = fStep1.edit_event_name.getText().toString().trim();
            String event_type = fStep1.edit_event_type.getText().toString().trim();
            String start_date = fStep1.edit_start_date.getText().toString().trim();
            String end_date = fStep1.edit_end_date.getText().toString().trim();
            String start_time = fStep1.edit_start_time.getText().toString().trim();
            String end_time = fStep1.edit_end_time.getText().toString().trim();
            String sound_check = fStep1.edit_sound_check.getText().toString().trim();

            // Fields are trimmed first, so whitespace alone counts as blank; any one non-blank
            // field of the seven brings up the warning.
            if (TextUtils.isEmpty(event_name) && TextUtils.isEmpty(event_type) && TextUtils.isEmpty(start_date) &&
                    TextUtils.isEmpty(end_date) && TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time) &&
                    TextUtils.isEmpty(sound_check)) {
                finish();
            } else {
                openBackWarning();
            }
        }
    }

    public void openBackWarning() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(EditEventNewActivity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(view);
        // Cancelable, so back on the sheet closes it and the wizard stays open, the same as No.
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_title = backWarningDialog.findViewById(R.id.txt_title);
        TextView txt_yes_go_back = backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = backWarningDialog.findViewById(R.id.txt_no);

        txt_title.setText("Are you sure you want to exit the edit event flow?");
        txt_type.setText("Edit Event");

        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
                finish();
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
            }
        });

        backWarningDialog.show();
    }

    public void setPagerPosition(int position) {
        // The branches cover targets 1 to 5; any other value falls through and nothing happens.
        if (position == 1) {
            HirerEditEventNewStep1 fStep1 = (HirerEditEventNewStep1) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            fStep1.saveDataFrag(viewPager, position);
        } else if (position == 2) {
            HirerEditEventNewStep2 fStep2 = (HirerEditEventNewStep2) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            fStep2.saveDataFrag(viewPager, position);
        } else if (position == 3) {
            HirerEditEventNewStep3 fStep3 = (HirerEditEventNewStep3) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            fStep3.saveDataFrag(viewPager, position);
        } else if (position == 4) {
            HirerEditEventNewStep4 fStep4 = (HirerEditEventNewStep4) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            fStep4.saveDataFrag(viewPager, position);
        } else if (position == 5) {
            HirerEditEventNewStep5 fStep5 = (HirerEditEventNewStep5) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            fStep5.saveDataFrag(viewPager, position);
        }
    }
}
