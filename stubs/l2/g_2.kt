// Stand-in for kotlin.Pair under its minified name.
package l2

typealias g_2<A, B> = Pair<A, B>
