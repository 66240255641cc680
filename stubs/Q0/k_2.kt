// Stand-in for androidx.compose.ui.text.font.FontWeight (k = FontWeight.Bold).
package Q0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val k: FontWeight = FontWeight.Bold
}
