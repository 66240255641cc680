// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its minified name; the constructor
// takes (uCont, context) as the files do, and nameString() is the library's nameString.
package P2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class q_2<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public q_2(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }

    public String nameString() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return nameString();
    }
}
