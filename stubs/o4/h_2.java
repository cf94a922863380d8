// Stand-in for com.google.gson.FieldNamingPolicy (shrunk name); hands on to the real constants.
package o4;

public final class h_2 {
    public static final com.google.gson.FieldNamingPolicy IDENTITY = com.google.gson.FieldNamingPolicy.IDENTITY;
}
