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
                break;

            case 6: // EditPlayerActivity: toolbar back
                break;

            case 7: // GameWonActivity: back home
                android.app.Activity home = (android.app.Activity) owner;
                home.startActivity(new android.content.Intent(home, de.norlevio.dartcounter.MainActivity.class)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP));
                home.finish();
                break;

            case 9: // StatisticsActivity: reset dialog
                break;

            default:
                break;
        }
    }
}
