/*
 * Composable content lambda that renders AppComposables.ListContent with the captured list and
 * three flags. It passes the composer from its first argument and R.b_2.A(1) in place of the
 * second argument, which it ignores.
 */
package app.home2;

import kotlin.jvm.functions.Function2;

import R.l_2;

import java.util.List;

import app.common.AppComposables;

import kotlin.Unit;

public final class ListContentLambda implements Function2 {
    public final /* synthetic */ boolean flagA;
    public final /* synthetic */ boolean flagB;
    public final /* synthetic */ boolean flagC;
    public final /* synthetic */ List list;

    /**
     * The trailing int is not stored.
     */
    public /* synthetic */ ListContentLambda(List list, boolean flagA, boolean flagB, boolean flagC, int i7) {
        this.list = list;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int flag = R.b_2.A(1);
        AppComposables.ListContent(this.list, this.flagA, this.flagB, this.flagC, composer, flag);
        return Unit.INSTANCE;
    }
}
