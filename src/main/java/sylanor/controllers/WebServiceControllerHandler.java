/*
 * Request callback: completed must be implemented, while progressUpdate defaults to doing nothing.
 */
package sylanor.controllers;

public abstract class WebServiceControllerHandler {

    public abstract void completed(String tag, StandardJSONResponse result, String errorMessage);

    public void progressUpdate(long progress) {
    }
}
