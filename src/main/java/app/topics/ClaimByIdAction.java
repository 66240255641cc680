/*
 * Wraps a claim request so it runs only when invoked. invoke checks the stored label against the
 * fixed label string, reads the "id" entry from the params map, and passes a new ReceiveRequest
 * bound to the view model, along with the view model's scope, to K2.z_2.u. No field changes after
 * construction, so the same instance can be invoked repeatedly.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;
import app.forum.ReceiveRequest;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.HashMap;

/* Starts a claim request for the entry's "id" when the action label is the claim label. */
public final class ClaimByIdAction implements Function0 {

    public final int kind;

    public final String label;

    public final TopicsViewModel viewModel;

    public final HashMap params;

    public ClaimByIdAction(String str, TopicsViewModel topicsViewModel, HashMap hashMap, int i) {
        this.kind = i;
        this.label = str;
        this.viewModel = topicsViewModel;
        this.params = hashMap;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so every kind value, negatives included, takes the same
        // path.
        switch (this.kind) {
            case 0:
                if (this.label.equals("领取")) {
                    // HashMap.get returns null for a missing "id", and String.valueOf then gives
                    // the text "null". An entry without an id therefore still sends a request
                    // carrying "null", while an id of 7 becomes "7".
                    String strValueOf = String.valueOf(this.params.get("id"));
                    TopicsViewModel topicsViewModel = this.viewModel;
                    K2.z_2.u(ViewModelKt.getViewModelScope(topicsViewModel), null, null, new ReceiveRequest(strValueOf, topicsViewModel), 3);
                    break;
                }
                break;
            default:
                if (this.label.equals("领取")) {
                    String strValueOf2 = String.valueOf(this.params.get("id"));
                    TopicsViewModel topicsViewModel2 = this.viewModel;
                    K2.z_2.u(ViewModelKt.getViewModelScope(topicsViewModel2), null, null, new ReceiveRequest(strValueOf2, topicsViewModel2), 3);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
