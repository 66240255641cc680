// Stand-in for androidx.activity.ComponentActivity under its minified name: the files' activity
// that extends it is a real ComponentActivity.
package b

open class l_2 : androidx.activity.ComponentActivity()
