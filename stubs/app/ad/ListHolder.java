// Stand-in for AdColony SDK internal pending list holder.
package app.ad;

import java.util.ArrayList;

public class ListHolder {
    public Object items = new ArrayList();
}
