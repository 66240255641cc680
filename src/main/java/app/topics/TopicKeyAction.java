/*
 * Builds a topic route by appending the params map's "tid" entry to "master/t/" and passes it with
 * the stored y1.s_2 handle to y1.s_2.c.
 */
package app.topics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.HashMap;

public final class TopicKeyAction implements Function0 {

    public final int kind;

    public final y1.s_2 store;

    public final HashMap params;

    public TopicKeyAction(y1.s_2 navigator, HashMap hashMap, int i) {
        this.kind = i;
        this.store = navigator;
        this.params = hashMap;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A tid of 42 gives "master/t/42", and a missing key gives "master/t/null". Both
                // kinds produce the same route.
                y1.s_2.c(this.store, "master/t/" + this.params.get("tid"));
                break;
            default:
                y1.s_2.c(this.store, "master/t/" + this.params.get("tid"));
                break;
        }
        return Unit.INSTANCE;
    }
}
