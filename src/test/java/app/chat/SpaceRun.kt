package app.chat

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import net.ralvaren.AppRun

/** The space tests' steps over AppRun. */
object SpaceRun {
    /**
     * AppRun.loginNew after forgetting the AndroidViewModelFactory that an earlier test of the same
     * JVM left: it keeps that test's Application, so MainViewModel would read the earlier session
     * from its preferences and the app would start at home instead of the login.
     */
    fun loginNew(rule: ComposeTestRule): Int {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        return AppRun.loginNew(rule)
    }

    /** Opens a route through the app's own navigator (no screen leads there on this branch yet). */
    fun open(rule: ComposeTestRule, route: String) {
        rule.runOnUiThread { ui.appNav!!.navigate(route) }
        AppRun.settle(rule, 500)
    }

    fun click(rule: ComposeTestRule, text: String, index: Int = 0) {
        val node = rule.onAllNodesWithText(text, useUnmergedTree = true)[index]
        // Dialog buttons sit in no scrolling parent.
        try { node.performScrollTo() } catch (e: AssertionError) { }
        node.performClick()
        AppRun.settle(rule, 300)
    }

    fun gone(rule: ComposeTestRule, text: String) = rule.waitUntil(3000) {
        rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }
}
