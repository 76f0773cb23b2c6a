package unnamed

typealias Url = retrofit2.http.Url
