// Stand-in for an unidentified library class (shrunk name) used only as a parameter type.
package s0;

public class e_2 {
}
