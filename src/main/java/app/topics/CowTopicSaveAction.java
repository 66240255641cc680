package app.topics;

import functions.ZeroArgAction;
import lang.Unit;
import navigation.Navigator;
import net.ralvaren.room.model.master.MTopicsVeryCow;
import util.ChatNavigation;

/**
 * Both branches open the same topic route, so kind does not change the result.
 */
public final class CowTopicSaveAction implements ZeroArgAction {

    public final int kind;

    public final Navigator store;

    public final MTopicsVeryCow topic;

    public CowTopicSaveAction(Navigator navigator, MTopicsVeryCow mTopicsVeryCow, int i) {
        this.kind = i;
        this.store = navigator;
        this.topic = mTopicsVeryCow;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The stored topic must not be null, because getTid is called on it when the
                // action runs.
                ChatNavigation.openTopic(this.topic.getTid(), "master/t/", this.store);
                break;
            default:
                ChatNavigation.openTopic(this.topic.getTid(), "master/t/", this.store);
                break;
        }
        return Unit.INSTANCE;
    }
}
