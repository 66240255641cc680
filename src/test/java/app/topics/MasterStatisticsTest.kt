package app.topics

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.time.LocalDateTime
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import server.AppServer
import server.Entry
import server.Expert

/** The experts' rankings and predictions, driven from MainActivity. */
/** My favourites, my statistics and the statistic results. */
@RunWith(RobolectricTestRunner::class)
class MasterStatisticsTest : MasterRun() {
    /**
     * My favourites, my statistics (the client's checks, listed, one removed, cleared) and
     * the experts' statistic results (29.9 华元: not enough, then credited and paid; 全网 needs VIP).
     */
    @Test
    fun favouritesAndStatistics() {
        val me = loginPrepared()
        val (paidOwner, paid) = seedExpert()
        val (owner, expert) = seedExpert()
        synchronized(AppServer.st) { expert.see = 0; expert.price = 0.0 }
        openRanking()
        waitFor("($owner)")
        // The statistics' client checks: a paid topic not bought can't go into the statistics.
        tap("($paidOwner)", true)
        waitFor("期:付费查看")
        tap("加入统计")
        waitToast("无法将无法查看内容加入统计")
        back()
        tap("($owner)", true)
        waitFor("期:龙,蛇,马")
        tap("收藏")
        waitFor("取消收藏")
        tap("加入统计")
        waitToast("加入成功")
        waitFor("已加入统计")
        tap("已加入统计")
        waitToast("已加入统计")
        back()
        waitFor("更多")
        tap("更多")
        tap("我的收藏")
        waitFor("高手榜-收藏")
        waitFor("用户$owner")
        back()
        synchronized(AppServer.st) { paid.stat += me }
        tap("更多")
        tap("我的统计")
        waitFor("自选统计")
        waitFor("($owner)")
        waitFor("($paidOwner)")
        // One leaves the list, then the list is cleared after its confirm.
        tap("移除")
        rule.waitUntil(5000) { Shadows.shadowOf(Looper.getMainLooper()).idle(); (me in paid.stat) != (me in expert.stat) }
        tap("清空")
        waitFor("您确认要清空本榜所有内容吗?")
        tap("确定")
        waitFor("暂无内容,请前往榜单添加统计内容")
        assertTrue(me !in expert.stat && me !in paid.stat)
        // The experts' results for this category; the current period costs 29.9 华元.
        tap("高手统计结果")
        waitFor("三肖榜-高手统计结果")
        waitFor("期统计 点击查看")
        tap("期统计 点击查看", true)
        waitFor("上榜内容统计需要支付29.9华元查看")
        tap("支付华元")
        waitFor("您没有足够的华元,请充值后操作")
        tap("知道了")
        AppServer.credit(me, 30.0, 0)
        tap("期统计 点击查看", true)
        tap("支付华元")
        waitFor("支付确认")
        tap("确认")
        waitToast("购买成功")
        assertEquals(0.1, AppServer.st.users.getValue(me).money, 0.001)
        // The paid period's groups as "N出现次:" rows: both experts foretold 龙,蛇,马.
        waitFor("2出现次:")
        rule.waitUntil(5000) { Shadows.shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodes(hasText("龙"), true).fetchSemanticsNodes().isNotEmpty() }
        // 其他榜单 switches the category; each source opens under its own name (自选: my list).
        tap("其他榜单")
        tap("平特一肖")
        waitFor("平特1肖榜-高手统计结果")
        tap("其他榜单")
        tap("三肖榜")
        waitFor("三肖榜-高手统计结果")
        synchronized(AppServer.st) { expert.stat += me }
        tap("自选统计结果")
        waitFor("三肖榜-自选统计结果")
        waitFor("1出现次:")
        tap("高手统计结果")
        waitFor("三肖榜-高手统计结果")
        // The whole site's results need VIP.
        tap("全网统计结果")
        waitFor("三肖榜-全网统计结果")
        waitFor("期统计 点击查看")
        tap("期统计 点击查看", true)
        waitFor("全网统计结果仅支持VIP会员查看")
        waitFor("开通VIP")
    }
}
