// Stand-in for kotlinx.coroutines.channels.Channel.Factory (shrunk name): b is the default capacity, 64.
package v5;

public final class h_2 {
    /**
     * Fixed here, unlike kotlinx.coroutines, which reads this default from a system property.
     */
    public static final int b = 64;
}
