/*
 * Drives the user centre's settings screens under Robolectric to change the payment password,
 * recover it through an emailed code, and change or recover the login password, checking each
 * answer dialog's text along the way. Each step fills the form's text fields by position, taps a
 * button by its text, and then expects a specific answer. The codes are read from the server's log
 * rather than from a mailbox. Each test starts from a freshly registered account, and both tests
 * end on the login screen, because a successful login password change logs the user out.
 */
package app.chat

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
import server.AppServer

/**
 * Changing the payment and the login password, and recovering them by the account's email,
 * from the user centre's settings menu.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    private fun answer(text: String) = AppRun.answer(rule, text)

    /**
     * Writes texts[i] into the i-th node that accepts text, counting from 0 in tree order. For
     * example, type("abc", "123456", "123456") fills the current, new and repeated password fields
     * in that order. Any later fields are left untouched.
     */
    private fun type(vararg texts: String) = texts.forEachIndexed { i, text ->
        val field = rule.onAllNodes(hasSetTextAction())[i]
        field.performScrollTo()
        field.performClick()
        // Clearing first makes a retry replace the previous attempt's text instead of appending to
        // it.
        field.performTextClearance()
        field.performTextInput(text)
    }

    private fun tap(text: String) = rule.onNode(hasText(text)).performScrollTo().performClick()

    /**
     * Opens the gear icon's menu item by its label. The settle gives the new page time to compose
     * before the next lookup.
     */
    private fun settings(item: String) {
        rule.onNodeWithContentDescription("设置").performScrollTo().performClick()
        rule.onNodeWithText(item).performClick()
        AppRun.settle(rule, 300)
    }

    /**
     * Takes the newest server log line that mentions the email and returns the text after its last
     * ": ". A line ending in ": 482913" yields "482913". If no line mentions the email, last
     * throws.
     */
    private fun code(email: String) = AppServer.log.last { email in it }.substringAfterLast(": ")

    @Test
    fun changeAndRecoverPasswords() {
        // The nanoTime suffix keeps the address unique across runs, so registration never meets an
        // existing account.
        val email = "p" + System.nanoTime() + "@mail.example"
        val uid = AppRun.loginNew(rule, email)
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")

        // The payment password: its client checks, then set (the login password stands for
        // the current one while none is set).
        settings("支付密码")
        waitFor("修改支付密码")
        type("abc", "123456", "123456")
        tap("确认修改")
        answer("请输入当前正确的支付密码")
        type("pass1234", "12345", "12345")
        tap("确认修改")
        answer("新密码是6位")
        type("pass1234", "123456", "654321")
        tap("确认修改")
        answer("2次输入的新密码不一致")
        // Every client-side check has passed by this point, so this wrong current password is
        // refused by the server.
        type("wrong123", "123456", "123456")
        tap("确认修改")
        answer("当前支付密码输入错误")
        type("pass1234", "123456", "123456")
        tap("确认修改")
        answer("恭喜,修改成功")

        // The payment password by email.
        settings("支付密码")
        tap("找回支付密码")
        waitFor("找回支付密码")
        waitFor("请输入现在的邮箱地址[p**@mail.example]并验证")
        type("other@mail.example")
        tap("获取验证码")
        answer("输入的邮箱不是账号邮箱,请重新输入")
        type(email)
        tap("获取验证码")
        answer("验证码发送成功,请前往邮箱查看")
        // The four fields are the email, the code, the new password and its repeat. "12a456"
        // cannot match a sent code.
        type(email, "12a456", "654321", "654321")
        tap("确认提交")
        answer("输入的验证码不正确,请重新输入")
        // The code is read again before each submit, so the newest logged code is always the one
        // entered.
        type(email, code(email), "65432a", "65432a")
        tap("确认提交")
        answer("支付密码必须是6位数字,请重新输入")
        type(email, code(email), "654321", "654320")
        tap("确认提交")
        answer("2次输入的新密码必须相同,请重新输入")
        type(email, code(email), "654321", "654321")
        tap("确认提交")
        answer("操作成功了")

        // The login password: its checks, then changed, which logs out.
        settings("修改密码")
        waitFor("修改登陆密码")
        type("pass1234", "12345", "12345")
        tap("确认修改")
        answer("新密码不能低于6位")
        type("pass1234", "newpass1", "newpass2")
        tap("确认修改")
        answer("2次输入的新密码不一致")
        type("wrong123", "newpass1", "newpass1")
        tap("确认修改")
        answer("当前登陆密码输入错误")
        type("pass1234", "newpass1", "newpass1")
        tap("确认修改")
        // A successful login password change logs the user out, which is why the login screen's
        // greeting is awaited next.
        answer("恭喜,修改成功,正在转向登陆页面")
        waitFor("欢迎登陆云朵账号")
    }

    @Test
    fun recoverTheLoginPassword() {
        val email = "r" + System.nanoTime() + "@mail.example"
        val uid = AppRun.loginNew(rule, email)
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")
        settings("修改密码")
        tap("找回登陆密码")
        waitFor("找回登陆密码")
        type(email)
        tap("获取验证码")
        answer("验证码发送成功,请前往邮箱查看")
        type(email, code(email), "short", "short")
        tap("确认提交")
        answer("登陆密码不能小于6位,请重新输入")
        type(email, code(email), "newpass9", "newpass9")
        tap("确认提交")
        answer("恭喜,修改成功,正在转向登陆页面")
        waitFor("欢迎登陆云朵账号")
    }
}
