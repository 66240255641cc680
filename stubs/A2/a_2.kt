// Stand-in for kotlin.jvm.functions.Function0 under its minified name: the project's classes that
// implement it are real Function0 values.
package A2

interface a_2<out R> : Function0<R>
