package app.ui;

import java.util.List;

public abstract class SharedLists {
    /**
     * Public and not final, so any caller can replace the shared list.
     */
    public static List sharedList = a5.r_2.A;
}
