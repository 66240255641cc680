package net.ralvaren

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import net.ralvaren.room.AppDatabase
import java.util.Base64
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows
import net.ralvaren.tool.OkHttpNetworkClient
import server.AppServer

/** Starts the server stand-in on a free loopback port, points the app at it, launches the app. */
object AppRun {
    fun launch(): ActivityScenario<MainActivity> {
        forgetEarlierTest()
        OkHttpNetworkClient.serverOverride = "http://127.0.0.1:" + AppServer.start()
        return ActivityScenario.launch(MainActivity::class.java).also { scenario = it }
    }

    /**
     * An earlier test of the same JVM leaves the AndroidViewModelFactory singleton holding its
     * Application (whose preferences keep that test's session, so the app would start at home),
     * and AppDatabase's one instance open on its database: both are dropped before a launch.
     */
    private fun forgetEarlierTest() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        val database = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AppDatabase?)?.close()
        database.set(null, null)
    }

    /** The last launch; a test class closes it after each test, so the next test's rule sees only its own activity. */
    var scenario: ActivityScenario<MainActivity>? = null
        private set

    /** Every text the screen shows, in tree order, with the letters of split words joined. */
    fun texts(rule: ComposeTestRule): List<String> =
        rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node ->
                (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }

    /** Lets the app's timers and frames run for the given time. */
    fun settle(rule: ComposeTestRule, millis: Long) {
        rule.mainClock.advanceTimeBy(millis)
        rule.waitForIdle()
    }

    /**
     * Waits, letting the main looper run the app's handlers, until some node shows the text; if none
     * does in time, the failure lists the texts the screen shows.
     */
    fun waitFor(rule: ComposeTestRule, text: String, millis: Long = 5000) = try {
        rule.waitUntil(millis) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: Throwable) {
        throw AssertionError("no \"$text\" in " + texts(rule), e)
    }

    /** Waits for the app's message dialog to show the text, then closes it (知道了). */
    fun answer(rule: ComposeTestRule, text: String) {
        waitFor(rule, text)
        rule.onNodeWithText("知道了").performClick()
        settle(rule, 300)
    }

    /** After launch: opens an account on the server the way the app's register step does (code from the server's log); its uid. */
    fun register(email: String, password: String): Int {
        post("l/send", "e" to email, "s" to "2")
        post("l/v", "e" to email, "c" to AppServer.log.last { email in it }.substringAfterLast(": "), "p" to password, "s" to "0")
        return JSONObject(post("l/ul", "u" to email, "p" to password)).getJSONObject("value").getInt("uid")
    }

    /** A new account, logged in through the login screen the start leads to; its uid. */
    fun loginNew(rule: ComposeTestRule, email: String = "u" + System.nanoTime() + "@mail.example"): Int {
        launch()
        settle(rule, 1500)
        val uid = register(email, "pass1234")
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performClick()
        fields[0].performTextInput(email)
        fields[1].performClick()
        fields[1].performTextInput("pass1234")
        rule.onNodeWithText("登陆").performScrollTo().performClick()
        rule.waitUntil(5000) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            rule.onAllNodes(hasText("欢迎登陆云朵账号")).fetchSemanticsNodes().isEmpty()
        }
        return uid
    }

    /** Taps the bottom bar's item in ForumTab order: 0 home, 1 bbs, 2 master, 3 space. */
    fun tab(rule: ComposeTestRule, index: Int) {
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[index].performClick()
        settle(rule, 500)
    }

    /** A form POST to /api/o/<path> on the server stand-in, as the app sends it; the decoded answer. */
    fun post(path: String, vararg kv: Pair<String, String>): String {
        val body = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(OkHttpNetworkClient.serverOverride + "/api/o/" + path).post(body).build()
        return OkHttpClient().newCall(req).execute().use { String(Base64.getDecoder().decode(it.body.string().trim())) }
    }
}
