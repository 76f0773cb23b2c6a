package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.retrofit.observer.BaseObserver;

/** Gives the picture of a mark (a page of the class's slides, or the frame marked). */
public interface BitmapGetter {
    void getBitmap(int index, boolean icon, BaseObserver<Bitmap> observer);

    /** The list is done with a bitmap that getBitmap gave. */
    void recycle(Bitmap bitmap);

    /** How many pages the getter gives pictures of. */
    default int getPageCount() {
        return 0;
    }

    /** The PDF file of the pages, where the getter has one. */
    default String getPdfPath() {
        return null;
    }

    /** The picture shown while none is given; 0 for the list's own. */
    default int getDefaultImageRes() {
        return 0;
    }
}
