package unnamed;

import java.io.IOException;

/** The callback of an HTTP call: its failure or its response. */
public interface ResponseCallback {
    /**
     * Called for a failed call; handleResponse is called when a response arrived.
     */
    void reportError(HttpCall call, IOException e);

    void handleResponse(HttpCall call, HttpResponse response);
}
