package app.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Messages: another user writes; the list shows the chat, it opens, the answer is sent and
 * shows; a report is taken once (the second answers 3); clearing empties the list. The list is
 * the user centre's 我的私信.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)
    private fun click(text: String, index: Int = 0) = SpaceRun.click(rule, text, index)

    @Test
    fun listOpenSendReportClear() {
        val uid = SpaceRun.loginNew(rule)
        val (otherUid, other) = SpaceRun.other()
        SpaceRun.call(other, "s/mp", "uid" to uid.toString(), "message" to "你好,我是新朋友")
        SpaceRun.menu(rule, "我的私信")
        waitFor("你好,我是新朋友")
        waitFor("1条未读")
        click("你好,我是新朋友")
        waitFor("($otherUid)")
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performClick()
        field.performTextInput("收到,谢谢")
        click("发送")
        waitFor("收到,谢谢")
        // The other side got it.
        assertEquals(true, SpaceRun.call(other, "s/ml").contains("收到,谢谢"))
        SpaceRun.back(rule)
        click("举报")
        rule.waitUntil(5000) { AppRun.settle(rule, 50); ShadowToast.getTextOfLatestToast() == "举报成功" }
        click("举报")
        waitFor("举报失败,错误:3")
        click("知道了")
        click("清空")
        rule.waitUntil(5000) { AppRun.settle(rule, 50); ShadowToast.getTextOfLatestToast() == "清空完成" }
        waitFor("暂时没有消息")
    }
}
