/*
 * Function object for three dialog builders, chosen by the type its constructor sets. It takes a
 * Composer and a boxed int. extra and detail are untyped slots whose real types depend on which
 * constructor ran. Each builder receives the same captured values in its own order.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import app.forum.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogToolLambda implements Function2 {
    // Selects which dialog builder invoke() calls
    public final int type;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Object extra;
    public final String title;
    public final Object detail;
    public final String text;
    /**
     * Forwarded to every builder, but at a different position for each type.
     */
    public final int flags;

    /**
     * Constructor for the list dialog. It sets type 2, so invoke reaches the default branch and
     * calls listDialogBuild.
     */
    public DialogToolLambda(Function0 onDismiss, Function0 onConfirm, Function1 extra, String title, List detail, String text, int flags) {
        this.type = 2;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.extra = extra;
        this.title = title;
        this.detail = detail;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The boxed int is unboxed once and always passed as the last argument after the composer.
        int intValue = ((Number) obj2).intValue();
        // The casts depend on type matching the constructor that set it. Type 0 expects a J1_2 and
        // a String detail, type 1 expects an androidx.compose.ui.text.AnnotatedString and a String detail, and any other value
        // expects a Function1 and a List.
        switch (this.type) {
            case 0:
                return DialogToolKt.pwdDialogBuildAll((MainViewModel) this.extra, this.onDismiss, this.onConfirm, this.title, this.text, (String) this.detail, this.flags, composer, intValue);
            case 1:
                return DialogToolKt.versionDialogBuild(this.title, this.text, (androidx.compose.ui.text.AnnotatedString) this.extra, this.flags, this.onDismiss, this.onConfirm, (String) this.detail, composer, intValue);
            default:
                return DialogToolKt.listDialogBuild(this.onDismiss, this.onConfirm, (Function1) this.extra, this.title, (List) this.detail, this.text, this.flags, composer, intValue);
        }
    }

    /**
     * Sets type 0, so invoke calls pwdDialogBuildAll with extra passed first as the MainViewModel.
     */
    public DialogToolLambda(MainViewModel extra, Function0 onDismiss, Function0 onConfirm, String title, String text, String detail, int flags) {
        this.type = 0;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.title = title;
        this.text = text;
        this.detail = detail;
        this.flags = flags;
    }

    /**
     * Sets type 1 for versionDialogBuild, which takes title and text first and places flags
     * between extra and the two callbacks.
     */
    public DialogToolLambda(String title, String text, androidx.compose.ui.text.AnnotatedString extra, int flags, Function0 onDismiss, Function0 onConfirm, String detail) {
        this.type = 1;
        this.title = title;
        this.text = text;
        this.extra = extra;
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.detail = detail;
    }
}
