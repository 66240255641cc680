package app.forum.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fixed slots of the donate and reward cards (SettingsContentLambda kinds 0 and 1): the amount
 * field's placeholder and the two buttons' contents.
 */
object SettingsComposables {
    @JvmField val amountPlaceholder: @Composable () -> Unit = { Text("捐赠华元数量") }
    @JvmField val donateButtonContent: @Composable RowScope.() -> Unit = { Text("捐赠", color = Color.White) }
    @JvmField val rewardButtonContent: @Composable RowScope.() -> Unit = { Text("打赏", color = Color.White) }
}
