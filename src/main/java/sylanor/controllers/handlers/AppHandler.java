package sylanor.controllers.handlers;

import org.json.JSONObject;

import sylanor.controllers.StandardJSONResponse;

/**
 * Callback for AppController requests. completion("") means success, any other text is the error
 * to show. The data callbacks do nothing unless a caller overrides the one AppController fires.
 */
public abstract class AppHandler {

    public abstract void completion(String message);

    public void getStandardJsonResponse(StandardJSONResponse response) {
    }

    public void getJsonData(JSONObject data) {
    }

    public void getJsonData(String statusCode, JSONObject data) {
    }
}
