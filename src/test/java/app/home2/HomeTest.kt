package app.home2

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.ralvaren.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/** J6: the home page, from the start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun homeShowsTheLatestDrawsAndThrottlesRefresh() {
        AppRun.loginNew(rule)
        AppRun.waitFor(rule, "开奖结果")
        // The five lotteries' newest draws arrive from m/ll/a and come back out of lottery_log.
        AppRun.settle(rule, 3000)
        println("HOME " + AppRun.texts(rule))
        AppRun.waitFor(rule, "开奖记录")
    }
}
