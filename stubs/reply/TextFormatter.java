// Stand-in for AdColony SDK internal reply helper: puts the flag and sends the reply.
package reply;

import app.ad.ActionMessage;
import app.ad.JsonStore;
import app.util.CoreUtils;

public final class TextFormatter {
    public static void sendResult(JsonStore store, String key, boolean value, ActionMessage message, JsonStore reply) {
        CoreUtils.putBoolean2(store, key, value);
        message.reply(reply).send();
    }
}
