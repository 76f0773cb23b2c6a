/*
 * The getter hands out the mutable holder itself, so any caller can both observe the list and set
 * it; it holds no value until something sets it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.pickimage.Image;

import java.util.List;

/**
 * Tells the picker's screens that the selection changed.
 */
public class ImagesViewModel extends ViewModel {
    private final MutableLiveData<List<Image>> selectedImages = new MutableLiveData<>();

    public MutableLiveData<List<Image>> getSelectedImagesLiveData() {
        return selectedImages;
    }
}
