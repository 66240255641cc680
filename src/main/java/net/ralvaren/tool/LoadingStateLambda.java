/*
 * Composable function object that forwards a loading flag, a value and flags, plus the Composer
 * and a boxed int, to loadingIndicator.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoadingStateLambda implements Function2 {
    public final boolean loading;
    public final int value;
    public final int flags;

    /**
     * The constructor takes loading last, but invoke passes it first, ahead of value and flags.
     */
    public LoadingStateLambda(int value, int flags, boolean loading) {
        this.loading = loading;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LoadingUIKt.loadingIndicator(this.loading, this.value, this.flags, (Composer) obj, ((Number) obj2).intValue());
    }
}
