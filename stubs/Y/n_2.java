// Stand-in for androidx.compose.ui.Modifier.Companion (shrunk name): b = the empty Modifier. Each
// instance hands on to a real Modifier.
package Y;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the library's single Companion object, this class can have many instances, each wrapping
 * one real Modifier.
 */
public class n_2 implements q_2 {
    public static final n_2 b = new n_2(Modifier.Companion);

    public final Modifier modifier;

    public n_2(Modifier modifier) {
        this.modifier = modifier;
    }

    public q_2 d(Modifier other) {
        return new n_2(modifier.then(other));
    }

    public Modifier then(Modifier other) {
        return modifier.then(other);
    }

    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }
}
