/*
 * Shows one of three web pages (privacy policy, disclaimer or terms) in a WebView, picked by the
 * "type" extra, and sets the title to match. A GIF in an ImageView acts as the loading indicator
 * and is hidden when a page finishes. The WebViewClient sends mailto links to an email-send intent
 * and tel, sms and mms links to a view intent, and lets the WebView load everything else. onResume
 * reports a screen name for the same three types.
 */
package au.com.dravavel.hirer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import sylanor.util.Utils;

public class HirerMoreTermsConditionsActivity extends AppCompatActivity {
    /**
     * The empty default means no page loads, the title is left as laid out and nothing is tracked
     * unless the launching intent supplies "type". All comparisons ignore case, so "Privacy" also
     * matches.
     */
    String type = "";
    public WebView webview;
    ImageView img_back;
    TextView txt_title;
    /**
     * This is an ImageView playing an animated GIF through Glide, not a ProgressBar widget.
     * onPageFinished hides it.
     */
    public ImageView progressBar;
    public View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_more_terms_conditions_fragment);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
        }

        webview = (WebView) findViewById(R.id.webview);
        progressBar = (ImageView) findViewById(R.id.progressBar);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_title = (TextView) findViewById(R.id.txt_title);


        ((RequestBuilder) ((RequestBuilder) Glide.with(HirerMoreTermsConditionsActivity.this)
                .asGif()
                .load(Integer.valueOf(R.drawable.muso_progressbar))
                .placeholder(R.drawable.muso_progressbar))
                .centerCrop())
                .into(progressBar);

        // JavaScript is switched on before any loadUrl call, so the first page loads with it
        // enabled.
        webview.getSettings().setJavaScriptEnabled(true);
        if (type.equalsIgnoreCase("privacy")) {
            txt_title.setText("Privacy Policy");
            webview.loadUrl("https://www.gigbooking.example/privacy-policy-embed");
        } else if (type.equalsIgnoreCase("disclaimer")) {
            txt_title.setText("Disclaimer");
            webview.loadUrl("https://www.gigbooking.example/disclaimer-embed");
        } else if (type.equalsIgnoreCase("terms")) {
            txt_title.setText("Terms & Conditions");
            webview.loadUrl("https://www.gigbooking.example/terms-and-conditions-embed");
        }

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire again for later navigations and for the reload after a
                // mailto link. The visibility check makes repeat calls harmless, and nothing makes
                // the indicator visible again.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {

                    MailTo mt = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    i.putExtra(Intent.EXTRA_CC, mt.getCc() == null ? null : new String[]{mt.getCc()});
                    i.setType("message/rfc822");
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can send this message.
                    }
                    // The current page is reloaded whether or not an email app was found.
                    // Returning true stops the WebView from trying to load the mailto URL itself.
                    view.reload();
                    return true;
                } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {

                    // These schemes go to the system as ACTION_VIEW. True is returned even when no
                    // app handles them, so the WebView never tries to load them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this scheme.
                    }
                    return true;
                }


                // False lets the WebView load http(s) and other links itself, inside this screen.
                return false;
            }

        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from an email or phone app reports the screen
        // again.
        if (type.equalsIgnoreCase("privacy")) {
            Utils.trackScreen(this, "About - Privacy Policy");
        } else if (type.equalsIgnoreCase("disclaimer")) {
            Utils.trackScreen(this, "About - Disclaimer");
        } else if (type.equalsIgnoreCase("terms")) {
            Utils.trackScreen(this, "About - Terms & Conditions");
        }
    }

}
