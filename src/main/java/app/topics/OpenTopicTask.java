/*
 * Coroutine body that opens a topic at most once per captured Boolean state. When the state is
 * false, it sets the state to true and records the topic id on the shared view model. It then
 * hands a TopicLoader run for that id to K2.z_2.u in the view model's scope and calls loadTopics
 * for the same id. Later runs that see the state already true do nothing and return straight away.
 */
package app.topics;

import app.forum.TopicLoader;
import app.forum.TopicsViewModel;

public final class OpenTopicTask extends r2.i_2 implements A2.e_2 {
    public final TopicsViewModel viewModel;
    public final int tid;
    public final androidx.compose.runtime.MutableState opened;

    public OpenTopicTask(TopicsViewModel viewModel, int tid, androidx.compose.runtime.MutableState opened, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.tid = tid;
        this.opened = opened;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        // Copies the view model, topic id and state into a new task bound to the given completion,
        // ignoring the scope argument.
        int tid = this.tid;
        androidx.compose.runtime.MutableState opened = this.opened;
        return new OpenTopicTask(viewModel, tid, opened, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OpenTopicTask task = (OpenTopicTask) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = l2.n_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(o);
        androidx.compose.runtime.MutableState opened = this.opened;
        // only load once
        if (!(Boolean) opened.getValue()) {
            // The flag is set before any loading starts. A second run sharing this state therefore
            // skips everything, even while the first load is still in progress.
            opened.setValue(Boolean.TRUE);
            TopicsViewModel viewModel = this.viewModel;
            int tid = this.tid;
            // repository.selectTopic: the topic being read (MainViewModel.topicId).
            viewModel.sharedViewModel.setTopicId(tid);
            // TopicDetailTask: TopicLoader fetches the topic (cached for an hour).
            K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null, (scope, c) -> new TopicLoader(tid, viewModel).run((kotlin.coroutines.Continuation) c), 3);
            // Called directly, right after the loader is handed off, with the same tid and 0 as
            // its second argument.
            viewModel.loadTopics(tid, 0);
        }
        return l2.n_2.a;
    }
}
