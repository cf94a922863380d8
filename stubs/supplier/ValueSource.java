// Stand-in for Guava's Supplier (library type named by CricketScreens.kt).
package supplier;

public interface ValueSource {
    Object get();
}
