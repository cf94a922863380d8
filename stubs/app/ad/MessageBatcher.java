// Stand-in for the AdColony log/event batcher (made-up name): pending messages, joined into one JSON
// array for upload.
package app.ad;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MessageBatcher {
    public final List pending = new ArrayList();
    public Object encoder;
    /** the uploader (a MultiValueHolder) */
    public Object holder;

    public static String encodeBatch(MessageEncoder encoder, List messages) throws IOException, JSONException {
        JSONArray batch = new JSONArray();
        for (Object message : messages) {
            batch.put(String.valueOf(message));
        }
        return batch.toString();
    }
}
