package callbacks;

/** The result screen's rounding helper (its averages are rounded to two places around it). */
public final class AdFullScreenCallback {
    public static long round(double value) {
        return j2.f_2.R(value);
    }
}
