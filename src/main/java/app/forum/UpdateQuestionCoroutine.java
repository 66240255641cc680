/*
 * Handles the reply to a question update for MasterViewModel. Status 1 dismisses loading, shows a
 * short Toast through the shared application context and refreshes the records. Status 3 reports
 * the allowed length range. Any other status, or an unusable reply, shows an error message.
 */
package app.forum;

import android.widget.Toast;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class UpdateQuestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public UpdateQuestionCoroutine(MasterViewModel masterViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = masterViewModel;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		UpdateQuestionCoroutine updateQuestionCoroutine = new UpdateQuestionCoroutine(owner, continuation);
		updateQuestionCoroutine.data = data;
		return updateQuestionCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		UpdateQuestionCoroutine updateQuestionCoroutine = (UpdateQuestionCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		updateQuestionCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap<String, Object> resultMap;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// A null map, an empty map or a map without "status" goes to the communication-failure
		// branch.
		if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey("status")) {
			switch (ChatNavigation.getInt(resultMap, "status")) {
				case 1:
					// On success, DismissLoading is posted first, then the Toast is shown, then
					// refreshRecords() reloads the data.
					owner.sharedViewModel.updateState(DismissLoading.INSTANCE);
					// The Toast uses the application context held by the shared view model, so no
					// Activity reference is needed.
					Toast.makeText(owner.sharedViewModel.appContext, "更新问题成功!", Toast.LENGTH_SHORT).show();
					owner.refreshRecords();
					break;
				case 3:
					ChatNavigation.show("字数在1-1000字", owner.sharedViewModel);
					break;
				// Status 2 and every other unlisted code end here.
				default:
					ChatNavigation.show("参数出错了", owner.sharedViewModel);
					break;
			}

		} else {
			ChatNavigation.show("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
			return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final MasterViewModel owner;

}
