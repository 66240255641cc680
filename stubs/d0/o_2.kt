// Stand-in for androidx.compose.ui.Modifier.Companion (b = the Companion).
package d0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField val b: Modifier = Modifier

    /** The readable name of the twins modifier.ModifierCompanion and app.ui.Modifier. */
    val INSTANCE: Modifier get() = b
}
