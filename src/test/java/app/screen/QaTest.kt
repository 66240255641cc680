/*
 * Drives the service desk's questions through the UI with a freshly logged-in user, who reaches
 * them from user-centre tab 3. The helpers fill the on-screen text fields by index: the first two
 * for a new question, the first one for added text. Their step order therefore matters. Results
 * are checked three ways: by on-screen text, by the latest Robolectric toast, and by reading the
 * server's question store directly.
 */
package app.screen

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** The service desk's questions, reached from the user centre. */
@RunWith(RobolectricTestRunner::class)
class QaTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After fun close() = AppRun.scenario?.close() ?: Unit

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)

    /**
     * An empty title or content is never typed, so that field stays empty and the client's length
     * check catches it.
     */
    private fun ask(title: String, content: String) {
        rule.onNodeWithText("创建问答").performClick()
        AppRun.settle(rule, 300)
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performClick()
        if (title.isNotEmpty()) fields[0].performTextInput(title)
        fields[1].performClick()
        if (content.isNotEmpty()) fields[1].performTextInput(content)
        rule.onNodeWithText("确定").performClick()
    }

    private fun answer(text: String) {
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performClick()
        if (text.isNotEmpty()) field.performTextInput(text)
        rule.onNodeWithText("OK").performClick()
    }

    /**
     * Each poll first lets the UI run briefly through AppRun.waitFor with an empty text. It then
     * compares the latest toast exactly, so the lambda returns true only once that exact message
     * is the newest one shown.
     */
    private fun toast(text: String) = rule.waitUntil(5000) {
        AppRun.waitFor(rule, "", 100)
        ShadowToast.getTextOfLatestToast() == text
    }

    @Test
    fun askReadAddAndClose() {
        val uid = AppRun.loginNew(rule)
        AppRun.tab(rule, 3)
        rule.onNodeWithText("客服问答").performScrollTo().performClick()
        waitFor("创建问答")

        // Asking, the client's checks: title 3-25, content 1-10000.
        ask("ab", "怎么注册?")
        waitFor("帖子标题3-25字.")
        rule.onNodeWithText("知道了").performClick()
        ask("注册问题", "")
        waitFor("帖子内容1-10000字")
        rule.onNodeWithText("知道了").performClick()

        // A question that passes opens at once (help/o) with its content.
        ask("注册问题", "怎么注册账号?")
        waitFor("怎么注册账号?")
        waitFor("关闭问题")
        // Exactly one stored question for this uid means the two refused attempts never reached
        // the server.
        assertEquals(1, AppServer.st.questions.values.count { it.uid == uid })

        // Adding to it: empty text is refused on the client, the server keeps to 1000 characters.
        answer("")
        toast("请输入内容")
        // 1001 characters passes the client's non-empty check, so the refusal seen next is the
        // server's 1000-character limit.
        answer("x".repeat(1001))
        waitFor("字数在1-1000字")
        rule.onNodeWithText("知道了").performClick()
        answer("用邮箱注册可以吗")
        toast("更新问题成功!")
        waitFor("用邮箱注册可以吗")

        // Closing asks first; closed, it takes no more text.
        rule.onNodeWithText("关闭问题").performClick()
        waitFor("您确定关闭此问答吗?")
        rule.onNodeWithText("确定").performClick()
        toast("关闭成功!")
        waitFor("已关闭")
        // With no editable node left, the closed question's answer field is gone.
        assertEquals(0, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)

        // Back in the list the question stands.
        androidx.test.espresso.Espresso.pressBack()
        waitFor("怎么注册账号??")
        waitFor("已完结")
    }
}
