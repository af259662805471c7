/*
 * Two-step notice about a gig clash. The first tap on the understand button swaps the intro text
 * for a second one, the next tap closes the screen, and the back text closes it at once. isClicked
 * records which step the screen is on.
 */
package au.com.dravavel.artists;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

//activity_artist_gig_clash_show_intrest_2_2_1_1_3
public class ArtistShowIntrestClash22113Activity extends AppCompatActivity implements InitInterface {

    TextView txt_clash_intro_one, txt_clash_intro, txt_back, txt_understand;
    boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_clash_show_intrest_2_2_1_1_3);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_understand = findViewById(R.id.txt_understand);
        txt_clash_intro_one = findViewById(R.id.txt_clash_intro_one);
        txt_clash_intro = findViewById(R.id.txt_clash_intro);
        txt_back = findViewById(R.id.txt_back);
    }

    @Override
    public void setListener() {
        txt_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClicked) {
                    isClicked = true;
                    txt_clash_intro.setVisibility(View.GONE);
                    txt_clash_intro_one.setVisibility(View.VISIBLE);
                } else {
                    isClicked = false;
                    finish();
                }
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Colours characters 24 to 48 of the trimmed intro text black and bolds 28 to 48, with each
     * end excluded. The text must be at least 48 characters long, or setSpan throws
     * IndexOutOfBoundsException. It then replaces the text with the spanned copy and sets a link
     * movement method with a transparent highlight.
     */
    void clashIntroSpannable() {
        String first = txt_clash_intro.getText().toString().trim();
        Spannable wordtoSpan = new SpannableString(first);
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 24, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 28, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_clash_intro.setText(wordtoSpan);
        txt_clash_intro.setMovementMethod(LinkMovementMethod.getInstance());
        txt_clash_intro.setHighlightColor(Color.TRANSPARENT);
    }

}
