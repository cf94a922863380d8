// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name), as the view-model factory and the
// billing code name it: g = setValue, h = postValue. Extends the real MutableLiveData.
package androidx.lifecycle;

public class I_2<T> extends MutableLiveData<T> {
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
