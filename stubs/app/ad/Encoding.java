// Stand-in for AdColony SDK internal charset constant.
package app.ad;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
