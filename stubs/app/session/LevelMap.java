// Stand-in for Firebase measurement internal log-level switch map.
package app.session;

public final class LevelMap {
    public static final int[] ORDINALS = {1, 2, 3, 4, 5};
}
