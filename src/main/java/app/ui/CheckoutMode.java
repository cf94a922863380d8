/*
 * Checkout rule of a match; its name is sent as the analytics gameMode.
 */
package app.ui;

public enum CheckoutMode {SINGLE_OUT, DOUBLE_OUT}
