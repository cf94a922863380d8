/*
 * Runnable whose kind picks one of two jobs. Kind 0 replies to the message with its own payload.
 * Any other kind builds one device-info JsonStore from the base info plus the primary and
 * secondary parts, then posts it in a BridgeTask. A part whose gate flag is set is added at once;
 * otherwise a DelayedTask bounded by 2000 ms is queued for it.
 */
package app.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CoreUtils;
import sdk.AdController;

public final class DeviceInfoTask implements Runnable {
    public final int kind;
    public final ActionMessage message;

    public DeviceInfoTask(ActionMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        List list;
        switch (kind) {
            case 0: {
                ActionMessage message = this.message;
                message.reply(message.payload).send();
                return;
            }
            default: {
                AdDeviceInfo info = AdController.get().getDeviceInfo();
                // Calling getClass on a null reference throws NullPointerException, so a missing
                // device info stops the task here.
                info.getClass();
                list = new ArrayList<>(Collections.singletonList(info.baseInfo()));
                // Parts that are not ready yet are fetched with a bounded wait.
                app.tasks.S_2 pending = new app.tasks.S_2(2);
                if (info.primaryGate.a) {
                    list.add(info.primaryInfo());
                } else {
                    pending.h(new DelayedTask(info, 2000L, 0));
                }
                if (info.secondaryGate.a) {
                    list.add(info.secondaryInfo());
                } else {
                    pending.h(new DelayedTask(info, 2000L, 1));
                }
                if (!((List) pending.B).isEmpty()) {
                    // Deferred results are appended after the base and ready parts, so the list
                    // order is base, then ready parts, then deferred ones.
                    list.addAll(pending.d());
                }
                JsonStore result = CoreUtils.mergeJson((JsonStore[]) list.toArray(new JsonStore[0]));
                // The merged store travels in a BridgeTask created with code 15 and this task.
                SdkUtils.post(new BridgeTask(this, 15, result));
                return;
            }
        }
    }
}
