package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The lecture sale page's detail: set by its loader, observed by the page and its tabs. */
public class DetailLiveData<T> extends MutableLiveData<T> {
}
