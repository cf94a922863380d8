// Stand-in for kotlinx.coroutines.android.AndroidDispatcherFactory (shrunk name); hands on to the real class.
package u5;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

public class a_2 implements y5.o_2 {
    private final AndroidDispatcherFactory real = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List allFactories) {
        return real.createDispatcher(allFactories);
    }

    @Override
    public String hintOnError() {
        return real.hintOnError();
    }

    @Override
    public int getLoadPriority() {
        return real.getLoadPriority();
    }
}
