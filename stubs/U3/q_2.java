// Stand-in for com.google.gson.JsonIOException (shrunk name; the real class is final, so this
// extends its base JsonParseException).
package U3;

public final class q_2 extends com.google.gson.JsonParseException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
