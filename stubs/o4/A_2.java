// Stand-in for com.google.gson.ToNumberPolicy (shrunk name); hands on to the real constants.
package o4;

public final class A_2 {
    public static final com.google.gson.ToNumberPolicy DOUBLE = com.google.gson.ToNumberPolicy.DOUBLE;
    public static final com.google.gson.ToNumberPolicy LAZILY_PARSED_NUMBER = com.google.gson.ToNumberPolicy.LAZILY_PARSED_NUMBER;
}
