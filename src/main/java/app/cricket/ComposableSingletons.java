/*
 * Holds five T.d_2 objects built once at class load, each pairing a fixed int, one
 * ThrowButtonLambda constant and false; the class only serves these static fields.
 */
package app.cricket;

public abstract class ComposableSingletons {
    public static final T.d_2 button25 = new T.d_2(-1963463157, ThrowButtonLambda.BUTTON_25, false);
    public static final T.d_2 buttonBull = new T.d_2(-739200652, ThrowButtonLambda.BUTTON_BULL, false);
    public static final T.d_2 buttonRulesA = new T.d_2(1542617109, ThrowButtonLambda.BUTTON_RULES_A, false);
    public static final T.d_2 buttonRulesB = new T.d_2(1118720254, ThrowButtonLambda.BUTTON_RULES_B, false);
    public static final T.d_2 buttonNext = new T.d_2(1616205609, ThrowButtonLambda.BUTTON_NEXT, false);
}
