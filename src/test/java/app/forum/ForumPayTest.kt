package app.forum

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** Reward, donate and payout. */
@RunWith(RobolectricTestRunner::class)
class ForumPayTest : ForumTestBase() {
    /**
     * The paid steps and their checks: rewarding an author (amount check, then the server's
     * "not enough"; credited, the payment password's answer), donating to the board fund
     * (amount checks, not enough, then the donation), the fund admin's payout (uid and
     * password checks, the server's password answer).
     */
    @Test
    fun rewardDonatePayout() {
        val me = login()
        val (author, other) = session("r" + System.nanoTime() + "@mail.example")
        AppServer.moderate(3, me)
        topicBy(other, "Reward me", "A helpful topic")
        AppRun.tab(rule, 1)
        click("1.Reward me")
        waitFor("支持作者")
        clickScrolled("赏")
        waitFor("打赏作者")
        click("其他金额")
        click("打赏")
        dismissError("请正确输入打赏金额")
        clickScrolled("赏")
        click("1")
        click("打赏")
        dismissError("您没有足够的华元,请充值后操作")
        AppServer.credit(me, 20.0, 0)
        clickScrolled("赏")
        click("5")
        click("打赏")
        waitFor("请输入支付密码确定打赏作者5华元?")
        type(1, "123456")
        click("确定")
        dismissError("支付密码出错")
        Espresso.pressBack()
        // The fund panel's donation.
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("论坛基金")
        click("捐赠基金")
        waitFor("捐赠")
        click("捐赠")
        dismissError("请输入正确的捐赠金额")
        type(1, "abc")
        click("捐赠")
        dismissError("捐赠金额为数字")
        type(1, "0.05")
        click("捐赠")
        dismissError("捐赠金额需要大于0.1")
        type(1, "2")
        click("捐赠")
        waitFor("您确认捐赠2华元给版块吗?")
        click("确定")
        waitFor("捐赠成功,感谢您对论坛的支持!")
        click("知道了")
        idle()
        // The admin's payout of that fund.
        click("普通帖子 ▾")
        click("论坛基金")
        click("支出基金")
        waitFor("支出")
        type(1, "12")
        click("支出")
        dismissError("请输入正确的uid")
        type(1, author.toString())
        type(2, "1")
        click("支出")
        waitFor("您确认奖励1华元给[$author]吗?")
        type(1, "12")
        click("确定")
        dismissError("请输入正确的管理密码")
        // After the payout, 捐赠基金 opens the donation's card, then 支出基金 the payout's again.
        click("捐赠基金")
        waitFor("捐赠华元数量")
        click("关闭")
        click("普通帖子 ▾")
        click("论坛基金")
        click("支出基金")
        waitFor("奖励uid")
    }
}
