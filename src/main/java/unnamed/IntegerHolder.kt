/*
 * Declares a class with no members that implements Collector with Int as its type argument.
 */
package unnamed

class IntegerHolder: Collector<Int> {
}
