package app.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Follows and fans (follow back, unfollow, share a topic to a friend) and another user's
 * space (follow state, private message, VIP and verification for them reach "not enough"; credited,
 * the verification for them is confirmed). The
 * friends page is the user centre's 我的关注; the share list is a BBS topic's 管理 → 帖子分享.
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
        SpaceRun.menu(rule, "我的关注")
        waitFor("您还没有关注任何人")
        click("粉丝")
        waitFor("($otherUid)")
        waitFor("粉丝: 0")
        // The row's button (the tab's 关注 is the first).
        click("关注", 1)
        waitFor("操作成功,好友将会移除列表")
        click("知道了")
        click("关注")
        waitFor("取消关注")
        waitFor("粉丝: 1")
        // Their space, from the row.
        click("($otherUid)", substring = true)
        waitFor("Ta的空间")
        waitFor("关注: 1  粉丝: 1")
        waitFor("取消关注")
        // Each answer shows the new relation: unfollowed, then followed again.
        click("取消关注")
        waitFor("关注Ta")
        waitFor("关注: 1  粉丝: 0")
        click("关注Ta")
        waitFor("操作成功,好友将会移除列表")
        click("知道了")
        waitFor("取消关注")
        waitFor("关注: 1  粉丝: 1")
        click("帮Ta开通VIP")
        click("19.9华元开通一个月")
        waitFor("您没有足够的华元,请充值后操作")
        click("知道了")
        gone("您没有足够的华元")
        click("帮Ta认证")
        waitFor("您没有足够的华元,请充值后操作")
        click("知道了")
        gone("您没有足够的华元")
        // Credited, the confirm of code 10 runs the verification for them (SettingAndConnectionAction kind 1).
        server.AppServer.credit(uid, 10.0, 0)
        click("帮Ta认证")
        waitFor("帮助朋友[$otherUid]进行账号认证")
        click("确定")
        waitFor("恭喜,账号认证成功")
        click("知道了")
        assertEquals(1, server.AppServer.st.users.getValue(otherUid).renZhen)
        click("内线")
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performClick()
        field.performTextInput("你好,回关了")
        click("发送")
        waitFor("你好,回关了")
        // Sharing: their BBS topic, shared back to them from its page.
        SpaceRun.call(other, "bbs/publish", "title" to "Share me", "con" to "A topic to share", "tid" to "0", "fid" to "3",
            "vote" to "", "endTime" to "")
        repeat(3) { SpaceRun.back(rule) }
        waitFor("个人中心")
        AppRun.tab(rule, 1)
        click("1.Share me")
        waitFor("帖子详情")
        click("管理")
        click("帖子分享")
        waitFor("分享给好友")
        click("分享")
        waitFor("分享成功")
        click("知道了")
        waitFor("帖子详情")
        assertEquals(true, SpaceRun.call(other, "s/ml").contains("Share me"))
    }
}
