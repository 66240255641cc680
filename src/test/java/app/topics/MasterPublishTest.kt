package app.topics

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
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
/** Entering a category and sending a prediction, clearing it, claiming a sale. */
@RunWith(RobolectricTestRunner::class)
class MasterPublishTest : MasterRun() {
    /**
     * Entering a category and sending a prediction (with the server's format and price
     * answers), clearing it as its owner, the sales list and claiming a hit sale.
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
        // For a VIP user, another expert's topic shows all its periods after the 4.
        val (other, _) = seedExpert()
        // One with only the 4 periods: the VIP page past them comes back empty.
        val (few, fewExpert) = seedExpert()
        fewExpert.entries.remove(AppServer.st.draws[2].dropLast(1).takeLast(5).first().cycle)
        back()
        tap("三肖")
        waitFor("($other)")
        tap("($other)", true)
        waitFor("仅显示4期记录")
        val periods = {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(hasText("期:鼠,牛,虎", substring = true), useUnmergedTree = true).fetchSemanticsNodes().size
        }
        rule.waitUntil(5000) { periods() == 4 }
        tap("VIP用户可查看50期记录")
        // The fifth period comes below the first four: the list scrolls to it.
        val oldest = AppServer.st.draws[2].dropLast(1).takeLast(5).first().cycle
        rule.waitUntil(5000) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() &&
                // Until the fifth period arrives the list has four rows to scroll to.
                runCatching { rule.onAllNodes(androidx.compose.ui.test.hasScrollToIndexAction())[0].performScrollToIndex(4) }.isSuccess &&
                    rule.onAllNodes(hasText("${oldest}期:鼠,牛,虎"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        back()
        // An empty VIP page keeps the 4 periods shown.
        tap("($few)", true)
        rule.waitUntil(5000) { periods() == 4 }
        tap("VIP用户可查看50期记录")
        waitFor("VIP用户才能查看最多50期内容,请开通后查看")
        tap("知道了")
        assertEquals(4, periods())
        back()
        tap("上料")
        waitFor("增加心水")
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
        // The owner clears the topic.
        tap("三肖")
        waitFor("高手心水")
        waitFor("($me)", 5000)
        tap("清除")
        waitToast("清除成功")
        assertTrue(expert.entries.isEmpty())
        // A hit sale of this topic, bought by another account, is claimed by its seller.
        val buyer = AppRun.register("b" + System.nanoTime() + "@mail.example", "pass1234")
        synchronized(AppServer.st) {
            AppServer.st.purchases += server.Purchase(AppServer.st.id(), buyer, expert.tid, 2026001, 2.0, LocalDateTime.now()).also { it.status = 1 }
            // One bought by this account, still undrawn, shows when the purchases' answer has landed.
            AppServer.st.purchases += server.Purchase(AppServer.st.id(), me, fewExpert.tid, 2026001, 2.0, LocalDateTime.now())
        }
        back()
        back()
        waitFor("更多")
        tap("更多")
        tap("我的购买")
        // The purchases' answer and the sales' one fill the same list: the first is let land
        // before the second is asked for, or it may land last and replace the sales.
        waitFor("未开奖")
        tap("我的出售")
        waitFor("领取")
        tap("领取")
        waitToast("领取成功")
        waitFor("已领取")
        assertEquals(2.0, AppServer.st.users.getValue(me).money, 0.001)
    }
}
