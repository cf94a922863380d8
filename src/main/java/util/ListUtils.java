package util;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static List toList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
