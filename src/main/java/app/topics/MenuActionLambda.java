package app.topics;

import app.forum.ScreenMode;
import app.forum.TopicRepository;
import app.forum.TopicViewModel;

/**
 * Acts on a menu code. Kind 0 handles 2, 371, 36 and 37; any other kind handles 38, 39 and 372.
 * Any other code does nothing.
 */
public final class MenuActionLambda implements A2.a_2 {
    public final int kind;
    public final int code;
    public final TopicViewModel viewModel;
    public final androidx.compose.runtime.MutableState dialogState;

    public MenuActionLambda(int code, TopicViewModel viewModel, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.code = code;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TopicRepository repository = viewModel.repository;
                    int code = this.code;
                    if (code != 2) {
                        if (code != 371) {
                            if (code != 36) {
                                if (code == 37) {
                                    Boolean on = Boolean.TRUE;
                                    dialogState.setValue(on);
                                }
                            } else {
                                repository.loadList("", 2, 0);
                            }
                        } else {
                            repository.loadByCode(0, "2");
                        }
                    } else {
                        // Reached only when code is 2, so loadByType always receives 2.
                        repository.loadByType(code, 0);
                    }
                    return l2.n_2.a;
                }
            default:
                {
                    TopicRepository repository = viewModel.repository;
                    int code = this.code;
                    if (code != 38) {
                        if (code != 39) {
                            if (code == 372) {
                                repository.loadByCode(0, "2");
                            }
                        } else {
                            // setAmount runs before loadList. lotteryType.g() must be a valid
                            // index into lotteryNames().
                            repository.setAmount(29.9);
                            repository.loadList((String) repository.lotteryNames().get(repository.lotteryType.g()),
                                    13, 0);
                        }
                    } else {
                        // Code 38 also resets the mode to ScreenMode.DEFAULT; code 37 only sets
                        // the flag.
                        Boolean on = Boolean.TRUE;
                        dialogState.setValue(on);
                        repository.setMode(ScreenMode.DEFAULT);
                    }
                    return l2.n_2.a;
                }
        }
    }
}
