/*
 * Three-argument function object that holds a flag and a content callback. It is called with a
 * ColumnScope, a Composer and a boxed int, and passes all five values to buildVipSheetContent.
 */
package net.ralvaren.tool;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeToolContentLambda implements Function3 {
    public final Function1 $content;
    public final boolean $use;

    public ComposeToolContentLambda(Function1 $content, boolean $use) {
        this.$use = $use;
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The int arrives boxed, so any Number is accepted and unboxed with intValue.
        int changed = ((Number) obj3).intValue();
        return ComposeToolKt.buildVipSheetContent(this.$use, this.$content, scope, composer, changed);
    }
}
