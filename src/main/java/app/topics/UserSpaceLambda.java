/*
 * Click handler that reads the current MTopics from a state and passes its uid to
 * NavigationHelper.navigateToId with the "space/other/" prefix. It then stores the same uid as a
 * string on the shared view model. Both kinds run identical code, so kind does not change what
 * happens.
 */
package app.topics;

import androidx.compose.runtime.State;

import app.forum.TopicsViewModel;
import app.navigation.NavigationHelper;

import net.ralvaren.room.model.master.MTopics;

public final class UserSpaceLambda implements A2.a_2 {
    public final int kind;
    public final y1.s_2 navController;
    public final TopicsViewModel viewModel;
    public final androidx.compose.runtime.MutableState topicState;

    /**
     * kind is stored but both switch branches behave the same, whatever value is passed.
     */
    public UserSpaceLambda(int kind, androidx.compose.runtime.MutableState topicState, TopicsViewModel viewModel, y1.s_2 navController) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = viewModel;
        this.topicState = topicState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    State topicState = this.topicState;
                    // The state is read separately for navigation and for the stored id. It must
                    // hold an MTopics, otherwise the cast throws, and a null value throws when
                    // getUid is called.
                    NavigationHelper.navigateToId(((MTopics) topicState.getValue()).getUid(), "space/other/",
                            navController);
                    // repository.setUserId: the space page's user (MainViewModel.otherUserId).
                    viewModel.sharedViewModel.setOtherUserId(String.valueOf(((MTopics) topicState.getValue()).getUid()));
                    break;
                }
            default:
                {
                    State topicState = this.topicState;
                    NavigationHelper.navigateToId(((MTopics) topicState.getValue()).getUid(), "space/other/",
                            navController);
                    // repository.setUserId: the space page's user (MainViewModel.otherUserId).
                    viewModel.sharedViewModel.setOtherUserId(String.valueOf(((MTopics) topicState.getValue()).getUid()));
                    break;
                }
        }
        return l2.n_2.a;
    }
}
