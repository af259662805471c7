/*
 * Fetches the hirer's payment records, stores them through the insert helper, and shows them as
 * rows with a summed total. onCreate finds the views and sets the listeners, then issues the
 * request. The response callback gets the stored rows back as a list, adds up their totals and
 * attaches the adapter. The settings icon opens the payment filter screen; the history button only
 * changes its own look and text.
 */
package au.com.dravavel.hirer;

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

import sylanor.adapter.HirerMorePaymentsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.HirerPaymentsMainData;
import sylanor.dataentry.InsertHirerPaymentsData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class HirerMorePaymentsActivity extends AppCompatActivity implements InitInterface {

    public View view;
    ImageView img_back,img_setting;
    RelativeLayout rel_search;
    EditText edit_search;
    TextView txt_earning_history,txt_total_earnings,txt_no_payment;
    RecyclerView rv_earnings;
    HirerMorePaymentsAdapter hirerMorePaymentsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_payments_fragment);

        init();
        setListener();

        getHirerPayment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen tracking runs on every resume, not only on first creation.
        Utils.trackScreen(HirerMorePaymentsActivity.this, "Payments");

    }


    @Override
    public void init() {

        img_back=findViewById(R.id.img_back);
        rel_search=findViewById(R.id.rel_search);
        edit_search=findViewById(R.id.edit_search);
        img_setting=findViewById(R.id.img_setting);
        txt_total_earnings=findViewById(R.id.txt_total_earnings);
        txt_earning_history=findViewById(R.id.txt_earning_history);
        txt_no_payment=findViewById(R.id.txt_no_payment);
        rv_earnings=findViewById(R.id.rv_earnings);
        rv_earnings.setLayoutManager(new LinearLayoutManager(HirerMorePaymentsActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_earnings.setNestedScrollingEnabled(false);
    }


    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        txt_earning_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the button's background and label change here; no request is made.
                txt_earning_history.setBackgroundResource(R.drawable.rectangle_resend_email_radius);
                txt_earning_history.setText("PAYMENTS HISTORY SENT");

            }
        });

        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(HirerMorePaymentsActivity.this,HirerPaymentFilterActivity.class);
                startActivity(intent);
            }
        });

    }

    void bindData() {

    }

    /**
     * Shows the spinner, then requests payments for this device and hirer id. Both callbacks hide
     * the spinner.
     */
    void getHirerPayment() {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerMorePaymentsActivity.this);

        progressBarHandler.show(true);


        AppController.getInstance().getHirerPayment(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();

                // Completion writes a "$ 0" placeholder every time and also shows any message it
                // receives.
                txt_total_earnings.setText("$ "+"0");

                if (!TextUtils.isEmpty(message)) {

                    Util.showSnackBar(HirerMorePaymentsActivity.this, findViewById(android.R.id.content), message, true);

                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                if (response.getStatusCode() == 0) {

                    progressBarHandler.hide();

                    // insertDataToDB returns the parsed rows, which feed both the sum and the
                    // adapter.
                    List<HirerPaymentsMainData> hirerPaymentsMainDataList = new InsertHirerPaymentsData(HirerMorePaymentsActivity.this, response.getData()).insertDataToDB();

                    double totalPayment=0.0;
                    for(int i=0;i<hirerPaymentsMainDataList.size();i++) {
                        // Each total is a string parsed with Double.parseDouble, so a null or
                        // non-numeric value throws. For example, totals "10.5" and "4.25" sum to
                        // 14.75.
                        totalPayment = Double.parseDouble(hirerPaymentsMainDataList.get(i).getTotal()) + totalPayment;

                    }
                    // %.2f rounds to two decimals: 14.75 shows as "$14.75" and 3.456 as "$3.46".
                    // String.format without a Locale uses the device locale, so the decimal
                    // separator can be a comma.
                    txt_total_earnings.setText("$"+String.format("%.2f",totalPayment));

                    hirerMorePaymentsAdapter=new HirerMorePaymentsAdapter(HirerMorePaymentsActivity.this,hirerPaymentsMainDataList);
                    rv_earnings.setAdapter(hirerMorePaymentsAdapter);

                    // The empty message depends on the row count, not the sum.
                    if(hirerPaymentsMainDataList.isEmpty())
                    txt_no_payment.setVisibility(View.VISIBLE);
                    else
                      txt_no_payment.setVisibility(View.GONE);


                    progressBarHandler.hide();

                }

            }
        });

    }

}
