package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed slots of the profile cards (ProfileActionHandler's card half): the labels and
 * placeholders of their text fields and the contents of their buttons.
 */
object ProfileEditSlots {
    /** The email-binding card's field takes the login password the server checks (s/u/vp). */
    @JvmField val emailLabel: @Composable () -> Unit = { Text("登陆密码") }
    @JvmField val emailPlaceholder: @Composable () -> Unit = { Text("请输入当前登陆密码") }
    @JvmField val bindEmailButtonContent: @Composable RowScope.() -> Unit = { Text("验证密码") }
    @JvmField val nicknamePlaceholder: @Composable () -> Unit = { Text("请输入新昵称(2-8字)") }
    @JvmField val nicknameButtonContent: @Composable RowScope.() -> Unit = { Text("确认修改") }
}
