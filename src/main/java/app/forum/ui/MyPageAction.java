/*
 * Writes to the shared MainViewModel and then passes the route "bbs/my" to y1.s_2.c. Both branches
 * set filter index 0 and differ only in the sort order value stored beforehand.
 */
package app.forum.ui;

import app.forum.ForumViewModel;
import app.forum.MainViewModel;

public final class MyPageAction implements A2.a_2 {
    public final int branch;
    public final ForumViewModel controller;
    public final y1.s_2 navigator;

    public MyPageAction(int branch, ForumViewModel controller, y1.s_2 navigator) {
        this.branch = branch;
        this.controller = controller;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                MainViewModel b = controller.sharedViewModel;
                // Branch 0 is the only case that stores 1; any other branch, for example 2, stores
                // 0.
                b.getSortOrder().setIntValue(1);
                b.setFilterIndex(0);
                y1.s_2.c(navigator, "bbs/my");
                break;
            }
            default: {
                MainViewModel b = controller.sharedViewModel;
                b.getSortOrder().setIntValue(0);
                b.setFilterIndex(0);
                y1.s_2.c(navigator, "bbs/my");
                break;
            }
        }
        return l2.n_2.a;
    }
}
