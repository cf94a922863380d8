// Stand-in for androidx.compose.foundation.layout.ColumnScope (shrunk name).
package B;

public interface s_2 {
}
