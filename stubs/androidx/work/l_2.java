// Stand-in for a merged "resume" lambda (shrunk name): holds the continuation and the kind.
package androidx.work;

public final class l_2 {
    public final Object continuation;
    public final int kind;

    public l_2(Object continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
