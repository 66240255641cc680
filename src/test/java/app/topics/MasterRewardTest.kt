package app.topics

import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

/** Rewarding an expert and another user's predictions. */
@RunWith(RobolectricTestRunner::class)
class MasterRewardTest : MasterRun() {
    /**
     * Rewarding from the expert's topic: the amount's check, a new account's "not enough", then credited
     * and confirmed with the payment password; their predictions from the expert's space: Ta的心水 per lottery.
     */
    @Test
    fun rewardAndTheirPredictions() {
        val me = loginPrepared { AppServer.st.users.getValue(it).payPass = "654321" }
        val (owner, expert) = seedExpert()
        synchronized(AppServer.st) { expert.see = 0; expert.price = 0.0 }
        openRanking()
        waitFor("($owner)")
        tap("($owner)", true)
        waitFor("期:龙,蛇,马")
        // Another amount must be a number.
        tap("赏")
        waitFor("打赏是一种态度!")
        tap("其他金额")
        tap("打赏")
        waitFor("请正确输入打赏金额")
        tap("知道了")
        tap("1")
        tap("打赏")
        waitFor("您没有足够的华元,请充值后操作")
        tap("知道了")
        AppServer.credit(me, 5.0, 0)
        tap("赏")
        waitFor("打赏是一种态度!")
        tap("打赏")
        waitFor("请输入支付密码确定打赏作者1华元?")
        input(0, "654321")
        tap("确定")
        waitFor("打赏成功,感谢您对高手的支持")
        tap("知道了")
        assertEquals(4.0, AppServer.st.users.getValue(me).money, 0.001)
        assertEquals(1.0, AppServer.st.users.getValue(owner).money, 0.001)
        // The expert's name opens Ta的空间, whose 新彩心水 lists the expert's topics there.
        tap("用户$owner($owner)")
        waitFor("Ta的空间")
        waitFor("新彩心水")
        tap("新彩心水")
        waitFor("Ta在新彩高手榜的心水")
        waitFor("用户$owner  80.0%")
        tap("用户$owner  80.0%")
        waitFor("期:龙,蛇,马")
    }
}
