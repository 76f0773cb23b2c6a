package unnamed;

import com.vallenix.android.pickimage.Image;

import java.util.List;

/**
 * Keeps the pictures chosen so far, up to a limit.
 */
public interface ImageSelector {
    boolean isFull();

    /** Adds the picture, or takes it out when it is chosen already. */
    void toggleSelection(Image image);

    List<Image> getSelectedImages();

    void setSelectedImages(List<Image> images);

    /** The chosen instance equal to the image (it holds the index), or null. */
    Image findSelectedImage(Image image);
}
