/*
 * Shows an event and bank account layout for a gig offer. onCreate looks up the views through init
 * and wires clicks through setListener, but no data is bound to them, so every text comes from the
 * layout. Both the back arrow and the finish text close the screen.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistGigOffersEventDetails_2_1_2_1_Activity extends AppCompatActivity implements InitInterface {
    TextView txt_Account_number;
    TextView txt_address;
    TextView txt_account_name;
    TextView txt_event_name;
    TextView txt_bank;
    TextView txt_bsb;
    TextView txt_date;
    TextView txt_event_details;
    TextView txt_month;
    TextView txt_price;
    TextView txt_time;
    TextView txt_week_day;
    TextView txt_main_title;
    TextView txt_finish;
    TextView txt_add_new_bank_Account;
    LinearLayout linear_added_account;
    private ImageView img_back;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gig_offers_event_detail_2_1_2_1);
        init();
        setListener();
    }


    /**
     * Only looks up views; none of them are given text or visibility here.
     */
    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        linear_added_account = findViewById(R.id.linear_added_account);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txt_event_name = findViewById(R.id.txt_event_name);
        txt_main_title = findViewById(R.id.txt_main_title);
        txt_address = findViewById(R.id.txt_address);
        txt_price = findViewById(R.id.txt_price);
        txt_event_details = findViewById(R.id.txt_event_details);
        txt_bank = findViewById(R.id.txt_bank);
        txt_account_name = findViewById(R.id.txt_account_name);
        txt_bsb = findViewById(R.id.txt_bsb);
        txt_Account_number = findViewById(R.id.txt_Account_number);
        txt_add_new_bank_Account = findViewById(R.id.txt_add_new_bank_Account);
        txt_finish = findViewById(R.id.txt_finish);
        linear_added_account = findViewById(R.id.linear_added_account);
    }

    /**
     * Both closing clicks call finish, which returns to whichever screen started this one.
     */
    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_add_new_bank_Account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
