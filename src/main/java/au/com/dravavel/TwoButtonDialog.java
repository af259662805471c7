/*
 * Shows a dialog with a title, a description holding a link, a close button and an open button.
 * Open trims the description text, parses it as a URI and starts an ACTION_VIEW intent through the
 * Activity given to the constructor, then dismisses. Close only dismisses.
 */
package au.com.dravavel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class TwoButtonDialog extends AppCompatDialog implements InitInterface {

    public Activity _Activity;
    public TextView txt_title, txt_discription,txt_close,txt_open;

    public TwoButtonDialog(Activity activity) {
        super(activity);
        // Kept so the open button can start the view intent from the Activity rather than from the
        // dialog.
        _Activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.two_button_dialog);
        init();
        setListener();
    }

    @Override
    public void init() {

        txt_title=(TextView)findViewById(R.id.txt_title);
        txt_discription=(TextView)findViewById(R.id.txt_discription);
        txt_close=(TextView)findViewById(R.id.txt_close);
        txt_open=(TextView)findViewById(R.id.txt_open);
    }

    @Override
    public void setListener() {
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Trimming drops surrounding spaces or line breaks from the text so they do not become
        // part of the URI; the dialog closes only after startActivity returns.
        txt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description text holds the link to open
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(txt_discription.getText().toString().trim()));
                _Activity.startActivity(i);
                dismiss();
            }
        });
    }

    /**
     * Like the setters on SingleButtonDialog, these need the views from onCreate, so call them
     * after show().
     */
    public void setTitle(String title)    {
        txt_title.setText(title);
    }

    public void setDiscription(String discription)    {
        txt_discription.setText(discription);
    }
}
