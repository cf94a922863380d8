// Stand-in for Gson's ReflectionHelper (made-up name): hands on to the real class.
package app.reflection;

import app.access.ReflectionAccessor;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();

    private ReflectionHelper() {
    }

    public static String describe(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
