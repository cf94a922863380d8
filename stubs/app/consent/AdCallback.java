// Stand-in for the UMP consent-form load failure callback (made-up name).
package app.consent;

public interface AdCallback {
    void onFailure(FormLoadError error);
}
