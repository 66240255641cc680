package app.chat

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import server.AppServer

/**
 * Binding an email after the password check, and changing the bound email in two steps,
 * from the user centre's settings menu.
 */
@RunWith(RobolectricTestRunner::class)
class EmailTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    private fun answer(text: String) = AppRun.answer(rule, text)

    private fun type(index: Int, text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[index]
        field.performClick()
        field.performTextClearance()
        field.performTextInput(text)
    }

    /** Ends logged out, so the next test's start leads to the login screen. */
    private fun logout() {
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        waitFor("欢迎登陆云朵账号")
    }

    private fun code(email: String) = AppServer.log.last { email in it }.substringAfterLast(": ")

    /** An account without a bound email, logged in by its ID. */
    private fun loginWithoutEmail(): Int {
        AppRun.launch()
        AppRun.settle(rule, 1500)
        val uid = AppRun.register("u" + System.nanoTime() + "@mail.example", "pass1234")
        AppServer.dropEmail(uid)
        waitFor("欢迎登陆云朵账号")
        type(0, uid.toString())
        type(1, "pass1234")
        rule.onNodeWithText("登陆").performScrollTo().performClick()
        rule.waitUntil(5000) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            rule.onAllNodes(hasText("欢迎登陆云朵账号")).fetchSemanticsNodes().isEmpty()
        }
        return uid
    }

    @Test
    fun bindEmail() {
        val uid = loginWithoutEmail()
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText("绑定邮箱").performClick()
        waitFor("需要验证登录密码")
        // The password: too short on the client, wrong on the server, then right.
        type(0, "abc")
        rule.onNodeWithText("验证密码").performScrollTo().performClick()
        answer("请输入当前正确的密码")
        type(0, "wrong123")
        rule.onNodeWithText("验证密码").performScrollTo().performClick()
        answer("密码不正确,请重新输入")
        type(0, "pass1234")
        rule.onNodeWithText("验证密码").performScrollTo().performClick()
        waitFor("请输入新的邮箱地址并验证")
        // The email: not an email on the client; one another account holds on the server.
        type(0, "abcdefg")
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("请输入当前正确的邮箱地址")
        val taken = "t" + System.nanoTime() + "@mail.example"
        AppRun.register(taken, "pass1234")
        type(0, taken)
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("邮箱已经被绑定了,不能重复绑定,请输入未被绑定的邮箱")
        // The resend waits out its 60 s.
        waitFor("秒后重新获取")
        AppRun.settle(rule, 61_000)
        waitFor("获取验证码")
        val email = "b" + System.nanoTime() + "@mail.example"
        type(0, email)
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("验证码发送成功,请前往邮箱查看")
        // The code: not 6 digits on the client, wrong on the server, then right.
        type(1, "12a456")
        rule.onNodeWithText("确认绑定").performScrollTo().performClick()
        answer("输入的验证码不正确,请重新输入")
        val right = code(email)
        type(1, if (right == "000000") "111111" else "000000")
        rule.onNodeWithText("确认绑定").performScrollTo().performClick()
        answer("验证码出错,请输入正确的验证码")
        type(1, right)
        rule.onNodeWithText("确认绑定").performScrollTo().performClick()
        answer("操作成功了")
        logout()
    }

    @Test
    fun changeEmail() {
        val old = "c" + System.nanoTime() + "@mail.example"
        val uid = AppRun.loginNew(rule, old)
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText("修改邮箱").performClick()
        waitFor("改绑邮箱-第一步")
        waitFor("请输入现在的邮箱地址[c**@mail.example]并验证")
        // Step 1: the current email, checked against the account on the client.
        type(0, "other@mail.example")
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("输入的邮箱不是账号邮箱,请重新输入")
        type(0, old)
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("验证码发送成功,请前往邮箱查看")
        type(1, "12a456")
        rule.onNodeWithText("下一步").performScrollTo().performClick()
        answer("输入的验证码不正确,请重新输入")
        val first = code(old)
        type(1, if (first == "000000") "111111" else "000000")
        rule.onNodeWithText("下一步").performScrollTo().performClick()
        answer("验证码出错,请输入正确的验证码")
        type(0, old)
        type(1, first)
        rule.onNodeWithText("下一步").performScrollTo().performClick()
        // Step 2: the new email, with its own code.
        waitFor("改绑邮箱-第二步")
        val new = "n" + System.nanoTime() + "@mail.example"
        type(0, new)
        rule.onNodeWithText("获取验证码").performScrollTo().performClick()
        answer("验证码发送成功,请前往邮箱查看")
        type(1, code(new))
        rule.onNodeWithText("确认绑定").performScrollTo().performClick()
        answer("操作成功了")
        logout()
    }
}
