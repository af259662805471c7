/*
 * Shows one of three legal web pages in a WebView, chosen by the "type" intent extra, and reports
 * a matching screen name to analytics each time the screen resumes. onCreate reads the extra,
 * binds the views, starts an animated GIF spinner with Glide, loads the chosen page and installs a
 * WebViewClient. That client hides the spinner when a page finishes loading and passes mail, phone
 * and messaging links to other apps instead of loading them. The same type string drives the title
 * and URL choice in onCreate and the tracking choice in onResume, so the two if-chains must list
 * the same values.
 */
package au.com.dravavel.artists;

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

public class ArtistMoreTermsConditionsActivity extends AppCompatActivity {

    public WebView webview;
    public ImageView  progressBar;
    public View view;
    ImageView img_back ;
    TextView txt_title ;
    /**
     * Starts empty so the equalsIgnoreCase checks have a value when no extra is passed; an empty
     * or unknown type matches no branch, so no title is set, no page loads and no screen is
     * tracked.
     */
    String type = "" ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_more_terms_conditions_fragment);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.containsKey("type")){
                type = bundle.getString("type");
            }
        }

        webview = (WebView) findViewById(R.id.webview);
        progressBar = (ImageView) findViewById(R.id.progressBar);
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_title = (TextView)findViewById(R.id.txt_title);
        // The GIF spinner stays visible until the first onPageFinished call hides it.
        Glide.with(this)
                .asGif()
                .load(R.drawable.muso_progressbar)
                .placeholder(R.drawable.muso_progressbar)
                .centerCrop()
                .into(progressBar);
        webview.getSettings().setJavaScriptEnabled(true);
        // Matching ignores case, so "Privacy" or "TERMS" select the same pages as the lower-case
        // values.
        if(type.equalsIgnoreCase("privacy")){
            txt_title.setText("Privacy Policy");
            String url = "https://www.company.example/privacy-policy-embed" ;
            webview.loadUrl(url);
        }else  if(type.equalsIgnoreCase("disclaimer")){
            txt_title.setText("Disclamer");
            String url = "https://www.company.example/disclaimer-embed" ;
            webview.loadUrl(url);
        }else  if(type.equalsIgnoreCase("terms")){
            txt_title.setText("Terms & Conditions");
            String url = "https://www.company.example/terms-and-conditions-embed";
            webview.loadUrl(url);
        }

        webview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The spinner is only ever hidden and never shown again, so later navigation
                // inside the page shows no spinner.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A mailto link becomes an ACTION_SEND intent built from the parsed address, body
                // and subject; the "message/rfc822" type offers email apps to handle it.
                if (url.startsWith("mailto:")) {
                    MailTo mt = MailTo.parse(url);

                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    // CC is wrapped in an array only when present, so a link without CC puts a
                    // null extra rather than an array holding null.
                    i.putExtra(Intent.EXTRA_CC, mt.getCc() == null ? null : new String[]{mt.getCc()});
                    i.setType("message/rfc822");

                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can send this mail; stay on the page.
                    }
                    // The page is reloaded whether or not a mail app was found, and returning true
                    // stops the WebView from trying to load the mailto URL itself.
                    view.reload();
                    return true;
                }
                else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link; stay on the page.
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a mail or dialer app tracks the screen
        // again.
        if(type.equalsIgnoreCase("privacy")){
            Utils.trackScreen(ArtistMoreTermsConditionsActivity.this,"About - Privacy Policy");
        }else  if(type.equalsIgnoreCase("disclaimer")){
            Utils.trackScreen(ArtistMoreTermsConditionsActivity.this,"About - Disclaimer");
        }else  if(type.equalsIgnoreCase("terms")){
            Utils.trackScreen(ArtistMoreTermsConditionsActivity.this,"About - Terms & Conditions");
        }
    }
}
