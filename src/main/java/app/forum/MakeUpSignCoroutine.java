/*
 * Handles the reply to a make-up sign-in request. Status 1 re-queries the owner's sign-in data and
 * posts a CompleteState on the shared view model. Other listed statuses and the default case each
 * show a message. A null or empty map, or a map without "status", shows the communication-failure
 * message.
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

public final class MakeUpSignCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public MakeUpSignCoroutine(SignInViewModel signInViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = signInViewModel;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		MakeUpSignCoroutine MakeUpSignCoroutine = new MakeUpSignCoroutine(owner, continuation);
		MakeUpSignCoroutine.data = data;
		return MakeUpSignCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		MakeUpSignCoroutine MakeUpSignCoroutine = (MakeUpSignCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		MakeUpSignCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap<String, Object> resultMap;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// Null and empty maps are rejected here, and the nested check gives a map lacking "status"
		// the same failure message.
		if (resultMap != null && !resultMap.isEmpty()) {
			if (resultMap.containsKey("status")) {
				switch (ChatNavigation.getInt(resultMap, "status")) {
					case 1:
						// query() is called before the success state is posted to the shared view
						// model.
						owner.query();
						owner.sharedViewModel.updateState(new CompleteState("恭喜,补签成功"));
						break;
					case 3:
						ChatNavigation.show("该时间不能补签", owner.sharedViewModel);
						break;
					case 4:
						ChatNavigation.show("请勿重复操作", owner.sharedViewModel);
						break;
					case 5:
						ChatNavigation.show("您没有足够的华币,不能操作", owner.sharedViewModel);
						break;
					case 6:
						ChatNavigation.show("您的账户被冻结了,请与管理员联系", owner.sharedViewModel);
						break;
					case 7:
						ChatNavigation.show("操作失败,请重试", owner.sharedViewModel);
						break;
					// Unlisted codes, such as 2 or 8, fall to the generic parameter-error message.
					default:
						ChatNavigation.show("参数出错了", owner.sharedViewModel);
						break;
				}

			} else {
				ChatNavigation.show("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
				return Unit.INSTANCE;
			}
		} else {
			ChatNavigation.show("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
			return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final SignInViewModel owner;

}
