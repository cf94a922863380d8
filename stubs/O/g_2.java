// Stand-in for kotlinx.collections.immutable PersistentSet as shaded into Compose runtime (shrunk
// name): the set interface, extending the real ImmutableSet.
package O;

public interface g_2<E> extends androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet<E> {
}
