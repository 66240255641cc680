// Stand-in for androidx.navigation.Navigator under its minified name.
package y1

typealias y_2 = androidx.navigation.Navigator<*>
