package app.forum.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed slots of the password card (SettingsContentLambda kind 4): the new and confirm fields'
 * labels and the submit button's content.
 */
object AccountComposables {
    @JvmField val newPasswordLabel: @Composable () -> Unit = { Text("新密码") }
    @JvmField val confirmPasswordLabel: @Composable () -> Unit = { Text("确认新密码") }
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("确认修改") }
}
