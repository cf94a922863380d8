package callbacks;

import androidx.activity.ComponentActivity;

/** The name the subscription screen uses for support.ViewModelStoreProvider. */
public class ActivityViewModelSource extends support.ViewModelStoreProvider {
    public ActivityViewModelSource(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
