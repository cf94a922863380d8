// Stand-in for Gson's reflection accessor (made-up name); only its type is used.
package app.access;

public class ReflectionAccessor {
}
