// Stand-in for kotlin.jvm.internal.Lambda (shrunk name).
package k5;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
