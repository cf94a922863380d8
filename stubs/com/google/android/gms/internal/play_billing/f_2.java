// Stand-in for Play Billing ImmutableList (shrunk name): i copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class f_2 {
    public static List i(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
