// Stand-in for kotlin.jvm.internal.markers.KMutableMap (shrunk name); extends the real interface.
package l5;

public interface d_2 extends kotlin.jvm.internal.markers.KMutableMap {
}
