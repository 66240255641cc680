package app.topics

import R.l_2
import androidx.lifecycle.ViewModel
import app.home.titledScreen
import y1.s_2 as Navigator

/**
 * Pages of the master graph (NavGraphRouteA). The view model is TopicsViewModel, typed by its base
 * class until it is in the build.
 */
object MarketScreens {
    /** "master/main", the master section's root: the experts' rankings. */
    @JvmStatic
    fun TradeRecordPage(navigator: Navigator, viewModel: ViewModel, composer: l_2, changed: Int) =
        titledScreen(composer, "高手榜", null)

    /** "master/p": one row per category to enter content (上料 / 参赛). */
    @JvmStatic
    fun RankListPage(navigator: Navigator, viewModel: ViewModel, composer: l_2, changed: Int) =
        titledScreen(composer, "上料", navigator)

    /** "master/buy": what the user bought, with the payouts to claim. */
    @JvmStatic
    fun MasterPublishPage(navigator: Navigator, viewModel: ViewModel, composer: l_2, changed: Int) =
        titledScreen(composer, "我的购买", navigator)
}
