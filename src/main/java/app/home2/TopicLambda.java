/*
 * Composable lambda that renders AppComposables.TopicItem with the captured id and name, using the
 * composer from its first argument and R.b_2.A(1).
 */
package app.home2;

import kotlin.jvm.functions.Function2;

import R.l_2;

import app.common.AppComposables;

import kotlin.Unit;

public final class TopicLambda implements Function2 {
    public final /* synthetic */ long id;
    public final /* synthetic */ String name;

    /**
     * The leading int is not stored.
     */
    public /* synthetic */ TopicLambda(int i7, long j, String str) {
        this.id = j;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int flag = R.b_2.A(1);
        AppComposables.TopicItem(this.id, this.name, composer, flag);
        return Unit.INSTANCE;
    }
}
