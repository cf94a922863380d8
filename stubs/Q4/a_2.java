// Stand-in for FastAdapter EventHook (shrunk name; library not on the class path); type only.
package Q4;

public interface a_2 {
}
