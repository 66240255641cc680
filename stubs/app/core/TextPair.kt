// Stand-in for kotlin.Pair (of untyped values) under an invented name.
package app.core

typealias TextPair = Pair<Any?, Any?>
