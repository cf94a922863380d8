// Stand-in for the UMP consent SDK internal Dagger Provider.
package consent;

public interface ValueProvider {
    Object provide();
}
