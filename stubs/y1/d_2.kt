// Stand-in for androidx.navigation.NavBackStackEntry under its minified name: wraps the entry the
// navigation runtime hands in (see navcompose.ComposeNavExtensions); k is its state, whose a() (or
// arguments()) gives the arguments. The readable twins' state names the same object.
package y1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class d_2(@JvmField val entry: NavBackStackEntry) {
    @JvmField val k = State(entry)

    val state: State get() = k

    class State(private val entry: NavBackStackEntry) {
        fun a(): Bundle? = entry.arguments

        fun arguments(): Bundle? = entry.arguments
    }
}
