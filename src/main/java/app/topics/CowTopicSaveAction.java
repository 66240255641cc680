/*
 * Opens one topic by passing its tid, the fixed "master/t/" prefix and the stored y1.s_2 handle to
 * ChatNavigation.openTopic.
 */
package app.topics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import net.ralvaren.room.model.master.MTopicsVeryCow;
import util.ChatNavigation;

public final class CowTopicSaveAction implements Function0 {

    public final int kind;

    public final y1.s_2 store;

    public final MTopicsVeryCow topic;

    public CowTopicSaveAction(y1.s_2 navigator, MTopicsVeryCow mTopicsVeryCow, int i) {
        this.kind = i;
        this.store = navigator;
        this.topic = mTopicsVeryCow;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind behaves alike. getTid is called at
        // invoke time, not at construction.
        switch (this.kind) {
            case 0:
                ChatNavigation.openTopic(this.topic.getTid(), "master/t/", this.store);
                break;
            default:
                ChatNavigation.openTopic(this.topic.getTid(), "master/t/", this.store);
                break;
        }
        return Unit.INSTANCE;
    }
}
