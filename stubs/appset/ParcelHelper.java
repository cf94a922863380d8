// Stand-in for Google Play services parcel helper.
package appset;

public final class ParcelHelper {
    public static final int MARKER = 0;
}
