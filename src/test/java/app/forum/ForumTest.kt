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
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import androidx.test.espresso.Espresso
import net.ralvaren.AppRun
import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import server.AppServer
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


    /** Another account's session on the server stand-in (as the app's login gives it). */
    private fun session(email: String): Pair<Int, String> {
        val uid = AppRun.register(email, "pass1234")
        val value = JSONObject(call(null, "l/ul", "u" to email, "p" to "pass1234")).getJSONObject("value")
        return uid to value.getString("series")
    }

    private fun call(series: String?, path: String, vararg kv: Pair<String, String>): String {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(OkHttpNetworkClient.serverOverride + "/api/o/" + path).post(body)
            .apply { if (series != null) header("Cookie", "SESSIONB=$series") }.build()
        return OkHttpClient().newCall(req).execute().use { String(Base64.getDecoder().decode(it.body.string().trim())) }
    }

    /** Another user's topic in 综合讨论 (fid 3), with a vote when options are given. */
    private fun topicBy(series: String, title: String, content: String, vote: String = ""): Int {
        val end = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return JSONObject(call(series, "bbs/publish", "title" to title, "con" to content, "tid" to "0", "fid" to "3",
            "vote" to vote, "endTime" to if (vote.isEmpty()) "" else end)).getInt("tid")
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
        // J15: deleting one's reply, then one's topic, each after its confirmation.
        Espresso.pressBack()
        waitFor("帖子详情")
        waitFor("My first reply")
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
    }

    /**
     * J11 the list (a board's topics, keyword), J13 another user's topic with its vote and the
     * server's answers (success, already voted), J16 reporting it (success, already reported).
     */
    @Test
    fun readVoteReport() {
        AppRun.loginNew(rule)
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
        // J16: the topic menu's report, to the moderators.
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

    /**
     * The board's pages from the filter menu: J20 the muted list, J21 the moderation log and the
     * fund log (empty), J18 the fund panel, and J22 one's topics and replies.
     */
    @Test
    fun boardPages() {
        val me = AppRun.loginNew(rule)
        val (mod, _) = session("m" + System.nanoTime() + "@mail.example")
        AppServer.moderate(3, mod)
        AppServer.mute(3, me, mod, "spam", 3)
        AppRun.tab(rule, 1)
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("禁言名单")
        waitFor("禁言名单")
        waitFor("设为禁言状态,原因:spam")
        waitFor("禁言时间:")
        Espresso.pressBack()
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("版务公开")
        // The mute is in the board's log.
        waitFor("禁言3天,原因:spam")
        Espresso.pressBack()
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("论坛基金")
        waitFor("基金:0.0华元")
        waitFor("捐赠基金")
        click("相关记录")
        waitFor("论坛基金-相关记录")
        waitFor("暂无基金记录")
        Espresso.pressBack()
        waitFor("我的帖子")
        click("我的帖子")
        waitFor("暂无内容")
        Espresso.pressBack()
        click("我的回复")
        waitFor("我的回复")
        waitFor("暂无内容")
    }
}
