/*
 * Handles the reply of a reply-post request for a ForumViewModel. invoke creates a fresh instance
 * through create, which keeps the reply string in response, and then runs invokeSuspend once. That
 * method parses the string into a map. Status 1 posts a SuccessState to the shared MainViewModel
 * and reloads one list chosen by replyPage, while any other status becomes a fixed message.
 */
package app.forum;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.ralvaren.tool.KotlinTool;

// 处理回复接口的返回结果,成功后清空并重新加载对应列表
public final class ReplyStatusHandler extends r2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final ForumViewModel repository;

    public ReplyStatusHandler(ForumViewModel forumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = forumViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplyStatusHandler replyStatusHandler = (ReplyStatusHandler) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        replyStatusHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReplyStatusHandler replyStatusHandler = new ReplyStatusHandler(this.repository, continuation);
        replyStatusHandler.response = obj;
        return replyStatusHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ForumViewModel forumViewModel = this.repository;
        androidx.compose.runtime.MutableIntState replyState = forumViewModel.replyPage;
        MainViewModel sharedViewModel = forumViewModel.sharedViewModel;
        String str = (String) this.response;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I($result);
        HashMap<String, Object> parse = KotlinTool.INSTANCE.stringToMap(str);
        // A null, empty or status-less map counts as a failed request, and no cache or list is
        // touched.
        if (parse == null || parse.isEmpty() || !parse.containsKey("status")) {
            util.ChatNavigation.showMessage("通讯服务失败,请重试或联系管理员", sharedViewModel);
        } else {
            int intValue = util.ChatNavigation.getInt(parse, "status");
            if (intValue == 1) {
                // replyPage 0 reports state code 11 and reloads the replies; any other value, such
                // as 2, reports 21 and reloads the favoritesState list instead.
                int stateCode = replyState.getIntValue() == 0 ? 11 : 21;
                sharedViewModel.updateState(new SuccessState(stateCode, "", ""));
                if (replyState.getIntValue() == 0) {
                    // The cache is replaced and the flow is set to empty paging data before the
                    // reload is launched, so repliesState already holds empty data when
                    // loadTopicFeed starts.
                    forumViewModel.setReplyCache(new LinkedHashMap<>());
                    kotlinx.coroutines.flow.MutableStateFlow listState = forumViewModel.repliesState;
                    androidx.paging.PagingData emptyData = androidx.paging.PagingData.Companion.empty();
                    listState.setValue(emptyData);
                    // The reload is launched with K2.z_2.u on the scope from
                    // androidx.lifecycle.W_2.h, and its result is not awaited here.
                    K2.z_2.u(androidx.lifecycle.W_2.h(forumViewModel), null, null, (scope, c) -> TopicFeedLoaderKt.loadTopicFeed(forumViewModel, (kotlin.coroutines.Continuation) c), 3);
                } else {
                    // The other list gets the same reset: the topic cache is replaced,
                    // favoritesState is emptied, and then refreshTopicFeed is launched the same
                    // way.
                    forumViewModel.setTopicCache(new LinkedHashMap<>());
                    kotlinx.coroutines.flow.MutableStateFlow listState2 = forumViewModel.favoritesState;
                    androidx.paging.PagingData emptyData = androidx.paging.PagingData.Companion.empty();
                    listState2.setValue(emptyData);
                    K2.z_2.u(androidx.lifecycle.W_2.h(forumViewModel), null, null, (scope, c) -> TopicFeedRefresherKt.refreshTopicFeed(forumViewModel, (kotlin.coroutines.Continuation) c), 3);
                }
            } else {
                String message;
                // Status codes 2 to 7 each have their own message, such as 2 for a length outside
                // 1-300 characters and 6 for replying again within 3 seconds; any other value
                // falls to the parameter error.
                switch (intValue) {
                    case 2:
                        message = "回复字数在1-300字";
                        break;
                    case 3:
                        message = "您没有版块访问权限";
                        break;
                    case 4:
                        message = "您被禁言了无法回复";
                        break;
                    case 5:
                        message = "帖子被锁了无法回复";
                        break;
                    case 6:
                        message = "休息一下吧,3秒一次回复";
                        break;
                    case 7:
                        message = "操作失败";
                        break;
                    default:
                        message = "参数出错了";
                        break;
                }
                util.ChatNavigation.showMessage(message, sharedViewModel);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
