package app.home2

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.AppServer
import server.Entry
import server.Expert
import java.time.LocalDateTime

/** The home section, each job driven from the start: log in, then the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    /** Logs in; the home page shows the first lottery's draw; the sign-in reminder is put away. */
    private fun home() {
        AppRun.loginNew(rule)
        waitFor("开奖结果")
        waitFor("签到提醒")
        rule.onNodeWithText("不再提醒").performClick()
        waitFor("开奖记录")
    }

    private fun tapFirst(text: String) {
        rule.onAllNodesWithText(text).onFirst().performClick()
        AppRun.settle(rule, 300)
    }

    /** The numbers the not-out list shows in one column (0 code, 1 times, 2 total), top down. */
    private fun column(i: Int): List<Int> {
        val texts = AppRun.texts(rule)
        val rows = texts.drop(texts.indexOfFirst { it.startsWith("出现次数") } + 1)
        return rows.chunked(3).filter { it.size == 3 }.map { it[i].toInt() }
    }

    @Test
    fun j6HomeShowsTheDrawsAndRefreshesAtMostOnceIn5Seconds() {
        home()
        // An expert of 港彩 (三肖, cid 1) with three judged periods, two of them hits: the
        // recommendation the refresh brings back (cows, keyed by cid / 100).
        val st = AppServer.st
        synchronized(st) {
            val tid = st.id()
            st.experts[tid] = Expert(tid, st.users.keys.last(), 1).apply {
                listOf(true, false, true).forEachIndexed { i, hit -> entries[i + 1] = Entry("鼠牛虎", LocalDateTime.now()).also { it.hit = hit } }
            }
        }
        // The newest draws of the lotteries (港彩 first) from m/ll/a, with the next draw.
        waitFor("港彩")
        waitFor("下期:")
        // The VIP offer: vip_show is 30 days ahead, so the banner shows the general offer and opens
        // the recharge notice.
        waitFor("限时优惠:")
        rule.onNodeWithText("限时优惠:", substring = true).performClick()
        waitFor("充值100元开通续费15个月VIP:")
        rule.onNodeWithText("知道了").performClick()
        AppRun.settle(rule, 300)
        // Refresh: the first goes out, a second within 5 s is refused with a message.
        rule.onNodeWithContentDescription("刷新").performClick()
        AppRun.settle(rule, 300)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        waitFor("推荐高手: 三肖 近3期中2期")
        rule.onNodeWithContentDescription("刷新").performClick()
        AppRun.settle(rule, 300)
        assertEquals("请勿频繁刷新，5秒刷新一次", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        // 5 s later a refresh goes out again, without the message.
        AppRun.settle(rule, 5200)
        rule.onNodeWithContentDescription("刷新").performClick()
        AppRun.settle(rule, 300)
        assertEquals(1, ShadowToast.shownToastCount())
        // The recommendation opens its expert's topic (LotteryActionFunction 0: the lottery picked,
        // then master/t/<tid>).
        rule.onNodeWithText("推荐高手:", substring = true).performClick()
        waitFor("高手心水")
        waitFor("鼠牛虎")
    }

    @Test
    fun j7HistoryByYear() {
        home()
        tapFirst("开奖记录")
        waitFor("港彩开奖记录")
        // This year's draws from m/ll, newest first, with their animals; the elements on demand.
        waitFor("期 20")
        val year = java.time.LocalDate.now().year
        waitFor("${year}年")
        val before = AppRun.texts(rule).size
        rule.onNodeWithText("五行").performClick()
        AppRun.settle(rule, 300)
        assertTrue(AppRun.texts(rule).size > before)
        // Last year's draws come from the server too.
        rule.onNodeWithText("${year - 1}年").performClick()
        waitFor("期 ${year - 1}-")
    }

    @Test
    fun j8Calendar() {
        home()
        tapFirst("开奖日历")
        waitFor("港彩开奖日历")
        val today = java.time.LocalDate.now()
        waitFor("${today.year}年${today.monthValue}月")
        // Today is marked, and 港彩's draw days carry a check mark.
        waitFor("今")
        rule.waitUntil(5000) {
            rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("勾选")))
                .fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("最新一期")
        // The month menu (selectCalendarDay) switches the month.
        rule.onNodeWithText("${today.year}年${today.monthValue}月", substring = true).performClick()
        AppRun.settle(rule, 300)
        val other = if (today.monthValue == 1) 2 else 1
        rule.onNodeWithText("${other}月").performClick()
        waitFor("${today.year}年${other}月")
    }

    @Test
    fun j9NotOutNumbersAndTheirFourSorts() {
        home()
        tapFirst("未出号码")
        waitFor("港彩未出号码")
        waitFor("遗漏期数↓")
        rule.waitUntil(5000) { column(1).isNotEmpty() }
        // As loaded: times, high to low.
        column(1).let { assertEquals(it.sortedDescending(), it) }
        // Times low to high.
        rule.onNodeWithText("遗漏期数", substring = true).performClick()
        AppRun.settle(rule, 300)
        waitFor("遗漏期数↑")
        column(1).let { assertTrue(it.size > 3); assertEquals(it.sorted(), it) }
        // Total high to low, then low to high.
        rule.onNodeWithText("出现次数", substring = true).performClick()
        AppRun.settle(rule, 300)
        waitFor("出现次数↓")
        column(2).let { assertEquals(it.sortedDescending(), it) }
        rule.onNodeWithText("出现次数", substring = true).performClick()
        AppRun.settle(rule, 300)
        waitFor("出现次数↑")
        column(2).let { assertEquals(it.sorted(), it) }
        // Another kind (the tail digits: ten codes) comes from the server.
        rule.onNodeWithText("尾数").performClick()
        rule.waitUntil(5000) { column(0).isNotEmpty() && column(0).all { it in 0..9 } }
    }

    @Test
    fun j10ListingSheetsAndOneListing() {
        home()
        tapFirst("挂牌")
        waitFor("港彩挂牌")
        // The last draws' sheets from m/listing, each linking its three parts.
        waitFor("生肖挂牌")
        tapFirst("生肖挂牌")
        waitFor("挂牌详情")
        // The animals part is open; the tabs switch to the numbers part.
        assertTrue(AppRun.texts(rule).any { t -> t.split(",").size == 7 && t.split(",").all { it.length == 1 } })
        rule.onNodeWithText("号码挂牌").performClick()
        AppRun.settle(rule, 300)
        assertTrue(AppRun.texts(rule).any { t -> t.split(",").size == 7 && t.split(",").all { it.length == 2 } })
    }
}
