// Stand-in for Firebase measurement internal consent state enum.
package app.session;

public enum ConsentState {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
