package app.ui;

// Whether the current game is still running or has finished.
public enum GameState {
    GAME_DURING,
    /**
     * Set once the match is won and the input buttons are disabled.
     */
    GAME_FINISHED
}
