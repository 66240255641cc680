/*
 * Click handler that navigates with the captured controller according to kind. Kind 0 parses the
 * value as an int and passes it to NavigationHelper.navigateToId with the "master/t/" prefix. Kind
 * 1 appends the raw value to "space/other/". Any other kind appends it to "master/t/", and both of
 * those routes go to y1.s_2.c.
 */
package app.topics;

import app.navigation.NavigationHelper;

public final class NavigateLambda implements A2.a_2 {
    public final int kind;
    public final y1.s_2 navController;
    public final String value;

    public NavigateLambda(int kind, String value, y1.s_2 navController) {
        this.kind = kind;
        this.navController = navController;
        this.value = value;
    }

    /**
     * The two-argument form always builds kind 0, the numeric-id branch.
     */
    public NavigateLambda(y1.s_2 navController, String value) {
        kind = 0;
        this.value = value;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String value = this.value;
                    // A null value does nothing, and a non-numeric string makes parseInt throw
                    // NumberFormatException. Zero or negative numbers are skipped, so "0"
                    // navigates nowhere while "42" navigates to id 42.
                    if (value != null) {
                        int parseInt = Integer.parseInt(value);
                        if (parseInt > 0) {
                            NavigationHelper.navigateToId(parseInt, "master/t/", navController);
                        }
                    }
                    return l2.n_2.a;
                }
            case 1:
                {
                    // Unlike kind 0, there is no null check here, so a null value makes concat
                    // throw NullPointerException.
                    String route = "space/other/".concat(this.value);
                    y1.s_2.c(navController, route);
                    break;
                }
            default:
                {
                    String route = "master/t/".concat(this.value);
                    y1.s_2.c(navController, route);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
