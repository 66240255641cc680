/*
 * Two-argument function object holding a cooldown in seconds, an icon resource id and a confirm
 * callback. When called with a Composer and a boxed int, it forwards everything to
 * invokeDoubleBackPressToExit.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeToolSizeLambda implements Function2 {
    public final int $cooldownSeconds;

    public final int $headIconRes;

    public final Function0 $onConfirm;

    public ComposeToolSizeLambda(int cooldownSeconds, int headIconRes, Function0 onConfirm) {
        this.$cooldownSeconds = cooldownSeconds;
        this.$headIconRes = headIconRes;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The builder takes onConfirm first, so its argument order differs from the constructor's
        // order of cooldown, icon, callback.
        return ComposeToolKt.invokeDoubleBackPressToExit(this.$onConfirm, this.$cooldownSeconds, this.$headIconRes, composer, changed);
    }
}
