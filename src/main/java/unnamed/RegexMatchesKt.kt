package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.text.MatcherMatchResult

/**
 * Finds the next match starting at [from], or returns null when there is none.
 */
public fun Matcher.findNext(from: Int, input: CharSequence): TextMatch? =
    if (!find(from)) null else MatcherMatchResult(this, input)

/**
 * Matches the whole input, or returns null when it does not match.
 */
public fun Matcher.matchEntire(input: CharSequence): TextMatch? =
    if (!matches()) null else MatcherMatchResult(this, input)

/**
 * Returns the range of indices of this [MatchResult] in the input.
 */
public val MatchResult.range: IntRange2
    get() = IntMath.range(start(), end())

/**
 * Returns the range of indices in the input where the group at [groupIndex] was matched.
 */
public fun MatchResult.range(groupIndex: Int): IntRange2 = IntMath.range(start(groupIndex), end(groupIndex))

/**
 * ORs every value into 0, so an empty list gives 0 and duplicates change nothing. For example,
 * values 1, 4 and 4 give 5.
 */
public fun Iterable<MaskValue>.combineFlags(): Int {
    return fold(0) { value, entry -> value or entry.value }
}
