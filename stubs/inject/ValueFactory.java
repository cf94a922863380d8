// Stand-in for the UMP consent SDK internal Dagger instance factory (the Application).
package inject;

import android.app.Application;

import consent.ValueProvider;

public class ValueFactory implements ValueProvider {
    private final Application application;

    public ValueFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object provide() {
        return application;
    }
}
