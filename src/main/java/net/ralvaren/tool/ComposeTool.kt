package net.ralvaren.tool

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Empty row content.
@Composable
fun RowScope.composeContent() {

}

/**
 * RalvaRenAppBar run again in [composer] (its restart, ScreenContentLambda kind 1), with the title,
 * row actions, back action and modifier it was first called with; the changed and default masks
 * are the runtime's own business here.
 */
@Suppress("UNCHECKED_CAST")
fun invokeAppBar(
    title: String,
    actions: Function3<*, *, *, *>,
    navigateUp: () -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
    composer: R.l_2,
    flags: Int
): Any? = R.p_2.call(composer) {
    RalvaRenAppBar(title, actions as @Composable RowScope.() -> Unit, navigateUp, modifier)
}
