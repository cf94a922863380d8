// Stand-in for the UMP consent SDK internal executor provider.
package providers;

public interface SharedProvider extends consent.ValueProvider {
    void execute(Runnable task);
}
