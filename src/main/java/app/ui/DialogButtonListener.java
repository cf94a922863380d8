/*
 * Dialog click handler that branches on the button id given at construction.
 */
package app.ui;

import android.content.DialogInterface;

import de.norlevio.dartcounter.EditPlayerActivity;
import de.norlevio.dartcounter.SettingsActivity;
import de.norlevio.dartcounter.StatisticsActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonId;

    public DialogButtonListener(int id) {
        this.buttonId = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cases 1 and 2 do nothing, and cases 0, 3 and every other id only read a static constant
        // into a local. No branch writes a field or calls a method.
        switch (this.buttonId) {
            case 0: {
                int ignored = EditPlayerActivity.ZERO;
                break;
            }
            case 1:
            case 2:
                break;
            case 3: {
                int ignored = SettingsActivity.defaultFlag;
                break;
            }
            default: {
                int ignored = StatisticsActivity.NOT_SET;
                break;
            }
        }
    }
}
