// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name): g = setValue, h = postValue.
// Extends LiveData through G_2, as the real MutableLiveData does.
package androidx.lifecycle;

public class I_2<T> extends G_2<T> {
    public I_2() {
        super();
    }

    public I_2(T value) {
        super(value);
    }

    public void g(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }
}
