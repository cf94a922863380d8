package app.ui;

import android.util.Log;

import java.util.ArrayList;


/**
 * Represents a currently playable or active match.
 */
public final class Game {
    public String tag;
    public final ArrayList<Player> players;
    public final int startScore;
    public final int startRounds;
    public final int startLegs;
    public int currentRounds;
    public int legsToWin;
    public final int roundsPerLeg;
    public int legCount;
    public int turnCount;
    public final int gameType;
    public final boolean removeWhenDone;
    public boolean checkoutPending = false;
    public boolean gameOver = false;
    public final ArrayList<Player> finishedPlayers;
    public final ArrayList<String> playerNames;

    public int multiplierMode;
    public final CheckoutMode checkoutMode;

    /**
     * Creates a new match instance.
     *
     * @param gameType game mode identifier
     * @param legs legs a player must win; 0 ends the match with the first won round
     * @param rounds count a player must reach to win
     * @param checkoutMode checkout rule for every leg
     * @param selectedPlayers players participating in the match
     * @param removeWhenDone whether a finished player should be removed from the active list
     */
    public Game(int gameType, int legs, int rounds, CheckoutMode checkoutMode, ArrayList<Player> selectedPlayers, boolean removeWhenDone) {
        this.tag = "Game";
        this.gameType = gameType;
        this.roundsPerLeg = rounds;
        this.legsToWin = legs;
        this.currentRounds = rounds;
        this.startRounds = rounds;
        this.startLegs = legs;
        this.legCount = 0;
        this.turnCount = 0;
        this.checkoutMode = checkoutMode;
        this.multiplierMode = 1;
        // The caller's list is kept by reference, not copied, so later changes to it show up in
        // this match.
        this.players = selectedPlayers;
        this.playerNames = new ArrayList<>();
        this.finishedPlayers = new ArrayList<>();
        this.removeWhenDone = removeWhenDone;

        //Initialize game
        this.startScore = 2000;

        //Extract player names
        if (!players.isEmpty()) {
            for (Player player : selectedPlayers) {
                playerNames.add(player.name);
            }
        }
    }

    /**
     * Copy constructor that creates deep copies of the player lists.
     */
    public Game(Game other) {
        // Copy simple fields
        this.tag = other.tag;
        // The checkout mode is shared with the source, and each Player is copied through its copy
        // constructor. Null or empty source lists leave empty lists here.
        this.checkoutMode = other.checkoutMode;
        this.multiplierMode = other.multiplierMode;
        this.gameType = other.gameType;
        this.roundsPerLeg = other.roundsPerLeg;
        this.legsToWin = other.legsToWin;
        this.currentRounds = other.currentRounds;
        this.startRounds = other.startRounds;
        this.startLegs = other.startLegs;
        this.legCount = other.legCount;
        this.turnCount = other.turnCount;
        this.players = new ArrayList<>();
        this.finishedPlayers = new ArrayList<>();
        this.playerNames = new ArrayList<>(other.playerNames);

        // Deep copy players list
        if (other.players != null && other.players.size() > 0) {
            for (Player player : other.players) {
                this.players.add(new Player(player));
            }
        }

        // Copy finishedPlayers if exists
        if (other.finishedPlayers != null && other.finishedPlayers.size() > 0) {
            for (Player player : other.finishedPlayers) {
                this.finishedPlayers.add(new Player(player));
            }
        }

        this.startScore = other.startScore;
        this.checkoutPending = other.checkoutPending;
        this.gameOver = other.gameOver;
        this.removeWhenDone = other.removeWhenDone;
    }

    /**
     * Applies the current visit for the player that must throw right now.
     */
    public void submitScore() {
        // Only multiplier codes matching 2 or 3 raise the factor; any other code counts as 1.
        // Unthrown darts (-1) count as 0. Three triple 20s give 20*3*3 = 180.
        Player sp = currentPlayer();
        int mult1 = 1, mult2 = 1, mult3 = 1;

        if (sp.dart1Multiplier == 2) {
            mult1 = 2;
        } else if (sp.dart1Multiplier == 3) {
            mult1 = 3;
        }

        if (sp.dart2Multiplier == 2) {
            mult2 = 2;
        } else if (sp.dart2Multiplier == 3) {
            mult2 = 3;
        }

        if (sp.dart3Multiplier == 2) {
            mult3 = 2;
        } else if (sp.dart3Multiplier == 3) {
            mult3 = 3;
        }

        int sum = Math.max(0, sp.dart1Score) * mult1
                + Math.max(0, sp.dart2Score) * mult2
                + Math.max(0, sp.dart3Score) * mult3;

        // legsWon keeps the largest visit sum seen for this player.
        if (sum > sp.legsWon) {
            sp.legsWon = sum;
        }
        // The thresholds are cumulative: a 140 raises legTurns, legDarts and setTurns, and a 180
        // raises all four.
        if (sum >= 60) {
            sp.legTurns += 1;
        }
        if (sum >= 100) {
            sp.legDarts += 1;
        }
        if (sum >= 140) {
            sp.setTurns += 1;
        }
        if (sum >= 180) {
            sp.setDarts += 1;
        }

        this.currentPlayer().finishMode = 3;

        //Reset Current Player
        Player p = this.currentPlayer();
        // -1 marks a dart not yet thrown and is clamped to 0 when summed.
        p.dart1Score = -1;
        p.dart2Score = -1;
        p.dart3Score = -1;
        p.dart1Multiplier = 1;
        p.dart2Multiplier = 1;
        p.dart3Multiplier = 1;
        // Move the current player to the end of the list
        ArrayList<Player> list = this.players;
        int nSize = list.size();
        // The current player is always at index 0, so this holds whenever there are at least two
        // players. Removing the head and appending it rotates the turn order; a single player
        // stays in place.
        if (nSize > (list.indexOf(this.currentPlayer()) + 1)) {
            Player player = this.currentPlayer();
            list.remove(0);
            list.add(player);
        }

        // Recompute checkout suggestion for new current player
        this.currentPlayer().updateCheckoutSuggestions();
    }

    /**
     * Finishes the current turn and advances the state of the match.
     */
    public void endTurn() {
        /*
        Entfernt Spieler, wenn dieser fertig ist
        * */
        if (removeWhenDone) {
            // Removal relies on currentPlayer() returning the same object both times.
            this.finishedPlayers.add(currentPlayer());
            this.players.remove(currentPlayer());
        }
        this.turnCount += 1;

        // Count the turn for every finished player
        for (Player p : this.finishedPlayers) {
            p.triplesHit += 1;
        }

        // Credit the first finished player
        finishedPlayers.get(0).ton40Count += 1;
        finishedPlayers.get(0).missCount += 1;

        // Placeholder that is only read when playerWon is true.
        Player winner = new Player("emptyPlayer", "emptyPlayer", 501, CheckoutMode.DOUBLE_OUT);
        boolean playerWon = false;

        // Find a player who reached the rounds target
        for (Player player : this.finishedPlayers) {
            // A win needs ton40Count to equal startRounds exactly; overshooting never matches.
            if (player.ton40Count == this.startRounds) {
                winner = player;
                playerWon = true;
                break;
            }
        }

        // Handle leg results
        if (this.legsToWin > 0) {
            if (playerWon) {
                this.legCount += 1;
                this.turnCount = 0;
                this.currentRounds = this.roundsPerLeg;

                // Reset scores and update counters for all players
                for (Player p : this.finishedPlayers) {
                    // Only the winner gains a hundredPlusCount, but every finished player has
                    // ton40Count reset and hitCount raised.
                    if (p.equals(winner)) {
                        p.hundredPlusCount = winner.hundredPlusCount + 1;
                    }
                    p.ton40Count = 0;
                    p.hitCount += 1;
                }
            }
        }

        // Check if player has enough legs to win
        boolean playerWonSet = false;
        if (this.legsToWin > 0) {
            for (Player p : this.finishedPlayers) {
                if (p.hundredPlusCount == this.startLegs) {
                    playerWonSet = true;
                    break;
                }
            }
        }

        // Add a leg if all legs were played without a winner
        if (this.legsToWin > 0 && this.legCount == this.legsToWin && !playerWonSet) {
            // Extends the match when the legs run out with no set winner. With legsToWin 3,
            // legCount 3 and nobody at startLegs, legsToWin becomes 4.
            this.legsToWin += 1;
        }

        // Add a round if all rounds were played without a winner
        if (this.turnCount == this.currentRounds && !playerWon) {
            // Likewise adds one round when the turn count reaches the limit without a round
            // winner.
            this.currentRounds += 1;
        }

        // End Game
        if (this.legsToWin > 0 && playerWonSet) {
            this.gameOver = true;
            return;
        }
        // With legsToWin 0, the first round win ends the match.
        if (this.legsToWin == 0 && playerWon) {
            this.gameOver = true;
        }
    }

    public Player currentPlayer() {
        // An empty list yields a fresh placeholder, so changes made to the returned player are
        // lost.
        if (this.players.size() > 0) {
            return this.players.get(0);
        } else {
            return new Player("spError", "", 501, CheckoutMode.SINGLE_OUT);
        }
    }

    public Player secondPlayer() {
        // Logs through Log.wtf, then throws IllegalStateException, when fewer than two players
        // remain.
        if (this.players.size() < 2) {
            String message = "too few players in list";
            Log.wtf(tag, message);
            throw new IllegalStateException(message);
        } else {
            return this.players.get(1);
        }
    }

    public Player thirdPlayer() {
        if (this.players.size() < 3) {
            String message = "too few players in list";
            Log.wtf(tag, message);
            throw new IllegalStateException(message);
        } else {
            return this.players.get(2);
        }
    }
}
