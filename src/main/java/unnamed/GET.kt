package unnamed

typealias GET = retrofit2.http.GET
