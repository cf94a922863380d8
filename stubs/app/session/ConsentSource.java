// Stand-in for Firebase measurement internal consent source enum with its one-letter code.
package app.session;

public enum ConsentSource {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
