// Minified class that holds coil3.decode.ImageSource.Metadata (the library part, below) and app
// code (the home page d, below; an icon cache g is written later).
package q3;

public abstract class g_2 extends coil3.decode.ImageSource.Metadata {
    /** The home page ("home/main", the home section's root), written in q3/HomePage.kt. */
    public static void d(y1.s_2 navigator, app.forum.MainViewModel2 viewModel, R.l_2 composer, int changed) {
        HomePage.homePage(composer, navigator, viewModel);
    }

    /** The shopping-cart icon, built once by app.chat.ui.ComposeLambda kind 5. */
    public static androidx.compose.ui.graphics.vector.ImageVector g;
}
