// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under an invented name:
// app/layout/SizeState is the twin of AnimatedContentTransitionScopeImpl's measured size, and uses
// none of the scope's members, so the stand-in holds none.
package app.layout

interface StateSource
