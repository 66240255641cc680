@file:JvmName("FriendScreens")

package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import app.forum.CollectFriendPaging
import app.forum.CompleteState
import app.forum.ShareUrlRequest
import app.forum.SignInViewModel
import app.theme.ItemBackground
import app.theme.TitleTextColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.ralvaren.room.model.Chat
import net.ralvaren.room.model.Friend
import theme.ColorPalette
import y1.s_2 as Navigator

/** (Re)collects the friend pages of selectedType's user, follows (selectedSort 1) or fans (0). */
private fun reloadFriends(viewModel: SignInViewModel) {
    viewModel.signInCache.clear()
    viewModel.viewModelScope.launch { CollectFriendPaging(viewModel)() }
}

/**
 * "space/friends/{type}/{uid}": type 0 my follows or fans (ViewActions 0 toggles), 1 uid's follows
 * or fans, 2/3 my follows to share the BBS (2) or expert (3) topic uid with (FriendUserAction:
 * ShareUrlRequest, which goes back on success). The rows are FriendListBuilder's: a row opens the
 * user's space; its button follows or unfollows (FriendUidAction, changeUserRelation).
 */
@Composable
fun FriendsPage(navigator: Navigator, viewModel: SignInViewModel, type: Int, uid: Int) {
    LaunchedEffect(type, uid) {
        // Whose list: mine (the rows' unfollow button, "您还没有…") or uid's.
        viewModel.sharedViewModel.setRefreshing(type != 1)
        viewModel.selectedType.intValue = if (type == 1) uid else 0
        viewModel.selectedSort.intValue = 1
        reloadFriends(viewModel)
    }
    LaunchedEffect(Unit) { viewModel.eventFlow.collect(NavigationEventHandler(navigator)) }
    // A follow's answer (CompleteState) or a changed stored friend (FollowUserRequest's hasMore)
    // fetches the list again, past FriendSource's 10 s page cache.
    val state by viewModel.sharedViewModel.getState().collectAsState()
    LaunchedEffect(state, viewModel.hasMore.value) {
        if (state is CompleteState || viewModel.hasMore.value) {
            viewModel.hasMore.value = false
            reloadFriends(viewModel)
        }
    }
    val items = viewModel.friendsPagingData.collectAsLazyPagingItems()
    val follows = viewModel.selectedSort.intValue == 1
    val title = when (type) {
        0 -> "我的好友"
        1 -> "Ta的好友"
        else -> "分享给好友"
    }
    SpacePage(title, navigator, viewModel) {
        if (type < 2) {
            Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                SmallButton("关注", enabled = !follows) { viewModel.signInCache.clear(); ViewActions(0, viewModel).invoke() }
                SmallButton("粉丝", enabled = follows) { viewModel.signInCache.clear(); ViewActions(0, viewModel).invoke() }
            }
        }
        // The rows (FriendItemContent), the empty line (FormContentLambda kind 1) and a load error;
        // on the share list (tid above 0) a followed friend's button shares the topic.
        LazyColumn(Modifier.fillMaxSize()) {
            FriendListBuilder(if (type >= 2) uid else 0, type, items, viewModel, navigator)(this)
        }
    }
}

/**
 * "space/other/{uid}": the user's space (UserRecordsLoader: cached 1 h, else OtherSpaceLoader into
 * friendMapState), with follow or unfollow, a private message (ChatActionTask to "space/msg/d"),
 * their friends, VIP for them (VipBottomSheetContent, bc 9) and their verification (CounterAction 0,
 * bc 10).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtherSpacePage(navigator: Navigator, viewModel: SignInViewModel, uidText: String?) {
    val uid = uidText?.toIntOrNull() ?: 0
    val userInfo = viewModel.sharedViewModel.userInfo.collectAsState()
    LaunchedEffect(uid) {
        viewModel.friendMapState.value = HashMap()
        launchJob(viewModel, UserRecordsLoader(viewModel, uid.toString(), userInfo, null))
    }
    // A follow's answer (FollowUserRequest: the cached space dropped, hasMore) loads the space again.
    LaunchedEffect(viewModel.hasMore.value) {
        if (viewModel.hasMore.value) {
            viewModel.hasMore.value = false
            launchJob(viewModel, UserRecordsLoader(viewModel, uid.toString(), userInfo, null))
        }
    }
    val space by viewModel.friendMapFlow.collectAsState()
    val info = space as Map<String, Any?>
    val name = info["name"]?.toString() ?: ""
    fun int(key: String) = (info[key] as? Number)?.toInt() ?: info[key]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
    val vipSheet: MutableState<Any?> = remember { mutableStateOf(false) }
    val pending: MutableState<Any?> = remember { mutableStateOf(null) }
    SpacePage("Ta的空间", navigator, viewModel, friendUid = uid) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(15.dp)) {
            if (name.isNotEmpty()) {
                Text("$name($uid)", fontSize = 20.sp, color = if (int("vip") == 1) ColorPalette.vipColor else TitleTextColor)
                Text("关注: ${int("follows")}  粉丝: ${int("fans")}  帖子: ${int("topics")}  积分: ${int("point")}", fontSize = 13.sp, modifier = Modifier.padding(vertical = 5.dp))
                Text(if (int("renZhen") == 1) "已认证" else "未认证", fontSize = 13.sp, color = ColorPalette.secondaryText)
                if (userInfo.value.uid != uid) {
                    Row(Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        if (int("follow") == 1) {
                            SmallButton("取消关注") { viewModel.changeUserRelation(uid, 0) }
                        } else {
                            SmallButton("关注Ta") { viewModel.changeUserRelation(uid, 1) }
                        }
                        SmallButton("内线") { ChatActionTask(viewModel, Chat(0, uid, int("sex"), 0, "", name, "", 0), navigator)() }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        SmallButton("帮Ta开通VIP") { vipSheet.value = true }
                        if (int("renZhen") == 0) SmallButton("帮Ta认证") { CounterAction(0, viewModel, Ref.IntRef().apply { element = uid })() }
                    }
                }
                Row(Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    SmallButton("Ta的好友") { Navigator.c(navigator, "space/friends/1/$uid") }
                }
                // Ta的心水 per lottery: SpaceNavigationAction 5, 1, 0, 6 and else open tabs 0–4.
                Row(Modifier.padding(bottom = 10.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    listOf(5, 1, 0, 6, 7).forEachIndexed { tab, action ->
                        SmallButton(viewModel.sharedViewModel.regions_get.getOrElse(tab) { "" } + "心水") {
                            SpaceNavigationAction(action, viewModel, Ref.IntRef().apply { element = uid }, navigator)()
                        }
                    }
                }
            }
        }
    }
    if (vipSheet.value == true) {
        ModalBottomSheet(onDismissRequest = { vipSheet.value = false }) {
            val friendName = Ref.ObjectRef<Any?>().apply { element = name }
            val friendUid = Ref.IntRef().apply { element = uid }
            VipBottomSheetContent(if (int("vip") == 1) 1 else 0, friendName, friendUid, viewModel, vipSheet, pending)
        }
    }
}
