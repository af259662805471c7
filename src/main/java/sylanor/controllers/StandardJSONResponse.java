/*
 * Immutable holder for a web service reply's status code, message and JSON payload. The
 * constructor also logs the code and message at verbose level under responseLog.
 */
package sylanor.controllers;

import android.util.Log;

import org.json.JSONObject;

public class StandardJSONResponse {

    private int statusCode;
    private String statusMessage;
    private JSONObject data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public JSONObject getData() {
        return data;
    }

    public StandardJSONResponse(int statusCode, String statusMessage, JSONObject data) {

        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.data = data;
        Log.v("responseLog",statusCode +" : "+ statusMessage);
    }
}
