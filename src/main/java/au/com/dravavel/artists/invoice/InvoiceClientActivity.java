/*
 * Lists the logged-in artist's invoices together with totals for earnings, amount received and
 * amount outstanding. The data is fetched from AppController on first open, and again whenever a
 * child screen returns RESULT_OK for request code 100 (new invoice) or 500. A status-0 response is
 * stored through InsertArtistEaringInvoiceData, and the list that call returns drives a fresh
 * ArtistMoreInvoiceAdapter. The totals are read from the response's "total" object. The completion
 * callback resets the totals to $0 and shows any error message.
 */
package au.com.dravavel.artists.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistMoreInvoiceAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistEarningInvoiceMainData;
import sylanor.dataentry.InsertArtistEaringInvoiceData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceClientActivity extends AppCompatActivity implements InitInterface{

    ImageView img_back ;
    TextView txt_total_earnings,txt_total_received,txt_total_outstanding,txt_new_invoice ;
    RecyclerView rv_invoices ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_client);
        init();
        setListener();
        // Loads the data on first open. The same call is repeated after a child screen reports a
        // change.
        getArtistEarningInvoice();
    }

    @Override
    public void init() {
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_total_earnings = (TextView)findViewById(R.id.txt_total_earnings);
        txt_total_received = (TextView)findViewById(R.id.txt_total_received);
        txt_total_outstanding = (TextView)findViewById(R.id.txt_total_outstanding);
        txt_new_invoice = (TextView)findViewById(R.id.txt_new_invoice);
        rv_invoices = (RecyclerView)findViewById(R.id.rv_invoices);
        rv_invoices.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_new_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(InvoiceClientActivity.this,SendNewInvoiceActivity.class);
                // Request code 100 is matched in onActivityResult, which reloads the list after a
                // new invoice is sent.
                startActivityForResult(a,100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so cancelling a child screen leaves the shown data as
        // it is. Codes 100 and 500 both lead to the same full refetch.
        if(requestCode == 100 && resultCode == RESULT_OK){
            getArtistEarningInvoice();
        }
        if(requestCode == 500 && resultCode == RESULT_OK){
            getArtistEarningInvoice();
        }
    }

    void getArtistEarningInvoice(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONObject jsonObject = new JSONObject();
        try {
            // The server filters invoices by the logged-in profile's W_id.
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getArtistEarningInvoice(jsonObject, new AppHandler(){
            @Override
            public void completion(String msg) {
                progressBarHandler.hide();
                // Every time completion runs, all three totals are reset to $0. Any non-empty msg
                // is then shown as an error in a snack bar.
                txt_total_earnings.setText("$0");
                txt_total_outstanding.setText("$0");
                txt_total_received.setText("$0");
                if(!TextUtils.isEmpty(msg)){
                    Util.showSnackBar(InvoiceClientActivity.this,findViewById(android.R.id.content),msg,true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                // Only status 0 is handled here. Any other code leaves the screen to the
                // completion path.
                if(response.getStatusCode() == 0){
                    progressBarHandler.hide();
                    InsertArtistEaringInvoiceData insertArtistEaringInvoiceData = new InsertArtistEaringInvoiceData(InvoiceClientActivity.this, response.getData());
                    // The response data is stored through InsertArtistEaringInvoiceData, and the
                    // list it returns feeds the adapter below.
                    List<ArtistEarningInvoiceMainData> list = insertArtistEaringInvoiceData.insertDataToDB();
                    JSONObject jsonObject = response.getData();
                    if(jsonObject != null){
                        JSONObject jsonObject1 = jsonObject.optJSONObject("total");
                        if(jsonObject1 != null){
                            // optDouble returns NaN for a missing key. Total earnings are the sum
                            // of both amounts: received 120.5 and outstanding 79.5 show 200.
                            double received = jsonObject1.optDouble("received");
                            double outstanding = jsonObject1.optDouble("outstanding");
                            txt_total_earnings.setText(Utils.getCurrencyFormat(received+outstanding));
                            txt_total_outstanding.setText(Utils.getCurrencyFormat(outstanding));
                            txt_total_received.setText(Utils.getCurrencyFormat(received));
                        }
                    }
                    // Each load builds a new adapter that replaces the old one, so the list shows
                    // only the latest response.
                    ArtistMoreInvoiceAdapter adapter = new ArtistMoreInvoiceAdapter(InvoiceClientActivity.this,list);
                    rv_invoices.setAdapter(adapter);
                    progressBarHandler.hide();
                }
            }
        });
    }

}
