// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under an invented name:
// current(composer).insets = the status bar insets.
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars

class InsetsHolder(val insets: WindowInsets) {
    companion object {
        @JvmStatic
        fun current(composer: Any): InsetsHolder = R.p_2.call(composer) { InsetsHolder(WindowInsets.statusBars) }
    }
}
