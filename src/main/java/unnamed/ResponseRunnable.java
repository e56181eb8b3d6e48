/*
 * When run, passes the stored JSON response to the owner's callback inside a ResultPayload with
 * status 200 and "OK".
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseRunnable implements Runnable {
    public final ContactQueryCallback owner;
    public final JSONObject response;

    public ResponseRunnable(ContactQueryCallback owner, JSONObject response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.callback.invoke(new ResultPayload(200, "OK", this.response));
    }
}
