// Stand-in for Kotlin's SetBuilder as Room fills it with table ids (made-up name).
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class TableIdSet extends AbstractSet<Integer> {
    public final Set<Integer> items = new LinkedHashSet<>();

    @Override
    public boolean add(Integer id) {
        return items.add(id);
    }

    @Override
    public Iterator<Integer> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
