/*
 * Sends one JSON POST to a given URL through a caller-supplied AsyncHttpClient and reports the
 * outcome to an ISuccessListener. The full constructor stores the activity, URL, body and
 * listener, puts a GMT date and a hash of that date on the client as headers, and calls
 * executeTasks at once, so creating the object is what fires the request. executeTasks cancels
 * whatever is still pending on the client, then posts. Its handler shows the progress bar when the
 * request starts and hides it in every outcome callback and again on finish. It passes the
 * listener either the raw JSON text with its shape or the error code "1".
 */
package sylanor.services;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseSearchTask {
    String pass_url = "";
    AsyncHttpClient asyncHttpClient = null;
    private Activity mcontext;
    /**
     * Static, so each full constructor overwrites the single copy shared by every instance.
     */
    private static SharedPreferences mediaPrefs;
    private ISuccessListener iSuccessListener;
    private StringEntity json_string;
    ProgressBarHandler progressBarHandler;

    /**
     * Passed straight through as the second argument of ProgressBarHandler.show when the request
     * starts.
     */
    private boolean isProgressbarShown;

    /**
     * Builds no request and sets no field: it only cancels every request pending on the given
     * client, so executeTasks must never be called on an instance made this way.
     */
    public BaseSearchTask(final AsyncHttpClient asyncHttpClient) {
        asyncHttpClient.cancelAllRequests(true);
    }

    public BaseSearchTask(final Activity mcontext, String pass_url, ISuccessListener iSuccessListener, StringEntity json_string, boolean isProgressbarShown, final AsyncHttpClient asyncHttpClient) {
        this.mcontext = mcontext;
        progressBarHandler = ProgressBarHandler.getInstance(mcontext);
        this.asyncHttpClient = asyncHttpClient;
        mediaPrefs = this.mcontext.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        this.pass_url = pass_url;
        this.iSuccessListener = iSuccessListener;
        this.json_string = json_string;

        this.isProgressbarShown = isProgressbarShown;
        // GMT date header and its HMAC signature for the server
        Calendar calendar = Calendar.getInstance();
        // The hash below is computed from exactly the string sent in the date header, so both
        // headers must come from this one value; changing the format or the appended zone changes
        // what gets signed.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = Util.getDate(calendar.getTimeInMillis(), "EEE, dd MMM yyyy HH:mm:ss");
        date += " GMT";
        String hash = Util.generateHashWithHmac256(mcontext, date);
        // Set on the client rather than passed to post, so they must be in place before
        // executeTasks runs.
        this.asyncHttpClient.addHeader("secretum", hash);
        this.asyncHttpClient.addHeader("date", date);
        // Called last, once every field the handler reads has been assigned.
        executeTasks();


    }

    /**
     * Reads pass_url, json_string, mcontext and the listener from fields, so it depends on the
     * full constructor having run; calling it again re-posts the same body.
     */
    public void executeTasks() {
        // clear all previous http request
        asyncHttpClient.cancelAllRequests(true);

        // setting timeout value
        asyncHttpClient.setTimeout(30000);

        // Thirty seconds is the limit set just above.
        asyncHttpClient.post(mcontext, pass_url, json_string, "application/json", new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (isProgressbarShown) {
                    progressBarHandler.show(mcontext, true);
                } else {
                    progressBarHandler.show(mcontext, false);
                }


            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The log tag carries the calling activity's simple class name, so responses can
                // be told apart by screen.
                Log.v("response : " + mcontext.getClass().getSimpleName(), response.toString());
                progressBarHandler.hide(mcontext);
                // Any status other than exactly 200 counts as failure here: a 201 with a valid
                // body still shows the snack bar and sends Error("1") instead of Success.
                if (statusCode != 200) {
                    Util.showSnackBar(mcontext.findViewById(android.R.id.content), "We cannot connect to our servers right now", Snackbar.LENGTH_SHORT);
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");

                } else {
                    if (iSuccessListener != null)
                        iSuccessListener.Success(response.toString(), "object");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the bar is hidden even on paths that return
                // early.
                progressBarHandler.hide(mcontext);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                progressBarHandler.hide(mcontext);
                if (statusCode != 200) {
                    Util.showSnackBar(mcontext.findViewById(android.R.id.content), "We cannot connect to our servers right now", Snackbar.LENGTH_SHORT);
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                    // Returning here skips the superclass call; only a 200 reaches it.
                    return;
                } else {
                    if (iSuccessListener != null)
                        iSuccessListener.Success(response.toString(), "array");
                }
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                progressBarHandler.hide(mcontext);
                // Both branches send the same Error("1"); the status only decides whether the
                // snack bar appears and whether the superclass handler runs.
                if (statusCode != 200) {
                    Util.showSnackBar(mcontext.findViewById(android.R.id.content), "We cannot connect to our servers right now", Snackbar.LENGTH_SHORT);
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                    return;
                } else {
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                }
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                progressBarHandler.hide(mcontext);
                // Same handling as the array-body failure above, for error bodies that parse as a
                // JSON object.
                if (statusCode != 200) {
                    Util.showSnackBar(mcontext.findViewById(android.R.id.content), "We cannot connect to our servers right now", Snackbar.LENGTH_SHORT);
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                    return;
                } else {
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                }
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressBarHandler.hide(mcontext);
                // Used when the error body is not JSON; like the other failure handlers, it
                // reports Error("1") whatever the status.
                if (statusCode != 200) {
                    Util.showSnackBar(mcontext.findViewById(android.R.id.content), "We cannot connect to our servers right now", Snackbar.LENGTH_SHORT);
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                    return;
                } else {
                    if (iSuccessListener != null)
                        iSuccessListener.Error("1");
                }
                // Reached only when the status is 200, since every other status returned above.
                Log.v("responseString", responseString);
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });

    }

}
