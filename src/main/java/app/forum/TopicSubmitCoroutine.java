/*
 * Handles the server reply to submitting content for a topic. Status 1 posts a SuccessState
 * carrying topicId to the shared view model. Statuses 2, 3, 5 and 8 through 15 each show a
 * specific message, and all others show a generic parameter error. The if chain and the switch
 * together form a single dispatch on the same status value.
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

public final class TopicSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * The parameter order is topicId first, then the view model, and create passes arguments in
	 * this same order.
	 */
	public TopicSubmitCoroutine(int topicId, TopicsViewModel topicsViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = topicsViewModel;
		this.topicId = topicId;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		TopicSubmitCoroutine topicSubmitCoroutine = new TopicSubmitCoroutine(topicId, owner, continuation);
		topicSubmitCoroutine.data = data;
		return topicSubmitCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		TopicSubmitCoroutine topicSubmitCoroutine = (TopicSubmitCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		topicSubmitCoroutine.invokeSuspend(unit);
		return unit;
	}

	/**
	 * The topic the reply belongs to; it is passed back in the SuccessState on status 1.
	 */
	public final int topicId;

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap<String, Object> resultMap;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// A null map, an empty map or a map without "status" is treated as a communication
		// failure.
		if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey("status")) {
			int status = ChatNavigation.getInt(resultMap, "status");
			if (status != 1) {
				if (status != 2) {
					if (status != 3) {
						if (status != 5) {
							// Reached only for statuses other than 1, 2, 3 and 5; for example, 4,
							// 6 and 7 end at the default message.
							switch (status) {
								case 8:
									ChatNavigation.show("该贴不符合出售规则", owner.sharedViewModel);
									break;
								case 9:
									ChatNavigation.show("内容格式不正确", owner.sharedViewModel);
									break;
								case 10:
									ChatNavigation.show("请不要重复上料", owner.sharedViewModel);
									break;
								case 11:
									ChatNavigation.show("出售价格在0.1-20华元", owner.sharedViewModel);
									break;
								case 12:
									ChatNavigation.show("抱歉,只有上料内容连续发布达到标准才能设置出售", owner.sharedViewModel);
									break;
								case 13:
									ChatNavigation.show("需要认证", owner.sharedViewModel);
									break;
								case 14:
									ChatNavigation.show("需要开通VIP", owner.sharedViewModel);
									break;
								case 15:
									ChatNavigation.show("抱歉,您的参赛功能已被限制,原因:被全站禁言", owner.sharedViewModel);
									break;
								default:
									ChatNavigation.show("参数出错", owner.sharedViewModel);
									break;
							}
						} else {
							ChatNavigation.show("锁定了,不能修改", owner.sharedViewModel);
						}
					} else {
						ChatNavigation.show("开奖前1小时不能上料", owner.sharedViewModel);
					}
				} else {
					ChatNavigation.show("开盘后来上料", owner.sharedViewModel);
				}
			} else {
				// Only topicId carries data here; the two empty strings fill SuccessState's
				// remaining constructor arguments.
				owner.sharedViewModel.updateState(new SuccessState(topicId, "", ""));
			}
		} else {
			ChatNavigation.show("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final TopicsViewModel owner;

}
