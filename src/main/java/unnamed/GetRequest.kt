package unnamed

typealias GetRequest = retrofit2.http.GET
