/*
 * Composable function object that can render one of three dialogs. The constructor that builds it
 * fixes which one. Its four untyped slots keep whatever objects that constructor received. invoke
 * casts them back according to type and adds the Composer and a boxed int from the caller.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.forum.MasterViewModel;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.ralvaren.room.model.UserInfo;

public final class DialogContentLambda implements Function2 {
    // Selects which dialog builder invoke() calls
    public final int type;
    public final Function0 onDismiss;
    public final int number;
    public final String title;
    public final String text;
    /**
     * These four slots change type with type. For 0 and 1, firstArg and secondArg are Function0
     * callbacks, thirdArg is an AnnotatedString and fourthArg is a String. For 2 they hold
     * MasterViewModel, LocalDateTime, UserInfo and SoftwareKeyboardController.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;
    /**
     * changed and defaults are fixed when the object is built and are forwarded after the other
     * captured values on every call.
     */
    public final int changed;
    public final int defaults;

    /**
     * Sets type 2, which invoke() handles in the default branch. Here fourthArg holds the UserInfo
     * and thirdArg holds the SoftwareKeyboardController.
     */
    public DialogContentLambda(Function0 onDismiss, int number, String title, String text, MasterViewModel firstArg, LocalDateTime secondArg, UserInfo fourthArg, SoftwareKeyboardController thirdArg, int changed, int defaults) {
        this.type = 2;
        this.onDismiss = onDismiss;
        this.number = number;
        this.title = title;
        this.text = text;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Meant for types 0 and 1. The given type is stored as is, so any other value reaches the
     * default branch, whose casts expect the types from the other constructor.
     */
    public DialogContentLambda(Function0 onDismiss, Function0 firstArg, Function0 secondArg, String title, androidx.compose.ui.text.AnnotatedString thirdArg, String text, String fourthArg, int number, int changed, int defaults, int type) {
        this.type = type;
        this.onDismiss = onDismiss;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.title = title;
        this.thirdArg = thirdArg;
        this.text = text;
        this.fourthArg = fourthArg;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument arrives boxed and is passed unchanged as the builder's final int.
        int intValue = ((Number) obj2).intValue();
        // Cases 0 and 1 pass identical arguments in identical order and differ only in the builder
        // they call. The default branch reorders them: number, title and text come first, then
        // firstArg, secondArg, fourthArg and thirdArg in that order.
        switch (this.type) {
            case 0:
                return DialogToolKt.versionDialogBuildAll(this.onDismiss, (Function0) this.firstArg, (Function0) this.secondArg, this.title, (androidx.compose.ui.text.AnnotatedString) this.thirdArg, this.text, (String) this.fourthArg, this.number, this.changed, this.defaults, composer, intValue);
            case 1:
                return DialogToolKt.tool20Build(this.onDismiss, (Function0) this.firstArg, (Function0) this.secondArg, this.title, (androidx.compose.ui.text.AnnotatedString) this.thirdArg, this.text, (String) this.fourthArg, this.number, this.changed, this.defaults, composer, intValue);
            default:
                return DialogToolKt.masterPublishDialogShow(this.onDismiss, this.number, this.title, this.text, (MasterViewModel) this.firstArg, (LocalDateTime) this.secondArg, (UserInfo) this.fourthArg, (SoftwareKeyboardController) this.thirdArg, this.changed, this.defaults, composer, intValue);
        }
    }
}
