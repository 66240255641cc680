// Minified class that holds library statics (below: e = Modifier.border(width, color, shape),
// v = verticalScroll(state, enabled), u(composer) = rememberScrollState(), g = savedState()) and b,
// navigation-compose's NavHost whose start destination, route and graph builder R8 fixed (its
// restart lambda is RankingItemsLambda kind 1): here the host over the controller's set graph.
package h1

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun e(modifier: Modifier, width: Number, color: Color, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, color, shape)

    @JvmStatic fun e(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        e(modifier, width, Color(color.toULong()), shape)

    @JvmStatic fun v(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    // rememberScrollState() as compiled (initial, composer, changed, defaults), called with the
    // files' composer.
    @JvmStatic fun u(composer: Composer): ScrollState = Class.forName("androidx.compose.foundation.ScrollKt")
        .getMethod("rememberScrollState", Int::class.java, Composer::class.java, Int::class.java, Int::class.java)
        .invoke(null, 0, composer, 0, 1) as ScrollState

    @JvmStatic fun g(): Bundle = androidx.savedstate.savedState()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(navController: NavHostController, modifier: Modifier, contentAlignment: Alignment,
                     enterTransition: Function1<*, *>, exitTransition: Function1<*, *>,
                     popEnterTransition: Function1<*, *>, popExitTransition: Function1<*, *>,
                     sizeTransform: Function1<*, *>, composer: Any, changed: Int) =
        R.p_2.call<Unit>(composer) {
            NavHost(navController, navController.graph, modifier, contentAlignment,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                sizeTransform = sizeTransform as AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)
        }
}
