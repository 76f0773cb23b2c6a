package unnamed

/**
 * The account of the HTTP DNS service (DNSPod): its id and key.
 */
data class HttpDnsConfig(val id: String, val key: String)
