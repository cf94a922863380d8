package com.google.android.material.datepicker;

import android.view.View;

/** The app's click actions that were merged into one class; kind tells which. */
public final class l_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: // ChoosePlayersActivity: toolbar back
                {
                    // The choice made on the list is stored for the next game, then the screen closes.
                    de.norlevio.dartcounter.ChoosePlayersActivity choosePlayers = (de.norlevio.dartcounter.ChoosePlayersActivity) owner;
                    choosePlayers.playerRepository.setSelectedPlayers(choosePlayers.playerRepository.selectedPlayerIds);
                    choosePlayers.finish();
                }
                break;

            case 6: // EditPlayerActivity: toolbar back
                ((android.app.Activity) owner).finish();
                break;

            case 7: // GameWonActivity: back home
                android.app.Activity home = (android.app.Activity) owner;
                home.startActivity(new android.content.Intent(home, de.norlevio.dartcounter.MainActivity.class)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
                home.finish();
                break;

            case 9: // StatisticsActivity: reset dialog
                {
                    // Asks before the chosen player's statistics are zeroed.
                    de.norlevio.dartcounter.StatisticsActivity statistics = (de.norlevio.dartcounter.StatisticsActivity) owner;
                    new n3.b_2(statistics)
                            .r(de.norlevio.dartcounter.R.string.reset_statistics_title)
                            .n(statistics.getString(de.norlevio.dartcounter.R.string.reset_statistics_message, statistics.resetPlayerName))
                            .p(statistics.getString(de.norlevio.dartcounter.R.string.reset_statistics_confirm), new app.ui.DialogClickListener(statistics, 2))
                            .o(statistics.getString(de.norlevio.dartcounter.R.string.dialog_cancel), new app.ui.DialogButtonListener(4))
                            .k();
                }
                break;

            default:
                break;
        }
    }
}
