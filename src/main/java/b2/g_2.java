// Minified class that holds app code: the draw calendar a and the not-out numbers c (below), and
// an icon cache c that is written later.
package b2;

public final class g_2 {
    private g_2() {}

    /**
     * The draw calendar ("home/calendar"). Its view model, MainViewModel2, is typed by its base class
     * until MainViewModel2 is in the build.
     */
    public static void a(y1.s_2 navigator, androidx.lifecycle.ViewModel viewModel, R.l_2 composer, int changed) {
        app.home.ScreenTitle.titledScreen(composer, "开奖日历", navigator);
    }

    /**
     * The numbers not drawn for a while ("home/notOut"). Its view model, MainViewModel2, is typed by its base class
     * until MainViewModel2 is in the build.
     */
    public static void c(y1.s_2 navigator, androidx.lifecycle.ViewModel viewModel, R.l_2 composer, int changed) {
        app.home.ScreenTitle.titledScreen(composer, "未出号码", navigator);
    }
}
