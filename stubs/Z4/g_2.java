// Stand-in for kotlin.Result.Failure (shrunk name; internal in the library): holds the exception.
package Z4;

public final class g_2 {
    public final Throwable A;

    public g_2(Throwable exception) {
        A = exception;
    }
}
