/*
 * Observes a value for GameActivity and, for kind 14, starts GameWonActivity from it; other kinds
 * ignore changes.
 */
package observer;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.ui.GameState;

import de.norlevio.dartcounter.GameActivity;
import de.norlevio.dartcounter.GameWonActivity;

/**
 * The game screen's observers, merged into one class; kind tells which. Kind 14 watches the
 * interstitial-closed flag: once the ad after the last leg is closed, the result screen opens.
 */
public final class GameScreenObserver implements Observer<Object> {
    public final GameActivity activity;
    public final int kind;

    public GameScreenObserver(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 14:
                // Both conditions must hold: true before the game is finished starts nothing, and
                // so does null or false after it. The game screen is not finished here, so it
                // stays beneath the result screen.
                if (Boolean.TRUE.equals(value) && activity.gamePhase == GameState.GAME_FINISHED) {
                    activity.startActivity(new Intent(activity, GameWonActivity.class));
                }
                break;

            default:
                break;
        }
    }
}
