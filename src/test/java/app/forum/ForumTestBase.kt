/*
 * Shared setup for the forum tests: one empty compose rule, plus helpers that click by node text
 * and type by field index. The base also creates other accounts and topics over HTTP without going
 * through the UI. session registers an account, logs it in through l/ul, and returns the uid
 * together with the session series. call posts a form, optionally carrying that series as the
 * SESSIONB cookie, and returns the Base64-decoded reply. topicBy uses call to publish a topic in
 * fid 3.
 */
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
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/** What the forum tests share: logging in, waiting, clicking, typing, and other accounts on the server stand-in. */
abstract class ForumTestBase {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * A failed login is rethrown with every text currently on screen, so the report shows where
     * the app stopped.
     */
    protected fun login(): Int = try { AppRun.loginNew(rule) } catch (e: Throwable) {
        throw AssertionError("login: " + AppRun.texts(rule), e)
    }

    protected fun waitFor(text: String) = AppRun.waitFor(rule, text)
    /**
     * Only the first node with this exact text is clicked. Use clickScrolled when the node may be
     * off screen.
     */
    protected fun click(text: String) = rule.onAllNodesWithText(text)[0].performClick()
    protected fun clickScrolled(text: String) = rule.onAllNodesWithText(text)[0].performScrollTo().performClick()
    /**
     * Draining the main looper after settling runs any posted work, so ShadowToast reads the
     * latest toast afterwards.
     */
    protected fun idle() = AppRun.settle(rule, 300).also { Shadows.shadowOf(Looper.getMainLooper()).idle() }
    /**
     * The index counts editable nodes in tree order, so it shifts whenever a screen adds or
     * removes a text field.
     */
    protected fun type(index: Int, text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[index]
        field.performClick()
        field.performTextClearance()
        field.performTextInput(text)
    }
    protected fun dismissError(message: String) {
        waitFor(message)
        click("知道了")
        idle()
    }


    /** Another account's session on the server stand-in (as the app's login gives it). */
    protected fun session(email: String): Pair<Int, String> {
        val uid = AppRun.register(email, "pass1234")
        val value = JSONObject(call(null, "l/ul", "u" to email, "p" to "pass1234")).getJSONObject("value")
        return uid to value.getString("series")
    }

    protected fun call(series: String?, path: String, vararg kv: Pair<String, String>): String {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(OkHttpNetworkClient.serverOverride + "/api/o/" + path).post(body)
            .apply { if (series != null) header("Cookie", "SESSIONB=$series") }.build()
        // The reply body is Base64 text. It is trimmed before decoding, and use closes the
        // response once it has been read.
        return OkHttpClient().newCall(req).execute().use { String(Base64.getDecoder().decode(it.body.string().trim())) }
    }

    /** Another user's topic in 综合讨论 (fid 3), with a vote when options are given. */
    protected fun topicBy(series: String, title: String, content: String, vote: String = ""): Int {
        // The vote's end time is one day from now, and it is sent only when vote options are
        // given. Otherwise endTime is empty.
        val end = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // Returns the new topic's id from the "tid" field of the decoded reply.
        return JSONObject(call(series, "bbs/publish", "title" to title, "con" to content, "tid" to "0", "fid" to "3",
            "vote" to vote, "endTime" to if (vote.isEmpty()) "" else end)).getInt("tid")
    }

}
