// Stand-in for androidx.lifecycle.LiveData (shrunk name): d = getValue. Extends the real class.
package androidx.lifecycle;

public class G_2<T> extends LiveData<T> {
    public G_2() {
        super();
    }

    public G_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }
}
