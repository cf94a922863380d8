/*
 * Three values TransitionLambda can pass to CricketScreens.AnimatePlayer.
 */
package app.cricket;

public enum TransitionStyle {
    FADE_IN,
    SLIDE_IN,
    EXPANDING
}
