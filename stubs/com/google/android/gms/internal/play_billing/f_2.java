// Stand-in for the Play Billing library's internal immutable-list copy (shrunk name).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static List i(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
