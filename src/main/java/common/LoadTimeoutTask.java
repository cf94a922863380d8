/*
 * A Runnable posted with a delay for GameActivity; run switches on kind, and kinds other than 24
 * do nothing.
 */
package common;

import de.norlevio.dartcounter.GameActivity;

/**
 * The game screen's delayed tasks, merged into one class; kind tells which. Kind 24 runs a moment
 * after a full visit: the board, which still shows the visit's three darts, moves on to the next
 * player.
 */
public final class LoadTimeoutTask implements Runnable {
    public final GameActivity activity;
    public final int kind;

    public LoadTimeoutTask(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                // When the delay ends the screen may already be closing or gone, and in that case
                // the refresh is skipped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.refreshScoreboard();
                }
                break;

            default:
                break;
        }
    }
}
