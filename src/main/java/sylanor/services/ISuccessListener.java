/*
 * Callback pair that reports a request's response text and shape, or an error.
 */
package sylanor.services;

public interface ISuccessListener {
    public void Success(String response, String type);

    public void Error(String response);
}
