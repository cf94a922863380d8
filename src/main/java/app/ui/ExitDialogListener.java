/*
 * Confirms leaving the game from a dialog by switching off a back-press callback and replaying the
 * back press, so the dispatcher hands it to the next handler in line instead of this callback.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import de.norlevio.dartcounter.GameActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    /**
     * Callback that holds back presses while it is enabled; this listener turns it off once and
     * never turns it back on.
     */
    public final OnBackPressedCallback dialogState;
    public final GameActivity activity;
    public ExitDialogListener(OnBackPressedCallback dialogState, GameActivity activity) {
        this.dialogState = dialogState;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OnBackPressedCallback self = dialogState;
        androidx.activity.ComponentActivity instance = activity;
        // disable the back callback once and pass the back press on
        if (self.isEnabled()) {
            // Disabling must come first, because the dispatcher skips disabled callbacks, so the
            // replayed press goes on past this callback instead of being caught by it again. A
            // second click finds it disabled and does nothing.
            self.setEnabled(false);
            instance.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
