// Stand-in for the UMP consent SDK's ConsentRequestParameters under a made-up name, with the
// fields its builder sets.
package request;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentRequestSettings extends ConsentRequestParameters {
    public Object debugOptions;
    public Object providerNetworkParams;
}
