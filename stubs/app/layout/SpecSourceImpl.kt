// Stand-in for androidx.compose.animation.Fade (internal) under an invented name: a fade to or
// from alpha 0 with the given spec.
package app.layout

import androidx.compose.animation.core.FiniteAnimationSpec

class SpecSourceImpl(@JvmField val spec: FiniteAnimationSpec<Float>)
