// Stand-in for the content type of navigation-compose composable() (a Function4 of scope, entry,
// composer and changed once compiled) under an invented name; the entry is the y1.d_2 that
// navcompose.ComposeNavExtensions hands in.
package functions

typealias ComposableFunction4Alias =
    @androidx.compose.runtime.Composable (androidx.compose.animation.AnimatedContentScope, y1.d_2) -> Unit
