// Stand-in for Firebase measurement internal consent state lookup by code.
package app.session;

public final class ConsentStates {
    public static ConsentState fromCode(char code) {
        switch (code) {
            case '+':
                return ConsentState.POLICY;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.GRANTED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
