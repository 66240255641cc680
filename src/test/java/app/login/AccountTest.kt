package app.login

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

/** Registering by email code and resetting a forgotten password, with their checks. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun close() = AppRun.scenario?.close() ?: Unit

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    private fun type(node: SemanticsNodeInteraction, text: String) {
        node.performClick()
        node.performTextClearance()
        if (text.isNotEmpty()) node.performTextInput(text)
    }

    /** Step 0 of the email page: email, new password, then its button. */
    private fun form(email: String, password: String, button: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        type(fields[0], email)
        type(fields[1], password)
        rule.onNode(hasText(button) and hasClickAction()).performScrollTo().performClick()
    }

    /** Step 1: the six boxes, one digit each, then 确认. */
    private fun code(digits: String) {
        AppRun.settle(rule, 300)
        val boxes = rule.onAllNodes(hasSetTextAction())
        digits.forEachIndexed { i, d -> type(boxes[i], d.toString()) }
        rule.onNodeWithText("确认").performScrollTo().performClick()
    }

    /** The back arrow (login, the form reset to step 0), 立即注册, and the code sent again. */
    private fun again(email: String) {
        rule.onAllNodes(hasClickAction())[0].performClick()
        waitFor("欢迎登陆云朵账号")
        rule.onNodeWithText("立即注册").performClick()
        waitFor("欢迎注册云朵")
        form(email, "pass1234", "注册")
        waitFor("验证码已发送")
    }

    private fun lastCode(email: String) = AppServer.log.last { email in it }.substringAfterLast(": ")

    private fun login(account: String, password: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        type(fields[0], account)
        type(fields[1], password)
        rule.onNodeWithText("登陆").performScrollTo().performClick()
    }

    @Test
    fun registerByEmailCode() {
        AppRun.launch()
        AppRun.settle(rule, 1500)
        waitFor("欢迎登陆云朵账号")
        rule.onNodeWithText("立即注册").performClick()
        waitFor("欢迎注册云朵")

        // The client's checks (FormAction 3), each stopping the send.
        form("mail", "pass1234", "注册")
        waitFor("请正确输入您的邮箱地址")
        val email = "r" + System.nanoTime() + "@mail.example"
        form(email, "12345", "注册")
        waitFor("密码为6-18位,请重新设置")
        form(email, "aaaaaa", "注册")
        waitFor("密码不能为相同字符,请重新设置")
        form(email, "654321", "注册")
        waitFor("密码不能为连续递增或递减自然数,请重新设置")

        // The server's answers to the send: an email already registered (3), a fourth code in a day (6).
        val taken = "t" + System.nanoTime() + "@mail.example"
        AppRun.register(taken, "pass1234")
        form(taken, "pass1234", "注册")
        waitFor("该邮箱已经注册,你可以登陆使用或注册其他邮箱")
        val busy = "b" + System.nanoTime() + "@mail.example"
        repeat(3) { AppRun.post("l/send", "e" to busy, "s" to "2") }
        form(busy, "pass1234", "注册")
        waitFor("每天只对邮箱发送3次验证码")

        // A code is sent: the code step; a wrong code (server 3 → 23), then the right one.
        form(email, "pass1234", "注册")
        waitFor("验证码已发送")
        waitFor(email)
        val right = lastCode(email)
        code(if (right == "111111") "222222" else "111111")
        waitFor("验证码出错,请输入正确的验证码")
        // A code already used (server 4 → 24), and one older than 10 minutes (5 → 25), each sent anew from the form.
        synchronized(AppServer.st) { AppServer.st.codes.getValue("l|$email").used = true }
        code(right)
        waitFor("验证码已经无效,请重新操作")
        again(email)
        synchronized(AppServer.st) {
            val c = AppServer.st.codes.getValue("l|$email")
            AppServer.st.codes["l|$email"] = server.Code(c.email, c.code, c.purpose, server.now().minusMinutes(11))
        }
        code(lastCode(email))
        waitFor("验证码有效时间10分钟,超时了,请重新操作")
        again(email)
        code(lastCode(email))
        waitFor("恭喜注册成功,请登陆使用")
        assertEquals(1, AppServer.st.users.values.count { it.email == email })

        // Back to login, and in with the new account.
        rule.onNodeWithText("去登陆").performClick()
        waitFor("欢迎登陆云朵账号")
        login(email, "pass1234")
        waitFor("开奖结果")
    }

    @Test
    fun resetForgottenPassword() {
        AppRun.launch()
        AppRun.settle(rule, 1500)
        waitFor("欢迎登陆云朵账号")
        val email = "f" + System.nanoTime() + "@mail.example"
        AppRun.register(email, "pass1234")

        // A wrong password: server 3 offers 重置密码.
        login(email, "wrong99")
        waitFor("密码不正确，请输入正确的密码或重置密码")
        rule.onNodeWithText("重置密码").performClick()
        waitFor("仅支持绑定邮箱的账号找回密码")

        // An email no account holds (server 7).
        form("nobody" + System.nanoTime() + "@mail.example", "newpass99", "重置密码")
        waitFor("该邮箱没有注册,请输入正确的邮箱地址")

        // The old password again: sent, but the server refuses it at the code (14 → 34).
        form(email, "pass1234", "重置密码")
        waitFor("重置密码的邮箱:")
        code(lastCode(email))
        waitFor("新密码不能与原密码相同,请重新操作")

        // The back arrow returns to login at step 0; the link leads back to the form.
        rule.onAllNodes(hasClickAction())[0].performClick()
        waitFor("欢迎登陆云朵账号")
        rule.onNodeWithText("重置密码").performClick()
        waitFor("仅支持绑定邮箱的账号找回密码")
        form(email, "newpass99", "重置密码")
        waitFor("重置密码的邮箱:")
        code(lastCode(email))
        waitFor("恭喜密码修改成功,请登陆使用")
        rule.onNodeWithText("去登陆").performClick()
        waitFor("欢迎登陆云朵账号")

        // The old password no longer opens the account; the new one does.
        login(email, "pass1234")
        waitFor("密码不正确")
        login(email, "newpass99")
        waitFor("开奖结果")
    }
}
