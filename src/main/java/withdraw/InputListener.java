/*
 * Callback that receives the values entered when InputDialog is submitted.
 */
package withdraw;

public interface InputListener {

    void onInput(String password, String token);
}
