// Stand-in for FastAdapter ClickEventHook (shrunk name; library not on the class path); type only.
package N4;

public interface b_2 extends Q4.a_2 {
}
