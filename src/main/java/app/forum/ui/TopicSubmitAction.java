/*
 * Two behaviors share one class, fixed by the constructor used: branch 0 checks a selected index,
 * the title length and the content length and, when all pass, starts posting a topic, while branch
 * 1 handles a menu choice given as a string. Both reach the shared MainViewModel through
 * ForumViewModel.sharedViewModel, and the Object fields are cast back to the types each
 * constructor stored. When a check fails, branch 0 passes a message string and the MainViewModel
 * to C0.K.z instead of posting.
 */
package app.forum.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.State;

import app.forum.ForumViewModel;
import app.forum.MainViewModel;
import app.forum.SuccessState;

import net.ralvaren.room.model.TopicsOne;

public final class TopicSubmitAction implements A2.a_2 {
    public final int branch;
    /**
     * Holds a SoftwareKeyboardController in branch 0 and the menu string in branch 1.
     */
    public final Object input;
    public final androidx.compose.runtime.MutableState topicState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState contentState;
    public final Object navigator;
    /**
     * A LazyListState in branch 0 and a MutableState in branch 1; navigator likewise holds a
     * CoroutineScope or a y1.s_2.
     */
    public final Object flagState;
    public final ForumViewModel controller;

    public TopicSubmitAction(SoftwareKeyboardController input, ForumViewModel controller,
                            kotlinx.coroutines.CoroutineScope navigator, androidx.compose.runtime.MutableIntState topicState,
                            androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState contentState,
                            androidx.compose.foundation.lazy.LazyListState flagState) {
        this.branch = 0;
        this.input = input;
        this.controller = controller;
        this.navigator = navigator;
        this.topicState = topicState;
        this.titleState = titleState;
        this.contentState = contentState;
        this.flagState = flagState;
    }

    public TopicSubmitAction(String input, ForumViewModel controller,
                            y1.s_2 navigator, androidx.compose.runtime.MutableState titleState,
                            androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState topicState,
                            androidx.compose.runtime.MutableState flagState) {
        this.branch = 1;
        this.input = input;
        this.controller = controller;
        this.navigator = navigator;
        this.titleState = titleState;
        this.contentState = contentState;
        this.topicState = topicState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                SoftwareKeyboardController input = (SoftwareKeyboardController) this.input;
                ForumViewModel viewModel = this.controller;
                MainViewModel main = viewModel.sharedViewModel;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.navigator;
                androidx.compose.runtime.MutableIntState topicCounter = (androidx.compose.runtime.MutableIntState) this.topicState;
                androidx.compose.foundation.lazy.LazyListState flag = (androidx.compose.foundation.lazy.LazyListState) this.flagState;

                // The keyboard controller may be null; it is hidden only when present, before any
                // check runs.
                if (input != null) {
                    ((SoftwareKeyboardController) input).hide();
                }

                androidx.compose.runtime.MutableIntState topicIndex = (androidx.compose.runtime.MutableIntState) topicCounter;
                String s;
                // -1 stops here with a message; any other value, including other negatives, goes
                // on to the length checks.
                if (topicIndex.getIntValue() == -1) {
                    s = "\u8bf7\u9009\u62e9\u53d1\u8868\u7248\u5757";
                    C0.K.z(s, main);
                } else {
                    State title = this.titleState;
                    int length = ((String) title.getValue()).length();
                    // The title must be 2 to 25 chars as counted by String.length: 1 or 26 fails,
                    // while 2 and 25 pass.
                    if (2 <= length && length < 26) {
                        State content = this.contentState;
                        int length1 = ((String) content.getValue()).length();
                        // Content must be 2 to 10000 chars; the title is checked first, so a bad
                        // title is reported even when the content is also out of range.
                        if (2 <= length1 && length1 < 10001) {
                            // On success the shared selected index is reset, a SubmitCoroutine is
                            // handed to K2.z_2.u, isLoading is set true, and only then does
                            // postTopic receive the index with the title and content.
                            main.setSelectedIndex(0);
                            K2.z_2.u(scope, null, null,
                                    new SubmitCoroutine(flag, topicCounter, null), 3);
                            viewModel.isLoading.setValue(Boolean.TRUE);
                            // Title and content are read from their states again here, so
                            // postTopic gets whatever they hold at this point.
                            String value = (String) title.getValue();
                            String value1 = (String) content.getValue();
                            viewModel.postTopic(topicIndex.getIntValue(), value, value1);
                        } else {
                            s = "\u5e16\u5b50\u5185\u5bb92-10000\u5b57";
                            C0.K.z(s, main);
                        }
                    } else {
                        s = "\u5e16\u5b50\u6807\u98982-25\u5b57";
                        C0.K.z(s, main);
                    }
                }
                break;
            }
            default: {
                String action = (String) this.input;
                ForumViewModel viewModel = this.controller;
                MainViewModel main = viewModel.sharedViewModel;
                y1.s_2 navigator = (y1.s_2) this.navigator;
                androidx.compose.runtime.MutableState flag = (androidx.compose.runtime.MutableState) this.flagState;

                Boolean b1 = Boolean.FALSE;
                // titleState is set false before the string is matched, so it is cleared even when
                // no case matches.
                this.titleState.setValue(b1);

                // An unmatched string hits the empty default and changes nothing more; a null
                // action would throw from the string switch.
                switch (action) {
                    case "\u5220\u9664\u5e16\u5b50":
                        main.updateState(new SuccessState(13, "\u5e16\u4e3b\u5220\u9664", "\u786e\u5b9a\u5220\u9664\u5e16\u5b50\u5417?"));
                        break;
                    case "\u5e16\u5b50\u4e3e\u62a5":
                        // The reply page is reset to 0 before the sheet is shown.
                        viewModel.setReplyPage(0);
                        ForumScreens.setSheetVisible(flag, true);
                        break;
                    case "\u5e16\u5b50\u5206\u4eab":
                        main.setRefreshing(true);
                        // topicState must hold a TopicsOne here; its tid goes with
                        // "space/friends/2/" to C0.K.v after the shared refreshing flag is set.
                        C0.K.v(((TopicsOne) this.topicState.getValue()).getTid(),
                                "space/friends/2/", navigator);
                        break;
                    case "\u7f16\u8f91\u5e16\u5b50": {
                        Boolean b2 = Boolean.TRUE;
                        // contentState receives a Boolean in this branch, unlike branch 0, where
                        // it holds the content String.
                        this.contentState.setValue(b2);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
        return l2.n_2.a;
    }
}
