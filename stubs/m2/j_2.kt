// Stand-in for kotlin.collections.ArrayDeque under its minified name.
package m2

typealias j_2 = ArrayDeque<*>
