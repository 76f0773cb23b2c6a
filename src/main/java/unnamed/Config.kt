/*
 * Holds DNSPod credentials, the address to query and an enable flag.
 */
package unnamed

data class Config(
    val dnspodId: String,
    val dnspodKey: String,
    val queryIP: String = "119.29.29.98",
    val enable:Boolean = true
)
