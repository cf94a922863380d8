// Stand-in for FastAdapter LongClickEventHook (shrunk name; library not on the class path); type only.
package N4;

public interface c_2 extends Q4.a_2 {
}
