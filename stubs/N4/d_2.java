// Stand-in for FastAdapter TouchEventHook (shrunk name; library not on the class path); type only.
package N4;

public interface d_2 extends Q4.a_2 {
}
