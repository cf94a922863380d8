// Stand-in for the Firebase encoders JSON configuration (made-up name).
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
