package unnamed

/** The lecture API (LectureApi) under the name that the screenshot uploader uses. */
typealias KeApi = LectureApi
