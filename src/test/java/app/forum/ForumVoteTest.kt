package app.forum

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** List and keyword, vote, report. */
@RunWith(RobolectricTestRunner::class)
class ForumVoteTest : ForumTestBase() {
    /**
     * The list (a board's topics, keyword), another user's topic with its vote and the
     * server's answers (success, already voted), reporting it (success, already reported).
     */
    @Test
    fun readVoteReport() {
        login()
        val (_, other) = session("o" + System.nanoTime() + "@mail.example")
        topicBy(other, "Pick a colour", "Which colour?", "red,blue")
        topicBy(other, "Another topic", "Nothing to vote on")
        AppRun.tab(rule, 1)
        waitFor("1.Another topic")
        waitFor("2.Pick a colour")
        // A keyword narrows the list.
        type(0, "colour")
        click("搜索")
        waitFor("1.Pick a colour")
        click("1.Pick a colour")
        waitFor("帖子详情")
        waitFor("投票")
        waitFor("支持作者")
        click("red 0")
        waitFor("投票成功!")
        click("知道了")
        waitFor("red 1")
        click("red 1")
        dismissError("已投过了,请不要重复投票")
        // The topic menu's report, to the moderators.
        click("管理")
        click("帖子举报")
        click("举报给版主")
        waitFor("操作已成功,感谢您对版务建设的贡献.")
        click("知道了")
        idle()
        click("管理")
        click("帖子举报")
        click("举报给版主")
        dismissError("已经被举报了")
    }
}
