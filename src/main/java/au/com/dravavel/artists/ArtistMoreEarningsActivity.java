/*
 * Shows the signed-in profile's earnings. On create it wires the views, then fetches earnings for
 * the current date filter and fills a list and a summed total. Tapping the filter row opens
 * ArtistEarningsFilterActivity with the current dates. Its result (request code 456) replaces
 * startdate and enddate, rewrites the filter text and fetches again. The date fields hold
 * display-format strings and are converted to API form only inside getArtistEarning, so they must
 * be set before each fetch.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistMoreEarningsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistEarningMainData;
import sylanor.dataentry.InsertArtistEaringData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.List;

import org.json.JSONObject;

public class ArtistMoreEarningsActivity extends AppCompatActivity implements InitInterface {

  RecyclerView rv_earnings;
  ArtistMoreEarningsAdapter artistMoreEarningsAdapter;

  RelativeLayout ril_filters, rel_search;
  ImageView img_back, img_setting;
  TextView txt_total_earnings, txt_earning_history, txt_no_earning;

  /**
   * Filter dates in the display format "dd MMMM yyyy"; an empty string means no bound on that
   * side. Both start empty, so the first fetch has no date filter.
   */
  String startdate = "", enddate = "";



  EditText edit_search;


  public static ArtistMoreEarningsActivity newInstance() {
    return new ArtistMoreEarningsActivity();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_artist_more_earnings);

    // init must run before setListener and the fetch, because both use the view fields it assigns.
    init();
    setListener();
    getArtistEarning();
  }

  @Override protected void onResume() {
    super.onResume();
    Utils.trackScreen(ArtistMoreEarningsActivity.this,"Earnings");
  }

  @Override public void init() {
    ril_filters = findViewById(R.id.ril_filters);
    rel_search = findViewById(R.id.rel_search);
    img_back = findViewById(R.id.img_back);
    edit_search = findViewById(R.id.edit_search);
    img_setting = findViewById(R.id.img_setting);
    txt_total_earnings = findViewById(R.id.txt_total_earnings);
    txt_earning_history = findViewById(R.id.txt_earning_history);
    txt_no_earning = findViewById(R.id.txt_no_earning);
    rv_earnings = findViewById(R.id.rv_earnings);
    rv_earnings.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv_earnings.setNestedScrollingEnabled(false);
  }

  @Override public void setListener() {
    img_back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    txt_earning_history.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Only restyles and relabels the button on this screen; nothing else runs on tap.
        txt_earning_history.setBackgroundResource(
            R.drawable.rectangle_resend_email_radius);
        txt_earning_history.setText("EARNINGS HISTORY SENT");
      }
    });

    ril_filters.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent =
            new Intent(ArtistMoreEarningsActivity.this, ArtistEarningsFilterActivity.class);
        intent.putExtra("enddate", enddate);
        intent.putExtra("startdate", startdate);
        // 456 must match the request code checked in onActivityResult, or the chosen dates are
        // never applied.
        startActivityForResult(intent, 456);
      }
    });
  }

  void getArtistEarning() {
    // Shown here and hidden from the callbacks below.
    final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
    progressBarHandler.show(true);
    // endDate is the end date in API form; it stays "" when no end date is set.
    String startDate = "", endDate = "";

    // Filter dates are shown as "dd MMMM yyyy" but the API expects "yyyy-MM-dd"
    if (!startdate.isEmpty()) {
      startDate = Util.convertOneDateFormatToOther(startdate, "dd MMMM yyyy", "yyyy-MM-dd");
    }

    if (!enddate.isEmpty()) {
      endDate = Util.convertOneDateFormatToOther(enddate, "dd MMMM yyyy", "yyyy-MM-dd");
    }

    // Sends the user's device id and the current profile's W_id with the converted dates; results
    // arrive through the AppHandler callbacks.
    AppController.getInstance()
        .getArtistEarning(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
            GetUserProfileData.getInstance().getProfileData().getW_id(), startDate, endDate,
            new AppHandler() {
              @Override public void completion(String error_mesage) {
                progressBarHandler.hide();

                 // Resets the total to "$0" whenever completion runs, and shows any non-empty
                 // error message in a snackbar.
                 txt_total_earnings.setText("$"+"0");
                if (!TextUtils.isEmpty(error_mesage)) {
                  Util.showSnackBar(ArtistMoreEarningsActivity.this,
                      ArtistMoreEarningsActivity.this.findViewById(android.R.id.content),
                      error_mesage, true);
                }
              }

              @Override
              public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                // Status 0 is the only case that fills the list; any other status draws nothing
                // here.
                if (standardJSONResponse.getStatusCode() == 0) {
                  progressBarHandler.hide();

                  // Stores the response data through InsertArtistEaringData and takes back the
                  // parsed rows, which feed both the total and the adapter.
                  InsertArtistEaringData insertArtistEaringData =
                      new InsertArtistEaringData(ArtistMoreEarningsActivity.this,
                          standardJSONResponse.getData());
                  List<ArtistEarningMainData> ArtistearningList =
                      insertArtistEaringData.insertDataToDB();

                  double totalEarning = 0;

                  for (int i = 0; i < ArtistearningList.size(); i++) {
                    // Each row's total is a numeric string, and Double.parseDouble throws
                    // NumberFormatException on anything else. Example: rows "12.5" and "7.25" add
                    // up to 19.75, shown as "$19.75" after the two-decimal format below.
                    totalEarning += Double.parseDouble(ArtistearningList.get(i).getTotal());
                  }

                  txt_total_earnings.setText(
                      "$" + String.format("%.2f", totalEarning));

                  artistMoreEarningsAdapter =
                      new ArtistMoreEarningsAdapter(ArtistMoreEarningsActivity.this,
                          ArtistearningList);
                  rv_earnings.setAdapter(artistMoreEarningsAdapter);

                  // The empty message depends on the sum, not the row count, so rows that all
                  // total 0 still show it.
                  if (totalEarning == 0)
                    txt_no_earning.setVisibility(View.VISIBLE);
                  else txt_no_earning.setVisibility(View.GONE);
                  progressBarHandler.hide();
                }
              }
            });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or other results leave the current filter and list untouched.
    if (requestCode == 456 && resultCode == RESULT_OK) {
      if(data.getExtras() != null){
        startdate = data.getStringExtra("startdate");
        enddate = data.getStringExtra("enddate");
      }else{
        startdate ="";
        enddate = "";
      }

      setFilterText();
      getArtistEarning();
    }
  }

  /**
   * Builds the label from the display dates. Both set gives "<start> To <end>", only a start gives
   * "<start>", only an end gives " To <end>" with a leading space, and neither gives an empty
   * field.
   */
  public void setFilterText(){
    String filterStr = startdate.isEmpty()?"":startdate;
    if(!enddate.isEmpty()){
      filterStr = filterStr+" To " + enddate;
    }
    edit_search.setText(filterStr);
  }
}
