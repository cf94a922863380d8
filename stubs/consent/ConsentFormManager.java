// Stand-in for the UMP consent SDK's internal form manager (made-up name): holds the available
// form (set by an information request) and provides the form-loader builder.
package consent;

import com.google.android.gms.internal.measurement.T1_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<AvailableConsentForm> form = new AtomicReference<>();
    public final AtomicReference<AvailableConsentForm> formHolder = form;
    public final ConsentServiceProvider builderProvider = T1_2::new;
}
