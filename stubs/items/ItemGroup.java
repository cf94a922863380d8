// Stand-in for an unidentified library item group named by CricketScreens.kt (items).
package items;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public final List<Item> items = new ArrayList<>();
}
