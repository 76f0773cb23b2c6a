/*
 * Pairs an optional owner ParameterInfo with a list of ParameterInfo; the defaults are null and
 * empty.
 */
package unnamed

class ParametersHolder(
    val owner: ParameterInfo? = null,
    val parametersInfo: List<ParameterInfo> = emptyList()
)
