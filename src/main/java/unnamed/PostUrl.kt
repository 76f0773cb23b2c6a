package unnamed

typealias PostUrl = retrofit2.http.POST
