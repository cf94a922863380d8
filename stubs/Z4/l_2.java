// Stand-in for kotlin.Unit (shrunk name): a = the Unit value.
package Z4;

public final class l_2 {
    public static final l_2 a = new l_2();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
