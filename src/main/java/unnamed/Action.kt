package unnamed

/** One record of the action log (ActionLogger): its fields by name, in the order they were put. */
class Action {
    val fields = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): Action {
        fields[key] = value
        return this
    }

    /** The details of the action, kept as one field. */
    fun actionInfo(info: Action): Action = put("actionInfo", info.fields)
}

/** A record of an action of the given type. */
fun createAction(actionType: Int): Action = Action().put("actionType", actionType)

/** A record with no type of its own: the details of another. */
fun createDefault(): Action = Action()
