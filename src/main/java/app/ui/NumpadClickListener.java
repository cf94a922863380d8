/*
 * Click handler for one button of the in-game numpad; the index fixed at construction picks the
 * action. Most indices pass a segment value to GameActivity.recordThrow. One index calls
 * undoLastTurn, and two indices toggle the match's multiplierMode between double or triple and 1,
 * then call refreshScoreboard.
 */
package app.ui;

import android.view.View;

import de.norlevio.dartcounter.GameActivity;

public final class NumpadClickListener implements View.OnClickListener {
    /**
     * Position of the button within the numpad, fixed per listener and used as the only input to
     * the switch in onClick.
     */
    public final int buttonIndex;
    public final GameActivity activity;

    public NumpadClickListener(GameActivity activity, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = buttonIndex;
        GameActivity gameActivity = activity;
        // Index to value: 0 to 11 give 9 to 20, 12 gives 25, 13 gives 0, 17 to 23 give 1 to 7, and
        // any other index not listed gives 8.
        switch (i) {
            case 0: {
                int ignored = GameActivity.NONE;
                // The top row starts at 9, so index 0 records 9 and index 11 records 20.
                gameActivity.recordThrow(9);
                break;
            }
            case 1: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(10);
                break;
            }
            case 2: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(11);
                break;
            }
            case 3: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(12);
                break;
            }
            case 4: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(13);
                break;
            }
            case 5: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(14);
                break;
            }
            case 6: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(15);
                break;
            }
            case 7: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(16);
                break;
            }
            case 8: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(17);
                break;
            }
            case 9: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(18);
                break;
            }
            case 10: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(19);
                break;
            }
            case 11: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(20);
                break;
            }
            case 12: {
                int ignored = GameActivity.NONE;
                // Index 12 records 25, the only value outside 0 to 20.
                gameActivity.recordThrow(25);
                break;
            }
            case 13: {
                int ignored = GameActivity.NONE;
                // Index 13 records a throw of 0.
                gameActivity.recordThrow(0);
                break;
            }
            case 14: {
                int ignored = GameActivity.NONE;
                // Index 14 records nothing; it calls undoLastTurn.
                gameActivity.undoLastTurn();
                break;
            }
            case 15: {
                int ignored = GameActivity.NONE;
                Game game = gameActivity.match;
                // The double toggle sets the mode to 1 only when it is already 2; from 1 or 3 it
                // sets 2, so pressing double while triple is active switches straight to double.
                if (game.multiplierMode == 2) {
                    game.multiplierMode = 1;
                } else {
                    game.multiplierMode = 2;
                }
                // The toggle only changes a field on the match, so refreshScoreboard is called
                // afterwards.
                gameActivity.refreshScoreboard();
                break;
            }
            case 16: {
                int ignored = GameActivity.NONE;
                Game game2 = gameActivity.match;
                // The triple toggle mirrors the double toggle: 3 becomes 1, while 1 or 2 becomes
                // 3.
                if (game2.multiplierMode == 3) {
                    game2.multiplierMode = 1;
                } else {
                    game2.multiplierMode = 3;
                }
                gameActivity.refreshScoreboard();
                break;
            }
            case 17: {
                int ignored = GameActivity.NONE;
                // Indices 17 to 23 record the values 1 to 7 in order.
                gameActivity.recordThrow(1);
                break;
            }
            case 18: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(2);
                break;
            }
            case 19: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(3);
                break;
            }
            case 20: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(4);
                break;
            }
            case 21: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(5);
                break;
            }
            case 22: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(6);
                break;
            }
            case 23: {
                int ignored = GameActivity.NONE;
                gameActivity.recordThrow(7);
                break;
            }
            default: {
                int ignored = GameActivity.NONE;
                // The default branch records 8 for index 24 and for any index not matched above.
                gameActivity.recordThrow(8);
                break;
            }
        }
    }
}
