// Stand-in for kotlin.jvm.internal.Lambda (shrunk name); extends the real class.
package k5;

public abstract class h_2 extends kotlin.jvm.internal.Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
