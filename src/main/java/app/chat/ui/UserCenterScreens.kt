package app.chat.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.ralvaren.tool.NavigationEvent
import app.forum.SignInViewModel
import app.forum.SuccessState
import app.forum.ui.NavigationEventCollector
import app.forum.ui.ReplyMenuAction
import app.forum.ui.SettingsContentLambda
import app.home2.ShareLinkAction
import app.theme.TitleTextColor
import coil3.compose.AsyncImage
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.DialogTool
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.RalvaRenAppBar
import net.ralvaren.tool.SystemTool
import java.time.LocalDateTime
import y1.s_2 as Navigator

/**
 * "space/main": the user centre. Shows the stored user (refreshed by UserInfoRefreshCheck,
 * which EmailCodeCollector launches before it follows the view model's navigation events),
 * the balances and the menus; the account settings open as cards on the page the view model's
 * pageNumber names (2 nickname, 3 sex, 6 the password check before binding an email, 7 the email
 * to bind), and the paid changes ask for confirmation (state codes 7 and 8, RoomEventAction).
 */
@Composable
internal fun UserCenter(navigator: Navigator, viewModel: SignInViewModel) {
    val main = viewModel.sharedViewModel
    val user by main.userInfo.collectAsState()
    // The cards and handlers read the user through a state, as their constructors take one.
    val userState = remember { mutableStateOf<Any?>(user) }
    userState.value = user
    LaunchedEffect(Unit) { EmailCodeCollector(viewModel, navigator).collect() }
    val menuOpen = remember { mutableStateOf(false) }
    // ReplyMenuAction label 5's flags: none newer than the installed release, or a newer one waits.
    val latest = remember { mutableStateOf<Any?>(false) }
    val newer = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("个人中心", Modifier.weight(1f), color = TitleTextColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.Settings, "设置") }
            SettingsMenu(menuOpen, userState, navigator, viewModel)
        }
        SettingsCard(viewModel, userState)
        Profile(user, main.getApi())
        Balances(user, viewModel, userState)
        HorizontalDivider()
        MenuRow("我的私信" + if (user.msgCount > 0) "(${user.msgCount})" else "") { Navigator.c(navigator, "space/msg") }
        MenuRow("我的关注") { NavigateAction(4, viewModel, navigator).invoke() }
        MenuRow("华元记录") { NavigateAction(3, viewModel, navigator).invoke() }
        MenuRow("华币记录") { NavigateAction(0, viewModel, navigator).invoke() }
        MenuRow("查找好友") { Navigator.c(navigator, "space/qf") }
        MenuRow("每日签到") {
            // SignInAction refuses when this client's sing_in record ("<uid>=<flag>=<date>") names another uid.
            val record = SystemTool.getContent(main.appContext, "sing_in").split("=")
            SignInAction(record.size == 3 && record[0] != user.uid.toString(), viewModel, record[0], navigator).invoke()
        }
        MenuRow("连签奖励") { Navigator.c(navigator, "space/signGift") }
        MenuRow("客服问答") { NavigationClickAction(9, navigator)() }
        MenuRow("检查更新") {
            ReplyMenuAction(SystemTool.getContent(main.appContext, "version"), viewModel, latest, newer, 5).invoke()
        }
        MenuRow("分享") { Navigator.c(navigator, "space/share") }
        MenuRow("退出登录") { ViewActions(15, viewModel).invoke() }
    }
    PaidChangeConfirm(viewModel)
    val context = LocalContext.current
    // A newer release offers the download page (ShareLinkAction 2, as the home page's notice does).
    if (newer.value == true) DialogTool({ newer.value = false }, { newer.value = false; ShareLinkAction(context, 2).invoke() },
        null, "检查更新", AnnotatedString("有新的版本可以更新"), "立即更新", "取消")
    if (latest.value == true) DialogTool({ latest.value = false }, { latest.value = false }, null, "检查更新", AnnotatedString("当前已是最新版本"), "知道了")
}

/**
 * The settings menu: SettingsContentLambda's account items (kind 5), the email one by whether an
 * email is bound; an item closes the menu and opens its page (ReplyMenuAction label 6).
 */
@Composable
private fun SettingsMenu(open: androidx.compose.runtime.MutableState<Boolean>, userState: androidx.compose.runtime.MutableState<Any?>, navigator: Navigator, viewModel: SignInViewModel) {
    @Suppress("UNCHECKED_CAST")
    val items = remember(viewModel) { SettingsContentLambda(userState, navigator, viewModel, open as R.a0_2<Any?>) }
    DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        R.p_2.slot1<ColumnScope>(items)(this)
    }
}

/** The card of the settings page the view model is on; none on page 0. */
@Composable
private fun SettingsCard(viewModel: SignInViewModel, userState: androidx.compose.runtime.MutableState<Any?>) {
    val page = viewModel.pageNumber.intValue
    val password = remember { mutableStateOf<Any?>("") }
    if (page != 6) password.value = ""
    if (page == 7 || page == 9) {
        EmailSheet(viewModel, page)
        return
    }
    if (page == 4 || page == 5) {
        PasswordCard(viewModel, page)
        return
    }
    if (page == 10 || page == 11) {
        RecoverySheet(viewModel, userState, page)
        return
    }
    if (page == 8) {
        ChangeEmailFirstStep(viewModel, userState)
        return
    }
    val card: Any = when (page) {
        2 -> remember(viewModel) { ProfileActionHandler(viewModel, userState, 1) }
        3 -> remember(viewModel) { ProfileActionHandler(viewModel, userState, 2) }
        6 -> remember(viewModel) { ProfileActionHandler(password, viewModel) }
        else -> return
    }
    Card(Modifier.fillMaxWidth().padding(10.dp)) {
        R.p_2.slot1<ColumnScope>(card)(this)
    }
}

/**
 * The email to bind (page 7, BindEmailSheetContent variant 0) or the new email of a change (page
 * 9, variant 1): the code button counts down from 60 (CountdownResendJob) once a code is sent.
 */
@Composable
private fun EmailSheet(viewModel: SignInViewModel, page: Int) {
    val email = remember(page) { mutableStateOf("") }
    val code = remember(page) { mutableStateOf("") }
    val sendEnabled = remember(page) { mutableStateOf(true) }
    val countdown = remember(page) { mutableIntStateOf(0) }
    val buttonText = remember(page) { mutableStateOf("获取验证码") }
    LaunchedEffect(countdown.intValue) { CountdownResendJob(countdown, buttonText, sendEnabled).run() }
    val sheet = remember(page) {
        BindEmailSheetContent(email, viewModel, code, sendEnabled, countdown, buttonText, if (page == 7) 0 else 1)
    }
    Card(Modifier.fillMaxWidth().padding(10.dp)) { sheet(this) }
}

@Composable
private fun Profile(user: UserInfo, imageLoader: coil3.ImageLoader) {
    Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        val placeholder = painterResource(if (user.sex == 1) 2130968589 else 2130968578)
        AsyncImage(
            model = user.headFace + "?u=" + user.uid, contentDescription = "头像", imageLoader = imageLoader,
            placeholder = placeholder, error = placeholder, fallback = placeholder,
            modifier = Modifier.size(64.dp).clip(CircleShape),
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text(user.name, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Text("UID: " + user.uid, fontSize = 14.sp)
            val vip = user.vipDate.length > 6 && KotlinTool.stringToLocalDateTime(user.vipDate).isAfter(LocalDateTime.now())
            Text(if (vip) "VIP到期: " + user.vipDate else "普通会员", fontSize = 14.sp)
        }
    }
}

@Composable
private fun Balances(user: UserInfo, viewModel: SignInViewModel, userState: androidx.compose.runtime.MutableState<Any?>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
        Text("华元: " + user.money)
        Text("华币: " + user.gold)
        Text("积分: " + user.point)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(if (user.renZhen == 0) "账号未认证" else "账号已认证")
            if (user.renZhen == 0) {
                Spacer(Modifier.width(10.dp))
                Button(onClick = { ProfileActionHandler(6, viewModel, userState).invoke() }) { Text("账号认证") }
            }
        }
    }
}

@Composable
private fun MenuRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 12.dp), fontSize = 16.sp)
    HorizontalDivider()
}

/** The confirmation the paid nickname (7) and sex (8) changes ask for after the apply step. */
@Composable
private fun PaidChangeConfirm(viewModel: SignInViewModel) {
    val main = viewModel.sharedViewModel
    val state = main.getState().collectAsState().value
    if (state is SuccessState && (state.state == 7 || state.state == 8)) {
        DialogTool(
            onDismiss = { ViewActions(10, viewModel).invoke() },
            onConfirm = { RoomEventAction(state.state, viewModel, false, 1).invoke() },
            title = state.title,
            content = AnnotatedString(state.content),
            confirmText = "确定",
            dismissText = "取消",
        )
    }
}

/**
 * "space/modifyAvatar": picks an image (any image type) and uploads it through
 * ProfileActionHandler case 0; the upload goes back when it is done (NavigationEvent.NavigateBack).
 */
@Composable
internal fun AvatarEditor(navigator: Navigator, viewModel: SignInViewModel) {
    val user by viewModel.sharedViewModel.userInfo.collectAsState()
    val picked = remember { mutableStateOf<Any?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) picked.value = uri
    }
    LaunchedEffect(viewModel) {
        val back = NavigationEventCollector(navigator)
        viewModel.eventFlow.collect { if (it is NavigationEvent) back.emit(it) }
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        RalvaRenAppBar("修改头像", navigateUp = { navigator.popBackStack() })
        Column(Modifier.fillMaxWidth().padding(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val placeholder = painterResource(if (user.sex == 1) 2130968589 else 2130968578)
            AsyncImage(
                model = picked.value ?: (user.headFace + "?u=" + user.uid), contentDescription = "头像",
                imageLoader = viewModel.sharedViewModel.getApi(),
                placeholder = placeholder, error = placeholder, fallback = placeholder,
                modifier = Modifier.size(120.dp).clip(CircleShape),
            )
            Text(if (picked.value == null) "请选择头像图片" else "已选择图片", Modifier.padding(top = 10.dp))
            Text("图片大小不能超过10M", fontSize = 13.sp, color = Color.Gray)
            Row(Modifier.padding(top = 10.dp)) {
                Button(onClick = { picker.launch("image/*") }) { Text("选择图片") }
                Spacer(Modifier.width(10.dp))
                Button(onClick = { ProfileActionHandler(0, viewModel, picked).invoke() }, enabled = picked.value != null) {
                    Text("上传头像")
                }
            }
        }
    }
}

/**
 * Pages 4 and 5: change the login or the payment password, SettingsContentLambda kind 4:
 * the submit is AccountFormAction label 5 (its checks, then SignInViewModel.updatePassword); the
 * other button opens the recovery by email (ViewActions 13: page 10 or 11), the close icon page 0
 * (ViewActions 12).
 */
@Composable
private fun PasswordCard(viewModel: SignInViewModel, page: Int) {
    val current = remember(page) { mutableStateOf<Any?>("") }
    val new = remember(page) { mutableStateOf<Any?>("") }
    val confirm = remember(page) { mutableStateOf<Any?>("") }
    val card = remember(page) { SettingsContentLambda(viewModel, current, new, confirm) }
    Card(Modifier.fillMaxWidth().padding(10.dp)) {
        R.p_2.slot1<ColumnScope>(card)(this)
    }
}

/**
 * Pages 10 and 11: recover the login or the payment password by the account's email,
 * PasswordResetSheet: SendCodeAction kind 0 sends the code (item 4 or 5), AccountFormAction's
 * last branch checks and resets (s/ev).
 */
@Composable
private fun RecoverySheet(viewModel: SignInViewModel, userState: androidx.compose.runtime.MutableState<Any?>, page: Int) {
    val email = remember(page) { mutableStateOf<Any?>("") }
    val code = remember(page) { mutableStateOf<Any?>("") }
    val password = remember(page) { mutableStateOf<Any?>("") }
    val again = remember(page) { mutableStateOf<Any?>("") }
    val sendEnabled = remember(page) { mutableStateOf(true) }
    val countdown = remember(page) { mutableIntStateOf(0) }
    val buttonText = remember(page) { mutableStateOf("获取验证码") }
    LaunchedEffect(countdown.intValue) { CountdownResendJob(countdown, buttonText, sendEnabled).run() }
    @Suppress("UNCHECKED_CAST")
    val sheet = remember(page) {
        PasswordResetSheet(viewModel, userState, email, code, sendEnabled as R.a0_2<Any?>, countdown,
            buttonText as R.a0_2<Any?>, password, again)
    }
    Card(Modifier.fillMaxWidth().padding(10.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            IconButton(onClick = { ViewActions(19, viewModel).invoke() }) {
                Icon(androidx.compose.material.icons.Icons.Filled.Close, "关闭")
            }
        }
        R.p_2.slot1<ColumnScope>(sheet)(this)
    }
}

/**
 * Page 8: the first step of changing the bound email, BindMailContent kind 2: the current
 * email, masked, must be typed in full; SendCodeAction kind 1 checks it against the account and
 * sends its code (item 2); the next step checks the email and the 6-digit code (TopicActionLambda's
 * last branch) and verifies them (item 2), after which EmailChangeHandler opens page 9, the new
 * email. The close icon goes back to page 0 (ViewActions 20).
 */
@Composable
private fun ChangeEmailFirstStep(viewModel: SignInViewModel, userState: androidx.compose.runtime.MutableState<Any?>) {
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val sendEnabled = remember { mutableStateOf(true) }
    val countdown = remember { mutableIntStateOf(0) }
    val buttonText = remember { mutableStateOf("获取验证码") }
    LaunchedEffect(countdown.intValue) { CountdownResendJob(countdown, buttonText, sendEnabled).run() }
    @Suppress("UNCHECKED_CAST")
    val sheet = remember {
        app.forum.ui.BindMailContent(userState as androidx.compose.runtime.MutableState<UserInfo>, email, viewModel, code,
            sendEnabled, countdown, buttonText)
    }
    Card(Modifier.fillMaxWidth().padding(10.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            IconButton(onClick = { ViewActions(20, viewModel).invoke() }) { Icon(Icons.Filled.Close, "关闭") }
        }
        sheet(this)
    }
}
