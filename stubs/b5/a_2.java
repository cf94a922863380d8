// Stand-in for kotlin.collections.builders.ListBuilder (shrunk name); a plain mutable list.
package b5;

import java.util.ArrayList;

public class a_2 extends ArrayList<String> {
}
