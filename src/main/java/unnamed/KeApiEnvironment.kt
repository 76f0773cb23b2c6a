package unnamed

/** The lecture API's address, which is the API server's (ApiEnvironment). */
typealias KeApiEnvironment = ApiEnvironment
