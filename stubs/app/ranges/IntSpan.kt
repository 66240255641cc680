// Stand-in for kotlin.ranges.IntProgression (fromClosedRange) under an invented name.
package app.ranges

fun IntSpan(start: Int, endInclusive: Int, step: Int) = IntProgression.fromClosedRange(start, endInclusive, step)
