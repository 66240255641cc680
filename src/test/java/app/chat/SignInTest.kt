package app.chat

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import net.ralvaren.AppRun
import net.ralvaren.tool.SystemTool
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

/**
 * Daily sign-in, make-up and tasks; streak gifts; rules; VIP and verification
 * from the sign-in tasks. The sign-in page is reached as a user reaches it: the home page's
 * reminder after logging in (去签到), or the user centre's 每日签到 after 不再提醒.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)
    private fun click(text: String, index: Int = 0) = SpaceRun.click(rule, text, index)
    private fun gone(text: String) = SpaceRun.gone(rule, text)

    /**
     * Opening the page signs in; a make-up costs 59 华币 (not enough, then credited and
     * confirmed). The user centre's entry refuses while this client's record names another uid.
     */
    @Test
    fun signInAndMakeUp() {
        val uid = SpaceRun.loginNew(rule)
        waitFor("今天还没有签到,签到可领取华币奖励.")
        click("不再提醒")
        AppRun.scenario!!.onActivity { SystemTool.asyncSaveOrUpdate(it, "sing_in", "99999=1=0") }
        SpaceRun.menu(rule, "每日签到")
        waitFor("一个客户端只允许一个ID进行签到,已进行签到的uid:99999")
        click("知道了")
        AppRun.scenario!!.onActivity { SystemTool.asyncSaveOrUpdate(it, "sing_in", "$uid=1=0") }
        click("每日签到")
        waitFor("签到成功")
        waitFor("获得10华币奖励")
        click("知道了")
        waitFor("已连续签到1天")
        waitFor("今日任务")
        // A new account has only the 10 华币 of today: the 华币 apply step answers "not enough".
        click("补签")
        waitFor("您没有足够的华币,无法操作")
        click("知道了")
        gone("您没有足够的华币")
        AppServer.credit(uid, 0.0, 100)
        click("补签")
        waitFor("补签需要消耗59华币")
        click("确定")
        waitFor("恭喜,补签成功")
        click("知道了")
        // The rules page from the sign-in page.
        click("签到规则")
        waitFor("每次补签消耗59华币")
    }
}

/** Gifts, VIP and verification, from the sign-in page's tasks (one app launch a class). */
@RunWith(RobolectricTestRunner::class)
class SignInTasksTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = AppRun.waitFor(rule, text)
    private fun click(text: String, index: Int = 0) = SpaceRun.click(rule, text, index)
    private fun gone(text: String) = SpaceRun.gone(rule, text)
    private fun count(text: String) =
        rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * The gift tiers; VIP and verification reach "not enough", then VIP runs once
     * credited; six make-ups give a 7-day streak, whose gift is then claimed once.
     */
    @Test
    fun giftsVipAndVerification() {
        val uid = SpaceRun.loginNew(rule)
        waitFor("今天还没有签到,签到可领取华币奖励.")
        click("去签到")
        waitFor("签到成功")
        click("知道了")
        // The verification task (the sixth row) applies for bc 2.
        click("去完成", 5)
        waitFor("认证需要花费10华元")
        click("知道了")
        gone("认证需要花费")
        // The VIP task opens the plans; a new account has no 华元.
        click("去完成", 6)
        click("19.9华元开通一个月")
        waitFor("您没有足够的华元,请充值后操作")
        click("知道了")
        gone("您没有足够的华元")
        AppServer.credit(uid, 30.0, 0)
        click("去完成", 6)
        click("19.9华元开通一个月")
        waitFor("您确认花费19.9华元开通一个月VIP服务时间吗?")
        click("确定")
        waitFor("恭喜,VIP开通成功")
        click("知道了")
        // The streak gifts: a one-day streak reaches no tier, 7 days is next.
        click("连签奖励")
        waitFor("连签")
        waitFor("即将达成")
        waitFor("奖励:+25华币")
        // Six make-ups of the days before today (the nearest first) make a 7-day streak.
        SpaceRun.back(rule)
        waitFor("今日任务")
        AppServer.credit(uid, 0.0, 6 * 59)
        for (day in 2..7) {
            click("补签", count("补签") - 1)
            waitFor("补签需要消耗59华币")
            click("确定")
            waitFor("恭喜,补签成功")
            click("知道了")
            waitFor("已连续签到${day}天")
        }
        click("连签奖励")
        waitFor("领取奖励")
        click("领取奖励")
        waitFor("恭喜,奖励领取成功")
        click("知道了")
        waitFor("奖励已领取")
    }
}
