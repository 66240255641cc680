// Minified class that holds app code: the draw calendar a and the not-out numbers c (below), and
// an icon cache that is written later.
package b2;

public final class g_2 {
    private g_2() {}

    /** The draw calendar ("home/calendar"), written in b2/CalendarPage.kt. */
    public static void a(y1.s_2 navigator, app.forum.MainViewModel2 viewModel, R.l_2 composer, int changed) {
        CalendarPage.calendarPage(composer, navigator, viewModel);
    }

    /** The numbers not drawn for a while ("home/notOut"), written in b2/NotOutPage.kt. */
    public static void c(y1.s_2 navigator, app.forum.MainViewModel2 viewModel, R.l_2 composer, int changed) {
        NotOutPage.notOutPage(composer, navigator, viewModel);
    }
}
