package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class HirerUnderstandBudgetActivity extends AppCompatActivity implements InitInterface {


    ImageView img_back;
    TextView txt_i_understand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_understannd_budget);
        init();
        setListener();
    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txt_i_understand = findViewById(R.id.txt_i_understand);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_i_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
