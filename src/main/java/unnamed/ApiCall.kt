package unnamed

/** Retrofit's call and request annotations under the names that FoodApi uses for them. */
typealias ApiCall<T> = retrofit2.Call<T>
typealias PostPath = retrofit2.http.POST
typealias BodyParam = retrofit2.http.Body
