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
/** Rankings, an expert's topic, paying, liking, favouriting, following, and the category gate. */
@RunWith(RobolectricTestRunner::class)
class MasterRankingTest : MasterRun() {
    /**
     * Rankings, the expert's topic and its periods, paying to see it (not enough, then
     * credited), like once a day, favourite and follow, the category gate for an unverified account.
     */
    @Test
    fun rankingTopicPayAndGate() {
        val me = loginPrepared()
        val (owner, expert) = seedExpert()
        openRanking()
        waitFor("($owner)")
        waitFor("战绩:5中4")
        waitFor("付费查看(2.0华元)")
        // The 牛人 page (LazyColumnContent 2): the expert's record and streak in this category.
        tap("牛人")
        waitFor("三肖 连中3期")
        tap("高手榜")
        waitFor("付费查看(2.0华元)")
        // The expert's topic: record, the paid current period and the four past periods shown.
        tap("($owner)", true)
        waitFor("高手心水")
        waitFor("连中3期")
        waitFor("仅显示4期记录")
        waitFor("鼠,牛,虎")
        // More than 4 periods are for VIP users: a new account is offered VIP.
        tap("VIP用户可查看50期记录")
        waitFor("开通VIP服务")
        rule.onAllNodes(hasText("期:鼠,牛,虎", substring = true), useUnmergedTree = true).fetchSemanticsNodes().let { assertEquals(4, it.size) }
        // A new account has no 华元, the bank's apply step says so.
        tap("期:付费查看(2.0华元)", true)
        waitFor("您没有足够的华元,请充值后操作")
        tap("知道了")
        AppServer.credit(me, 10.0, 0)
        tap("期:付费查看(2.0华元)", true)
        waitFor("支付确认")
        tap("确认")
        waitToast("购买成功")
        waitFor("期:龙,蛇,马")
        assertEquals(1, AppServer.st.purchases.count { it.buyer == me && it.tid == expert.tid })
        assertEquals(8.0, AppServer.st.users.getValue(me).money, 0.001)
        // Like (once a day), favourite, follow.
        tap("点赞(0)")
        waitFor("点赞(1)")
        tap("点赞(1)")
        waitToast("每人每帖每天只能点赞一次")
        tap("收藏")
        waitFor("取消收藏")
        assertTrue(me in expert.fav)
        tap("关注Ta")
        waitFor("关注成功!")
        assertTrue(owner in AppServer.st.users.getValue(me).follows)
        tap("知道了")
        waitFor("取消关注")
        // The current period is viewable now, so it can go into my statistics.
        tap("加入统计")
        waitToast("加入成功")
        assertTrue(me in expert.stat)
        // The category gate: an unverified account can't enter a category.
        back()
        waitFor("战绩:5中4")
        tap("上料")
        waitFor("可以参赛")
        tap("参赛")
        waitFor("请先认证账号后操作.")
        tap("知道了")
    }

}
