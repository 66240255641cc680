/*
 * Composable function object holding a navigator of type s_2, a MainViewModel and flags. When
 * called with a Composer and a boxed int, it renders either loadingScreen or loadingOverlay
 * depending on type.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import app.forum.MainViewModel;

import kotlin.jvm.functions.Function2;

import y1.s_2;

public final class LoadingUILambda implements Function2 {
    // Selects which loading composable invoke() calls
    public final int type;
    public final s_2 navigator;
    public final MainViewModel state;
    public final int flags;

    public LoadingUILambda(s_2 navigator, MainViewModel state, int flags, int type) {
        this.type = type;
        this.navigator = navigator;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Type 0 selects loadingScreen, and every other value selects loadingOverlay. Both receive
        // the same three captured values followed by the composer and the unboxed int.
        switch (this.type) {
            case 0:
                return LoadingUIKt.loadingScreen(this.navigator, this.state, this.flags, composer, intValue);
            default:
                return LoadingUIKt.loadingOverlay(this.navigator, this.state, this.flags, composer, intValue);
        }
    }
}
