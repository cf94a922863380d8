// Stand-in for Google Play services app set ID request parameters.
package requests;

import android.os.Parcel;

public class AppSetRequestParams {
    public AppSetRequestParams(String version, String packageName) {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }
}
