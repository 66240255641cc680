/*
 * Handles the server reply to a password change. The reply string is parsed into a map, and the
 * map's integer "status" picks the outcome, which is reported to the shared MainViewModel held by
 * the owning SignInViewModel. A payType of "1" selects the login-password path: on success it
 * clears the stored session cookie and logs out. Any other payType is treated as the payment
 * password. Error statuses and unusable replies become a message shown through
 * ChatNavigation.show.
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
import net.ralvaren.tool.SystemTool;
import app.layout.MessageFormatter;
import util.ChatNavigation;

public final class ChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Arity 2 is passed to SuspendLambda because the lambda takes the reply string plus a
	 * continuation.
	 */
	public ChangePasswordCoroutine(SignInViewModel SignInViewModel, String payType, Continuation continuation) {
		super(2, continuation);
		this.owner = SignInViewModel;
		this.payType = payType;
	}

	@Override
	public final Continuation create(Object data, Continuation<?> continuation) {
		// create copies owner and payType into a fresh instance and stores the reply in data, so
		// each call works on its own reply.
		ChangePasswordCoroutine changePasswordCoroutine = new ChangePasswordCoroutine(owner, payType, continuation);
		changePasswordCoroutine.data = data;
		return changePasswordCoroutine;
	}

	@Override
	public final Object invoke(Object data, Object continuation) {
		// The reply is cast to String here, so a non-String argument fails with
		// ClassCastException; the body then runs at once and Unit is returned.
		ChangePasswordCoroutine changePasswordCoroutine = (ChangePasswordCoroutine) create((String) data, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		changePasswordCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		HashMap<String, Object> resultMap;
		final MainViewModel baseviewmodel = owner.sharedViewModel;
		final String response = (String) data;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

		// throwOnFailure rethrows only if result holds a failure; invoke passes Unit, which goes
		// straight through.
		ResultKt.throwOnFailure(result);
		resultMap = KotlinTool.INSTANCE.stringToMap(response);
		// A null map, an empty map or a map without "status" is treated as a communication failure
		// and handled in the else branch.
		if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey("status")) {
			switch (ChatNavigation.getInt(resultMap, "status")) {
				case 1:
					// setPage(0) runs before the payType test, so both success paths reset the
					// page.
					owner.setPage(0);
					if (payType.equals("1")) {
						baseviewmodel.updateState(new CompleteState("恭喜,修改成功,正在转向登陆页面"));
						// Saving an empty cookie_session before logout() drops the stored session;
						// the early return skips the generic success state below.
						SystemTool.INSTANCE.asyncSaveOrUpdate(baseviewmodel.appContext, "cookie_session", "");
						baseviewmodel.logout();
						return Unit.INSTANCE;
					}
					baseviewmodel.updateState(new CompleteState("恭喜,修改成功"));
					break;
				case 3:
					// For status 3 the message's middle word follows payType: "登陆" for "1", "支付"
					// otherwise.
					ChatNavigation.show(MessageFormatter.format("当前",
							payType.equals("1") ? "登陆" : "支付", "密码输入错误"), baseviewmodel);
					break;
				case 4:
					ChatNavigation.show("修改的新密码不能等于当前密码", baseviewmodel);
					break;
				case 5:
					ChatNavigation.show("新密码最低6位", baseviewmodel);
					break;
				case 6:
					ChatNavigation.show("操作失败,请重试", baseviewmodel);
					break;
				case 7:
					ChatNavigation.show("支付密码与登陆密码不能相同", baseviewmodel);
					break;
				case 8:
					ChatNavigation.show("支付密码6位", baseviewmodel);
					break;
				default:
					ChatNavigation.show("参数出错了", baseviewmodel);
					break;
			}
		} else {
			ChatNavigation.show("通讯服务失败,请重试或联系管理员", baseviewmodel);
		}
		return Unit.INSTANCE;
	}

	public Object data;

	public final SignInViewModel owner;

	public final String payType;

}
