package net.ralvaren

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import net.ralvaren.tool.OkHttpNetworkClient
import server.AppServer

/** Starts the server stand-in on a free loopback port, points the app at it, launches the app. */
object AppRun {
    fun launch(): ActivityScenario<MainActivity> {
        OkHttpNetworkClient.serverOverride = "http://127.0.0.1:" + AppServer.start()
        return ActivityScenario.launch(MainActivity::class.java)
    }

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
}
