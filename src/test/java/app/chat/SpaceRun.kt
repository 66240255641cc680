package app.chat

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import java.util.Base64
import net.ralvaren.AppRun
import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The space tests' steps over AppRun. */
object SpaceRun {
    /** AppRun.loginNew (its launch forgets the view-model factory an earlier test left). */
    fun loginNew(rule: ComposeTestRule): Int = AppRun.loginNew(rule)

    /** A second account, registered and logged in on the server directly: its uid and session. */
    fun other(name: String = "o" + System.nanoTime() % 100000000): Pair<Int, String> {
        val email = name + "@mail.example"
        val uid = AppRun.register(email, "pass1234")
        val value = JSONObject(call(null, "l/ul", "u" to email, "p" to "pass1234")).getJSONObject("value")
        return uid to value.getString("series")
    }

    /** A POST to the server as the session's user; the decoded answer. */
    fun call(session: String?, path: String, vararg kv: Pair<String, String>): String {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(OkHttpNetworkClient.serverOverride + "/api/o/" + path).post(body)
            .apply { if (session != null) header("Cookie", "SESSIONB=$session") }.build()
        return OkHttpClient().newCall(req).execute().use { String(Base64.getDecoder().decode(it.body.string().trim())) }
    }

    /** From the home tab after AppRun.loginNew: the space tab's user centre, then its menu row starting [row]. */
    fun menu(rule: ComposeTestRule, row: String) {
        AppRun.tab(rule, 3)
        AppRun.waitFor(rule, "个人中心")
        click(rule, row, substring = true)
    }

    /** The system back (the title bar's arrow pops the same way). */
    fun back(rule: ComposeTestRule) {
        Espresso.pressBack()
        AppRun.settle(rule, 500)
    }

    fun click(rule: ComposeTestRule, text: String, index: Int = 0, substring: Boolean = false) {
        val node = rule.onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[index]
        // Dialog buttons sit in no scrolling parent.
        try { node.performScrollTo() } catch (e: AssertionError) { }
        node.performClick()
        AppRun.settle(rule, 300)
    }

    fun gone(rule: ComposeTestRule, text: String) = rule.waitUntil(3000) {
        rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }
}
