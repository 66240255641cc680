// Stand-in for okio.PeekSource (BufferedSource.peek()) under an invented name.
package streams

fun PeekingSource(source: okio.BufferedSource): okio.BufferedSource = source.peek()
