// Stand-in for Firebase measurement internal log-level ordinal lookup.
package levels;

public final class LevelIndex {
    public static int of(int level) {
        return Math.max(0, Math.min(4, level - 1));
    }
}
