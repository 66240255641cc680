package app.topics;

import app.forum.TopicListTask;
import app.forum.TopicViewModel;

/**
 * Launches a TopicListTask through K2.z_2.u and returns unit straight after launching it.
 */
public final class LoadTopicsTask extends r2.i_2 implements A2.e_2 {
    public final TopicViewModel viewModel;

    public LoadTopicsTask(TopicViewModel viewModel, p2.c_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final p2.c_2 create(Object o, p2.c_2 completion) {
        return new LoadTopicsTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke creates a new task and runs its body directly.
        LoadTopicsTask task = (LoadTopicsTask) create((K2.w_2) o, (p2.c_2) o1);
        l2.n_2 unit = l2.n_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        q2.a_2 suspended = q2.a_2.COROUTINE_SUSPENDED;
        h3.a_2.I(o);
        TopicViewModel viewModel = this.viewModel;
        K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null, new TopicListTask(viewModel, null), 3);
        return l2.n_2.a;
    }
}
