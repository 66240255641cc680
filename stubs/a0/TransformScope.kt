// Stand-in for androidx.compose.runtime.saveable.SaverScope under an invented name.
package a0

typealias TransformScope = androidx.compose.runtime.saveable.SaverScope
