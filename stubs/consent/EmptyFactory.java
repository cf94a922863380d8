// Stand-in for the UMP consent SDK internal empty factory.
package consent;

public final class EmptyFactory implements ValueProvider {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    @Override
    public Object provide() {
        return null;
    }
}
