/*
 * Specializes StateHolder for ChoiceState and passes false to its constructor.
 */
package unnamed

class ChoiceStateHolder : StateHolder<ChoiceState>(false)
