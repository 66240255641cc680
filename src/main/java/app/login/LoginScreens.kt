/*
 * Builds the Compose screens for logging in and for the email flow that either registers a new
 * account or resets a password. Both screens keep no form data of their own: they read and write
 * fields on the shared PostViewModel and only call its login, sendCode and verifyCode methods. The
 * view model answers through numeric state that the screens then render. loginScreen turns
 * loginCode into an inline message, a dialog or a navigation to home. forgetPasswordScreen uses
 * mode to pick registration or reset, step to pick which stage of the form to draw, and resultCode
 * to show an error line. verificationCodeInput is the digit-per-cell entry used at step 1, and it
 * hands the full code back through a callback.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.forum.PostViewModel
import app.theme.ErrorColor
import app.theme.HintTextColor
import app.theme.LinkColor
import app.theme.PrimaryColor
import app.theme.SecondaryTextColor
import app.theme.TitleColor
import app.theme.WarningColor
import net.ralvaren.tool.CountdownTimer
import net.ralvaren.tool.DialogTool

/**
 * Holds only stateless composables and shared slot lambdas, so it can be called from anywhere that
 * has a NavHostController and a PostViewModel.
 */
object LoginScreens {

    /**
     * The slot lambdas below are built once as fields, so every TextField or Button that uses them
     * receives the same instance on each recomposition.
     */
    val accountLabel: @Composable () -> Unit = { Text("账号") }

    /**
     * Placeholder for the account field; the text tells the user that an account ID, a phone
     * number or an email address are all accepted.
     */
    val accountPlaceholder: @Composable () -> Unit = { Text("账号ID/手机号/邮箱") }

    /**
     * Label for the login password field.
     */
    val passwordLabel: @Composable () -> Unit = { Text("密码") }

    /**
     * Placeholder for the login password field, shown while the field is empty.
     */
    val passwordPlaceholder: @Composable () -> Unit = { Text("请输入密码") }

    /**
     * Content of the login button; it is typed as a RowScope lambda because Button lays out its
     * content in a Row.
     */
    val loginButtonContent: @Composable RowScope.() -> Unit = { Text("登陆") }

    /**
     * Shows the same text as passwordLabel but is a separate field, and only the new-password
     * input of the register/reset form uses it.
     */
    val newPasswordLabel: @Composable () -> Unit = { Text("密码") }

    /**
     * Content of the button that submits a completed verification code at step 1.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("确认") }

    /**
     * Content of the button shown at step 2 that pops back to the login screen.
     */
    val backToLoginButtonContent: @Composable RowScope.() -> Unit = { Text("去登陆") }

    /** 登录页面 */
    @JvmStatic
    @Composable
    fun loginScreen(
        navController: NavHostController,
        viewModel: PostViewModel
    ) {
        // The whole form scrolls vertically, so the fields and the login button stay reachable
        // when an error line or the soft keyboard takes up space on a small screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .pointerInput(Unit) { detectTapGestures { } }
        ) {
            // Kept only for this composition; toggled by the eye icon to switch the password field
            // between masked and plain text.
            var passwordVisible by remember { mutableStateOf(false) }
            // Focus is cleared before login is called. This matters because the fields reset
            // loginCode only when they gain focus. If the field kept focus after a failed login,
            // tapping it again would cause no focus change, so the code would never return to 0
            // and the button would stay disabled.
            val focusManager = LocalFocusManager.current

            // The large vertical padding pushes the title block down from the top edge; the Column
            // is not scrollable itself, because scrolling comes from the enclosing Box.
            Column(modifier = Modifier.padding(horizontal = 15.dp, vertical = 80.dp)) {
                // 标题区
                Text(text = "云朵", color = LinkColor, fontSize = 18.sp)
                // Subtitle shown under the app name in the same link colour but in a smaller size.
                Text(text = "cloud-app.example", color = LinkColor, fontSize = 16.sp)
                // Welcome heading; its vertical padding separates the title block from any result
                // message and the fields below.
                Text(
                    text = "欢迎登陆云朵账号",
                    modifier = Modifier.padding(vertical = 20.dp),
                    color = TitleColor,
                    fontSize = 28.sp
                )

                // 登录结果提示
                if (viewModel.loginCode > 0) {
                    // loginCode 0 means idle. Each positive value chosen here maps to one message
                    // or action. Codes 10, 12, 13 and 14 also clear the account field. Any other
                    // value up to 398 renders nothing here, but the login button stays disabled
                    // until a field gains focus and sets the code back to 0.
                    when (viewModel.loginCode) {
                        // Code 1 is the success case and is handled right inside composition: it
                        // clears the shared logout flag, navigates to home, and then resets the
                        // code.
                        1 -> {
                            // The flag lives on sharedViewModel rather than on this view model, so
                            // other screens holding the same shared model see that a login just
                            // succeeded.
                            viewModel.sharedViewModel.logoutRequestedState.value = false
                            // launchSingleTop keeps a second copy of home from being pushed if
                            // home is already at the top of the back stack.
                            navController.navigate("home") { launchSingleTop = true }
                            // Reset after navigate is queued, so this composition still reads 1 up
                            // to this point.
                            viewModel.loginCode = 0 // so a later visit (after logout) stays on login
                        }
                        // Format error: only a warning is shown, and the account text is kept so
                        // the user can correct it.
                        2 -> Text(text = "格式出错，请输入正确的账号", color = WarningColor)
                        // Wrong password: the message takes the remaining width through weight,
                        // and the reset link on its right keeps its natural size.
                        3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                            // Weight 1f lets this message wrap inside the space the reset link
                            // leaves over, so the link is never pushed off the row.
                            Text(
                                text = "密码不正确，请输入正确的密码或重置密码",
                                modifier = Modifier.weight(1f),
                                color = WarningColor
                            )
                            // A link to the email reset flow, placed right after the
                            // wrong-password warning.
                            Text(
                                text = "重置密码",
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .clickable {
                                        // mode must be set before navigating; forgetPasswordScreen
                                        // reads mode 1 as the password-reset variant for its
                                        // title, hints and buttons.
                                        viewModel.mode = 1
                                        // Navigates by route string, so this text must match the
                                        // route the app registers for the email flow.
                                        navController.navigate("login/page")
                                    },
                                color = PrimaryColor
                            )
                        }
                        // Unregistered account: the error text is followed by a registration link
                        // that opens the email flow.
                        4 -> Row {
                            // The text is not weighted, so the register link sits directly after
                            // it on the same row.
                            Text(text = "账号没有注册,注册或输入有效账号", color = ErrorColor)
                            // A link to start registration from the unregistered-account message.
                            Text(
                                text = "立即注册",
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .clickable {
                                        // mode 0 selects the registration variant of the email
                                        // flow.
                                        viewModel.mode = 0
                                        // Uses the same route as the reset link, so only mode
                                        // tells the target screen which flow to run.
                                        navController.navigate("login/page")
                                    },
                                color = LinkColor
                            )
                        }
                        // Codes 10, 12/13 and 14 are account-format errors; each one clears the
                        // stored account so the field shows empty next to its message.
                        10 -> {
                            // Length rule for code 10: an account ID must be 4 to 9 characters and
                            // a phone number 11 digits.
                            Text(text = "账号ID长度4~9位,手机号11位", color = ErrorColor)
                            // Writing account during composition triggers another recomposition;
                            // loginCode is unchanged, so the message stays visible.
                            viewModel.account = ""
                        }
                        // Codes 12 and 13 share one phone-number message.
                        12, 13 -> {
                            // Shown for both 12 and 13; the account is then cleared the same way
                            // as for code 10.
                            Text(text = "请输入正确的手机号,手机号11位", color = ErrorColor)
                            // Clears the entered phone number, so the field is empty next to the
                            // message.
                            viewModel.account = ""
                        }
                        // Code 14 is the email-address format error.
                        14 -> {
                            // Unlike code 2, this error also empties the account field after
                            // showing its message.
                            Text(text = "请输入正确的邮箱地址", color = ErrorColor)
                            // Clears the invalid email so the user starts the address again.
                            viewModel.account = ""
                        }
                        // Password-length message; the account is left as it is and only the
                        // password needs correcting.
                        15 -> Text(text = "密码4位以上", color = ErrorColor)
                        else -> if (viewModel.loginCode > 398) {
                            // Builds the text by plain concatenation. For example, a loginCode of
                            // 500 puts the number 500 between the error prefix and the contact
                            // hint.
                            val message = "出错了,出错代码:" + viewModel.loginCode + " 请联系管理员"
                            // Both callbacks set loginCode to 0. The gate above then fails on the
                            // next composition, which removes this dialog and re-enables the login
                            // button.
                            DialogTool(
                                { viewModel.loginCode = 0 },
                                { viewModel.loginCode = 0 },
                                null,
                                "通讯错误:",
                                buildAnnotatedString { append(message) },
                                "知道了"
                            )
                        }
                    }
                }

                // 账号输入框
                TextField(
                    value = viewModel.account,
                    onValueChange = { viewModel.account = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { if (it.isFocused) viewModel.loginCode = 0 }
                        .padding(top = 10.dp)
                        .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                    label = accountLabel,
                    placeholder = accountPlaceholder,
                    trailingIcon = {
                        if (viewModel.account.isNotEmpty()) {
                            // Shown only while there is text; clearing the field does not touch
                            // loginCode.
                            IconButton(onClick = { viewModel.account = "" }) {
                                // Decorative icon with no content description; the IconButton
                                // supplies the click target.
                                Icon(Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                // 密码输入框
                TextField(
                    value = viewModel.password,
                    onValueChange = { viewModel.password = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { if (it.isFocused) viewModel.loginCode = 0 }
                        .padding(top = 15.dp)
                        .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                    label = passwordLabel,
                    placeholder = passwordPlaceholder,
                    trailingIcon = {
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            // The icon shows the current state: an open eye while the password is
                            // shown in plain text, and a crossed eye while it is masked.
                            Icon(
                                if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                contentDescription = null
                            )
                        }
                    },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                // 免登陆选项与注册入口
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The whole left half of the row is one selectable target that toggles
                    // rememberLogin. The radio button inside has no click handler, is disabled and
                    // has its semantics cleared, so taps and accessibility both go through this
                    // row.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 10.dp)
                            .selectable(
                                selected = viewModel.rememberLogin,
                                onClick = { viewModel.rememberLogin = !viewModel.rememberLogin }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 点击由外层行处理
                        RadioButton(
                            selected = viewModel.rememberLogin,
                            onClick = null,
                            modifier = Modifier.clearAndSetSemantics { },
                            enabled = false,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = PrimaryColor,
                                unselectedColor = Color.Gray,
                                disabledSelectedColor = Color.LightGray,
                                disabledUnselectedColor = Color.LightGray
                            )
                        )
                        // The leading space separates the label from the radio button without
                        // using a Spacer.
                        Text(" 一年免登陆")
                    }
                    // The right half of the row is a register link; its weight matches the left
                    // half, so each takes half the row width.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp)
                            .clickable {
                                // Sets the registration variant before navigating, the same as the
                                // link shown under error code 4.
                                viewModel.mode = 0
                                // Same route as the other email-flow links; mode picks the
                                // variant.
                                navController.navigate("login/page")
                            },
                        horizontalAlignment = Alignment.End
                    ) {
                        // Aligned to the end of its half through horizontalAlignment on the
                        // Column.
                        Text(text = "立即注册", color = PrimaryColor)
                    }
                }

                // 登录按钮
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.login()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = viewModel.loginCode == 0,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White),
                    content = loginButtonContent
                )
            }
        }
    }

    /** 邮箱注册或重置密码页面 */
    @JvmStatic
    @Composable
    fun forgetPasswordScreen(
        navController: NavHostController,
        viewModel: PostViewModel
    ) {
        // White background; the top bar stays fixed while the form below it scrolls on its own.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .pointerInput(Unit) { detectTapGestures { } }
        ) {
            // Holds the last full code reported by verificationCodeInput. It is only sent to
            // verifyCode when the confirm button is pressed.
            var code by remember { mutableStateOf("") }
            // Becomes true on the first completed entry, and this composable never sets it back to
            // false.
            var codeComplete by remember { mutableStateOf(false) }
            // Controls the dialog that explains how to get an email address; only the registration
            // variant shows its link.
            var showEmailHelp by remember { mutableStateOf(false) }

            // 顶部栏
            Row(modifier = Modifier.fillMaxWidth()) {
                // Inner row for the back arrow, the title and the optional help link, with padding
                // that the outer full-width row does not have.
                Row(
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back arrow resets step to 0 before popping, so the next visit to this
                    // screen starts at the email-and-password form rather than at a later stage.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                // Reset before popBackStack so the state is already 0 when this
                                // screen is shown again.
                                viewModel.step = 0
                                // Returns to the previous destination, the login screen when it
                                // was opened from there.
                                navController.popBackStack()
                            },
                        tint = TitleColor
                    )
                    // The title weight fills the space between the arrow and the help link, which
                    // pushes the link to the end of the row.
                    Text(
                        text = if (viewModel.mode == 0) "邮箱注册" else "重置密码",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f)
                    )
                    // The help link appears only for registration (mode 0).
                    if (viewModel.mode == 0) {
                        // Sets showEmailHelp, which makes the dialog below appear on the next
                        // composition.
                        Text(
                            text = "没有邮箱怎么办",
                            modifier = Modifier.clickable { showEmailHelp = true },
                            color = LinkColor
                        )
                    }
                }
            }

            // Both dialog callbacks clear showEmailHelp, so any way of closing it hides it.
            if (showEmailHelp) {
                // The dialog text is fixed help on getting an email address, with no data from the
                // view model.
                DialogTool(
                    { showEmailHelp = false },
                    { showEmailHelp = false },
                    null,
                    "获取邮箱:",
                    AnnotatedString("应该都有QQ号码吧,只要有QQ号码,都会有一个邮箱的\n或者向家人朋友求助怎么使用邮箱."),
                    "知道了"
                )
            }

            // Scrolls, as the login form does, so the button stays reachable under an error line on a small screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 50.dp)
            ) {
                // The heading is hidden at step 2, where the success text takes its place.
                if (viewModel.step != 2) {
                    // The heading text follows mode: registration greeting for 0, reset title for
                    // 1.
                    Text(
                        text = if (viewModel.mode == 0) "欢迎注册云朵" else "重置密码",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

                // 错误提示
                if (viewModel.resultCode != 0) {
                    // resultCode 0 means no error. Each listed code has its own text, and any
                    // other non-zero value falls through to a generic parameter error. For
                    // example, a code of 99 shows the generic text.
                    val message = when (viewModel.resultCode) {
                        // Invalid email format.
                        2 -> "请正确输入您的邮箱地址"
                        // Registration attempted with an email that is already registered.
                        3 -> "该邮箱已经注册,你可以登陆使用或注册其他邮箱"
                        // The daily limit of three code emails per address has been reached.
                        6 -> "为了避免垃圾邮件,每天只对邮箱发送3次验证码,你可以明天试试"
                        // Reset attempted with an email that is not registered.
                        7 -> "该邮箱没有注册,请输入正确的邮箱地址"
                        // The verification code must be 6 digits, which matches
                        // verificationCodeInput's default length.
                        20 -> "验证码为6位数字,请检查输入"
                        // The new password is the same as the old one.
                        34 -> "新密码不能与原密码相同,请重新操作"
                        // Already-registered email, reported by a different code from 3 but with a
                        // similar message.
                        28 -> "该邮箱已经注册了,请登陆使用或注册其他邮箱"
                        // The email does not exist, so the password cannot be recovered.
                        29 -> "该邮箱不存在,不能找回密码,请重新操作"
                        // The password must be 6 to 18 characters, a different range from the 4+
                        // rule on the login screen.
                        10 -> "密码为6-18位,请重新设置"
                        // The password is rejected if every character is the same.
                        11 -> "密码不能为相同字符,请重新设置"
                        // The password is rejected if it is a run of consecutive ascending or
                        // descending digits.
                        12 -> "密码不能为连续递增或递减自然数,请重新设置"
                        // Error in the email address.
                        22 -> "邮箱地址出错,请重新操作"
                        // Wrong verification code.
                        23 -> "验证码出错,请输入正确的验证码"
                        // The verification code is no longer valid.
                        24 -> "验证码已经无效,请重新操作"
                        // The code has timed out; it is valid for 10 minutes.
                        25 -> "验证码有效时间10分钟,超时了,请重新操作"
                        else -> "参数出错,请重试"
                    }
                    // The error line sits above the step content, so it stays visible at every
                    // step until resultCode changes.
                    Text(
                        text = message,
                        modifier = Modifier.padding(vertical = 10.dp),
                        color = ErrorColor
                    )
                }

                // step picks the stage: 0 is the form, 1 is code entry, 2 is success. Any other
                // value draws nothing below the error line.
                when (viewModel.step) {
                    // 填写邮箱和密码
                    0 -> {
                        // Only the reset variant explains that password recovery needs an account
                        // bound to an email.
                        if (viewModel.mode == 1) {
                            // A small hint-coloured line placed above the email field.
                            Text(text = "仅支持绑定邮箱的账号找回密码", color = HintTextColor, fontSize = 12.sp)
                        }
                        // The email text is stored on the view model, so it is still there at step
                        // 1, where it is echoed back to the user.
                        TextField(
                            value = viewModel.email,
                            onValueChange = { viewModel.email = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                            label = { Text("邮箱") },
                            trailingIcon = {
                                if (viewModel.email.isNotEmpty()) {
                                    // The clear icon appears only while the email has text.
                                    IconButton(onClick = { viewModel.email = "" }) {
                                        // Decorative icon; the button provides the action.
                                        Icon(Icons.Filled.Clear, contentDescription = null)
                                    }
                                }
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                        // This field is not masked with a visual transformation, unlike the login
                        // password field.
                        TextField(
                            value = viewModel.newPassword,
                            onValueChange = { viewModel.newPassword = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(4.dp)),
                            label = newPasswordLabel,
                            trailingIcon = {
                                if (viewModel.newPassword.isNotEmpty()) {
                                    // The clear icon appears only while the new password has text.
                                    IconButton(onClick = { viewModel.newPassword = "" }) {
                                        // Decorative icon; the button provides the action.
                                        Icon(Icons.Filled.Clear, contentDescription = null)
                                    }
                                }
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            )
                        )
                        // Sends the email and new password by calling sendCode; moving to the next
                        // step is left to the view model.
                        Button(
                            onClick = { viewModel.sendCode() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 30.dp),
                            enabled = viewModel.step == 0,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White)
                        ) {
                            // The label follows mode: register for 0, reset password for 1.
                            Text(if (viewModel.mode == 0) "注册" else "重置密码")
                        }
                    }
                    // 验证码已发送，等待输入
                    1 -> {
                        // The bottom padding separates the sent-to notice and countdown from the
                        // code cells.
                        Column(modifier = Modifier.padding(top = 20.dp, bottom = 40.dp)) {
                            // A single annotated text mixes small secondary-coloured labels with
                            // the email in a larger size.
                            Text(
                                text = buildAnnotatedString {
                                    // Small grey label naming which flow the email belongs to.
                                    withStyle(SpanStyle(color = SecondaryTextColor, fontSize = 13.sp)) {
                                        // The label follows mode: pre-registration email for 0,
                                        // reset email for 1.
                                        append(if (viewModel.mode == 0) "预注册邮箱:" else "重置密码的邮箱:")
                                    }
                                    // The address the code was sent to, shown larger than the
                                    // labels around it.
                                    withStyle(SpanStyle(fontSize = 18.sp)) {
                                        // Reads the same view-model email that was typed at step
                                        // 0.
                                        append(viewModel.email)
                                    }
                                    // The note after the address starts on a new line because the
                                    // string begins with a newline.
                                    withStyle(SpanStyle(color = SecondaryTextColor, fontSize = 13.sp)) {
                                        // Tells the user to check the inbox or the spam folder.
                                        append("\n验证码已发送,请前往邮箱查收(或垃圾箱)")
                                    }
                                },
                                modifier = Modifier.padding(bottom = 10.dp),
                                lineHeight = 28.sp
                            )
                            // 倒计时结束后回到第一步
                            CountdownTimer(120, { viewModel.step = 0 })
                        }
                        // Each completed entry overwrites code, so the confirm button always sends
                        // the latest full code.
                        verificationCodeInput(onCodeComplete = {
                            code = it
                            codeComplete = true
                        })
                        // The confirm button appears only after the first full code has been
                        // entered.
                        if (codeComplete) {
                            // Passes the stored code to verifyCode; the result arrives through
                            // resultCode or step.
                            Button(
                                onClick = { viewModel.verifyCode(code) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 30.dp),
                                shape = RoundedCornerShape(4.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White),
                                content = confirmButtonContent
                            )
                        }
                    }
                    // 操作成功
                    2 -> {
                        // Success view, shown instead of the heading that is hidden at this step.
                        Column {
                            // The message follows mode: registration success for 0,
                            // password-change success for 1.
                            Text(
                                text = "恭喜${if (viewModel.mode == 0) "注册" else "密码修改"}成功,请登陆使用",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 20.dp),
                                textAlign = TextAlign.Center
                            )
                            // Centres the single button horizontally.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // Resets step to 0 before popping, the same as the back arrow, so
                                // the flow starts fresh next time.
                                Button(
                                    onClick = {
                                        viewModel.step = 0
                                        navController.popBackStack()
                                    },
                                    modifier = Modifier.padding(10.dp),
                                    shape = RoundedCornerShape(4.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White),
                                    contentPadding = PaddingValues(horizontal = 12.dp),
                                    content = backToLoginButtonContent
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /** 验证码输入框，每格一位，填满后回调完整验证码 */
    @Composable
    fun verificationCodeInput(
        codeLength: Int = 6,
        onCodeComplete: (String) -> Unit
    ) {
        // Both lists are remembered without a key, so their size is fixed by codeLength at the
        // first composition. codeLength must not change while this composable stays in the tree.
        val focusRequesters = remember { List(codeLength) { FocusRequester() } }
        // A snapshot state list, so assigning one cell recomposes only what reads it. It starts as
        // codeLength empty strings.
        val codes = remember { mutableStateListOf(*Array(codeLength) { "" }) }

        // Used to drop focus from every cell once all of them are filled.
        val focusManager = LocalFocusManager.current
        // This may be null when no software keyboard controller is available, so hiding is skipped
        // safely in that case.
        val keyboardController = LocalSoftwareKeyboardController.current

        // The outer full-width row centres the group of cells.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The cells are spaced 8dp apart.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One field per position; index ties each field to its own slot in codes and
                // focusRequesters.
                for (index in 0 until codeLength) {
                    // Each cell is a BasicTextField whose value is one slot of codes.
                    BasicTextField(
                        value = codes[index],
                        onValueChange = { newValue ->
                            if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
                                // Only empty or single-digit values get this far. If a cell
                                // already holds "3" and the user types 7, the new value "37" has
                                // length 2 and is dropped, so a digit must be deleted before it
                                // can be replaced.
                                codes[index] = newValue
                                // Focus moves forward only after a digit is entered and never past
                                // the last cell. Deleting a digit leaves focus where it is.
                                if (newValue.isNotEmpty() && index < codeLength - 1) {
                                    // For example, typing 4 into cell 2 moves focus to cell 3.
                                    focusRequesters[index + 1].requestFocus()
                                }
                                // This is checked after every accepted change. If cells 0 to 5
                                // hold 1,2,3,4,5,6, the callback receives "123456". Deleting a
                                // digit and typing one again reports the new full code.
                                if (codes.all { it.isNotEmpty() }) {
                                    // Drops focus from all cells once the code is full.
                                    focusManager.clearFocus()
                                    // Hides the soft keyboard when possible.
                                    keyboardController?.hide()
                                    // Joins the cells with no separator and passes the code to the
                                    // caller.
                                    onCodeComplete(codes.joinToString(""))
                                }
                            }
                        },
                        modifier = Modifier
                            .width(40.dp)
                            .height(56.dp)
                            .border(1.dp, Color.Gray, RoundedCornerShape(4.dp))
                            .background(Color.Yellow)
                            .focusRequester(focusRequesters[index])
                            .onKeyEvent { event ->
                                // 空格退格时回到上一格
                                if (event.key == Key.Backspace && codes[index].isEmpty() && index > 0) {
                                    // Moves focus only; it does not clear the previous cell's
                                    // digit. Returning true consumes the key, so the empty cell
                                    // does not also handle it.
                                    focusRequesters[index - 1].requestFocus()
                                    // Consumed, because focus has already moved back one cell.
                                    true
                                } else {
                                    // In every other case the key goes on to the field. This
                                    // includes a Backspace in a cell that still holds a digit,
                                    // which the field then deletes, and a Backspace in cell 0.
                                    false
                                }
                            }
                            .padding(vertical = 16.dp),
                        textStyle = LocalTextStyle.current.copy(
                            color = Color.Black,
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = if (index == codeLength - 1) ImeAction.Done else ImeAction.Next
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.Black),
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                // The decoration box only centres the inner text field and adds no
                                // label or placeholder.
                                innerTextField()
                            }
                        }
                    )
                }
            }
        }

        // Keyed on Unit, so this runs once when the input enters composition. By then the
        // focusRequester modifiers are attached, and the first cell gets focus.
        LaunchedEffect(Unit) {
            // Focuses the first cell so the user can start typing at once.
            focusRequesters[0].requestFocus()
        }
    }

}
