/*
 * Packs a duration into one Long whose low bit selects the unit: the raw value is 2 × value for
 * nanoseconds and 2 × value + 1 for milliseconds. For example, 3 ms stored as millis gives raw 7,
 * and 5 ns gives raw 10. toDuration keeps nanosecond precision while the value fits a fixed
 * nanosecond bound and otherwise falls back to clamped milliseconds.
 */
package unnamed

import kotlin.time.DurationUnit

/**
 * Converts this [Long] number of the specified [unit] to the [Duration] value.
 */
public fun Long.toDuration(unit: DurationUnit): Long {
    // The bound is converted into the caller's unit, so the range check happens before any scaling
    // to nanoseconds.
    val maxNsInUnit = convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (this in -maxNsInUnit..maxNsInUnit) {
        return storeNanos(convertDurationUnit(this, unit, DurationUnit.NANOSECONDS))
    } else {
        // Out-of-range values are converted to milliseconds and clamped, so the doubled raw value
        // stays inside Long.
        return storeMillis(convertDurationUnitOverflow(this, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L))
    }
}

@PublishedApi
internal fun toStoredValue(value: Long, unitDiscriminator: Int) =
    storeValue(value, unitDiscriminator)

@PublishedApi
internal fun toStoredMillis(normalMillis: Long) =
    storeMillis(normalMillis)

@PublishedApi
internal fun convertMillisToNanos(millis: Long) =
    millisToNanos(millis)

internal fun storeValue(normalValue: Long, unitDiscriminator: Int) =
    DurationValue.fromRawValue(2 * normalValue + unitDiscriminator)

internal fun storeMillis(normalMillis: Long) =
    DurationValue.fromRawValue(2 * normalMillis + 1)

internal fun storeNanos(normalNanos: Long) =
    DurationValue.fromRawValue(2 * normalNanos)

internal fun millisToNanos(millis: Long) =
    millis * 1000000
