package app.topics;

import android.widget.Toast;

import app.forum.AddToStatisticsTask;
import app.forum.TopicDislikeTask;
import app.forum.TopicLikeTask;
import app.forum.TopicRepository;
import app.forum.TopicUnlockTask;
import app.forum.TopicViewModel;

import net.ralvaren.room.model.master.MTopics;

/**
 * Kind 0 likes, kind 1 dislikes, kind 2 adds to statistics after checks, and any other kind
 * unlocks. Each task is launched through K2.z_2.u with W_2.h(viewModel).
 */
public final class TopicActionLambda implements A2.a_2 {
    public final int kind;
    public final TopicViewModel viewModel;
    public final MTopics topic;

    /**
     * Any kind above 2 falls through to the unlock branch.
     */
    public TopicActionLambda(TopicViewModel viewModel, MTopics topics, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        topic = topics;
    }

    /**
     * Always uses kind 2, the statistics branch.
     */
    public TopicActionLambda(MTopics topic, TopicViewModel viewModel) {
        kind = 2;
        this.topic = topic;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    int tid = this.topic.getTid();
                    TopicViewModel viewModel = this.viewModel;
                    K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null,
                            new TopicLikeTask(tid, 0, viewModel, null), 3);
                    break;
                }
            case 1:
                {
                    int tid = this.topic.getTid();
                    TopicViewModel viewModel = this.viewModel;
                    K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null,
                            new TopicDislikeTask(tid, 0, viewModel, null), 3);
                    break;
                }
            case 2:
                {
                    TopicViewModel viewModel = this.viewModel;
                    TopicRepository repository = viewModel.repository;
                    MTopics topic = this.topic;
                    // The checks run in order and stop at the first failure. A failure shows a
                    // short toast (duration 0) and starts no task.
                    if (!topic.isNow()) {
                        Toast.makeText(repository.context,
                                "\u53ea\u6709\u5f53\u671f\u5185\u5bb9\u624d\u80fd\u52a0\u5165\u7edf\u8ba1", 0).show();
                    } else if (!topic.getVisitRole()) {
                        Toast.makeText(repository.context,
                                "\u65e0\u6cd5\u5c06\u65e0\u6cd5\u67e5\u770b\u5185\u5bb9\u52a0\u5165\u7edf\u8ba1", 0)
                                .show();
                    } else if (topic.getStatistic()) {
                        // A topic already in statistics only gets a toast and is never added
                        // twice.
                        Toast.makeText(repository.context, "\u5df2\u52a0\u5165\u7edf\u8ba1", 0).show();
                    } else {
                        int tid = topic.getTid();
                        K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null,
                                new AddToStatisticsTask(tid, 0, viewModel, null), 3);
                    }
                    return l2.n_2.a;
                }
            default:
                {
                    int tid = this.topic.getTid();
                    TopicViewModel viewModel = this.viewModel;
                    K2.z_2.u(androidx.lifecycle.W_2.h(viewModel), null, null,
                            new TopicUnlockTask(tid, viewModel, null), 3);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
