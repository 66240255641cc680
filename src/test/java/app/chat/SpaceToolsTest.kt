package app.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.RuntimeEnvironment
import server.AppServer

/**
 * Find users (client checks, the server's answers, opening one), message settings, the
 * coin logs and the exchange (not enough, then credited), the share page, each from its
 * row in the user centre's menu.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceToolsTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)
    private fun click(text: String, index: Int = 0, substring: Boolean = false) = SpaceRun.click(rule, text, index, substring)
    private fun gone(text: String) = SpaceRun.gone(rule, text)
    private fun type(text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performClick()
        field.performTextClearance()
        field.performTextInput(text)
    }
    private fun dismiss(text: String) {
        waitFor(text)
        click("知道了")
        gone(text)
    }

    @Test
    fun searchSettingsCoinsExchangeShare() {
        val uid = SpaceRun.loginNew(rule)
        val (otherUid, _) = SpaceRun.other()
        // The client's checks, then a UID that is found and opened.
        SpaceRun.menu(rule, "查找好友")
        type("a")
        click("查找")
        dismiss("昵称2-5位")
        click("UID")
        type("12")
        click("查找")
        dismiss("UID查找输入3-8个数字")
        type("12ab")
        click("查找")
        dismiss("UID查找只能输入数字")
        type("99999")
        click("查找")
        waitFor("没有找到用户")
        type(otherUid.toString())
        click("查找")
        waitFor("($otherUid)")
        click("($otherUid)", substring = true)
        waitFor("Ta的空间")
        // Message settings: unchanged is refused, a change is stored.
        SpaceRun.back(rule)
        SpaceRun.back(rule)
        click("我的私信")
        click("私信设置")
        waitFor("当前设置为:所有人")
        click("所有人")
        dismiss("设置没有被改变,请重新设置")
        click("私信设置")
        click("不接收")
        waitFor("设置成功")
        click("知道了")
        // The records; an exchange with no 华币 answers "not enough"; credited, it runs.
        SpaceRun.back(rule)
        click("华币记录")
        waitFor("暂无记录")
        click("兑换华元")
        click("100华币")
        dismiss("您没有足够的华币,无法操作")
        AppServer.credit(uid, 0.0, 300)
        click("兑换华元")
        click("100华币")
        waitFor("您确认需要兑换华元[100华币]吗?")
        click("确定")
        waitFor("恭喜,兑换成功")
        click("知道了")
        waitFor("兑换华元[100华币]")
        waitFor("操作前:300")
        click("华元记录")
        waitFor("兑换华元[100华币]")
        // The share page opens the web pages in the browser.
        SpaceRun.back(rule)
        click("分享")
        click("打开官网")
        val started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://www.app.example/home/index.jsp?", started.dataString)
    }
}
