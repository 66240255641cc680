package app.chat.ui

import androidx.compose.foundation.layout.RowScope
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
}
