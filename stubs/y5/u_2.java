// Stand-in for kotlinx.coroutines.internal.Segment (shrunk name); type only.
package y5;

public class u_2 {
}
