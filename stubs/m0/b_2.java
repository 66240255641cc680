// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its minified name: the
// real draw scope (scope) a graphics layer draws its content through.
package m0;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class b_2 {
    public final CanvasDrawScope scope = new CanvasDrawScope();
}
