package app.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J36 follows and fans (follow back, unfollow, share a topic to a friend) and J37 another user's
 * space (follow state, private message, VIP and verification for them reach "not enough"). The
 * user centre is still a placeholder on this branch, so the friends page is opened by route.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)
    private fun click(text: String, index: Int = 0, substring: Boolean = false) = SpaceRun.click(rule, text, index, substring)
    private fun gone(text: String) = SpaceRun.gone(rule, text)

    @Test
    fun fansFollowBackSpaceAndShare() {
        val uid = SpaceRun.loginNew(rule)
        val (otherUid, other) = SpaceRun.other()
        SpaceRun.call(other, "s/u/follow", "u" to uid.toString(), "s" to "1")
        AppRun.tab(rule, 3)
        SpaceRun.open(rule, "space/friends/0/0")
        waitFor("还没有关注的好友")
        click("粉丝")
        waitFor("($otherUid)")
        click("回关")
        waitFor("操作成功,好友将会移除列表")
        click("知道了")
        click("关注")
        waitFor("取消关注")
        waitFor("粉丝: 1")
        // J37: their space, from the row.
        click("($otherUid)", substring = true)
        waitFor("Ta的空间")
        waitFor("关注: 1  粉丝: 1")
        waitFor("取消关注")
        click("帮Ta开通VIP")
        click("19.9华元开通一个月")
        waitFor("您没有足够的华元,请充值后操作")
        click("知道了")
        gone("您没有足够的华元")
        click("帮Ta认证")
        waitFor("您没有足够的华元,请充值后操作")
        click("知道了")
        gone("您没有足够的华元")
        click("内线")
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performClick()
        field.performTextInput("你好,回关了")
        click("发送")
        waitFor("你好,回关了")
        // J36 share: the topic does not exist, so the server refuses.
        SpaceRun.open(rule, "space/friends/2/99999")
        waitFor("分享给好友")
        click("分享")
        waitFor("参数出错了")
    }
}
