// Stand-in for kotlinx.coroutines.channels.ProducerScope (shrunk name).
package v5;

public interface r_2 {
}
