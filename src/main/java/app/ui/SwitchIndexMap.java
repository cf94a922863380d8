/*
 * Two static lookup tables read at index code - 1, so code 1 reads entry 0; the private
 * constructor forbids instances.
 */
package app.ui;

/**
 * The when-mappings of GameActivity, indexed by code - 1: the bust reason
 * 1/2/3 picks message 1/2/3, and the multiplier SINGLE/DOUBLE/TRIPLE picks no highlight (3),
 * double (1) or triple (2).
 */
public final class SwitchIndexMap {
    public static final int[] primaryIndexMap = {1, 2, 3};
    public static final int[] secondaryIndexMap = {3, 1, 2};

    private SwitchIndexMap() {
    }
}
