// Stand-in for androidx.compose.animation.TransitionData (internal) under an invented name, made as
// (fade, slide, changeSize, default mask); only the fade is carried.
package app.layout

class SpecData(@JvmField val fade: SpecSourceImpl?, slide: Any?, changeSize: Any?, mask: Int)
