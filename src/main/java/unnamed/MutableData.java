package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * AndroidX's MutableLiveData under the name that the pay code uses for it.
 */
public class MutableData<T> extends MutableLiveData<T> {
}
