package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ItemBackground
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed slots of the space sheets: the labels and placeholders of the password-recovery sheet's
 * fields (email, code, new password, the new password again) and its submit button's content.
 */
object ComposableParts {
    @JvmField val emailLabel: @Composable () -> Unit = { Text("邮箱") }
    @JvmField val emailPlaceholder: @Composable () -> Unit = { Text("请输入账号邮箱") }
    @JvmField val codeLabel: @Composable () -> Unit = { Text("验证码") }
    @JvmField val codePlaceholder: @Composable () -> Unit = { Text("请输入验证码") }
    @JvmField val passwordLabel: @Composable () -> Unit = { Text("新密码") }
    @JvmField val passwordPlaceholder: @Composable () -> Unit = { Text("请输入新密码") }
    @JvmField val confirmLabel: @Composable () -> Unit = { Text("确认新密码") }
    @JvmField val confirmPlaceholder: @Composable () -> Unit = { Text("请再次输入新密码") }
    @JvmField val submitContent: @Composable RowScope.() -> Unit = { Text("确认提交") }

    /**
     * A message's text in its bubble (MessageItem's body); onTag (MessageCallback) is handed a tag's
     * name and value when a tagged part of the text is clicked.
     */
    @JvmStatic
    fun messageContent(text: String, onTag: Function2<Any?, Any?, Any?>, composer: Any, changed: Int) = R.p_2.call<Unit>(composer) {
        Text(text, modifier = Modifier.background(ItemBackground, RoundedCornerShape(6.dp)).padding(8.dp))
    }
}
