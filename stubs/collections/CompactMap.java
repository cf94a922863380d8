// Stand-in for androidx.collection.ArrayMap as used by Play services: a Map.
package collections;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
