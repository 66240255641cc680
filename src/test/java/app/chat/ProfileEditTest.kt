package app.chat

import androidx.compose.ui.test.hasSetTextAction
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
 * The nickname and the sex, from the user centre's settings menu: the client's nickname
 * checks, two free changes each, the paid third one (not enough 华元, then confirmed once credited).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    private fun settings(item: String) {
        rule.onNodeWithContentDescription("设置").performClick()
        rule.onNodeWithText(item).performClick()
        AppRun.settle(rule, 300)
    }

    /** Dismisses the answer dialog showing [text]. */
    private fun answer(text: String) = AppRun.answer(rule, text)

    private fun nickname(name: String) {
        val field = rule.onNode(hasSetTextAction())
        field.performClick()
        field.performTextClearance()
        field.performTextInput(name)
        rule.onNodeWithText("确认修改").performClick()
    }

    @Test
    fun nicknameAndSexChanges() {
        val uid = AppRun.loginNew(rule)
        AppRun.tab(rule, 3)
        waitFor("UID: $uid")
        val tag = (System.nanoTime() % 100000).toString()
        settings("修改昵称")
        waitFor("昵称修改")
        waitFor("当前为免费")
        // Checked on the client: the length, and a name that is the current one.
        nickname("a")
        answer("昵称2-8字,请重新输入要修改的昵称")
        nickname("用户$uid")
        answer("昵称没有被修改哦,请重新输入要修改的昵称")
        // Two free changes.
        nickname("甲$tag")
        answer("恭喜,修改成功")
        waitFor("甲$tag")
        settings("修改昵称")
        nickname("乙$tag")
        answer("恭喜,修改成功")
        waitFor("乙$tag")
        // The third is paid: a new account has no 华元.
        settings("修改昵称")
        waitFor("当前为付费修改")
        nickname("丙$tag")
        answer("您没有足够的华元,请充值后操作")

        // The sex: two free changes, then paid.
        settings("修改性别")
        waitFor("性别修改")
        // The card's word follows the sex changes, not the nickname's.
        waitFor("当前为免费")
        rule.onNodeWithText("性别修改为男").performClick()
        answer("恭喜,修改成功")
        settings("修改性别")
        rule.onNodeWithText("性别修改为女").performClick()
        answer("恭喜,修改成功")
        settings("修改性别")
        waitFor("当前为付费修改")
        rule.onNodeWithText("性别修改为男").performClick()
        answer("您没有足够的华元,请充值后操作")

        // Credited, the paid changes ask for confirmation and go through.
        AppServer.credit(uid, 20.0, 0)
        settings("修改昵称")
        nickname("丙$tag")
        waitFor("您确认花费10华元修改昵称吗?")
        rule.onNodeWithText("确定").performClick()
        answer("恭喜,修改成功")
        waitFor("丙$tag")
        settings("修改性别")
        rule.onNodeWithText("性别修改为男").performClick()
        waitFor("您确认花费10华元修改性别吗?")
        rule.onNodeWithText("确定").performClick()
        answer("恭喜,修改成功")
        // Ends logged out, so a later test's start leads to the login screen.
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        waitFor("欢迎登陆云朵账号")
    }
}
