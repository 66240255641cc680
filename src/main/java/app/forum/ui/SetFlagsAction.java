/*
 * Runs one of six actions picked by branch and then sets flagC to false whichever branch ran,
 * including values outside 0 to 5. Branches 0 and 1 call refreshTopics and store 0 or 1 in
 * topicPage, 2 and 5 set flagA or flagB true, and 3 and 4 pass a route string to y1.s_2.c.
 */
package app.forum.ui;

import app.forum.ForumViewModel;

public final class SetFlagsAction implements A2.a_2 {
    public final ForumViewModel controller;
    public final y1.s_2 navigator;
    public final androidx.compose.runtime.MutableState flagA;
    public final androidx.compose.runtime.MutableState flagB;
    public final androidx.compose.runtime.MutableState flagC;
    public final int branch;

    public SetFlagsAction(int branch, ForumViewModel controller, y1.s_2 navigator,
                         androidx.compose.runtime.MutableState flagA, androidx.compose.runtime.MutableState flagB, androidx.compose.runtime.MutableState flagC) {
        this.branch = branch;
        this.controller = controller;
        this.navigator = navigator;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke() {
        ForumViewModel viewModel = controller;
        androidx.compose.runtime.MutableIntState topicPage = viewModel.topicPage;
        int d = branch;
        // The nested tests act as a switch; a branch of 6 or more, or a negative one, matches none
        // and only clears flagC.
        if (d != 0) {
            if (d != 1) {
                if (d != 2) {
                    y1.s_2 f = navigator;
                    if (d != 3) {
                        if (d != 4) {
                            if (d == 5) {
                                Boolean b = Boolean.TRUE;
                                flagB.setValue(b);
                            }
                        } else {
                            y1.s_2.c(f, "bbs/forumForbid");
                        }
                    } else {
                        y1.s_2.c(f, "bbs/forumLog");
                    }
                } else {
                    Boolean b = Boolean.TRUE;
                    flagA.setValue(b);
                }
            } else {
                // refreshTopics is called before the page index is written, in both of the first
                // two branches.
                viewModel.refreshTopics();
                topicPage.setIntValue(1);
            }
        } else {
            viewModel.refreshTopics();
            topicPage.setIntValue(0);
        }
        // This sits after every case, so flagC ends false even when nothing else changed.
        Boolean b = Boolean.FALSE;
        flagC.setValue(b);
        return l2.n_2.a;
    }
}
