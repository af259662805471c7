/*
 * Shows a message dialog with a title, a description and one close button that dismisses it;
 * touching outside the dialog does not close it.
 */
package au.com.dravavel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class SingleButtonDialog extends AppCompatDialog implements InitInterface {

    public Activity _Activity;
    public TextView txt_title, txt_discription,txt_close;

    public SingleButtonDialog(Activity activity) {
        super(activity);
        _Activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.single_button_dialog);
        init();
        setListener();
    }

    @Override
    public void init() {

        txt_title=(TextView)findViewById(R.id.txt_title);
        txt_discription=(TextView)findViewById(R.id.txt_discription);
        txt_close=(TextView)findViewById(R.id.txt_close);
    }

    @Override
    public void setListener() {
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * setTitle and setDiscription write to views looked up in onCreate, which runs when the dialog
     * is first shown, so call them only after show().
     */
    public void setTitle(String title)    {
        txt_title.setText(title);
    }

    public void setDiscription(String discription)    {
        txt_discription.setText(discription);
    }
}
