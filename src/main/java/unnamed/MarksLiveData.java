package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** The marks of an episode as the page shows them: e reads them, l sets them, h observes them. */
public class MarksLiveData<T> extends MutableLiveData<T> {
    public T e() {
        return getValue();
    }

    public void l(T value) {
        setValue(value);
    }

    public void h(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
