package unnamed

import com.vallenix.android.retrofit.observer.BaseObserver

/** The marks' picture source, under the name that the replay page uses. */
typealias MarkImageSource = BitmapGetter

/** An observer of one result, under the name that the picture sources use. */
typealias ResultObserver<T> = BaseObserver<T>
