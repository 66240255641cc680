package app.forum

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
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

/** Browse, publish, read, reply, edit and delete. */
@RunWith(RobolectricTestRunner::class)
class ForumPublishTest : ForumTestBase() {
    /** Browse, publish (with its checks), read, reply and reply to a reply. */
    @Test
    fun browsePublishReadReply() {
        val me = login()
        topicBy(session("o" + System.nanoTime() + "@mail.example").second, "Other user's topic", "Not my topic")
        AppRun.tab(rule, 1)
        waitFor("发帖")
        waitFor("综合讨论")
        // The publish card's client checks, then a topic that opens once published.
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
        // The new topic opens with its author row and reward row.
        waitFor("帖子详情")
        waitFor("The body of my first topic")
        waitFor("帖子回复")
        // The reply box's checks (toasts), then a reply that the list shows.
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
        clickScrolled("评论")
        waitFor("回复评论")
        type(0, "A reply to the reply")
        click("回复")
        waitFor("A reply to the reply")
        // Deleting one's reply, then one's topic, each after its confirmation.
        Espresso.pressBack()
        waitFor("帖子详情")
        waitFor("My first reply")
        // Editing one's topic, with the edit card's checks.
        click("管理")
        click("编辑帖子")
        waitFor("帖子编辑")
        type(1, "Hi")
        click("提交")
        dismissError("帖子标题3-25字.")
        click("管理")
        click("编辑帖子")
        click("提交")
        dismissError("帖子没有发生改变")
        click("管理")
        click("编辑帖子")
        type(1, "Edited forum topic")
        click("提交")
        waitFor("Edited forum topic")
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("My first reply"))
        clickScrolled("删除")
        waitFor("您确认删除回复吗?")
        click("确定")
        waitFor("帖子回复")
        rule.waitUntil(5000) { idle(); AppRun.texts(rule).none { it == "My first reply" } }
        assertEquals("回复删除成功", ShadowToast.getTextOfLatestToast())
        click("管理")
        click("删除帖子")
        waitFor("确定删除帖子吗?")
        click("确定")
        waitFor("我的帖子")
        assertEquals("帖子删除成功", ShadowToast.getTextOfLatestToast())
        // Two topics in a row, then one after reading another user's, are three topics, each on its page.
        val titles = listOf("Kite festival notes", "Tea house meetup", "Lantern walk")
        for (title in titles) {
            if (title == titles[2]) { click("1.Other user's topic"); waitFor("Not my topic"); Espresso.pressBack(); waitFor("我的帖子") }
            click("发帖")
            rule.onAllNodesWithText("港彩论坛")[1].performScrollTo().performClick()
            type(1, title)
            type(2, "Body of $title")
            clickScrolled("发布")
            rule.waitUntil(5000) { idle(); AppRun.texts(rule).let { "帖子详情" in it && "帖子发布" !in it && it.any { "Body of $title" in it } } }
            Espresso.pressBack()
            waitFor("我的帖子")
        }
        assertEquals(titles, AppServer.st.topics.values.filter { it.uid == me && !it.deleted }.map { it.title })
    }
}
