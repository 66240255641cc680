/*
 * Turns the server reply to a gold exchange into feedback on the owner's shared view model. Status
 * 1 reloads friend data and posts a CompleteState. Every other status maps to one message string,
 * which is shown once after the switch.
 */
package app.forum;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class ExchangeGoldCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public ExchangeGoldCoroutine(SignInViewModel signInViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = signInViewModel;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		ExchangeGoldCoroutine exchangeGoldCoroutine = new ExchangeGoldCoroutine(owner, continuation);
		exchangeGoldCoroutine.data = data;
		return exchangeGoldCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		ExchangeGoldCoroutine exchangeGoldCoroutine = (ExchangeGoldCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		exchangeGoldCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap resultMap;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// A null map, an empty map or a map without "status" goes to the communication-failure
		// branch.
		if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey("status")) {
			String str = null;
			switch (ChatNavigation.getInt(resultMap, "status")) {
				case 1:
					// On success the reload is started, the state is posted, and the early return
					// skips the shared show call below.
					SignInViewModel.launchFriendLoad(owner);
					owner.sharedViewModel.updateState(new CompleteState("恭喜,兑换成功"));
					return Unit.INSTANCE;
				case 2:
					str = "华币超出区间:100-300000";
					break;
				case 3:
					str = "你没有足够的华币";
					break;
				case 4:
					str = "系统华币不足,请联系管理员";
					break;
				case 5:
					str = "操作失败,请重试";
					break;
				case 6:
					// The "ok_gold" value is concatenated as stored; if the key is absent, string
					// concatenation inserts "null".
					str = "每日只能兑换300000华币,已超出,您还能兑换" + resultMap.get("ok_gold") + "华币";
					break;
				case 7:
					str = "账号被冻结,不能操作";
					break;
				case 9:
					str = "请勿重复操作操作";
					break;
				default:
					str = "参数出错了";
					break;
			}
			// This is reached only for non-success statuses, so str has been set by a case or by
			// default; for example, status 8 gets the default text.
			ChatNavigation.show(str, owner.sharedViewModel);
		} else {
			ChatNavigation.show("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final SignInViewModel owner;

}
