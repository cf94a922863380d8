// Stand-in for the UMP consent SDK internal Dagger factory; provides its first input.
package chain;

import consent.ValueProvider;

public class ChainedFactory implements ValueProvider {
    private final Object value;

    public ChainedFactory(app.ad.MultiValueHolder holder, providers.SharedProvider executor) {
        this.value = holder;
    }

    @Override
    public Object provide() {
        return value;
    }
}
