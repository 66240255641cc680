package app.topics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import navigation.Navigator;

import java.util.HashMap;

/**
 * Both branches open the same topic route, so kind has no effect here.
 */
public final class TopicKeyAction implements Function0 {

    public final int kind;

    public final Navigator store;

    public final HashMap params;

    public TopicKeyAction(Navigator navigator, HashMap hashMap, int i) {
        this.kind = i;
        this.store = navigator;
        this.params = hashMap;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A missing "tid" key becomes the text "null" through string concatenation, giving
                // the route "master/t/null".
                Navigator.navigate(this.store, "master/t/" + this.params.get("tid"));
                break;
            default:
                Navigator.navigate(this.store, "master/t/" + this.params.get("tid"));
                break;
        }
        return Unit.INSTANCE;
    }
}
