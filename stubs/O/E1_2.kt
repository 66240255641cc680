// Stand-in for androidx.compose.material3.ShapesKt (a = LocalShapes; .current.b = Shapes.small).
package O

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object E1_2 {
    @JvmField val a = Local()

    class Local {
        val current: Current
            @Composable @ReadOnlyComposable get() = Current(MaterialTheme.shapes)
    }

    class Current(val shapes: Shapes) {
        val b get() = shapes.small
    }
}
