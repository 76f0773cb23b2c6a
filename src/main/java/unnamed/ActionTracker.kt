/*
 * Builds tracking Action records, marking trackAction's subjectType or trackPosition's targetType
 * with 15, and passes finished actions with a label to ActionLogger.
 */
package unnamed

object ActionTracker {
    fun trackAction(actionType: Int, info: Action): Action {
        return createAction(actionType)
            .put("subjectType", 15)
            .actionInfo(info)
    }

    fun trackPosition(positionId: Long): Action {
        return createDefault()
            .put("targetType", 15)
            .put("targetId", positionId)
    }

    fun logAction(label: String, action: Action) {
        ActionLogger.log(action, label)
    }
}
