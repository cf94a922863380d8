/*
 * MessageListener whose kind chooses how an ActionMessage is handled. Some kinds reply at once
 * with a JsonStore built from the payload: a success flag, a CRC32, a SHA-1 or random UUIDs.
 * Others forward the message to MessageProcessor, set ModuleDispatcher.level, or hand work to
 * SdkUtils through a DeviceInfoTask or BridgeTask. The no-argument constructor fixes kind 8 and
 * registers the handler for "CustomMessage.controller_send".
 */
package app.ad;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.CRC32;

import app.log.AdLogger;
import app.util.CoreUtils;
import sdk.AdController;

public final class MessageHandler implements MessageListener {
    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onMessage(ActionMessage message) {
        switch (kind) {
            case 0: {
                JsonStore store = new JsonStore();
                CoreUtils.putBoolean2(store, "success", true);
                message.reply(store).send();
                return;
            }
            case 1: {
                // The reply is sent later from the posted task, which echoes the payload back.
                SdkUtils.post(new DeviceInfoTask(message, 0));
                return;
            }
            case 2: {
                MessageProcessor.getInstance().process(message);
                return;
            }
            case 3: {
                ModuleDispatcher.level = message.payload.optInt("level");
                return;
            }
            case 4: {
                JsonStore store = new JsonStore();
                String data = message.payload.optString("data");
                ThreadPoolExecutor executor = SdkUtils.executor;
                CRC32 crc = new CRC32();
                int length = data.length();
                for (int index = 0; index < length; index++) {
                    // CRC32.update(int) uses only the low eight bits of its argument, so any
                    // character above 0xFF adds just its low byte to the checksum.
                    crc.update(data.charAt(index));
                }
                // getValue lies between 0 and 2^32 - 1, and the int cast keeps only the low 32
                // bits. A checksum of 0xFFFFFFFF is therefore stored as -1.
                CoreUtils.putInteger2((int) crc.getValue(), store, "crc32");
                message.reply(store).send();
                return;
            }
            case 5: {
                JsonStore store = new JsonStore();
                CoreUtils.putString2(store, "sha1", SdkUtils.sha1(message.payload.optString("data")));
                message.reply(store).send();
                return;
            }
            case 6: {
                int number = message.payload.optInt("number");
                JsonStore store = new JsonStore();
                ThreadPoolExecutor executor = SdkUtils.executor;
                MultiValueHolder array = CoreUtils.newJsonArray();
                // A number of 0 or less skips the loop, and an empty "uuids" array is still stored
                // and sent.
                for (int index = 0; index < number; index++) {
                    array.addString(SdkUtils.randomUuid());
                }
                CoreUtils.putArray2(store, "uuids", array);
                message.reply(store).send();
                return;
            }
            case 7: {
                MessageProcessor.getInstance().execute();
                return;
            }
            case 8: {
                JsonStore b = message.payload;
                String type = b.optString("type");
                String text = b.optString("message");
                SdkUtils.post(new BridgeTask(type, text, 0));
                return;
            }
            // Every kind not matched above, including 9 and negative values, lands here. The
            // device info is gathered on the shared executor. When SdkUtils.submit returns false,
            // the error is logged and AdInitListener.disable() is called.
            default: {
                DeviceInfoTask w = new DeviceInfoTask(message, 1);
                if (!SdkUtils.submit(SdkUtils.executor, w)) {
                    String s = ((StringBuilder) AdLogger.build(2, "Error retrieving device info, disabling AdColony.").buffer).toString();
                    AdController.get().getLogger().log(true, s, 0, 0);
                    AdInitListener.disable();
                }
                return;
            }
        }
    }

    public MessageHandler() {
        // Kind 8 sends each registered message to the branch that reads "type" and "message" and
        // posts them in a BridgeTask.
        kind = 8;
        AdController.addListener("CustomMessage.controller_send", this);
    }
}
