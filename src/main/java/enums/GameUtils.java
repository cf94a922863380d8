package enums;

/**
 * The game's multiplier codes (1 single, 2 double, 3 triple) and turn results (1, 2, 3) are plain
 * ints; this compares them and gives their position in the switch maps.
 */
public class GameUtils {
    public static boolean matches(int code, int other) {
        return code == other;
    }

    /** Code 1 is position 0. */
    public static int toSwitchIndex(int code) {
        return code - 1;
    }
}
