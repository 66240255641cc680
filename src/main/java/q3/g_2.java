// Minified class that holds coil3.decode.ImageSource.Metadata (the library part, below) and app
// code (an app screen d and an icon cache g) that is written later.
package q3;

public abstract class g_2 extends coil3.decode.ImageSource.Metadata {
    /**
     * The home page ("home/main", the home section's root). Its view model, MainViewModel2, is typed by its base class
     * until MainViewModel2 is in the build.
     */
    public static void d(y1.s_2 navigator, androidx.lifecycle.ViewModel viewModel, R.l_2 composer, int changed) {
        app.home.ScreenTitle.titledScreen(composer, "开奖结果", null);
    }
}
