// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (shrunk name); extends the real interface.
package l5;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
