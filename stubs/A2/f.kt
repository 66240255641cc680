// Stand-in for kotlin.jvm.functions.Function3 under its minified name: the project's classes that
// implement it are real Function3 values.
package A2

interface f<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R>
