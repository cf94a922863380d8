package app.ui;

import android.content.DialogInterface;

import de.norlevio.dartcounter.GameActivity;

/**
 * Click handler that acts on the passed dialog state and forwards a back press to the activity's
 * OnBackPressedDispatcher.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final c.I_2 dialogState;
    public final GameActivity activity;
    public ExitDialogListener(c.I_2 dialogState, GameActivity activity) {
        this.dialogState = dialogState;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        c.x_2 self = dialogState;
        androidx.activity.ComponentActivity instance = activity;
        // disable the back callback once and pass the back press on
        if (self.a) {
            self.a(false);
            instance.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
