package app.chat.ui

import R.l_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.TitledScreen
import app.home.titledScreen
import y1.s_2 as Navigator

/**
 * The space pages. ComposableRouteDispatcher calls the composables with the space view model
 * (SignInViewModel); NavGraphRouteC calls the two pages that need none from Java, with its composer.
 */
object ChatComposables {
    /** "space/main", the space section's root. */
    @Composable
    fun UserCenterScreen(navigator: Navigator, viewModel: app.forum.SignInViewModel) = UserCenter(navigator, viewModel)

    /** "space/other/{uid}": another user's space. */
    @Composable
    fun ProfileScreen(navigator: Navigator, viewModel: app.forum.SignInViewModel, uid: String?) = OtherSpacePage(navigator, viewModel, uid)

    /** "space/friends/{type}/{uid}": follows and fans, or the friend to share a topic with. */
    @Composable
    fun FriendsContent(navigator: Navigator, viewModel: app.forum.SignInViewModel, type: Int, uid: Int) = FriendsPage(navigator, viewModel, type, uid)

    /** "space/msg": the conversations. */
    @Composable
    fun MessagesScreen(navigator: Navigator, viewModel: app.forum.SignInViewModel) = MessagesPage(navigator, viewModel)

    /** "space/msg/d": one conversation. */
    @Composable
    fun InlineMessageScreen(navigator: Navigator, viewModel: app.forum.SignInViewModel) = ChatPage(navigator, viewModel)

    /** "space/payLogs": the 华元 and 华币 records. */
    @Composable
    fun showCoinRecords(navigator: Navigator, viewModel: app.forum.SignInViewModel) = CoinRecordsPage(navigator, viewModel)

    /** The section bar on a section root [route] (ContentLambda kind 0): ContentLambda2 kind 0's items. */
    @Composable
    fun renderMessage(route: String, navigator: androidx.navigation.NavHostController, viewModel: app.forum.MainViewModel) =
        androidx.compose.material3.NavigationBar { app.home.ContentLambda2(route, navigator as Navigator, viewModel, 0)(this) }

    /** The rank names in [text] (comma-separated) as tags, each selecting its rank (ContentLambda kind 2). */
    @Composable
    fun renderClickableTags(navigator: androidx.navigation.NavHostController, viewModel: app.forum.TopicsViewModel, text: String?) =
        androidx.compose.foundation.layout.Row {
            text.orEmpty().split(",").filter { it.isNotBlank() }.forEach { tag ->
                Text(tag, Modifier.padding(5.dp).clickable { viewModel.selectRank(tag) }, color = theme.ColorPalette.accent)
            }
        }

    /** "space/modifyAvatar". */
    @Composable
    fun ProfileAvatarEditor(navigator: Navigator, viewModel: app.forum.SignInViewModel) = AvatarEditor(navigator, viewModel)

    /** The email sheets' countdown and send-button writes (EmailCodeSender, CountdownResendJob). */
    @JvmStatic fun writeIntState(state: androidx.compose.runtime.MutableIntState, value: Int) { state.intValue = value }
    @JvmStatic fun setBooleanState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

    /** "space/signIn": the daily sign-in. */
    @Composable
    fun SignInContent(navigator: Navigator, viewModel: app.forum.SignInViewModel) = SignInPage(navigator, viewModel)

    /** "space/signGift": the sign-in streak gifts. */
    @Composable
    fun SignInBanner(navigator: Navigator, viewModel: app.forum.SignInViewModel) = SignGiftPage(navigator, viewModel)

    /** "space/qf": find users by nickname or UID. */
    @Composable
    fun showFriendSearch(navigator: Navigator, viewModel: app.forum.SignInViewModel) = FriendSearchPage(navigator, viewModel)

    /** "space/share". */
    @JvmStatic
    fun ShareScreen(navigator: Navigator, composer: l_2, changed: Int) = R.p_2.call(composer) { SharePage(navigator) }

    /** "space/signProvision": the sign-in rules. */
    @JvmStatic
    fun CheckInRulesPage(navigator: Navigator, composer: l_2, changed: Int) = R.p_2.call(composer) { SignRulesPage(navigator) }

    /**
     * An input bar (VipContentFunction kind 6 runs it again with its composer): the typed text goes
     * to onSend with 发送, and the field empties.
     */
    @JvmStatic
    fun BombInputBar(onSend: (String) -> Unit, composer: l_2, changed: Int) = R.p_2.call(composer) {
        val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.foundation.layout.Row(Modifier.padding(5.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f))
            SmallButton("发送") { onSend(text.value); text.value = "" }
        }
    }
}
