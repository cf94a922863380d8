// Stand-in for AdColony SDK internal JSON array helper.
package app.json;

import app.ad.MultiValueHolder;
import app.util.CoreUtils;

public final class JsonUtil {
    public static String[] toStringArray(MultiValueHolder array) {
        return CoreUtils.arrayToStrings(array);
    }
}
