/*
 * Shows a confirmation screen for deleting one invoice, whose id comes from the "invoiceid" extra.
 * Tapping yes sends that id and the logged-in profile's W_id to AppController.deleteInvoice while
 * a progress bar is shown. On success the confirm panel is swapped for the deleted panel. The
 * visibility of the deleted panel then decides whether closing the screen reports RESULT_OK to the
 * caller.
 */
package au.com.dravavel.artists.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteInvoiceActivity extends AppCompatActivity implements InitInterface {

    ImageView img_close ;
    TextView txt_yes_remove,txt_no_back;
    LinearLayout lin_delete_view,lin_deleted_view ;
    /**
     * Stays an empty string when the launching intent has no "invoiceid" extra, and is sent to the
     * server in that form.
     */
    String invoiceid = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_invoice);
        Bundle b = getIntent().getExtras();
        if(b != null && b.containsKey("invoiceid")){
            invoiceid = b.getString("invoiceid");
        }
        init();
        setListener();
    }

    @Override
    public void init() {
        img_close = (ImageView)findViewById(R.id.img_close);
        txt_yes_remove = (TextView)findViewById(R.id.txt_yes_remove);
        txt_no_back = (TextView) findViewById(R.id.txt_no_back);
        lin_delete_view = (LinearLayout)findViewById(R.id.lin_delete_view);
        lin_deleted_view = (LinearLayout)findViewById(R.id.lin_deleted_view);
    }

    @Override
    public void setListener() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deleted panel only becomes visible after a successful delete, so its
                // visibility works as the success flag. RESULT_OK tells the caller that something
                // changed. Closing earlier never calls setResult, so the caller gets the default
                // cancelled result.
                if(lin_deleted_view.getVisibility() == View.VISIBLE){
                    Intent a = new Intent();
                    setResult(RESULT_OK,a);
                    finish();
                }
                else{
                    finish();
                }
            }
        });

        txt_no_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteInvoice();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as the close icon, so back and close report the same outcome.
        if(lin_deleted_view.getVisibility() == View.VISIBLE){
            Intent a = new Intent();
            setResult(RESULT_OK,a);
            finish();
        }
        else{
            finish();
        }
    }

    public void deleteInvoice(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The completion callback hides the progress bar on both the error and the success path.
        progressBarHandler.show(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("invoiceid",invoiceid);
            // The owner is the logged-in profile's W_id, read from the shared profile singleton. A
            // JSONException here is only logged, and the request is still sent.
            jsonObject.put("artist_profile_id", GetUserProfileData.getInstance().getProfileData().getW_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().deleteInvoice(jsonObject, new AppHandler(){
            @Override
            public void completion(String msg) {
                progressBarHandler.hide();
                // A non-empty msg is treated as error text and shown in a snack bar, leaving the
                // confirm panel up so the user can try again. An empty msg means the delete
                // succeeded.
                if(!TextUtils.isEmpty(msg)){
                    Util.showSnackBar(DeleteInvoiceActivity.this,findViewById(android.R.id.content),msg,true);
                }
                else{
                    lin_delete_view.setVisibility(View.GONE);
                    lin_deleted_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
