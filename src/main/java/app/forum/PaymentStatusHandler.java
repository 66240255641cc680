/*
 * Turns the reply of a payment request into a confirmation dialog or an error message on the
 * shared MainViewModel. invoke builds a fresh instance through create, which stores the incoming
 * reply string in response, then runs invokeSuspend once with Unit. invokeSuspend parses that
 * string into a map and reads status. On status 1 it picks the dialog text, state code and balance
 * from bc and amount; any other status maps to a fixed message.
 */
package app.forum;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;

// 解析支付接口的返回结果,并弹出对应的确认提示
public final class PaymentStatusHandler extends r2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String amount;
    public final MainViewModel viewModel;
    public final int targetId;
    public final int bc;
    public Object response;

    /**
     * bc, amount and targetId are captured once here and copied unchanged into every instance that
     * create makes.
     */
    public PaymentStatusHandler(MainViewModel viewModel, int bc, String amount, int targetId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bc = bc;
        this.amount = amount;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentStatusHandler paymentStatusHandler = (PaymentStatusHandler) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        paymentStatusHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PaymentStatusHandler paymentStatusHandler = new PaymentStatusHandler(this.viewModel, this.bc, this.amount, this.targetId, continuation);
        paymentStatusHandler.response = obj;
        return paymentStatusHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.runtime.MutableLongState stateTracker = this.viewModel.lastUpdateTime;
        String str = (String) this.response;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(obj);
        HashMap<String, Object> parse = KotlinTool.INSTANCE.stringToMap(str);
        // A null, empty or status-less map is treated as a failed request, and nothing in
        // viewModel changes on this path.
        if (parse == null || parse.isEmpty() || !parse.containsKey("status")) {
            util.ChatNavigation.showMessage("通讯服务失败,请重试或联系管理员", this.viewModel);
        } else {
            int intValue = util.ChatNavigation.getInt(parse, "status");
            if (intValue == 1) {
                // The id is stored in accountId as text before any bc branch runs, so it is set
                // even when bc matches no dialog below.
                if (parse.containsKey("id")) {
                    String valueOf = String.valueOf(parse.get("id"));
                    this.viewModel.accountId.setValue(valueOf);
                }
                int i = this.bc;
                // Only bc values 12, 13, 1, 33, 101, 371, 372 and 2 to 10 produce a dialog; any
                // other value, such as 11 or 14, leaves the state untouched.
                if (i == 12) {
                    this.viewModel.updateState(new SuccessState(i, "", this.amount));
                } else if (i != 13) {
                    if (i == 1 || i == 33 || i == 101 || i == 371 || i == 372) {
                        // amount is split on the 华元 unit and its first piece is parsed, so
                        // "19.9华元" gives 19.9; a non-numeric piece makes parseDouble throw
                        // NumberFormatException.
                        this.viewModel.setBalance(Double.parseDouble((String) I2.m_2.y0(this.amount, new String[]{"华元"}).get(0)));
                        // The parsed balance selects the tracker value: 10 or 19.9 give 1, 120
                        // gives 12, and any other value, such as 30, gives 6; the comparisons are
                        // exact double equality.
                        stateTracker.setLongValue(this.viewModel.getBalance_get() == 10.0d || this.viewModel.getBalance_get() == 19.9d ? 1L : this.viewModel.getBalance_get() == 120.0d ? 12L : 6L);
                        this.viewModel.updateState(new SuccessState(this.bc, "VIP会员", app.layout.MessageFormatter.join("您确认花费", this.amount, "VIP服务时间吗?")));
                    } else {
                        switch (i) {
                            case 2:
                                this.viewModel.setBalance(10.0d);
                                this.viewModel.updateState(new SuccessState(this.bc, "账号认证", "您确认花费10华元进行账号认证吗?"));
                                break;
                            case 3:
                                this.viewModel.hasUpdate.setValue(Boolean.FALSE);
                                this.viewModel.setBalance(Double.parseDouble(this.amount));
                                // Cases 3 and 4 share the same text but pass the state codes 16
                                // and 34 instead of bc.
                                this.viewModel.updateState(new SuccessState(16, "确认操作", app.layout.MessageFormatter.join("请输入支付密码确定打赏作者", this.amount, "华元?")));
                                break;
                            case 4:
                                this.viewModel.setBalance(Double.parseDouble(this.amount));
                                this.viewModel.updateState(new SuccessState(34, "确认操作", app.layout.MessageFormatter.join("请输入支付密码确定打赏作者", this.amount, "华元?")));
                                break;
                            case 5:
                                this.viewModel.setBalance(Double.parseDouble(this.amount));
                                this.viewModel.updateState(new SuccessState(this.bc, "基金捐赠", app.layout.MessageFormatter.join("您确认捐赠", this.amount, "华元给版块吗?")));
                                break;
                            case 6:
                                this.viewModel.setBalance(Double.parseDouble(this.amount));
                                // targetId goes inside brackets, so amount "5" and targetId 42
                                // give 您确认奖励5华元给[42]吗?.
                                this.viewModel.updateState(new SuccessState(this.bc, "基金支出", "您确认奖励" + this.amount + "华元给[" + this.targetId + "]吗?"));
                                break;
                            default:
                                switch (i) {
                                    case 7:
                                    case 8:
                                        this.viewModel.setBalance(10.0d);
                                        // bc 7 and 8 share the fixed price of 10 and differ only
                                        // in the field named in the text: 7 picks nickname and 8
                                        // picks gender.
                                        this.viewModel.updateState(new SuccessState(this.bc, "付费提示", app.layout.MessageFormatter.join("您确认花费10华元修改", this.bc == 7 ? "昵称" : "性别", "吗?")));
                                        break;
                                    case 9:
                                        // Same parsing and tracker mapping as the VIP branch
                                        // above, but the text is worded as a purchase for a
                                        // friend.
                                        this.viewModel.setBalance(Double.parseDouble((String) I2.m_2.y0(this.amount, new String[]{"华元"}).get(0)));
                                        stateTracker.setLongValue(this.viewModel.getBalance_get() == 10.0d || this.viewModel.getBalance_get() == 19.9d ? 1L : this.viewModel.getBalance_get() == 120.0d ? 12L : 6L);
                                        this.viewModel.updateState(new SuccessState(this.bc, "VIP会员", app.layout.MessageFormatter.join("您确认帮助朋友花费", this.amount, "VIP服务时间吗?")));
                                        break;
                                    case 10:
                                        this.viewModel.setBalance(10.0d);
                                        // targetId and the two text pieces go to surround; the
                                        // state code is the literal 10, which equals bc in this
                                        // case.
                                        this.viewModel.updateState(new SuccessState(10, "账号认证", util.ChatNavigation.surround(this.targetId, "您确认花费10华元帮助朋友[", "]进行账号认证码?")));
                                        break;
                                }
                        }
                    }
                } else {
                    // bc 13 fills the text with the entry of getRegions_get() at the current
                    // tabIndex, and the price of 29.9 is fixed.
                    this.viewModel.updateState(new SuccessState(this.bc, "支付华元", "您确认花费29.9华元查看" + this.viewModel.getRegions_get().get(this.viewModel.tabIndex.getIntValue()) + "高手上榜统计吗?"));
                }
            } else {
                // Status 3 asks the user to wait 3 seconds, 4 reports a frozen account, 5 reports
                // an insufficient balance and prepends a 10-unit certification note only for bc 2,
                // 6 reports a failed operation, 8 reports a wrong uid, and any other status
                // reports a parameter error.
                util.ChatNavigation.showMessage(intValue != 3
                        ? intValue != 4
                        ? intValue != 5
                        ? intValue != 6 ? intValue != 8 ? "参数出错了" : "uid输入错误"
                        : "操作失败,请重试"
                        : (this.bc == 2 ? "认证需要花费10华元,\n" : "").concat("您没有足够的华元,请充值后操作")
                        : "您的账户被冻结了,请与管理员联系"
                        : "休息一下,3秒后操作", this.viewModel);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
