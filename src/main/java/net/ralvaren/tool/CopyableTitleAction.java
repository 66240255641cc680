/*
 * One-argument callback holding a coroutine scope, a title string, a clipboard manager and a
 * Context. Each call hands those four values and the received Offset to copyTitle.
 */
package net.ralvaren.tool;

import androidx.compose.ui.platform.ClipboardManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class CopyableTitleAction implements Function1 {
    public final CoroutineScope scope;
    public final String title;
    public final ClipboardManager clipboard;
    public final Context context;

    /**
     * The values are stored without null checks and the same ones are reused on every invoke.
     */
    public CopyableTitleAction(CoroutineScope scope, String title, ClipboardManager clipboard, Context context) {
        this.scope = scope;
        this.title = title;
        this.clipboard = clipboard;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        // The argument must be a androidx.compose.ui.geometry.Offset, otherwise this throws ClassCastException. The captured
        // fields are passed on as given.
        return ComposeToolKt.copyTitle(this.scope, this.title, this.clipboard, context, (androidx.compose.ui.geometry.Offset) obj);
    }
}
