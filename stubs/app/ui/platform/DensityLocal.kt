// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under an invented name
// (localDensity = LocalDensity).
package app.ui.platform

import androidx.compose.ui.platform.LocalDensity

object DensityLocal {
    @JvmField val localDensity = LocalDensity
}
