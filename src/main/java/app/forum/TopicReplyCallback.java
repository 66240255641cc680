/*
 * Handles the reply to a vote cast from ForumViewModel. The response string is parsed into a map.
 * The status decides whether the topic list is fetched again and which message the shared
 * MainViewModel shows. create binds the response to a fresh instance, and invokeSuspend returns
 * Unit without suspending.
 */
package app.forum;

import kotlin.jvm.functions.Function2;

import app.common.MessageUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import app.scheduler.CoroutineBuildersKt;

import androidx.lifecycle.ViewModelKt;

import net.ralvaren.tool.KotlinTool;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

public final class TopicReplyCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForumViewModel owner;
    public Object response;

    public TopicReplyCallback(ForumViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TopicReplyCallback obj = new TopicReplyCallback(owner, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TopicReplyCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ForumViewModel owner = this.owner;
        // sharedViewModel is read once from the owner and used by every branch, including the
        // communication-failure path.
        MainViewModel sharedViewModel = owner.sharedViewModel;
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            switch (MessageUtil.intValue(map, "status")) {
                case 1:
                    // A new FetchTopics for the owner is handed to K2.z_2.u together with the
                    // owner's viewModelScope before the success state is set.
                    K2.z_2.u(ViewModelKt.getViewModelScope(owner), null, null, new FetchTopics(owner), 3);
                    sharedViewModel.updateState(new CompleteState("投票成功!"));
                    break;
                case 3:
                    MessageUtil.showError("投票已截止", sharedViewModel);
                    break;
                case 4:
                    MessageUtil.showError("已投过了,请不要重复投票", sharedViewModel);
                    break;
                // Status 2 has no case of its own, so it shares the parameter-error text with any
                // unknown status; 3 means voting has closed and 4 means a repeat vote.
                default:
                    MessageUtil.showError("参数出错了", sharedViewModel);
                    break;
            }
        }
        else {
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", sharedViewModel);
        }
        return Unit.INSTANCE;
    }
}
