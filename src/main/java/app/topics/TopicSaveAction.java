/*
 * Opens one topic by passing the MTopics tid, the "master/t/" prefix and the navigator to
 * ChatNavigation.openTopic.
 */
package app.topics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import net.ralvaren.room.model.master.MTopics;
import util.ChatNavigation;

public final class TopicSaveAction implements Function0 {

    public final int kind;

    public final y1.s_2 navigator;

    public final MTopics topics;

    public TopicSaveAction(y1.s_2 navigator, MTopics mTopics, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.topics = mTopics;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kinds 0, 1 and any other value behave
        // identically. getTid is called at invoke time rather than at construction.
        switch (this.kind) {
            case 0:
                ChatNavigation.openTopic(this.topics.getTid(), "master/t/", this.navigator);
                break;
            case 1:
                ChatNavigation.openTopic(this.topics.getTid(), "master/t/", this.navigator);
                break;
            default:
                ChatNavigation.openTopic(this.topics.getTid(), "master/t/", this.navigator);
                break;
        }
        return Unit.INSTANCE;
    }
}
