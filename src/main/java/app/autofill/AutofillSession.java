/*
 * Bundles the host, filler, view, value source and hint for one autofill target, and resolves the
 * view's AutofillId at construction. Each session gets its own empty bounds and pendingRequest
 * objects, and attached starts false.
 */
package app.autofill;

import app.common.AutofillView;

import app.common.MessageUtil;

import app.fill.AutofillFiller;

import app.host.AutofillHost;

import app.source.ValueSource;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import app.request.PendingRequest;

public final class AutofillSession extends AutofillBase {
    public final Rect bounds = new Rect();
    public final AutofillId autofillId;
    public final AutofillFiller filler;
    public final AutofillHost host;
    public final PendingRequest pendingRequest = new PendingRequest();
    public final String hint;
    public final AutofillView view;
    public final ValueSource valueSource;
    public boolean attached;

    public AutofillSession(AutofillHost host, AutofillFiller filler, AutofillView view, ValueSource valueSource, String hint) {
        this.host = host;
        this.filler = filler;
        this.view = view;
        this.valueSource = valueSource;
        this.hint = hint;

        // The importance flag is set on the view before its AutofillId is read. If the view
        // returns no id, construction throws the error built by MessageUtil.createError, so every
        // session holds a non-null autofillId.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw MessageUtil.createError("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
