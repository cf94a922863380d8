// Stand-in for an unidentified library type (shrunk name) named in an abstract signature.
package z3;

public class u_2 {
}
