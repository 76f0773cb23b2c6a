package unnamed

/** Glide's image load listener under the name that the screens use for it. */
typealias RequestListener<R> = com.bumptech.glide.request.RequestListener<R>
