/*
 * Receiver interface with a message method and a no-argument completion method.
 */
package app.callback;

public interface Callback {

    void onMessage(String message);

    void onDone();
}
