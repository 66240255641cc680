package app.forum

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/** The forum (issue 8): each job driven from MainActivity through the bbs tab. */
@RunWith(RobolectricTestRunner::class)
class ForumTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = try { AppRun.waitFor(rule, text) } catch (e: Throwable) {
        throw AssertionError("no \"$text\" in " + AppRun.texts(rule), e)
    }
    private fun click(text: String) = rule.onAllNodesWithText(text)[0].performClick()
    private fun clickScrolled(text: String) = rule.onAllNodesWithText(text)[0].performScrollTo().performClick()
    private fun idle() = AppRun.settle(rule, 300).also { Shadows.shadowOf(Looper.getMainLooper()).idle() }
    private fun type(index: Int, text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[index]
        field.performClick()
        field.performTextClearance()
        field.performTextInput(text)
    }
    private fun dismissError(message: String) {
        waitFor(message)
        click("知道了")
        idle()
    }

    /** J11 browse, J12 publish (with its checks), J13 read, J14 reply and reply to a reply. */
    @Test
    fun browsePublishReadReply() {
        AppRun.loginNew(rule)
        AppRun.tab(rule, 1)
        waitFor("发帖")
        waitFor("综合讨论")
        // J12: the publish card's client checks, then a topic that opens once published.
        click("发帖")
        waitFor("帖子发布")
        clickScrolled("发布")
        dismissError("请选择发表版块")
        // Fields: the list's keyword box, then the card's title and content.
        rule.onAllNodesWithText("港彩论坛")[1].performScrollTo().performClick()
        type(1, "T")
        type(2, "Some content")
        clickScrolled("发布")
        dismissError("帖子标题2-25字")
        type(1, "Hello forum topic")
        type(2, "B")
        clickScrolled("发布")
        dismissError("帖子内容2-10000字")
        type(2, "The body of my first topic")
        clickScrolled("发布")
        // J13: the new topic opens with its author row and reward row.
        waitFor("帖子详情")
        waitFor("The body of my first topic")
        waitFor("帖子回复")
        // J14: the reply box's checks (toasts), then a reply that the list shows.
        click("回复")
        idle()
        assertEquals("请输入回复", ShadowToast.getTextOfLatestToast())
        type(0, "x".repeat(301))
        click("回复")
        idle()
        assertEquals("回复字数最多300字", ShadowToast.getTextOfLatestToast())
        type(0, "My first reply")
        click("回复")
        waitFor("My first reply")
        // A reply to that reply (楼中楼) on bbs/reply.
        clickScrolled("回复(0)")
        waitFor("回复评论")
        type(0, "A reply to the reply")
        click("回复")
        waitFor("A reply to the reply")
    }
}
