// Stand-in for androidx.lifecycle.ViewModel (shrunk name).
package androidx.lifecycle;

public abstract class g0_2 extends ViewModel {
}
