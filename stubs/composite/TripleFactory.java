// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package composite;

import consent.ValueProvider;

public class TripleFactory implements ValueProvider {
    private final ValueProvider first;

    public TripleFactory(ValueProvider first, consent.ManagerFactory manager, ValueProvider factory, int kind) {
        this.first = first;
    }

    @Override
    public Object provide() {
        return first.provide();
    }
}
