// Stand-in for androidx.compose.animation.AnimatedContentScope under its minified name.
package n

typealias g_2 = androidx.compose.animation.AnimatedContentScope
