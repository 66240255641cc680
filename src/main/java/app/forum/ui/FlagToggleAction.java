/*
 * Sets a pair of boolean MutableStates to fixed values chosen by the branch given at construction.
 * Branches 0 and 1 route one of their two writes through ForumScreens.setDialogVisible, while
 * branch 2 and every other value write both states directly with opposite values.
 */
package app.forum.ui;

public final class FlagToggleAction implements A2.a_2 {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final int branch;

    public FlagToggleAction(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any branch outside 0 to 2 falls to the default, so branch 7 ends with first false and
        // second true, the same value case 1 writes directly to second.
        switch (branch) {
            case 0: {
                Boolean b = Boolean.FALSE;
                first.setValue(b);
                ForumScreens.setDialogVisible(second, true);
                break;
            }
            case 1: {
                ForumScreens.setDialogVisible(first, false);
                Boolean b = Boolean.TRUE;
                second.setValue(b);
                break;
            }
            case 2: {
                Boolean b = Boolean.TRUE;
                first.setValue(b);
                Boolean b1 = Boolean.FALSE;
                second.setValue(b1);
                break;
            }
            default: {
                Boolean b = Boolean.FALSE;
                first.setValue(b);
                Boolean b1 = Boolean.TRUE;
                second.setValue(b1);
                break;
            }
        }
        return l2.n_2.a;
    }
}
