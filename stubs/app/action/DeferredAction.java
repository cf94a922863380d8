// Stand-in for an unidentified deferred action (made-up name).
package app.action;

public interface DeferredAction {
    void perform();
}
