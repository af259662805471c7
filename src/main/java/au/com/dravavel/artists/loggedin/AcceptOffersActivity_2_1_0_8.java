/*
 * Shows the equipment an offer requires and lets the artist accept it. onCreate reads the
 * serialized EventOffersData extra, then init looks up the offer's event in the local database and
 * either renders its required equipment as a bulleted list or shows rel_important instead. Tapping
 * accept calls acceptOffer, which posts the offer id to the server. Success returns to
 * ArtistTabsActivity with acceptOffer set to "Y", while a response with status code 2 opens a
 * bottom dialog whose confirm button declines the offer and returns to the same screen.
 */
package au.com.dravavel.artists.loggedin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EquipmentData;
import sylanor.data.EventOffersData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class AcceptOffersActivity_2_1_0_8 extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    AppDatabase appDatabase;
    /**
     * Empty until init copies the offer id from offersData; acceptOffer and the dialog's decline
     * both send this value, so it stays empty when the activity opens without the extra.
     */
    String offerid="";
    TextView txtEqRequired,txt_accept_gig,txt_back;
    RelativeLayout rel_eq_provided,rel_important;


    EventOffersData offersData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accpet_offer_2_1_0_8);
        // The offer arrives as a Serializable extra and must be read before init, because init
        // branches on whether offersData is set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("offersData")) {
                offersData = (EventOffersData) bundle.getSerializable("offersData");
            }
        }
        init();
        setListener();
    }
    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        rel_important = findViewById(R.id.rel_important);
        rel_eq_provided = findViewById(R.id.rel_eq_provided);
        txt_accept_gig = (TextView) findViewById(R.id.txt_accept_gig);
        txt_back = (TextView) findViewById(R.id.txt_back);
        txtEqRequired = (TextView) findViewById(R.id.txtEQ);

        // Every path except the two early returns makes one of rel_eq_provided and rel_important
        // visible and the other gone.
        if(offersData != null) {
            offerid=offersData.getOfferId();
            // The offer only carries an event id, so the equipment comes from the locally stored
            // booked event for that id, parsed by Util.getEquipments, which may yield null.
            EquipmentData equipmentData = Util.getEquipments(
                    appDatabase.bookedEventsDao().getSelectedEvent(offersData.getEventId()));
            if (equipmentData != null) {
                List<String> list_reqEq = equipmentData.getRequired();
                if(list_reqEq!=null && list_reqEq.size() > 0){
                    // Joining the list and stripping brackets tests whether the entries hold any
                    // text. [""] becomes "[]" and then "", which returns early and leaves both
                    // panels as the layout set them, while ["Mic", "Amp"] becomes "Mic, Amp" and
                    // carries on.
                    String req_eq_obj_text = list_reqEq.toString();
                    String text = req_eq_obj_text.replace("]", "").replace("[", "");
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // One bullet per list entry. ["Mic", "Amp"] becomes two bullets.
                    String eq_pt_list[] = list_reqEq.toArray(new String[0]);
                    if (eq_pt_list == null) {
                        return;
                    }
                    // Gap between each bullet and its text, in pixels: at a density of 2.0, dp(10)
                    // gives 20 px.
                    final int standardGapWidth = (int) dp(10);

                    SpannableStringBuilder ssb = new SpannableStringBuilder();

                    for (int i = 0; i < eq_pt_list.length; ++i) {
                        String eq_pt = eq_pt_list[i];
                        SpannableString spannableString = new SpannableString(eq_pt);
                        spannableString.setSpan(new BulletSpan(standardGapWidth), 0,
                                eq_pt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(spannableString);
                        // A newline goes only between entries, so the last bullet has no trailing
                        // empty line.
                        if (i + 1 < eq_pt_list.length) {
                            ssb.append("\n");
                        }
                    }

                    txtEqRequired.setText(ssb);
                    rel_eq_provided.setVisibility(View.VISIBLE);
                    rel_important.setVisibility(View.GONE);
                }else {
                    rel_eq_provided.setVisibility(View.GONE);
                    rel_important.setVisibility(View.VISIBLE);
                }
            } else {
                rel_eq_provided.setVisibility(View.GONE);
                rel_important.setVisibility(View.VISIBLE);
            }

        }else{
             rel_eq_provided.setVisibility(View.GONE);
             rel_important.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rel_important.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        txt_accept_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptOffer();
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Converts density-independent units to pixels by multiplying by the screen density; the
     * caller casts the float to int, dropping any fraction.
     */
    private float dp(int n) {
        return getResources().getDisplayMetrics().density * n;
    }


    /**
     * Sends the device id and w_id from the cached profile together with offerid. Both callbacks
     * below hide the progress indicator before reacting to the result.
     */
    void acceptOffer() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance()
                .acceptOffer(
                        GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                        GetUserProfileData.getInstance().getProfileData().getW_id(),
                        offerid,
                        new AppHandler() {
                            @Override
                            public void completion(String error) {
                                progressBarHandler.hide();
                                // A non-empty error string is shown in a snackbar and the user
                                // stays on this screen; an empty one counts as success.
                                if (!TextUtils.isEmpty(error))
                                    Util.showSnackBar(AcceptOffersActivity_2_1_0_8.this,
                                            findViewById(android.R.id.content), error, true
                                    );
                                else{
                                    Intent eventintent = new Intent(
                                            AcceptOffersActivity_2_1_0_8.this,
                                            ArtistTabsActivity.class
                                    );
                                    eventintent.putExtra("acceptOffer", "Y");
                                    // CLEAR_TOP together with finishAffinity replaces the current
                                    // activities with a fresh ArtistTabsActivity, which reads the
                                    // "acceptOffer" extra in onCreate and passes it to its pager
                                    // fragment.
                                    eventintent.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(eventintent);
                                    finishAffinity();
                                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                                }
                            }

                            @Override
                            public void getStandardJsonResponse(StandardJSONResponse sjr) {
                                super.getStandardJsonResponse(sjr);
                                progressBarHandler.hide();
                                // Status code 2 opens the dialog built by openArtistUnavailable;
                                // any other status shows the server's message in a snackbar.
                                if (sjr.getStatusCode() == 2) {
                                    openArtistUnavailable();
                                } else {
                                    Util.showSnackBar(AcceptOffersActivity_2_1_0_8.this,
                                            findViewById(android.R.id.content),
                                            sjr.getStatusMessage(), true
                                    );
                                }
                            }
                        });
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen that back can cancel. The
     * dialog variable is assigned once, which keeps it effectively final so the click listeners
     * below may refer to it.
     */
    public void openArtistUnavailable() {

        Dialog doubleBookingDialog;

        @SuppressLint("InflateParams")
        View contentView = getLayoutInflater().inflate(
                R.layout.popup_dialog_artist_double_booking, null
        );
        doubleBookingDialog = new Dialog(this, R.style.MaterialDialogSheet);
        doubleBookingDialog.setContentView(contentView);
        doubleBookingDialog.setCancelable(true);
        doubleBookingDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        );
        doubleBookingDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_got_it = (TextView) doubleBookingDialog.findViewById(R.id.txt_got_it);
        TextView txt_back = (TextView) doubleBookingDialog.findViewById(R.id.txt_back);

        txt_got_it.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              if (doubleBookingDialog.isShowing()) {
                                                  doubleBookingDialog.dismiss();
                                              }
                                              // The decline is sent with an empty option type and
                                              // reason, and navigation follows at once without
                                              // waiting for a reply, since declineOffer's
                                              // completion does nothing.
                                              declineOffer(offerid,"","");
                                              Intent intent = new Intent(AcceptOffersActivity_2_1_0_8.this, ArtistTabsActivity.class);
                                              intent.putExtra("acceptOffer", "Y");
                                              intent.addFlags(
                                                      Intent.FLAG_ACTIVITY_NEW_TASK
                                                              | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                              startActivity(intent);
                                              finishAffinity();
                                              overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                                          }
                                      }
        );
        // This txt_back comes from the dialog layout and shadows the activity field of the same
        // name; it only closes the dialog and leaves the activity open.
        txt_back.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (doubleBookingDialog.isShowing())
                                                doubleBookingDialog.dismiss();
                                        }
                                    }
        );

        doubleBookingDialog.show();
    }

    /**
     * Sends the decline for the given offer with the same device id and w_id that acceptOffer
     * uses; the handler does nothing with the outcome.
     */
    void declineOffer(String offerid,String optiontype,String reason)
    {
        AppController.getInstance()
                .declineOffer(
                        GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                        GetUserProfileData.getInstance().getProfileData().getW_id(),
                        offerid,
                        optiontype,
                        reason,
                        new AppHandler() {
                            @Override
                            public void completion(String error) {
                            }
                        });
    }

}
