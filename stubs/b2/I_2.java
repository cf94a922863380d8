// Stand-in for a Compose packed-pair helper (shrunk name): packs two ints into one long.
package b2;

public final class I_2 {
    public static long e(int high, int low) {
        return (long) high << 32 | (long) low & 4294967295L;
    }
}
