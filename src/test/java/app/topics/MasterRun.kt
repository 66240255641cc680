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

/** The experts' rankings and predictions, driven from MainActivity. */
/**
 * The master tests' steps. Each test class holds one test: after an app run that navigated, the
 * next launch in the same JVM doesn't reach the login screen, so surefire runs each class apart.
 */
abstract class MasterRun {
    @get:Rule val rule = createEmptyComposeRule()

    protected fun waitFor(text: String, millis: Long = 5000) = AppRun.waitFor(rule, text, millis)

    protected fun tap(text: String, substring: Boolean = false) {
        rule.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true)[0].performClick()
        AppRun.settle(rule, 300)
    }

    /** The app bar's back arrow, the first thing on a sub-page that takes a tap. */
    protected fun back() {
        rule.onAllNodes(hasClickAction())[0].performClick()
        AppRun.settle(rule, 300)
    }

    protected fun waitToast(text: String) = rule.waitUntil(5000) {
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        ShadowToast.getTextOfLatestToast() == text
    }

    /** An expert of another account in 新彩 三肖 (cid 201): five judged periods and a paid current one. */
    protected fun seedExpert(price: Double = 2.0): Pair<Int, Expert> {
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

    protected var scenario: androidx.test.core.app.ActivityScenario<*>? = null

    /** The app of this test is closed, so the next test's app starts on its own. */
    @org.junit.After
    fun closeApp() { scenario?.close() }

    /** Logs in a new account whose server side is first set up by [prepare] (verified, VIP …). */
    protected fun loginPrepared(prepare: (Int) -> Unit = {}): Int {
        scenario = AppRun.launch()
        AppRun.settle(rule, 1500)
        val email = "u" + System.nanoTime() + "@mail.example"
        val uid = AppRun.register(email, "pass1234")
        synchronized(AppServer.st) { prepare(uid) }
        // 新彩's entries lock an hour before its draw: the server's clock is kept out of that hour.
        AppServer.beforeLock(2)
        rule.waitUntil(5000) { Shadows.shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performClick()
        fields[0].performTextInput(email)
        fields[1].performClick()
        fields[1].performTextInput("pass1234")
        rule.onNodeWithText("登陆").performScrollTo().performClick()
        waitFor("开奖结果")
        return uid
    }

    protected fun input(index: Int, text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[index]
        field.performClick()
        field.performTextInput(text)
    }

    protected fun openRanking() {
        AppRun.tab(rule, 2)
        waitFor("高手榜")
        tap("新彩高手榜")
        tap("三肖")
    }

}
