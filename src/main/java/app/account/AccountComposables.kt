package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed slots of the email-change sheet's first step (BindMailContent kind 2): the labels and
 * placeholders of the current-email and code fields, and the next button's content.
 */
object AccountComposables {
    @JvmField val emailLabel: @Composable () -> Unit = { Text("邮箱") }
    @JvmField val emailPlaceholder: @Composable () -> Unit = { Text("请输入现在的邮箱") }
    @JvmField val codeLabel: @Composable () -> Unit = { Text("验证码") }
    @JvmField val codePlaceholder: @Composable () -> Unit = { Text("请输入验证码") }
    @JvmField val nextButtonContent: @Composable RowScope.() -> Unit = { Text("下一步") }
}
