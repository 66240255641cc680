@file:JvmName("HomePage")

package q3

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forum.MainViewModel2
import app.home2.DelayedFlagCoroutine
import app.home2.LoadTopicsCoroutine
import app.home2.LotteryLogCallback
import app.home2.ScreenContentLambda
import app.lottery.LotteryScreenUtils
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.home2.LotteryActionFunction
import app.actions.VipContentFunction
import app.home2.NavigateCallback
import app.theme.TitleTextColor
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.master.MTopicsRecommend
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.SystemTool
import theme.ColorPalette
import util.ChatNavigation
import y1.s_2 as Navigator

/**
 * The home page ("home/main"): the newest draw of each of the five lotteries (listingsMutable,
 * filled by LoadTopicsCoroutine's five LotteryCycleLoaders from the lottery_log table that
 * HomeMainRequest saves into), each with its links (history, calendar, not-out numbers, listing,
 * experts) and the recommended expert of that lottery (notOutMutable, keyed by lottery); the
 * VIP offer banner while "vip_show" lies ahead, the sign-in reminder, and a refresh that runs at
 * most once in 5 seconds.
 */
@Composable
fun HomePage(navigator: Navigator, viewModel: MainViewModel2) {
    val mainViewModel = viewModel.mainViewModel
    val logs by viewModel.listingsMutable.collectAsState()
    val recommends by viewModel.notOutMutable.collectAsState()
    // Cleared by a refresh; DelayedFlagCoroutine sets it again 5 seconds later.
    val canRefresh = remember { mutableStateOf(true) }
    LaunchedEffect(viewModel) {
        // Once per view model: coming back from a sub page would start five more collectors.
        if (!viewModel.homeStarted) {
            viewModel.homeStarted = true
            LoadTopicsCoroutine(viewModel).run()
        }
    }
    LaunchedEffect(canRefresh.value) {
        DelayedFlagCoroutine(canRefresh).run()
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "开奖结果",
                modifier = Modifier.weight(1f),
                color = TitleTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Icon(
                Icons.Filled.Refresh,
                contentDescription = "刷新",
                modifier = Modifier.clickable { refreshHome(viewModel, canRefresh) },
                tint = ColorPalette.iconTint
            )
        }
        HorizontalDivider(color = ColorPalette.Border)
        // The offer, VipContentFunction kind 4: it reads vip_show (HomeMainRequest stores it with
        // the draws) each time the page draws again, and shows the offer while that date is ahead.
        R.p_2.slot(VipContentFunction(4, mainViewModel))!!()
        LazyColumn(Modifier.fillMaxSize()) {
            for (index in 0..4) {
                val log = logs[index]
                item(key = index) {
                    // The card is LotteryScreenUtils.LotteryHomeContent, run by its restart,
                    // ScreenContentLambda kind 0; its draw row reads this item's scope.
                    CompositionLocalProvider(LotteryScreenUtils.LocalItemScope provides this) {
                        ScreenContentLambda(navigator, viewModel, log, index, recommends[index], 0)
                            .invoke(R.p_2.w(currentComposer), 0)
                    }
                }
            }
        }
    }
    if (mainViewModel.isSignInDialogVisible) {
        // The reminder asks once a day: "不再提醒" stores "<uid>=1=0" in "sing_in", so the next
        // start finds the flag set and asks no more.
        DialogTool(
            onDismiss = {
                // ActionHandler kind 6.
                mainViewModel.setSignInDialogVisible(false)
                SystemTool.asyncSaveOrUpdate(mainViewModel.appContext, "sing_in", "${mainViewModel.userInfo.value.uid}=1=0")
            },
            onConfirm = {
                mainViewModel.setSignInDialogVisible(false)
                Navigator.c(navigator, "space/signIn")
            },
            title = "签到提醒",
            content = AnnotatedString("今天还没有签到,签到可领取华币奖励."),
            confirmText = "去签到",
            dismissText = "不再提醒"
        )
    }
}

/** The refresh ActionHandler kind 7 describes: once, then again only after the flag is back. */
fun refreshHome(viewModel: MainViewModel2, canRefresh: MutableState<Boolean>) {
    if (canRefresh.value) {
        canRefresh.value = false
        viewModel.refresh(1)
    } else Toast.makeText(viewModel.mainViewModel.appContext, "请勿频繁刷新，5秒刷新一次", Toast.LENGTH_SHORT).show()
}

/** [HomePage] run in the composer q3.g_2.d holds. */
fun homePage(composer: R.l_2, navigator: Navigator, viewModel: MainViewModel2) =
    R.p_2.call(composer) { HomePage(navigator, viewModel) }
