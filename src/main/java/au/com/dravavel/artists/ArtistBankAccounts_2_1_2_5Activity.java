/*
 * Sets up a screen with a vertical list and a back arrow. onCreate inflates the layout, then init
 * looks up the views and gives the list its layout manager, and setListener then makes the back
 * arrow finish the screen.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.ArtistBankAccountsAdapter;

public class ArtistBankAccounts_2_1_2_5Activity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_save_and_continue;
    RecyclerView rv_bank_accounts_list;
    ArtistBankAccountsAdapter artistBankAccountsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_accounts_2_1_2_5);

        //initialize view
        init();

        //initialize listener
        setListener();
    }

    @Override
    public void init() {
        rv_bank_accounts_list = findViewById(R.id.rv_bank_accounts_list);
        img_back = findViewById(R.id.img_back);
        txt_save_and_continue = findViewById(R.id.txt_save_and_continue);

        // A RecyclerView lays out no rows without a layout manager. This one stacks rows top to
        // bottom in adapter order, because reverseLayout is false.
        rv_bank_accounts_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
