// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (a = Crop).
package z0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
