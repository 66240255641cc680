package app.chat.ui

import R.l_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.home.TitledScreen
import app.home.titledScreen
import y1.s_2 as Navigator

/**
 * The space pages. ComposableRouteDispatcher calls the composables with the space view model
 * (SignInViewModel, typed by its base class until it is in the build); NavGraphRouteC calls the
 * two pages that need none from Java, with its composer.
 */
object ChatComposables {
    /** "space/main", the space section's root. */
    @Composable
    fun UserCenterScreen(navigator: Navigator, viewModel: app.forum.SignInViewModel) = UserCenter(navigator, viewModel)

    /** "space/other/{uid}": another user's space. */
    @Composable
    fun ProfileScreen(navigator: Navigator, viewModel: ViewModel, uid: String?) = TitledScreen("Ta的空间", navigator)

    /** "space/friends/{type}/{uid}": follows and fans, or the friend to share a topic with. */
    @Composable
    fun FriendsContent(navigator: Navigator, viewModel: ViewModel, type: Int, uid: Int) = TitledScreen("好友", navigator)

    /** "space/msg": the conversations. */
    @Composable
    fun MessagesScreen(navigator: Navigator, viewModel: ViewModel) = TitledScreen("私信", navigator)

    /** "space/msg/d": one conversation. */
    @Composable
    fun InlineMessageScreen(navigator: Navigator, viewModel: ViewModel) = TitledScreen("私信", navigator)

    /** "space/payLogs": the 华元 and 华币 records. */
    @Composable
    fun showCoinRecords(navigator: Navigator, viewModel: ViewModel) = TitledScreen("账户记录", navigator)

    /** "space/modifyAvatar". */
    @Composable
    fun ProfileAvatarEditor(navigator: Navigator, viewModel: app.forum.SignInViewModel) = AvatarEditor(navigator, viewModel)

    /** The email sheets' countdown and send-button writes (EmailCodeSender, CountdownResendJob). */
    @JvmStatic fun writeIntState(state: androidx.compose.runtime.MutableIntState, value: Int) { state.intValue = value }
    @JvmStatic fun setBooleanState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

    /** "space/signIn": the daily sign-in. */
    @Composable
    fun SignInContent(navigator: Navigator, viewModel: ViewModel) = TitledScreen("签到", navigator)

    /** "space/signGift": the sign-in streak gifts. */
    @Composable
    fun SignInBanner(navigator: Navigator, viewModel: ViewModel) = TitledScreen("连签奖励", navigator)

    /** "space/qf": find users by nickname or UID. */
    @Composable
    fun showFriendSearch(navigator: Navigator, viewModel: ViewModel) = TitledScreen("查找好友", navigator)

    /** "space/share". */
    @JvmStatic
    fun ShareScreen(navigator: Navigator, composer: l_2, changed: Int) = titledScreen(composer, "分享", navigator)

    /** "space/signProvision": the sign-in rules. */
    @JvmStatic
    fun CheckInRulesPage(navigator: Navigator, composer: l_2, changed: Int) = titledScreen(composer, "签到规则", navigator)
}
