// Stand-in for androidx.compose.foundation.layout.InsetsPaddingValues under an invented name:
// the insets as padding values in the given density.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

fun InsetsLayoutModifier(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)
