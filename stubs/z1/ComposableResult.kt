// Stand-in for the DisposableEffectResult of navigation-compose's NavHost lifecycle effect under an
// invented name (nothing to undo on dispose).
package z1

class ComposableResult : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
