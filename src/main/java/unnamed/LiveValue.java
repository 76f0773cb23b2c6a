package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A view model's value that screens observe: LiveData that its owner sets. */
public class LiveValue<T> extends MutableLiveData<T> {
    public void set(T value) {
        setValue(value);
    }
}
