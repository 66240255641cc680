// Stand-in for an R8-merged class under its minified name, made as (class id[, R8's unused flag]):
// id 17 = compose-ui-text's EmojiCompatStatus DefaultImpl (field e = loadState; g() = its font-load
// state, which the real EmojiCompatStatus hands out); id 26 = androidx.compose.ui.graphics.CanvasHolder
// (the real one in canvasHolder).
package A1;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.text.platform.EmojiCompatStatus;

public final class b_2 {
    public final int id;
    public final CanvasHolder canvasHolder;
    public State<Boolean> e;

    public b_2(int id) {
        this.id = id;
        this.canvasHolder = id == 26 ? new CanvasHolder() : null;
    }

    public b_2(int id, boolean unused) {
        this(id);
    }

    public State<Boolean> g() {
        return EmojiCompatStatus.INSTANCE.getFontLoaded();
    }
}
