// Stand-in for the UMP consent SDK internal executor provider; no task is run on it here.
package providers;

public interface SharedProvider extends consent.ValueProvider {
}
