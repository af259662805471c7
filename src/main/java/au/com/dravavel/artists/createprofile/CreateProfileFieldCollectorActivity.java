/*
 * Single-field text editor used for the profile bio or influences. It takes a "type" and the
 * current "values" from the launching Intent and shows them in an EditText. When the user leaves
 * through the back button or the back icon, it returns the trimmed text as "values" with
 * RESULT_OK.
 */
package au.com.dravavel.artists.createprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class CreateProfileFieldCollectorActivity extends AppCompatActivity implements InitInterface {
    String type = "";
    String values = "";

    TextView txt_title;
    ImageView img_back;
    EditText edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_profile_field_collector);

        // Missing extras leave both fields as "". The type check then matches nothing, and the
        // editor opens empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("type"))
                type = bundle.getString("type");

            if (bundle.containsKey("values"))
                values = bundle.getString("values");
        }

        init();
        setListener();
        bindData();
    }

    public void bindData()
    {
        edit_text.setText(values);

        // Only "influences" sets a title here and a 100-character limit. Any other type keeps the
        // layout's title and has no length filter.
        if (type.equalsIgnoreCase("influences"))
        {
           txt_title.setText("Your influences");
            edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }

        // Wraps text instead of scrolling sideways, and limits the field's height to 5 visible
        // lines.
        edit_text.setHorizontallyScrolling(false);
        edit_text.setMaxLines(5);
    }

    @Override
    public void init() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        img_back = (ImageView) findViewById(R.id.img_back);
        edit_text = (EditText) findViewById(R.id.edit_text);
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    /**
     * Always reports RESULT_OK with the current text, so leaving with an unchanged or cleared
     * field still replaces the caller's value.
     */
    public void saveAction()
    {
        Intent intent = new Intent();
        intent.putExtra("values",edit_text.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });
    }
}
