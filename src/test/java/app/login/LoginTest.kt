package app.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in from the login screen the start leads to. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun login(account: String, password: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        // Focusing a field clears the last result, as a tap does.
        fields[1].performClick()
        fields[0].performClick()
        fields[0].performTextInput(account)
        fields[1].performClick()
        fields[1].performTextInput(password)
        rule.onNodeWithText("登陆").performScrollTo().performClick()
    }

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    @Test
    fun accountChecksAndServerAnswers() {
        AppRun.launch()
        AppRun.settle(rule, 1500)
        // Checked on the client: too short an account never reaches the server.
        login("ab", "123456")
        waitFor("账号ID长度4~9位,手机号11位")
        // An email that no account holds: the server answers 4.
        login("nobody@mail.example", "123456")
        waitFor("账号没有注册,注册或输入有效账号")
    }

    @Test
    fun loginLeavesTheLoginScreen() {
        AppRun.loginNew(rule)
        AppRun.waitFor(rule, "开奖结果")
    }
}
