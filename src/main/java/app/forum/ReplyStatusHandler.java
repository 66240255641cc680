package app.forum;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.ralvaren.tool.KotlinTool;

// 处理回复接口的返回结果,成功后清空并重新加载对应列表
public final class ReplyStatusHandler extends r2.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final ForumViewModel repository;

    public ReplyStatusHandler(ForumViewModel forumViewModel, kotlin.coroutines.Continuation continuation) {
        this.repository = forumViewModel;
        super(2, continuation);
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
        // One selector is shared by the empty pages of both branches.
        C1.V0 defaultSelector = C1.V0.g;
        ForumViewModel forumViewModel = this.repository;
        androidx.compose.runtime.MutableIntState replyState = forumViewModel.replyPage;
        MainViewModel sharedViewModel = forumViewModel.sharedViewModel;
        String str = (String) this.response;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I($result);
        HashMap<String, Object> parse = KotlinTool.INSTANCE.stringToMap(str);
        if (parse == null || parse.isEmpty() || !parse.containsKey("status")) {
            util.ChatNavigation.showMessage("通讯服务失败,请重试或联系管理员", sharedViewModel);
        } else {
            int intValue = util.ChatNavigation.getInt(parse, "status");
            if (intValue == 1) {
                // replyPage 0 selects state 11 and the replies list; any other page selects state
                // 21 and the favorites list.
                int stateCode = replyState.getIntValue() == 0 ? 11 : 21;
                sharedViewModel.updateState(new SuccessState(stateCode, "", ""));
                if (replyState.getIntValue() == 0) {
                    // The cache is replaced before the list state is reset and the loader
                    // launched, so the reload does not see old entries.
                    forumViewModel.draftCache = new LinkedHashMap<>();
                    kotlinx.coroutines.flow.MutableStateFlow listState = forumViewModel.repliesState;
                    C1.j0_2 sourceMapper = new C1.j0_2(m2.q_2.d);
                    C1.s_2 pagingSource = new C1.s_2(2, sourceMapper);
                    C1.W0_2 emptyData = new C1.W0_2(pagingSource, C1.W0_2.e, C1.W0_2.f, defaultSelector);
                    // An empty page built from a fresh source is handed over before the loader
                    // starts.
                    listState.setValue(emptyData);
                    K2.z_2.u(androidx.lifecycle.W_2.h(forumViewModel), null, null, new TopicFeedLoader(forumViewModel, null), 3);
                } else {
                    // Same order as the replies branch: cache first, then list state, then the
                    // refresher.
                    forumViewModel.sessionCache = new LinkedHashMap<>();
                    kotlinx.coroutines.flow.MutableStateFlow listState2 = forumViewModel.favoritesState;
                    C1.j0_2 sourceMapper2 = new C1.j0_2(m2.q_2.d);
                    C1.s_2 pagingSource = new C1.s_2(2, sourceMapper2);
                    C1.W0_2 emptyData = new C1.W0_2(pagingSource, C1.W0_2.e, C1.W0_2.f, defaultSelector);
                    listState2.setValue(emptyData);
                    K2.z_2.u(androidx.lifecycle.W_2.h(forumViewModel), null, null, new TopicFeedRefresher(forumViewModel, null), 3);
                }
            } else {
                String message;
                // Only statuses 2 to 7 have their own text. Anything else, including 0 or negative
                // values, shows the parameter error.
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
