/*
 * Registers the app's navigation routes on a graph builder handed in at invoke time. One top-level
 * "start" route goes straight onto the receiver. The other routes are grouped into six nested
 * graphs (home, bbs, master, space, login, help), each created from the receiver's provider and
 * appended to the receiver's destinations. Every route's content is an object built from the
 * shared navigator, usually one of the injected view models, and an integer index, wrapped in
 * ComposableLambdaWrapper. The same view-model instance therefore backs every route in its group.
 */
package app.home

import app.forum.SignInViewModel as AccountViewModel
import app.forum.ForumViewModel
import app.forum.MainViewModel2
import app.forum.MasterViewModel
import app.forum.PostViewModel
import app.forum.TopicsViewModel as TopicViewModel
import app.home.NavGraphRouteA as MasterRouteContent
import app.home.NavGraphRouteB as HelpRouteContent
import app.home.NavGraphRouteC as SpaceExtraRouteContent
import app.home.NavGraphRouteD as ForumRouteContent
import app.home.NavGraphRouteE as LoginRouteContent
import app.home.NavGraphRouteF as HomeRouteContent
import A2.c_2 as ComposableBlock
import Z.d_2 as ComposableLambdaWrapper
import nav.NavGraphBuilder
import y1.s_2 as Navigator
import navcompose.ComposeNavExtensions
import net.ralvaren.MainActivity
import R.a0_2 as AppStore
import androidx.navigation.NavigatorProvider

/**
 * Each constructor value is read only in invoke. homeRepository feeds the home group,
 * forumRepository the bbs group, masterRepository the master group and spaceRepository the space
 * group's dispatcher. loginRepository feeds the login group, helpRepository the help group, and
 * appStore goes only to the "start" route.
 */
class AppNavGraphBuilder(
    private val navController: Navigator,
    private val homeRepository: MainViewModel2,
    private val forumRepository: ForumViewModel,
    private val masterRepository: TopicViewModel,
    private val spaceRepository: AccountViewModel,
    private val loginRepository: PostViewModel,
    private val helpRepository: MasterViewModel,
    private val appStore: AppStore<Any?>,
) : ComposableBlock<NavGraphBuilder, Unit> {
    override fun invoke(receiver: NavGraphBuilder) {
        val flags = MainActivity.NO_FLAGS
        // 启动屏
        ComposeNavExtensions.composable(
            receiver,
            "start",
            ComposableLambdaWrapper(-202985181, StatisticsListContent(appStore, 0, navController), true)
        )
        // The receiver's provider is passed to every nested builder below, so all six groups are
        // created from the same provider.
        val provider: NavigatorProvider = receiver.provider
        // 首页
        val homeGraph = NavGraphBuilder(provider, "home/main", "home")
        // Home routes share one HomeRouteContent type and differ only by the trailing index, which
        // runs 0 to 5 in registration order, from "home/main" to "home/notOut".
        ComposeNavExtensions.composable(
            homeGraph,
            "home/main",
            ComposableLambdaWrapper(613118519, HomeRouteContent(navController, homeRepository, 0), true)
        )
        ComposeNavExtensions.composable(
            homeGraph,
            "home/listing",
            ComposableLambdaWrapper(864875872, HomeRouteContent(navController, homeRepository, 1), true)
        )
        ComposeNavExtensions.composable(
            homeGraph,
            "home/listingOne",
            ComposableLambdaWrapper(2571711, HomeRouteContent(navController, homeRepository, 2), true)
        )
        ComposeNavExtensions.composable(
            homeGraph,
            "home/calendar",
            ComposableLambdaWrapper(-859732450, HomeRouteContent(navController, homeRepository, 3), true)
        )
        ComposeNavExtensions.composable(
            homeGraph,
            "home/lotteryLog",
            ComposableLambdaWrapper(-1722036611, HomeRouteContent(navController, homeRepository, 4), true)
        )
        ComposeNavExtensions.composable(
            homeGraph,
            "home/notOut",
            ComposableLambdaWrapper(1710626524, HomeRouteContent(navController, homeRepository, 5), true)
        )
        val destinations = receiver.destinations
        // The home group is built only after all six of its routes are registered, and the result
        // is appended to the outer destinations; each later group repeats this register, build,
        // add order.
        destinations.add(homeGraph.build())
        // 论坛
        val forumGraph = NavGraphBuilder(provider, "bbs/main", "bbs")
        // Forum content takes the index first, then the view model and navigator; indices follow
        // registration order, from 0 for "bbs/main" to 6 for "bbs/fundLog".
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/main",
            ComposableLambdaWrapper(707648187, ForumRouteContent(0, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/topics",
            ComposableLambdaWrapper(-1160244188, ForumRouteContent(1, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/forumLog",
            ComposableLambdaWrapper(-875108285, ForumRouteContent(2, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/forumForbid",
            ComposableLambdaWrapper(-589972382, ForumRouteContent(3, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/my",
            ComposableLambdaWrapper(-304836479, ForumRouteContent(4, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/reply",
            ComposableLambdaWrapper(-19700576, ForumRouteContent(5, forumRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            forumGraph,
            "bbs/fundLog",
            ComposableLambdaWrapper(265435327, ForumRouteContent(6, forumRepository, navController), true)
        )
        destinations.add(forumGraph.build())
        // 师徒
        val masterGraph = NavGraphBuilder(provider, "master/main", "master")
        // Unlike home and bbs, master indices do not follow registration order: "master/main" gets
        // 2, "master/t/{tid}" 3, "master/favorite" 0 and "master/other/{type}/{uid}" 1, so moving
        // a registration does not change a route's index.
        ComposeNavExtensions.composable(
            masterGraph,
            "master/main",
            ComposableLambdaWrapper(2133582205, MasterRouteContent(2, masterRepository, navController), true)
        )
        // Braced segments such as {tid}, {type} and {uid} are path arguments; the space dispatcher
        // reads its arguments back by these same names.
        ComposeNavExtensions.composable(
            masterGraph,
            "master/t/{tid}",
            ComposableLambdaWrapper(1576380454, MasterRouteContent(3, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/p",
            ComposableLambdaWrapper(1231464709, MasterRouteContent(4, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/favorite",
            ComposableLambdaWrapper(886548964, MasterRouteContent(0, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/buy",
            ComposableLambdaWrapper(541633219, MasterRouteContent(6, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/statistic",
            ComposableLambdaWrapper(196717474, MasterRouteContent(5, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/s_r",
            ComposableLambdaWrapper(-148198271, MasterRouteContent(7, masterRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            masterGraph,
            "master/other/{type}/{uid}",
            ComposableLambdaWrapper(-493114016, MasterRouteContent(1, masterRepository, navController), true)
        )
        destinations.add(masterGraph.build())
        // 空间
        val spaceGraph = NavGraphBuilder(provider, "space/main", "space")
        // Most space routes go through ComposableRouteDispatcher, whose index picks the screen:
        // "space/other/{uid}" passes 1, which shows the profile for the uid argument, and
        // "space/qf" passes 9, which falls to the dispatcher's else branch.
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/main",
            ComposableLambdaWrapper(573777051, ComposableRouteDispatcher(0, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/friends/{type}/{uid}",
            ComposableLambdaWrapper(1994424708, ComposableRouteDispatcher(2, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/msg",
            ComposableLambdaWrapper(-2046153181, ComposableRouteDispatcher(3, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/msg/d",
            ComposableLambdaWrapper(-1791763774, ComposableRouteDispatcher(4, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/payLogs",
            ComposableLambdaWrapper(-1537374367, ComposableRouteDispatcher(5, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/modifyAvatar",
            ComposableLambdaWrapper(-1282984960, ComposableRouteDispatcher(6, spaceRepository, navController), true)
        )
        // The share page, like "space/signProvision" below, uses SpaceExtraRouteContent with only
        // the navigator and an index (1 here, 0 there) and is given no view model.
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/share",
            ComposableLambdaWrapper(-1028595553, SpaceExtraRouteContent(navController, 1), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/signIn",
            ComposableLambdaWrapper(-774206146, ComposableRouteDispatcher(7, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/signGift",
            ComposableLambdaWrapper(-519816739, ComposableRouteDispatcher(8, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/qf",
            ComposableLambdaWrapper(-265427332, ComposableRouteDispatcher(9, spaceRepository, navController), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/signProvision",
            ComposableLambdaWrapper(1786366480, SpaceExtraRouteContent(navController, 0), true)
        )
        ComposeNavExtensions.composable(
            spaceGraph,
            "space/other/{uid}",
            ComposableLambdaWrapper(2040755887, ComposableRouteDispatcher(1, spaceRepository, navController), true)
        )
        destinations.add(spaceGraph.build())
        // 登录
        val loginGraph = NavGraphBuilder(provider, "login/reg", "login")
        ComposeNavExtensions.composable(
            loginGraph,
            "login/page",
            ComposableLambdaWrapper(842582907, LoginRouteContent(navController, loginRepository, 0), true)
        )
        ComposeNavExtensions.composable(
            loginGraph,
            "login/reg",
            ComposableLambdaWrapper(-2031736732, LoginRouteContent(navController, loginRepository, 1), true)
        )
        destinations.add(loginGraph.build())
        // help
        val helpGraph = NavGraphBuilder(provider, "help/l", "help")
        // Help content takes the same argument order as home, navigator then view model then
        // index, with "help/l" at 0 and "help/o" at 1.
        ComposeNavExtensions.composable(
            helpGraph,
            "help/l",
            ComposableLambdaWrapper(91432699, HelpRouteContent(navController, helpRepository, 0), true)
        )
        ComposeNavExtensions.composable(
            helpGraph,
            "help/o",
            ComposableLambdaWrapper(343190052, HelpRouteContent(navController, helpRepository, 1), true)
        )
        // Nested graphs end up appended in the order home, bbs, master, space, login, help.
        destinations.add(helpGraph.build())
    }
}
