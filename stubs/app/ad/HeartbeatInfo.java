// Stand-in for AdColony SDK internal heartbeat info: last date.
package app.ad;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HeartbeatInfo {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSSZ", Locale.US);
    public Date date;
}
