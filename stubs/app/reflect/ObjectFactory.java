// Stand-in for Gson's ObjectConstructor (made-up name).
package app.reflect;

public interface ObjectFactory {
    Object createInstance();
}
