package app.forum.reward

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AccentColor
import theme.ColorPalette

/**
 * The reward card's slots (SettingsContentLambda kind 1). Kind 3: the amount options in the
 * FlowRow, the chosen one (held by state) framed in the primary colour. Kind 4: the custom amount
 * field's decoration, a hint while the state's text is empty.
 */
class RewardContentLambda(private val state: R.a0_2<Any?>, private val kind: Int) : A2.f<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = R.p_2.call(p2) {
        if (kind == 3) {
            listOf("0.5", "1", "5", "其他金额").forEach { amount ->
                val color = if (state.value == amount) AccentColor else ColorPalette.Label
                Text(amount, Modifier.border(1.dp, color, RectangleShape).clickable { state.value = amount }
                    .padding(horizontal = 8.dp, vertical = 4.dp), color = color)
            }
        } else {
            Box(Modifier.padding(horizontal = 5.dp)) {
                if ((state.value as String).isEmpty()) Text("打赏华元数量", color = ColorPalette.Label, fontSize = 14.sp)
                (p1 as @Composable () -> Unit)()
            }
        }
    }
}
