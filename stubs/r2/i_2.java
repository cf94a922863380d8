// Stand-in for Volley NetworkResponse (shrunk name; library not on the class path): data, headers, notModified.
package r2;

import java.util.Map;

public class i_2 {
    public byte[] a;
    public Map<String, String> b;
    public boolean c;
}
