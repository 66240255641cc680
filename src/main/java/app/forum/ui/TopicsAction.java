/*
 * For branches 0 to 3, sets a MutableState to false and passes a route string to y1.s_2.c. Any
 * other branch instead reads the state as an MTopics and passes its tid with "space/friends/3/" to
 * C0.K.v.
 */
package app.forum.ui;

import net.ralvaren.room.model.master.MTopics;

public final class TopicsAction implements A2.a_2 {
    public final int branch;
    public final y1.s_2 navigator;
    public final androidx.compose.runtime.MutableState state;

    public TopicsAction(y1.s_2 navigator, androidx.compose.runtime.MutableState state, int branch) {
        this.branch = branch;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                // Branch 0 calls y1.s_2.c before clearing the state, while branches 1 to 3 clear
                // it first.
                y1.s_2.c(navigator, "bbs/fundLog");
                Boolean b = Boolean.FALSE;
                state.setValue(b);
                break;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                y1.s_2.c(navigator, "master/favorite");
                break;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                y1.s_2.c(navigator, "master/buy");
                break;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                y1.s_2.c(navigator, "master/statistic");
                break;
            }
            default: {
                // State is cast to MTopics here, so it must hold one rather than the Boolean the
                // other branches write, or the cast throws ClassCastException.
                C0.K.v(((MTopics) state.getValue()).getTid(),
                        "space/friends/3/", navigator);
                break;
            }
        }
        return l2.n_2.a;
    }
}
