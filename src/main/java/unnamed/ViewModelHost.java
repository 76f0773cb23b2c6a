package unnamed;

import com.vallenix.android.ke.sale.detail.LectureDetailViewModel;

/** A page that holds the lecture detail view model that its tabs read. */
public interface ViewModelHost {
    LectureDetailViewModel get();
}
