// Stand-in for androidx.compose.foundation.layout.FlowRowScope under its minified name.
package v

typealias K = androidx.compose.foundation.layout.FlowRowScope

/** a(modifier, weight) = Modifier.weight(weight, fill = true) in this scope. */
fun androidx.compose.foundation.layout.FlowRowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float) =
    with(this) { modifier.weight(weight, true) }
