// Stand-in for Volley Cache.Entry (shrunk name; library not on the class path).
package r2;

import java.util.Map;

public class b_2 {
    public byte[] a;
    public String b;
    public long c;
    public long d;
    public long e;
    public long f;
    public Map<String, String> g;
    public Object h;
}
