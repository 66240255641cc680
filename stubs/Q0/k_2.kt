// Stand-in for androidx.compose.ui.text.font.FontWeight: Java declares values of this type, so it
// holds the real FontWeight (w); k = Bold.
package Q0

import androidx.compose.ui.text.font.FontWeight

class k_2(@JvmField val w: FontWeight) {
    companion object {
        @JvmField val k = k_2(FontWeight.Bold)
    }
}
