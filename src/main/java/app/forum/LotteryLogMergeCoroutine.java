/*
 * Merges a fetched list of LotteryLog entries into the owner's listingsMutable state flow, under
 * the index given at construction. The flow's current map is copied into a mutable map, one entry
 * is set, and the result is frozen with toMap. The frozen map is then assigned, so collectors
 * receive a new map value rather than an in-place change.
 */
package app.forum;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import net.ralvaren.room.model.LotteryLog;

public final class LotteryLogMergeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public LotteryLogMergeCoroutine(MainViewModel2 mainViewModel2, int index, Continuation continuation) {
		super(2, continuation);
		this.owner = mainViewModel2;
		this.index = index;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		LotteryLogMergeCoroutine lotteryLogMergeCoroutine = new LotteryLogMergeCoroutine(owner, index, continuation);
		lotteryLogMergeCoroutine.data = data;
		return lotteryLogMergeCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		LotteryLogMergeCoroutine lotteryLogMergeCoroutine = (LotteryLogMergeCoroutine) create((List) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		lotteryLogMergeCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		final MutableStateFlow listingsMutable = this.owner.listingsMutable;
		final List<LotteryLog> logs = (List<LotteryLog>) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		// At least two logs are needed because the second one is the fallback; a list of zero or
		// one leaves the state untouched.
		if (!logs.isEmpty() && logs.size() > 1) {
			final LotteryLog firstLog = logs.get(0);
			final Map mutableMap = MapsKt.toMutableMap((Map) listingsMutable.getValue());
			// Stores the first log when its status is 1, otherwise the second, replacing any entry
			// already under index; for example, statuses [0, 1] store logs.get(1).
			mutableMap.put(new Integer(index), firstLog.getStatus() == 1 ? firstLog : logs.get(1));
			Map mutableMap2 = MapsKt.toMap(mutableMap);
			MutableStateFlow mutableStateFlow = listingsMutable;
			mutableStateFlow.setValue(mutableMap2);
		}
		return Unit.INSTANCE;
	}

	public final int index;

	public Object data;

	public final MainViewModel2 owner;

}
