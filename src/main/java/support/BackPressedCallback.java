package support;

import android.app.Activity;

/** What the system back button does on each screen; kind tells the screen. */
public class BackPressedCallback extends c.I_2 {
    public final Activity activity;
    public final int kind;

    public BackPressedCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: // AboutAppActivity
                activity.finish();
                return;

            case 3: // ChoosePlayersActivity
                {
                    // The choice made on the list is stored for the next game, then the screen closes.
                    de.norlevio.dartcounter.ChoosePlayersActivity choosePlayers = (de.norlevio.dartcounter.ChoosePlayersActivity) activity;
                    choosePlayers.playerRepository.setSelectedPlayers(choosePlayers.playerRepository.selectedPlayerIds);
                    choosePlayers.finish();
                }
                break;

            case 5: // EditPlayerActivity
                activity.finish();
                break;

            case 6: // GameActivity
                new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                        .setTitle(de.norlevio.dartcounter.R.string.game_leave_title)
                        .setMessage(de.norlevio.dartcounter.R.string.game_leave_message)
                        .setPositiveButton(de.norlevio.dartcounter.R.string.game_leave_confirm,
                                new app.ui.ExitDialogListener(this, (de.norlevio.dartcounter.GameActivity) activity))
                        .setNegativeButton(de.norlevio.dartcounter.R.string.game_leave_cancel, null)
                        .show();
                break;

            case 7: // GameWonActivity
                activity.startActivity(new android.content.Intent(activity, de.norlevio.dartcounter.MainActivity.class)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                break;

            case 11: // StatisticsActivity
                activity.finish();
                break;

            case 12: // SubscriptionsPromotionActivity
                activity.finish();
                return;

            default:
                break;
        }
    }
}
