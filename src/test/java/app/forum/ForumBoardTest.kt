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

/** The fund panel, the muted list, the logs and my posts. */
@RunWith(RobolectricTestRunner::class)
class ForumBoardTest : ForumTestBase() {
    /**
     * The board's pages from the filter menu: the muted list, the moderation log and the
     * fund log (empty), the fund panel, and one's topics and replies.
     */
    @Test
    fun boardPages() {
        val me = login()
        val (mod, _) = session("m" + System.nanoTime() + "@mail.example")
        AppServer.moderate(3, mod)
        AppServer.mute(3, me, mod, "spam", 3)
        AppRun.tab(rule, 1)
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("禁言名单")
        waitFor("禁言名单")
        waitFor("设为禁言状态,原因:spam")
        waitFor("禁言时间:")
        Espresso.pressBack()
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("版务公开")
        // The mute is in the board's log.
        waitFor("禁言3天,原因:spam")
        Espresso.pressBack()
        waitFor("普通帖子 ▾")
        click("普通帖子 ▾")
        click("论坛基金")
        waitFor("基金:0.0华元")
        waitFor("捐赠基金")
        click("相关记录")
        waitFor("论坛基金-相关记录")
        waitFor("暂无基金记录")
        Espresso.pressBack()
        waitFor("我的帖子")
        click("我的帖子")
        waitFor("暂无内容")
        Espresso.pressBack()
        click("我的回复")
        waitFor("我的回复")
        waitFor("暂无内容")
    }
}
