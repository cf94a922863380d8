// Stand-in for Google Play services app set ID client.
package appset;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class AppSetClient extends BaseGmsClient {
}
