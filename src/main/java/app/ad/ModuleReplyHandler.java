/*
 * Turns incoming messages into error notifications on a module dispatcher. The kind set at
 * construction chooses the boolean flag and level that are passed along with the message's
 * "message" text and "module" number.
 */
package app.ad;

public final class ModuleReplyHandler implements MessageListener {
    /**
     * Kinds 1, 3 and 5 pass false, and kinds 2, 4 and 6 pass true, with levels 3, 3, 2, 2, 1 and 1
     * in that order. Kind 0 passes true with level 0, and any other kind passes false with level
     * 0. For example, kind 4 gives true with level 2.
     */
    public final int kind;
    public final ModuleDispatcher controller;

    public ModuleReplyHandler(ModuleDispatcher moduleDispatcher, int i) {
        this.kind = i;
        this.controller = moduleDispatcher;
    }

    // Each kind forwards the message with its own flag and level.
    @Override // app.ad.MessageListener
    public final void onMessage(ActionMessage message) {
        switch (this.kind) {
            case 0:
                // Missing fields fall back to optString's default and to module 0, so a sparse
                // message still produces a notification.
                this.controller.notifyError(true, message.data.optString("message"), message.data.optInt("module"), 0);
                break;
            case 1:
                this.controller.notifyError(false, message.data.optString("message"), message.data.optInt("module"), 3);
                break;
            case 2:
                this.controller.notifyError(true, message.data.optString("message"), message.data.optInt("module"), 3);
                break;
            case 3:
                this.controller.notifyError(false, message.data.optString("message"), message.data.optInt("module"), 2);
                break;
            case 4:
                this.controller.notifyError(true, message.data.optString("message"), message.data.optInt("module"), 2);
                break;
            case 5:
                this.controller.notifyError(false, message.data.optString("message"), message.data.optInt("module"), 1);
                break;
            case 6:
                this.controller.notifyError(true, message.data.optString("message"), message.data.optInt("module"), 1);
                break;
            default:
                this.controller.notifyError(false, message.data.optString("message"), message.data.optInt("module"), 0);
                break;
        }
    }
}
