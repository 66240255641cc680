package app.chat

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso
import net.ralvaren.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user centre and logging out from it, from the start. */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    @Test
    fun userCentreShowsTheAccountAndLogsOut() {
        val uid = AppRun.loginNew(rule)
        AppRun.tab(rule, 3)
        waitFor("个人中心")
        waitFor("UID: $uid")
        waitFor("华元: 0.0")
        waitFor("华币: 0")
        waitFor("账号未认证")
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        waitFor("欢迎登陆云朵账号")
        // Back on the login page leaves the app (or stays on login), never the old account.
        Espresso.pressBackUnconditionally()
        AppRun.settle(rule, 500)
        val left = AppRun.scenario!!.state == Lifecycle.State.DESTROYED
        check(left || AppRun.texts(rule).none { "UID" in it || "个人中心" in it }) { AppRun.texts(rule).toString() }
    }
}
