// Stand-in for androidx.compose.material3.TextKt.Text in its Kotlin call form under an invented
// name: TextBlock(text, modifier, color, fontSize, textAlign).
package app.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Text as a plain composable call (StatsContentSwitcher's @Composable invoke). */
@Composable
fun TextBlock(text: String, modifier: Modifier = Modifier, color: Any? = null, fontSize: Any? = null, textAlign: Any? = null) =
    Text(
        text, modifier, color?.let { k0.o_2.color(it) } ?: Color.Unspecified,
        fontSize = fontSize?.let { Y0.TextUnitUtils.unit(it) } ?: TextUnit.Unspecified,
        textAlign = if (textAlign is X0.k_2) textAlign.align else textAlign as TextAlign?,
    )
