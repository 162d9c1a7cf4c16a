// Stand-in for the Kwai SDK's bid controller of a loaded ad: records each bid result sent, in order.
package ht;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class BidController {
    private final List<String> sent = new ArrayList<>();

    public synchronized void sendBidWin() throws JSONException {
        sent.add("win");
    }

    public synchronized void sendBidLose() throws JSONException {
        sent.add("lose");
    }

    /** The results sent so far ("win"/"lose"), oldest first. */
    public synchronized List<String> getSentResults() {
        return new ArrayList<>(sent);
    }
}
