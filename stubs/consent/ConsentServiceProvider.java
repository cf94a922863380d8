// Stand-in for the UMP consent SDK's internal component provider (made-up name).
package consent;

public interface ConsentServiceProvider {
    Object provide();
}
