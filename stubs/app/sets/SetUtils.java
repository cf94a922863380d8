// Stand-in for Kotlin's SetsKt.build(SetBuilder) (made-up name): the filled set is the result.
package app.sets;

import app.core.TableIdSet;

public final class SetUtils {
    private SetUtils() {
    }

    public static TableIdSet build(TableIdSet builder) {
        return builder;
    }
}
