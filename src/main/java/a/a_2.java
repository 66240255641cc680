// Minified class that holds library statics (o = ViewTreeSavedStateRegistryOwner.get, q = the
// Icons.Filled.Close vector, below) and app code (the draw history e, below).
package a;

public final class a_2 {
    private a_2() {}

    /** The draw history ("home/lotteryLog"), written in a/LotteryLogPage.kt. */
    public static void e(y1.s_2 navigator, app.forum.MainViewModel2 viewModel, R.l_2 composer, int changed) {
        LotteryLogPage.lotteryLogPage(composer, navigator, viewModel);
    }

    public static androidx.savedstate.SavedStateRegistryOwner o(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
