// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name), as the view-model factory and the
// billing code name it: h = postValue. Extends the real MutableLiveData.
package androidx.lifecycle;

public class I_2<T> extends MutableLiveData<T> {
    public void h(T value) {
        postValue(value);
    }
}
