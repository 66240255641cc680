// Stand-in for kotlin.jvm.functions.Function1 under its minified name: the project's classes that
// implement it are real Function1 values.
package A2

interface c_2<in P, out R> : Function1<P, R>
