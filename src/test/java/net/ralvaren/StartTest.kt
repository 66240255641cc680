/*
 * Launches the app with no stored session and checks the joined screen texts twice: the splash
 * after 400 ms, then the login screen after a further 1500 ms.
 */
package net.ralvaren

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun noStoredSessionShowsTheSplashThenTheLoginScreen() {
        // With auto-advance off, the clock moves only through settle, so each check sees the
        // screen at a known time.
        rule.mainClock.autoAdvance = false
        AppRun.launch()
        AppRun.settle(rule, 400)
        val splash = AppRun.texts(rule)
        assertTrue(splash.toString(), splash.joinToString("").startsWith("nim"))
        AppRun.settle(rule, 1500)
        val login = AppRun.texts(rule)
        assertTrue(login.toString(), "欢迎登陆云朵账号" in login && "登陆" in login)
    }
}
