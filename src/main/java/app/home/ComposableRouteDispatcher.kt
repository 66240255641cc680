/*
 * Renders one screen from ChatComposables for a space route, chosen by the index fixed at
 * construction. The navigation graph creates one instance per route. The a override casts the
 * scope and back-stack entry it receives and forwards them to invoke, which branches on
 * routeIndex. Every branch passes the same navigator and view model, and branches 1 and 2 also
 * read path arguments.
 */
package app.home

import androidx.compose.runtime.Composable
import app.chat.ui.ChatComposables
import app.forum.SignInViewModel as AccountViewModel
import androidx.compose.animation.AnimatedContentScope as ComposableScope
import y1.d_2 as NavBackStackEntry
import y1.s_2 as Navigator

class ComposableRouteDispatcher(
    private val routeIndex: Int,
    private val spaceRepository: AccountViewModel,
    private val navController: Navigator,
) : A2.g_2<Any?, Any?, Any?, Any?, Any> {
    /** As a route's content: the scope, the entry, the composer and the changed flags. */
    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any =
        R.p_2.call(p3) { this(p1 as ComposableScope, p2 as NavBackStackEntry) }

    @Composable
    operator fun invoke(
        receiver: ComposableScope,
        composable: NavBackStackEntry,
    ) {
        // Indices 0 to 8 each map to one screen; 9 and any other value reach the else branch.
        when (routeIndex) {
            0 -> {
                ChatComposables.UserCenterScreen(navController, spaceRepository)
            }

            1 -> {
                // The uid argument is passed as it is, so a missing argument reaches ProfileScreen
                // as null.
                ChatComposables.ProfileScreen(
                    navController,
                    spaceRepository,
                    composable.state.arguments()?.getString("uid")
                )
            }

            2 -> {
                val state = composable.state
                val uid = state.arguments()?.getString("uid")
                val type = state.arguments()?.getString("type")
                // If either argument is missing, nothing is drawn. A non-numeric value such as
                // "12a" makes toInt throw NumberFormatException. Note that type goes before uid.
                if (uid != null && type != null) {
                    ChatComposables.FriendsContent(
                        navController,
                        spaceRepository,
                        type.toInt(),
                        uid.toInt()
                    )
                }
            }

            3 -> {
                ChatComposables.MessagesScreen(navController, spaceRepository)
            }

            4 -> {
                ChatComposables.InlineMessageScreen(navController, spaceRepository)
            }

            5 -> {
                ChatComposables.showCoinRecords(navController, spaceRepository)
            }

            6 -> {
                ChatComposables.ProfileAvatarEditor(navController, spaceRepository)
            }

            7 -> {
                ChatComposables.SignInContent(navController, spaceRepository)
            }

            8 -> {
                ChatComposables.SignInBanner(navController, spaceRepository)
            }

            else -> {
                ChatComposables.showFriendSearch(navController, spaceRepository)
            }
        }
    }
}
