/*
 * Coroutine body that passes a new TopicListTask for the captured view model to K2.z_2.u, using
 * the object androidx.lifecycle.W_2.h gives for that view model. It then returns at once. The body
 * never returns the suspended marker, so a caller running it finishes in a single pass without
 * waiting on the TopicListTask.
 */
package app.topics;

import app.forum.TopicListTask;
import app.forum.TopicsViewModel;

public final class LoadTopicsTask extends r2.i_2 implements A2.e_2 {
    public final TopicsViewModel viewModel;

    public LoadTopicsTask(TopicsViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        // Builds a fresh task for each run. It carries over only the view model, and the scope
        // argument is not stored.
        return new LoadTopicsTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Creates a new task bound to the given completion, runs its body once and returns the
        // same value, discarding whatever the body returned.
        LoadTopicsTask task = (LoadTopicsTask) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = l2.n_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(o);
        TopicsViewModel viewModel = this.viewModel;
        // The TopicListTask is built with a null completion and handed off. Nothing here waits for
        // it or checks its outcome.
        K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null, new TopicListTask(viewModel, null), 3);
        return l2.n_2.a;
    }
}
