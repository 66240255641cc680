/*
 * Parses a server reply and, when parsing yields a map, caches the map together with the request
 * time and publishes it through the owner's friendMapState. The cache key is the shared view
 * model's filterIndex, so results are kept per filter value.
 */
package app.forum;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import net.ralvaren.tool.KotlinTool;

public final class SaveLotteryResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public SaveLotteryResultCoroutine(SignInViewModel signInViewModel, long requestTime, Continuation continuation) {
		super(2, continuation);
		this.owner = signInViewModel;
		this.requestTime = requestTime;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		SaveLotteryResultCoroutine saveLotteryResultCoroutine = new SaveLotteryResultCoroutine(owner, requestTime, continuation);
		saveLotteryResultCoroutine.data = data;
		return saveLotteryResultCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		SaveLotteryResultCoroutine saveLotteryResultCoroutine = (SaveLotteryResultCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		saveLotteryResultCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap<String, Object> resultMap;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// Only a null map is skipped; an empty map is still cached and published, unlike the
		// status-based handlers in this package.
		if (resultMap != null) {
			// The Pair holds the parsed map and the requestTime fixed at construction; filterIndex
			// is read when the reply is handled, not when the request was made.
			owner.friendCache.put(new Integer(owner.sharedViewModel.filterIndex.getIntValue()), new Pair(resultMap, new Long(requestTime)));
			MutableStateFlow mutableStateFlow = owner.friendMapState;
			mutableStateFlow.setValue(resultMap);
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final SignInViewModel owner;

	public final long requestTime;

}
