// Minified class that holds library statics (o = ViewTreeSavedStateRegistryOwner.get, q = the
// Icons.Filled.Close vector, below) and app code (an app screen e) that is written later.
package a;

public final class a_2 {
    private a_2() {}

    /**
     * The draw history ("home/lotteryLog"). Its view model, MainViewModel2, is typed by its base class
     * until MainViewModel2 is in the build.
     */
    public static void e(y1.s_2 navigator, androidx.lifecycle.ViewModel viewModel, R.l_2 composer, int changed) {
        app.home.ScreenTitle.titledScreen(composer, "开奖记录", navigator);
    }

    public static androidx.savedstate.SavedStateRegistryOwner o(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
