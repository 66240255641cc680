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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import server.AppServer
import server.Entry
import server.Expert

/** The experts' rankings and predictions (J23–J34), driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MasterTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String, millis: Long = 5000) = AppRun.waitFor(rule, text, millis)

    private fun tap(text: String, substring: Boolean = false) {
        rule.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true)[0].performClick()
        AppRun.settle(rule, 300)
    }

    /** The app bar's back arrow, the first thing on a sub-page that takes a tap. */
    private fun back() {
        rule.onAllNodes(hasClickAction())[0].performClick()
        AppRun.settle(rule, 300)
    }

    private fun waitToast(text: String) = rule.waitUntil(5000) {
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        ShadowToast.getTextOfLatestToast() == text
    }

    /** An expert of another account in 新彩 三肖 (cid 201): five judged periods and a paid current one. */
    private fun seedExpert(price: Double = 2.0): Pair<Int, Expert> {
        val owner = AppRun.register("e" + System.nanoTime() + "@mail.example", "pass1234")
        val st = AppServer.st
        synchronized(st) {
            val e = Expert(st.id(), owner, 201)
            val drawn = st.draws[2].dropLast(1).takeLast(5)
            drawn.forEachIndexed { i, d -> e.entries[d.cycle] = Entry("鼠,牛,虎", d.at).also { it.hit = i != 1 } }
            e.entries[st.current(2).cycle] = Entry("龙,蛇,马", LocalDateTime.now())
            e.see = 3; e.price = price
            st.experts[e.tid] = e
            return owner to e
        }
    }

    /** Logs in a new account whose server side is first set up by [prepare] (verified, VIP …). */
    private fun loginPrepared(prepare: (Int) -> Unit): Int {
        AppRun.launch()
        AppRun.settle(rule, 1500)
        val email = "u" + System.nanoTime() + "@mail.example"
        val uid = AppRun.register(email, "pass1234")
        synchronized(AppServer.st) { prepare(uid) }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performClick()
        fields[0].performTextInput(email)
        fields[1].performClick()
        fields[1].performTextInput("pass1234")
        rule.onNodeWithText("登陆").performScrollTo().performClick()
        waitFor("开奖结果")
        return uid
    }

    private fun openRanking() {
        AppRun.tab(rule, 2)
        waitFor("高手榜")
        tap("新彩高手榜")
        tap("三肖")
    }

    /**
     * J23 rankings, J24 the expert's topic and its periods, J25 paying to see it (not enough, then
     * credited), J26 like once a day, favourite and follow, J28's gate for an unverified account.
     */
    @Test
    fun rankingTopicPayAndGate() {
        val me = AppRun.loginNew(rule)
        val (owner, expert) = seedExpert()
        openRanking()
        waitFor("($owner)")
        waitFor("战绩:5中4")
        waitFor("付费查看(2.0华元)")
        // The expert's topic: record, the paid current period and the four past periods shown.
        tap("($owner)", true)
        waitFor("高手心水")
        waitFor("连中3期")
        waitFor("仅显示4期记录")
        waitFor("鼠,牛,虎")
        // J25: a new account has no 华元, the bank's apply step says so.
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
        // J26: like (once a day), favourite, follow.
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
        // J30: the current period is viewable now, so it can go into my statistics.
        tap("加入统计")
        waitToast("加入成功")
        assertTrue(me in expert.stat)
        // J28's gate: an unverified account can't enter a category.
        back()
        waitFor("战绩:5中4")
        tap("上料")
        waitFor("可以参赛")
        tap("参赛")
        waitFor("请先认证账号后操作.")
        tap("知道了")
    }

    private fun input(index: Int, text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[index]
        field.performClick()
        field.performTextInput(text)
    }

    /**
     * J28 entering a category and sending a prediction (with the server's format and price
     * answers), J29 clearing it as its owner, J33 the sales list and claiming a hit sale.
     */
    @Test
    fun publishClearAndClaim() {
        val me = loginPrepared { uid ->
            AppServer.st.users.getValue(uid).apply { renZhen = 1; vipUntil = LocalDateTime.now().plusDays(30) }
        }
        AppRun.tab(rule, 2)
        waitFor("高手榜")
        tap("新彩高手榜")
        tap("上料")
        waitFor("可以参赛")
        tap("参赛")
        waitFor("确认参加本榜比赛吗?")
        tap("确定")
        waitFor("上料成功")
        tap("知道了")
        waitFor("增加心水")
        val expert = AppServer.st.experts.values.single { it.uid == me }
        assertEquals(201, expert.cid)
        // A 三肖 entry needs three animals; a price must lie in 0.1–20.
        tap("上料")
        input(0, "鼠,牛")
        tap("提交")
        waitFor("内容格式不正确")
        tap("知道了")
        tap("上料")
        input(0, "鼠,牛,虎")
        input(1, "50")
        tap("提交")
        waitFor("出售价格在0.1-20华元")
        tap("知道了")
        tap("上料")
        input(0, "鼠,牛,虎")
        tap("提交")
        waitFor("上料成功")
        tap("知道了")
        waitFor("期:鼠,牛,虎")
        waitFor("修改")
        assertEquals("鼠,牛,虎", expert.entries[AppServer.st.current(2).cycle]?.content)
        // J29: the owner clears the topic.
        tap("三肖")
        waitFor("高手心水")
        waitFor("($me)", 5000)
        tap("清除")
        waitToast("清除成功")
        assertTrue(expert.entries.isEmpty())
        // J33: a hit sale of this topic, bought by another account, is claimed by its seller.
        val buyer = AppRun.register("b" + System.nanoTime() + "@mail.example", "pass1234")
        synchronized(AppServer.st) {
            AppServer.st.purchases += server.Purchase(AppServer.st.id(), buyer, expert.tid, 2026001, 2.0, LocalDateTime.now()).also { it.status = 1 }
        }
        back()
        back()
        waitFor("更多")
        tap("更多")
        tap("我的购买")
        waitFor("暂无记录")
        tap("我的出售")
        waitFor("领取")
        tap("领取")
        waitToast("领取成功")
        waitFor("已领取")
        assertEquals(2.0, AppServer.st.users.getValue(me).money, 0.001)
    }
}
