package au.com.dravavel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Tells a hirer who tries to make an offer that there is no active event to offer for. Same shape
 * as SingleButtonDialog: setDiscription works only after show().
 */
public class NoActiveEventsDialog extends AppCompatDialog implements InitInterface {

    public Activity _Activity;
    public TextView txt_title, txt_discription, txt_close;

    public NoActiveEventsDialog(Activity activity) {
        super(activity);
        _Activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.single_button_dialog);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_discription = (TextView) findViewById(R.id.txt_discription);
        txt_close = (TextView) findViewById(R.id.txt_close);
        txt_title.setText("No Active Events");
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

    public void setDiscription(String discription) {
        txt_discription.setText(discription);
    }
}
