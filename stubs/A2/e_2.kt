// Stand-in for kotlin.jvm.functions.Function2 under its minified name: the project's classes that
// implement it are real Function2 values.
package A2

interface e_2 : Function2<Any?, Any?, Any?>
