/*
 * Runs the darts scoring screen for one match, held in the mutable Game field match. recordThrow
 * applies one dart to the current Player and decides whether it scores or busts. It also tracks
 * progress through the suggested checkout and handles a finished turn or leg. After every
 * recordThrow call a copy of the Game is appended to history and handed to the TestViewModel, so
 * undoLastTurn can step back one call and onCreate can restore the match after the activity is
 * re-created. refreshScoreboard redraws every score, statistic, checkout hint and multiplier
 * button from match, and each change to match is followed by a call to it. onCreate reads the
 * selected players and rules from StorageManager, builds or restores the Game, themes the numpad
 * and attaches its listeners.
 */
package de.norlevio.dartcounter;

import app.analytics.AnalyticsHolder;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import observer.GameScreenObserver;

import support.BackPressedCallback;
import common.LoadTimeoutTask;
import common.TextHelpers;

import app.ad.Helpers;

import app.ui.AdManager;
import app.ui.CheckoutMode;
import app.ui.ContextHolder;
import app.ui.Game;
import app.ui.GameDialogListener;
import app.ui.GameState;
import app.ui.MainViewModel;
import app.ui.NumpadClickListener;
import app.ui.Player;
import app.ui.StorageManager;
import app.ui.SwitchIndexMap;
import app.ui.TestViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import layout.GlobalLayoutListener;

/**
 * Every change to match goes through recordThrow or undoLastTurn, and both finish by pushing a
 * fresh copy of the Game into viewModel.
 */
public final class GameActivity extends AppCompatActivity {
    public static final int NONE = 0;
    /**
     * Receives the latest Game copy in settings and the whole history list in items after every
     * change, so a re-created activity can pick both up in onCreate.
     */
    public TestViewModel viewModel;
    public StorageManager settings;
    public AdManager adManager;
    public ContextHolder themeHelper;
    public FirebaseAnalytics analytics;
    public AdView bannerAdView;
    public ConstraintLayout layoutButtons;
    public FrameLayout adViewContainerBanner;
    public boolean isPaused;
    /**
     * Read from settings in onCreate; both are still 0 when the constructor builds its placeholder
     * Game.
     */
    public int sets;
    public int legs;
    /**
     * Created together with the activity and passed to AdManager; its lazyTwo LiveData is observed
     * in onCreate.
     */
    public final MainViewModel uiState;
    public GameState gamePhase;
    /**
     * Game snapshots, one appended per recordThrow call, with the starting state as the first
     * entry; undoLastTurn removes entries from the end but never the first one.
     */
    public ArrayList history;
    public CheckoutMode gameMode;
    public int startPoints;
    public boolean playOutAllPlayers;
    /**
     * The live game state; history entries are separate copies, so later changes here never alter
     * them.
     */
    public Game match;

    /**
     * Gives every field a usable value before onCreate runs: one placeholder player at 501 in
     * single-out, which onCreate replaces with either the configured game or the one kept in
     * viewModel.
     */
    public GameActivity() {
        super();
        this.uiState = new MainViewModel();
        this.gamePhase = GameState.GAME_DURING;
        this.history = new ArrayList();
        CheckoutMode mode = gameMode = CheckoutMode.SINGLE_OUT;
        startPoints = 501;
        playOutAllPlayers = true;
        Player testPlayer = new Player("spTest", "", 501, mode);
        ArrayList players = new ArrayList<>();
        players.add(testPlayer);
        match = new Game(startPoints, sets, legs, gameMode, players, playOutAllPlayers);
    }

    /**
     * Returns an anchored adaptive banner size for the container width in dp. Before the first
     * layout pass the container width is 0, so the window width is used instead: WindowMetrics on
     * API 30 and later, the default display metrics below that. Example: 1080 px at density 2.625
     * gives 411.43, which the int cast truncates to 411 dp.
     */
    public final AdSize computeBannerAdSize() {
        FrameLayout container = this.adViewContainerBanner;
        float adWidthPixels = container.getWidth();
        if (adWidthPixels == 0.0F) {
            DisplayMetrics metrics = new DisplayMetrics();
            int width;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
                width = windowMetrics.getBounds().width();
            } else {
                this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                width = metrics.widthPixels;
            }
            adWidthPixels = width;
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (adWidthPixels / this.getResources().getDisplayMetrics().density));
    }

    /**
     * Applies one dart to the current player. target is the segment value and match.multiplierMode
     * (1, 2 or 3) chooses single, double or triple. A valid dart lowers remaining, fills the next
     * dart slot, and updates the average and the checkout flags. An invalid dart is a bust that
     * restores the score from the start of the turn. Afterwards the multiplier is reset, the board
     * is redrawn, turn and leg endings are handled, and a copy of the Game is appended to history.
     */
    public final void recordThrow(int target) {
        Game game = this.match;
        int multiplierMode = game.multiplierMode;
        // finishMode counts the darts still in hand this turn. With none left the dart is ignored,
        // and only the multiplier reset, redraw and snapshot below run.
        if (game.currentPlayer().finishMode > 0) {
            Player player = game.currentPlayer();
            int factor;
            // Any multiplierMode other than 2 or 3 counts as a single.
            if (multiplierMode == 2) {
                factor = 2;
            } else if (multiplierMode == 3) {
                factor = 3;
            } else {
                factor = 1;
            }
            int dartsInHand = player.finishMode;
            if (dartsInHand == 0) {
                throw new IllegalArgumentException("dartsInHand is zero. Player cannot play.");
            }
            // first dart of a turn: remember the score at turn start and clear the darts
            if (dartsInHand == 3) {
                player.turnCount = player.remaining;
                // -1 marks an empty dart slot for the slot filling below; all three multipliers go
                // back to single.
                player.dart1Score = -1;
                player.dart2Score = -1;
                player.dart3Score = -1;
                player.dart1Multiplier = 1;
                player.dart2Multiplier = 1;
                player.dart3Multiplier = 1;
            }
            // Example: remaining 60 and target 20 with triple gives 60 - 20 * 3 = 0.
            int newRemaining = player.remaining - target * factor;
            // Cleared on every dart; in this method only the bust branch sets it back to true, and
            // currentLeg defaults to 1 here.
            player.turnEnded = false;
            player.currentLeg = 1;
            int playerStartPoints = player.startScore;
            CheckoutMode doubleOut = CheckoutMode.DOUBLE_OUT;
            CheckoutMode mode = player.match;
            // A dart is accepted unless it drops below 0, or, in double-out, leaves exactly 1 or
            // reaches 0 without a double. Example: in double-out with 20 left, a single 20 reaches
            // 0 with multiplierMode 1 and busts, while a double 10 is accepted. With 17 left a
            // triple 6 gives -1 and busts in either mode.
            if (newRemaining >= 0
                    && (newRemaining != 1 || !mode.equals(doubleOut))
                    && (newRemaining != 0 || !mode.equals(doubleOut) || multiplierMode == 2)) {
                player.remaining = newRemaining;
                // One dart fewer in hand; once this reaches 0, the check after the multiplier
                // reset submits the turn.
                player.finishMode--;
                // ton80Count is pre-incremented, so it already includes this dart. The average is
                // points scored per dart times 3, rounded to two decimals. Example: start 501 with
                // 100 left after 7 darts gives 401 / 7 * 3 = 171.857, stored as 171.86.
                player.average = Math.round((double) (playerStartPoints - newRemaining) / ++player.ton80Count * 3.0 * 100.0) / 100.0;
                // Doubles add to throwsCount and triples add to bustCount; singles change neither.
                if (factor == 2) {
                    player.throwsCount++;
                } else if (factor == 3) {
                    player.bustCount++;
                }
                // Stores the dart in the first empty slot. Once all three slots are filled,
                // nothing more is stored until the next turn clears them.
                if (player.dart1Score == -1) {
                    player.dart1Score = target;
                    player.dart1Multiplier = multiplierMode;
                } else if (player.dart2Score == -1) {
                    player.dart2Score = target;
                    player.dart2Multiplier = multiplierMode;
                } else if (player.dart3Score == -1) {
                    player.dart3Score = target;
                    player.dart3Multiplier = multiplierMode;
                }
                // track which darts of the suggested checkout have been hit
                boolean shown1 = player.checkoutShown1;
                // The three flags record which suggested darts have been hit. A dart matching the
                // next open suggestion in both value and multiplier sets that suggestion's flag;
                // any other dart calls refreshCheckout. suggestion1 and suggestion2 may be hit in
                // either order, and suggestion3 is only flagged once both of them are set.
                if (!shown1 && !player.checkoutShown2 && !player.checkoutShown3) {
                    if (target == player.suggestion1 && multiplierMode == player.suggestionMultiplier1) {
                        player.checkoutShown1 = true;
                    } else if (target == player.suggestion2 && multiplierMode == player.suggestionMultiplier2) {
                        player.checkoutShown2 = true;
                    } else if (target == player.suggestion3 && multiplierMode == player.suggestionMultiplier3) {
                        player.refreshCheckout();
                    } else {
                        player.refreshCheckout();
                    }
                } else if (shown1 && !player.checkoutShown2 && !player.checkoutShown3) {
                    if (target == player.suggestion1 && multiplierMode == player.suggestionMultiplier1
                            && target != player.suggestion2 && multiplierMode != player.suggestionMultiplier2) {
                        player.refreshCheckout();
                    } else if (target == player.suggestion2 && multiplierMode == player.suggestionMultiplier2) {
                        player.checkoutShown2 = true;
                    } else if (target == player.suggestion3 && multiplierMode == player.suggestionMultiplier3
                            && target != player.suggestion1 && multiplierMode == player.suggestionMultiplier1
                            && target != player.suggestion2 && multiplierMode == player.suggestionMultiplier2) {
                        player.refreshCheckout();
                    } else {
                        player.refreshCheckout();
                    }
                } else if (!shown1 && player.checkoutShown2 && !player.checkoutShown3) {
                    if (target == player.suggestion2 && multiplierMode == player.suggestionMultiplier2
                            && target != player.suggestion1 && multiplierMode == player.suggestionMultiplier1) {
                        player.refreshCheckout();
                    } else if (target == player.suggestion1 && multiplierMode == player.suggestionMultiplier1) {
                        player.checkoutShown1 = true;
                    } else if (target == player.suggestion3 && multiplierMode == player.suggestionMultiplier3) {
                        player.refreshCheckout();
                    } else {
                        player.refreshCheckout();
                    }
                } else if (shown1 && player.checkoutShown2 && !player.checkoutShown3) {
                    if (target == player.suggestion1 && multiplierMode == player.suggestionMultiplier1) {
                        player.refreshCheckout();
                    } else if (target == player.suggestion2 && multiplierMode == player.suggestionMultiplier2) {
                        player.refreshCheckout();
                    } else if (target == player.suggestion3 && multiplierMode == player.suggestionMultiplier3) {
                        player.checkoutShown3 = true;
                    } else {
                        player.refreshCheckout();
                    }
                } else if (!shown1 && !player.checkoutShown2) {
                    throw new IllegalStateException("only checkout3Thrown is true");
                }
                // Recomputed after every accepted dart from the new remaining score and the flags.
                player.updateCheckoutSuggestions();
            } else {
                // bust: the remaining darts of the turn count as thrown and the score is reset
                int dartsThrown = player.ton80Count += player.finishMode;
                player.average = Math.round((double) (playerStartPoints - player.remaining) / dartsThrown * 3.0 * 100.0) / 100.0;
                player.remaining = player.turnCount;
                player.finishMode = 0;
                // currentLeg records why the turn ended: 2 for leaving 1, 3 for reaching 0 without
                // the required double, and 1 for dropping below 0. The value picks the toast shown
                // below.
                if (newRemaining == 1) {
                    player.turnEnded = true;
                    player.currentLeg = 2;
                } else if (newRemaining == 0) {
                    player.turnEnded = true;
                    player.currentLeg = 3;
                } else {
                    player.turnEnded = true;
                    player.currentLeg = 1;
                }
                player.refreshCheckout();
                player.updateCheckoutSuggestions();
            }
        }

        // The multiplier applies to one dart only, so it returns to single after every call, even
        // when the dart was ignored.
        game.multiplierMode = 1;
        this.refreshScoreboard();
        // In the code above turnEnded is set only by the bust branch.
        if (this.match.currentPlayer().turnEnded) {
            Resources res = this.getResources();
            if (this.match.currentPlayer() != null && this.match.currentPlayer().currentLeg != 0) {
                // currentLeg is used as a 1-based index into SwitchIndexMap.primaryIndexMap. A
                // result of 1, 2 or 3 picks the set, leg or game message; any other result shows
                // no toast.
                int reason = this.match.currentPlayer().currentLeg;
                int switchType;
                if (reason == 0) {
                    switchType = -1;
                } else {
                    switchType = SwitchIndexMap.primaryIndexMap[reason - 1];
                }
                if (switchType == 1) {
                    String message = res.getString(R.string.msg_win_set);
                    Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (switchType == 2) {
                    String message = res.getString(R.string.msg_win_leg);
                    Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else if (switchType == 3) {
                    String message = res.getString(R.string.msg_win_game);
                    Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
            }

            // The board is redrawn right after submitScore so it reflects the Game as submitted.
            this.match.submitScore();
            this.refreshScoreboard();
        }

        // The player is still scoring but has no darts left: the turn is submitted and a
        // LoadTimeoutTask is posted on the main looper, using match.startScore as the delay in
        // milliseconds.
        if (this.match.currentPlayer().remaining > 0) {
            if (this.match.currentPlayer().finishMode == 0) {
                this.match.submitScore();
                (new Handler(Looper.getMainLooper())).postDelayed(new LoadTimeoutTask(this, 24), this.match.startScore);
            }
        } else {
            // remaining reached 0 or less, so the current player has checked out. The toast naming
            // the player is shown only when there are other players.
            if (this.match.players.size() > 1) {
                String prefix = this.match.currentPlayer().club + " ";
                String finished = this.getResources().getString(R.string.msg_player_finished);
                Toast.makeText(this.getApplicationContext(), prefix + finished, Toast.LENGTH_LONG).show();
            }

            Game finishedGame = this.match;
            // setsWon keeps the larger of itself and turnCount, which holds the score at the start
            // of this turn.
            if (finishedGame.currentPlayer().turnCount > finishedGame.currentPlayer().setsWon) {
                finishedGame.currentPlayer().setsWon = finishedGame.currentPlayer().turnCount;
            }

            ArrayList players = finishedGame.players;
            int size = players.size();
            ArrayList finishedPlayers = finishedGame.finishedPlayers;
            boolean removeWhenDone = finishedGame.removeWhenDone;
            // With several players the finisher moves to finishedPlayers. If at most one player
            // remains, the leg ends, and that player is moved too only when removeWhenDone is
            // false. If several remain, the leg ends only when removeWhenDone is false; the rest
            // are then sorted and appended. Example: with three players and removeWhenDone true,
            // after one finishes the other two keep playing and checkoutPending is left as it was.
            if (size > 1) {
                finishedPlayers.add(finishedGame.currentPlayer());
                players.remove(finishedGame.currentPlayer());
                if (players.size() <= 1) {
                    finishedGame.checkoutPending = true;
                    if (!removeWhenDone) {
                        finishedPlayers.addAll(players);
                        players.clear();
                    }

                    finishedGame.endTurn();
                } else if (!removeWhenDone && finishedPlayers.size() >= 1) {
                    finishedGame.checkoutPending = true;
                    // Uses Player's Comparable order, which fixes the order in which the players
                    // who did not check out are appended to finishedPlayers.
                    Collections.sort(players);
                    finishedPlayers.addAll(players);
                    players.clear();
                    finishedGame.endTurn();
                }
            } else {
                // When only one player is in play, that player's checkout always ends the leg.
                finishedGame.checkoutPending = true;
                if (!removeWhenDone) {
                    finishedPlayers.addAll(players);
                    players.clear();
                }

                finishedGame.endTurn();
            }

            this.refreshScoreboard();
            // The leg-finished dialog cannot be dismissed without a choice; its buttons pass
            // GameDialogListener index 0 for confirm and 1 for undo.
            if (this.match.checkoutPending) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(R.string.leg_finished_title);
                builder.setMessage(this.getText(R.string.leg_finished_message));
                builder.setCancelable(false);
                builder.setPositiveButton(this.getResources().getString(R.string.leg_finished_confirm), new GameDialogListener(this, 0));
                builder.setNegativeButton(this.getResources().getString(R.string.leg_finished_undo), new GameDialogListener(this, 1));
                builder.show();
            }
        }

        // A copy, not the live object, goes into history and the ViewModel, so later throws cannot
        // change recorded states. One entry per call lets undoLastTurn revert a single dart.
        Game snapshot = new Game(this.match);
        this.history.add(snapshot);
        this.viewModel.settings = snapshot;
        this.viewModel.items = this.history;
    }

    /**
     * Steps back one recordThrow call by dropping the newest snapshot and continuing from a copy
     * of the new last one. The first snapshot, the starting state, is never removed: when only it
     * is left, a toast is shown and match is reset to a fresh copy of it. Example: after three
     * darts history holds four entries; one undo leaves three and restores the state after the
     * second dart.
     */
    public final void undoLastTurn() {
        if (this.history.size() > 1) {
            ArrayList entries = this.history;
            entries.remove(entries.size() - 1);
        } else {
            String message = this.getResources().getString(R.string.msg_undo_last_turn);
            Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }

        if (this.history.size() > 0) {
            ArrayList entries = this.history;
            // Copying keeps the history entry unchanged when later throws change match.
            this.match = new Game((Game) entries.get(entries.size() - 1));
        }

        // A pending double or triple is cleared, so the restored state starts on single.
        this.match.multiplierMode = 1;
        this.refreshScoreboard();
        this.viewModel.settings = new Game(this.match);
        this.viewModel.items = this.history;
    }

    /**
     * Rebuilds the game screen from match: player rows, statistics of the current player, checkout
     * hints and multiplier button colors. Views are looked up on every call, so it needs
     * setContentView to have run; colors come from the current theme attributes.
     */
    public final void refreshScoreboard() {
        View playerRowSecondary = this.findViewById(R.id.playerRowSecondary);
        ImageView imageSwitch = (ImageView) this.findViewById(R.id.imageSwitch);
        TextView textLegs = (TextView) this.findViewById(R.id.textLegs);
        TextView textRound = (TextView) this.findViewById(R.id.textRound);
        TextView textClub1 = (TextView) this.findViewById(R.id.textClub1);
        TextView textClub2 = (TextView) this.findViewById(R.id.textClub2);
        TextView textClub3 = (TextView) this.findViewById(R.id.textClub3);
        TextView textScore1 = (TextView) this.findViewById(R.id.textScore1);
        TextView textScore2 = (TextView) this.findViewById(R.id.textScore2);
        TextView textScore3 = (TextView) this.findViewById(R.id.textScore3);
        TextView textAverage1 = (TextView) this.findViewById(R.id.textAverage1);
        TextView textAverage2 = (TextView) this.findViewById(R.id.textAverage2);
        TextView textAverage3 = (TextView) this.findViewById(R.id.textAverage3);
        TextView textPlus100 = (TextView) this.findViewById(R.id.textPlus100);
        TextView textPlus40 = (TextView) this.findViewById(R.id.textPlus40);
        TextView textFlame = (TextView) this.findViewById(R.id.textFlame);
        TextView textDart1 = (TextView) this.findViewById(R.id.textDart1);
        TextView textDart2 = (TextView) this.findViewById(R.id.textDart2);
        TextView textDart3 = (TextView) this.findViewById(R.id.textDart3);
        TextView textCheckout1 = (TextView) this.findViewById(R.id.textCheckout1);
        TextView textCheckout2 = (TextView) this.findViewById(R.id.textCheckout2);
        TextView textCheckout3 = (TextView) this.findViewById(R.id.textCheckout3);
        Button buttonBull = (Button) this.findViewById(R.id.buttonBull);
        Button buttonDouble = (Button) this.findViewById(R.id.buttonDouble);
        Button buttonTriple = (Button) this.findViewById(R.id.buttonTriple);
        // One TypedValue is reused; each resolveAttribute call overwrites data, so each color is
        // copied out before the next lookup.
        TypedValue value = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        final int colorPrimary = value.data;
        this.getTheme().resolveAttribute(R.attr.colorOnSurface, value, true);
        int colorPrimaryDark = value.data;
        this.getTheme().resolveAttribute(R.attr.colorOnPrimary, value, true);
        final int textColorPrimary = value.data;
        textScore1.setTextColor(colorPrimary);
        // Tints the switch drawable with SRC_ATOP, so its shape keeps its alpha and takes the
        // on-surface color.
        imageSwitch.getDrawable().setColorFilter(new PorterDuffColorFilter(colorPrimaryDark, PorterDuff.Mode.SRC_ATOP));
        // Row visibility follows the player count: one player shows only the current-player row,
        // two add a second column, three or more add a third. With zero players no branch runs and
        // visibility stays as it was.
        if (this.match.players.size() == 1) {
            playerRowSecondary.setVisibility(View.INVISIBLE);
            textClub2.setVisibility(View.GONE);
            textClub3.setVisibility(View.GONE);
            textAverage2.setVisibility(View.GONE);
            textAverage3.setVisibility(View.GONE);
            textScore2.setVisibility(View.GONE);
            textScore3.setVisibility(View.GONE);
        } else if (this.match.players.size() == 2) {
            playerRowSecondary.setVisibility(View.VISIBLE);
            textClub2.setVisibility(View.VISIBLE);
            textAverage2.setVisibility(View.VISIBLE);
            textScore2.setVisibility(View.VISIBLE);
            textClub3.setVisibility(View.GONE);
            textAverage3.setVisibility(View.GONE);
            textScore3.setVisibility(View.GONE);
        } else if (this.match.players.size() >= 3) {
            playerRowSecondary.setVisibility(View.VISIBLE);
            textClub2.setVisibility(View.VISIBLE);
            textAverage2.setVisibility(View.VISIBLE);
            textScore2.setVisibility(View.VISIBLE);
            textClub3.setVisibility(View.VISIBLE);
            textAverage3.setVisibility(View.VISIBLE);
            textScore3.setVisibility(View.VISIBLE);
        }

        // A current player named "spError" is treated like a missing player: the main row is
        // cleared instead of filled.
        if (this.match.players.size() >= 1) {
            if (this.match.currentPlayer() != null && !"spError".equals(this.match.currentPlayer().name)) {
                // Counters are stored 0-based and shown 1-based. Example: legCount 0 and legsToWin
                // 3 pass 1 and 3 to the legs format; with legsToWin 0 the legs text is hidden.
                if (this.match.legsToWin > 0) {
                    String legsFormat = this.getResources().getString(R.string.textview_legs);
                    TextHelpers.setFormattedText(new Object[]{this.match.legCount + 1, this.match.legsToWin}, 2, legsFormat, textLegs);
                } else {
                    textLegs.setVisibility(View.GONE);
                }

                String roundFormat = this.getResources().getString(R.string.msg_round);
                // The round text receives turnCount + 1 and currentRounds.
                TextHelpers.setFormattedText(new Object[]{this.match.turnCount + 1, this.match.currentRounds}, 2, roundFormat, textRound);
                textClub1.setText(this.match.currentPlayer().club);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().remaining}, 1, "%s", textScore1);
                textAverage1.setText(String.format("%s", Arrays.copyOf(new Object[]{Double.valueOf(this.match.currentPlayer().average)}, 1)));
                String hundredPlusFormat = this.getResources().getString(R.string.textview_hundredplus);
                textPlus100.setText(String.format(hundredPlusFormat, Arrays.copyOf(new Object[]{Integer.valueOf(this.match.currentPlayer().hundredPlusCount)}, 1)));
                String plus40Format = this.getResources().getString(R.string.textview_plus40);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().ton40Count}, 1, plus40Format, textPlus40);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().ton80Count}, 1, "%s", textFlame);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getDartText(1)}, 1, "%s", textDart1);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getDartText(2)}, 1, "%s", textDart2);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getDartText(3)}, 1, "%s", textDart3);
            } else {
                Log.wtf("GameActivity", "currentPlayer == null or == playerError");
                textClub1.setText("");
                textScore1.setText("");
                textAverage1.setText("");
                textFlame.setText("");
                textDart1.setText("");
                textDart2.setText("");
                textDart3.setText("");
            }
        }

        // The second and third rows show only club, remaining and average, taken from secondPlayer
        // and thirdPlayer.
        if (this.match.players.size() >= 2) {
            if (this.match.secondPlayer() != null) {
                textClub2.setText(this.match.secondPlayer().club);
                TextHelpers.setFormattedText(new Object[]{this.match.secondPlayer().remaining}, 1, "%s", textScore2);
                TextHelpers.setFormattedText(new Object[]{this.match.secondPlayer().average}, 1, "%s", textAverage2);
            } else {
                Log.wtf("GameActivity", "secondPlayer == null");
                textClub2.setText("");
                textScore2.setText("");
                textAverage2.setText("");
            }
        }

        if (this.match.players.size() >= 3) {
            if (this.match.thirdPlayer() != null) {
                textClub3.setText(this.match.thirdPlayer().club);
                TextHelpers.setFormattedText(new Object[]{this.match.thirdPlayer().remaining}, 1, "%s", textScore3);
                TextHelpers.setFormattedText(new Object[]{this.match.thirdPlayer().average}, 1, "%s", textAverage3);
            } else {
                Log.wtf("GameActivity", "thirdPlayer == null");
                textClub3.setText("");
                textScore3.setText("");
                textAverage3.setText("");
            }
        }

        Game game = this.match;
        CheckoutMode checkoutMode = game.checkoutMode;
        CheckoutMode doubleOut = CheckoutMode.DOUBLE_OUT;
        String dash = "-";
        // Checkout hints appear only in double-out with a valid current player; otherwise all
        // three slots show a dash.
        if (checkoutMode == doubleOut && game.currentPlayer() != null && !"spError".equals(this.match.currentPlayer().name)) {
            // The slots follow the flags set in recordThrow. Hit darts become a dash and the open
            // suggestions move left, while slot three always comes from getCheckoutSuggestion. A
            // suggestion of 0 means none and is shown as a dash. Flag combinations not listed
            // here, such as all three set, leave the texts as they were.
            if (!this.match.currentPlayer().checkoutShown1 && !this.match.currentPlayer().checkoutShown2 && !this.match.currentPlayer().checkoutShown3) {
                Player player = this.match.currentPlayer();
                int suggestion = player.suggestion1;
                TextHelpers.setFormattedText(new Object[]{suggestion == 0 ? "-" : Player.describeThrow(suggestion, player.suggestionMultiplier1)}, 1, "%s", textCheckout1);
                Player nextPlayer = this.match.currentPlayer();
                int nextSuggestion = nextPlayer.suggestion2;
                TextHelpers.setFormattedText(new Object[]{nextSuggestion != 0 ? Player.describeThrow(nextSuggestion, nextPlayer.suggestionMultiplier2) : dash}, 1, "%s", textCheckout2);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getCheckoutSuggestion()}, 1, "%s", textCheckout3);
            } else if (this.match.currentPlayer().checkoutShown1 && !this.match.currentPlayer().checkoutShown2 && !this.match.currentPlayer().checkoutShown3) {
                textCheckout1.setText("-");
                Player player = this.match.currentPlayer();
                int suggestion = player.suggestion2;
                TextHelpers.setFormattedText(new Object[]{suggestion != 0 ? Player.describeThrow(suggestion, player.suggestionMultiplier2) : dash}, 1, "%s", textCheckout2);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getCheckoutSuggestion()}, 1, "%s", textCheckout3);
            } else if (!this.match.currentPlayer().checkoutShown1 && this.match.currentPlayer().checkoutShown2 && !this.match.currentPlayer().checkoutShown3) {
                textCheckout1.setText("-");
                Player player = this.match.currentPlayer();
                int suggestion = player.suggestion1;
                TextHelpers.setFormattedText(new Object[]{suggestion != 0 ? Player.describeThrow(suggestion, player.suggestionMultiplier1) : dash}, 1, "%s", textCheckout2);
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getCheckoutSuggestion()}, 1, "%s", textCheckout3);
            } else if (!this.match.currentPlayer().checkoutShown1 && !this.match.currentPlayer().checkoutShown2 && this.match.currentPlayer().checkoutShown3) {
                textCheckout1.setText("-");
                textCheckout2.setText("-");
                textCheckout3.setText("-");
            } else if (this.match.currentPlayer().checkoutShown1 && this.match.currentPlayer().checkoutShown2 && !this.match.currentPlayer().checkoutShown3) {
                textCheckout1.setText("-");
                textCheckout2.setText("-");
                TextHelpers.setFormattedText(new Object[]{this.match.currentPlayer().getCheckoutSuggestion()}, 1, "%s", textCheckout3);
            }
        } else {
            textCheckout1.setText("-");
            textCheckout2.setText("-");
            textCheckout3.setText("-");
        }

        // multiplierMode is used as a 1-based index into SwitchIndexMap.secondaryIndexMap. A
        // result of 1 highlights Double, 2 highlights Triple and disables Bull, and anything else
        // highlights neither. The unselected buttons take a theme-specific color: "hw" and
        // "schwarz" each have their own, and every other theme uses colorDartGray.
        int multiplierMode = this.match.multiplierMode;
        int switchType;
        if (multiplierMode == 0) {
            switchType = -1;
        } else {
            switchType = SwitchIndexMap.secondaryIndexMap[multiplierMode - 1];
        }
        if (switchType == 1) {
            buttonDouble.setBackgroundColor(colorPrimary);
            buttonDouble.setTextColor(textColorPrimary);
            if (!"schwarz".equals(this.settings.getThemeName()) && !"hw".equals(this.settings.getThemeName())) {
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorDartGray));
            } else if ("hw".equals(this.settings.getThemeName())) {
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorBlackDartSecondary));
                buttonTriple.setTextColor(colorPrimaryDark);
            } else {
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorAccent));
                buttonTriple.setTextColor(colorPrimaryDark);
            }
            buttonBull.setEnabled(true);
        } else if (switchType == 2) {
            // bull cannot be tripled
            buttonTriple.setBackgroundColor(colorPrimary);
            buttonTriple.setTextColor(textColorPrimary);
            if (!"schwarz".equals(this.settings.getThemeName()) && !"hw".equals(this.settings.getThemeName())) {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorDartGray));
            } else if ("hw".equals(this.settings.getThemeName())) {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorBlackDartSecondary));
                buttonDouble.setTextColor(colorPrimaryDark);
            } else {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorAccent));
                buttonDouble.setTextColor(colorPrimaryDark);
            }
            buttonBull.setEnabled(false);
        } else {
            if (!"schwarz".equals(this.settings.getThemeName()) && !"hw".equals(this.settings.getThemeName())) {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorDartGray));
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorDartGray));
            } else if ("hw".equals(this.settings.getThemeName())) {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorBlackDartSecondary));
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorBlackDartSecondary));
                buttonDouble.setTextColor(colorPrimaryDark);
                buttonTriple.setTextColor(colorPrimaryDark);
            } else {
                buttonDouble.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorAccent));
                buttonTriple.setBackgroundColor(ContextCompat.getColor(this.themeHelper.context, R.color.colorAccent));
                buttonDouble.setTextColor(colorPrimaryDark);
                buttonTriple.setTextColor(colorPrimaryDark);
            }
            // Bull is enabled again whenever triple is not the selected multiplier.
            buttonBull.setEnabled(true);
        }
    }

    /**
     * Order matters here. Settings, AdManager and ContextHolder come first because the theme
     * resource is read from settings, and setTheme must run before super.onCreate and
     * setContentView inflate the views. After that the method sets up window colors, the hidden
     * banner and the LiveData observer. It then reads the game configuration, builds or restores
     * match and history, draws the board and attaches listeners to the 25 numpad buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.settings = new StorageManager(this);
        boolean subscriptionActive = this.settings.isSubscriptionActive();
        MainViewModel state = this.uiState;
        this.adManager = new AdManager(this, state, subscriptionActive);
        this.themeHelper = new ContextHolder(this);
        this.setTheme(this.settings.getThemeResId());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game);
        // Back presses go to a BackPressedCallback bound to this activity with index 6.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));
        this.layoutButtons = (ConstraintLayout) this.findViewById(R.id.layoutButtons);
        this.analytics = AnalyticsHolder.getAnalytics();
        int statusBarColor = Helpers.getScaledDimension(1, this);
        this.getWindow().setStatusBarColor(statusBarColor);
        this.adViewContainerBanner = (FrameLayout) this.findViewById(R.id.adViewContainerBanner);
        // The banner is added but hidden. A GlobalLayoutListener bound to this activity with index
        // 1 is attached to the container's tree observer; it fires after layout, when
        // computeBannerAdSize can read a real container width.
        this.bannerAdView = new AdView(this);
        this.adViewContainerBanner.addView(this.bannerAdView);
        this.bannerAdView.setVisibility(View.GONE);
        this.adViewContainerBanner.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));
        this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorButtonGray));
        // Surface and on-surface colors are read here and used below to theme the numpad for the
        // "hw" and "schwarz" themes.
        TypedValue value = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.colorSurface, value, true);
        int colorPrimaryNavbarWhiteBlack = value.data;
        this.getTheme().resolveAttribute(R.attr.colorOnSurface, value, true);
        int textColorPrimaryNavbarWhiteBlack = value.data;
        ((LiveData) state.lazyTwo.getValue()).observe(this, new GameScreenObserver(this, 14));
        StorageManager nameStorage = this.settings;
        // Player names and ids are loaded from storage only when the cached lists are empty. They
        // are read in parallel by index below, so the ids list needs at least as many entries as
        // the names list.
        if (nameStorage.selectedGamePlayerNames.isEmpty()) {
            nameStorage.loadSelectedGamePlayers();
        }

        ArrayList playerNames = nameStorage.selectedGamePlayerNames;
        StorageManager idStorage = this.settings;
        if (idStorage.selectedGamePlayerIds.isEmpty()) {
            idStorage.loadSelectedGamePlayers();
        }

        ArrayList playerIds = idStorage.selectedGamePlayerIds;
        this.sets = this.settings.readInt("setsSelected");
        this.legs = this.settings.readInt("legsSelected");
        // A null or empty stored mode falls back to "Single Out". An unrecognised mode is logged,
        // and gameMode keeps its constructor default, SINGLE_OUT.
        String selectedMode = this.settings.readString("selectedGameMode", "Single Out");
        if (selectedMode == null || "".equals(selectedMode)) {
            selectedMode = "Single Out";
        }

        if ("Single Out".equals(selectedMode)) {
            this.gameMode = CheckoutMode.SINGLE_OUT;
        } else if ("Double Out".equals(selectedMode)) {
            this.gameMode = CheckoutMode.DOUBLE_OUT;
        } else {
            Log.wtf("GameActivity", "invalid game mode");
        }

        this.startPoints = this.settings.readInt("selectedGamePoints");
        this.playOutAllPlayers = this.settings.readBoolean("playOutAllPlayers");
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // The ViewModel comes from the activity's ViewModelStore, so the same instance survives a
        // configuration change.
        TestViewModel model = (TestViewModel) (new ViewModelProvider(viewModelStore, factory, extras)).get(Reflection.getOrCreateKotlinClass(TestViewModel.class));
        this.viewModel = model;
        // On re-creation, match and history come from the ViewModel, which recordThrow and
        // undoLastTurn keep current. Otherwise a new Game is built, and a copy of it becomes the
        // first history entry.
        if (savedInstanceState != null) {
            this.match = model.settings;
            this.history = model.items;
        } else {
            int points = this.startPoints;
            int setCount = this.sets;
            int legCount = this.legs;
            CheckoutMode mode = this.gameMode;
            ArrayList players = new ArrayList<>();
            int size = playerNames.size();

            // Player i gets id i and name i, with the configured start points and mode.
            for (int index = 0; index < size; index++) {
                String id = (String) playerIds.get(index);
                String name = (String) playerNames.get(index);
                players.add(new Player(id, name, points, mode));
            }

            boolean playOut = this.playOutAllPlayers;
            Game newGame = this.match = new Game(points, setCount, legCount, mode, players, playOut);
            Game snapshot = new Game(newGame);
            this.history.add(snapshot);
            this.viewModel.settings = snapshot;
            this.viewModel.items = this.history;
        }

        // Drawn once match and settings are both set, before any numpad listener exists.
        this.refreshScoreboard();
        Button[] buttons = new Button[]{
                (Button) this.findViewById(R.id.button1),
                (Button) this.findViewById(R.id.button2),
                (Button) this.findViewById(R.id.button3),
                (Button) this.findViewById(R.id.button4),
                (Button) this.findViewById(R.id.button5),
                (Button) this.findViewById(R.id.button6),
                (Button) this.findViewById(R.id.button7),
                (Button) this.findViewById(R.id.button8),
                (Button) this.findViewById(R.id.button9),
                (Button) this.findViewById(R.id.button10),
                (Button) this.findViewById(R.id.button11),
                (Button) this.findViewById(R.id.button12),
                (Button) this.findViewById(R.id.button13),
                (Button) this.findViewById(R.id.button14),
                (Button) this.findViewById(R.id.button15),
                (Button) this.findViewById(R.id.button16),
                (Button) this.findViewById(R.id.button17),
                (Button) this.findViewById(R.id.button18),
                (Button) this.findViewById(R.id.button19),
                (Button) this.findViewById(R.id.button20),
                (Button) this.findViewById(R.id.buttonBull),
                (Button) this.findViewById(R.id.buttonMiss),
                (Button) this.findViewById(R.id.buttonUndo),
                (Button) this.findViewById(R.id.buttonDouble),
                (Button) this.findViewById(R.id.buttonTriple)
        };
        // The array order matters: listeners below are attached by position, while the copied list
        // is used only for theming.
        List buttonList = Arrays.asList(buttons);
        ArrayList allNumpadButtonsList = new ArrayList<>((Collection) buttonList);
        String themeName = this.settings.getThemeName();
        // Only "hw" and "schwarz" recolor the navigation bar, button area, banner and numpad
        // buttons; other themes keep the layout colors and the navigation bar color set earlier.
        if ("hw".equals(themeName)) {
            this.getWindow().setNavigationBarColor(colorPrimaryNavbarWhiteBlack);
            this.layoutButtons.setBackgroundColor(colorPrimaryNavbarWhiteBlack);
            this.bannerAdView.setBackgroundColor(colorPrimaryNavbarWhiteBlack);
            ContextHolder holder = this.themeHelper;
            for (Button button : (ArrayList<Button>) allNumpadButtonsList) {
                button.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.colorBlackDartSecondary));
            }
            for (Button button : (ArrayList<Button>) allNumpadButtonsList) {
                button.setTextColor(textColorPrimaryNavbarWhiteBlack);
            }
        } else if ("schwarz".equals(this.settings.getThemeName())) {
            this.getWindow().setNavigationBarColor(colorPrimaryNavbarWhiteBlack);
            this.layoutButtons.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDartPrimary));
            this.bannerAdView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDartPrimary));
            ContextHolder holder = this.themeHelper;
            for (Button button : (ArrayList<Button>) allNumpadButtonsList) {
                button.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.colorAccent));
            }
            for (Button button : (ArrayList<Button>) allNumpadButtonsList) {
                button.setTextColor(textColorPrimaryNavbarWhiteBlack);
            }
        }

        // Each button gets a NumpadClickListener with a fixed index: button1 to button8 get 17 to
        // 24, button9 to button20 get 0 to 11, then Bull 12, Miss 13, Undo 14, Double 15 and
        // Triple 16.
        buttons[0].setOnClickListener(new NumpadClickListener(this, 17));
        buttons[1].setOnClickListener(new NumpadClickListener(this, 18));
        buttons[2].setOnClickListener(new NumpadClickListener(this, 19));
        buttons[3].setOnClickListener(new NumpadClickListener(this, 20));
        buttons[4].setOnClickListener(new NumpadClickListener(this, 21));
        buttons[5].setOnClickListener(new NumpadClickListener(this, 22));
        buttons[6].setOnClickListener(new NumpadClickListener(this, 23));
        buttons[7].setOnClickListener(new NumpadClickListener(this, 24));
        buttons[8].setOnClickListener(new NumpadClickListener(this, 0));
        buttons[9].setOnClickListener(new NumpadClickListener(this, 1));
        buttons[10].setOnClickListener(new NumpadClickListener(this, 2));
        buttons[11].setOnClickListener(new NumpadClickListener(this, 3));
        buttons[12].setOnClickListener(new NumpadClickListener(this, 4));
        buttons[13].setOnClickListener(new NumpadClickListener(this, 5));
        buttons[14].setOnClickListener(new NumpadClickListener(this, 6));
        buttons[15].setOnClickListener(new NumpadClickListener(this, 7));
        buttons[16].setOnClickListener(new NumpadClickListener(this, 8));
        buttons[17].setOnClickListener(new NumpadClickListener(this, 9));
        buttons[18].setOnClickListener(new NumpadClickListener(this, 10));
        buttons[19].setOnClickListener(new NumpadClickListener(this, 11));
        buttons[20].setOnClickListener(new NumpadClickListener(this, 12));
        buttons[21].setOnClickListener(new NumpadClickListener(this, 13));
        buttons[22].setOnClickListener(new NumpadClickListener(this, 14));
        buttons[23].setOnClickListener(new NumpadClickListener(this, 15));
        buttons[24].setOnClickListener(new NumpadClickListener(this, 16));
    }
}
