// Stand-in for kotlin.jvm.internal.markers.KMutableCollection (shrunk name); extends the real interface.
package l5;

public interface b_2 extends kotlin.jvm.internal.markers.KMutableCollection {
}
