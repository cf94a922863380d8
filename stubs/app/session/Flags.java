// Stand-in for the Firebase measurement session flag (made-up name).
package app.session;

public final class Flags {
    public static final Object sessionFlag = new Object();

    private Flags() {
    }
}
