package app.login

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.espresso.Espresso
import app.forum.MainViewModel
import app.forum.MainViewModel2
import app.forum.ViewModelFactory
import net.ralvaren.AppRun
import net.ralvaren.R
import net.ralvaren.tool.SystemTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** The update notice, the logout on the server's 800, and back twice leaving the app. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun close() = AppRun.scenario?.close() ?: Unit

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    /** The home page's load (MainViewModel2.checkVersion, the home request); the home page launches it. */
    private fun checkVersion() = AppRun.scenario!!.onActivity { activity ->
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        ViewModelProvider(activity, ViewModelFactory(main))[MainViewModel2::class.java].checkVersion(0)
    }

    private fun version(): String {
        var v = ""
        AppRun.scenario!!.onActivity { v = SystemTool.getContent(it, "version") }
        return v
    }

    @Test
    fun updateNoticeAndSessionEnd() {
        AppRun.loginNew(rule)
        waitFor("开奖结果")

        // No newer release: no notice.
        checkVersion()
        AppRun.settle(rule, 1000)
        assertEquals(0, rule.onAllNodes(androidx.compose.ui.test.hasText("新的版本")).fetchSemanticsNodes().size)
        // The user centre's check (ReplyMenuAction label 5): nothing stored, none waits.
        AppRun.tab(rule, 3)
        rule.onNodeWithText("检查更新").performScrollTo().performClick()
        waitFor("当前已是最新版本")
        rule.onNodeWithText("知道了").performClick()

        // A newer release: the notice with its text, to update or to ignore this version.
        AppServer.release(5, 0, "2.0.0", "新增客服问答")
        checkVersion()
        waitFor("新的版本")
        waitFor("新增客服问答")
        waitFor("立即更新")
        rule.onNodeWithText("忽略此版本").performClick()
        AppRun.settle(rule, 500)
        assertEquals(0, rule.onAllNodes(androidx.compose.ui.test.hasText("新的版本")).fetchSemanticsNodes().size)
        assertEquals("1=5=0=2.0.0=新增客服问答", version())

        // Ignored, it is not offered again.
        checkVersion()
        AppRun.settle(rule, 1000)
        assertEquals(0, rule.onAllNodes(androidx.compose.ui.test.hasText("新的版本")).fetchSemanticsNodes().size)

        // A second release (forced: no 忽略此版本) is offered once too, though the app now sends the
        // text of the release it saw; back puts it away.
        AppServer.release(9, 9, "3.0.0", "新增检查更新")
        checkVersion()
        waitFor("新增检查更新")
        Espresso.pressBack()
        AppRun.settle(rule, 500)
        assertEquals("1=9=9=3.0.0=新增检查更新", version())
        checkVersion()
        AppRun.settle(rule, 1000)
        assertEquals(0, rule.onAllNodes(androidx.compose.ui.test.hasText("新的版本")).fetchSemanticsNodes().size)
        // The user centre's check: release 9 is above the installed one.
        rule.onNodeWithText("检查更新").performScrollTo().performClick()
        waitFor("有新的版本可以更新")
        rule.onNodeWithText("取消").performClick()

        // The server ends the session: its next answer is 800 and the app is back at login.
        synchronized(AppServer.st) { AppServer.st.sessions.clear() }
        AppRun.tab(rule, 3)
        rule.onNodeWithText("客服问答").performScrollTo().performClick()
        waitFor("欢迎登陆云朵账号")
    }

    @Test
    fun backTwiceLeaves() {
        AppRun.loginNew(rule)
        // The home page's sign-in reminder is put away first, as a back press would close it.
        waitFor("签到提醒")
        rule.onNodeWithText("不再提醒").performClick()
        AppRun.settle(rule, 300)
        var activity: android.app.Activity? = null
        AppRun.scenario!!.onActivity { activity = it }
        Espresso.pressBack()
        AppRun.settle(rule, 300)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertEquals(Lifecycle.State.RESUMED, AppRun.scenario!!.state)
        Espresso.pressBackUnconditionally()
        AppRun.settle(rule, 300)
        assertTrue(activity!!.isFinishing)
    }
}
