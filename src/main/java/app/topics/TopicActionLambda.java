/*
 * Click handler for actions on one MTopics item, chosen by kind. Kinds 0 and 1 pass the topic id
 * with 0 to the view model's launchPraise and launchFavorite. Kind 2 checks three conditions
 * before calling launchStatistic. Any other kind calls launchLotteryPay. Each branch reads the
 * topic id when invoked, not when the handler is built.
 */
package app.topics;

import android.widget.Toast;

import app.forum.MainViewModel;
import app.forum.TopicsViewModel;

import net.ralvaren.room.model.master.MTopics;

public final class TopicActionLambda implements A2.a_2 {
    public final int kind;
    public final TopicsViewModel viewModel;
    public final MTopics topic;

    /**
     * The caller supplies kind here. Values other than 0, 1 and 2 select the lottery-pay branch.
     */
    public TopicActionLambda(TopicsViewModel viewModel, MTopics topics, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        topic = topics;
    }

    /**
     * This form always builds kind 2, the statistics branch.
     */
    public TopicActionLambda(MTopics topic, TopicsViewModel viewModel) {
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
                    TopicsViewModel viewModel = this.viewModel;
                    // TopicLikeTask(tid, 0): the paged list's like (PraiseRequest kind 0).
                    viewModel.launchPraise(tid, 0);
                    break;
                }
            case 1:
                {
                    int tid = this.topic.getTid();
                    TopicsViewModel viewModel = this.viewModel;
                    // TopicDislikeTask(tid, 0): the paged list's favourite toggle (FavoriteRequestJob mode 0).
                    viewModel.launchFavorite(tid, 0);
                    break;
                }
            case 2:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    MainViewModel repository = viewModel.sharedViewModel;
                    MTopics topic = this.topic;
                    // The checks run in order and stop at the first that applies. A topic whose
                    // isNow is false, one without visit role, or one already marked as statistic
                    // each get their own short toast (duration 0 is Toast.LENGTH_SHORT). Only a
                    // current, visible, unmarked topic reaches launchStatistic.
                    if (!topic.isNow()) {
                        Toast.makeText(repository.appContext,
                                "\u53ea\u6709\u5f53\u671f\u5185\u5bb9\u624d\u80fd\u52a0\u5165\u7edf\u8ba1", 0).show();
                    } else if (!topic.getVisitRole()) {
                        Toast.makeText(repository.appContext,
                                "\u65e0\u6cd5\u5c06\u65e0\u6cd5\u67e5\u770b\u5185\u5bb9\u52a0\u5165\u7edf\u8ba1", 0)
                                .show();
                    } else if (topic.getStatistic()) {
                        Toast.makeText(repository.appContext, "\u5df2\u52a0\u5165\u7edf\u8ba1", 0).show();
                    } else {
                        int tid = topic.getTid();
                        // AddToStatisticsTask(tid, 0): statisticCoroutine with target 0, the paged list.
                        viewModel.launchStatistic(tid, 0);
                    }
                    // This branch returns directly, while the other branches break and reach the
                    // shared return with the same value.
                    return l2.n_2.a;
                }
            default:
                {
                    int tid = this.topic.getTid();
                    TopicsViewModel viewModel = this.viewModel;
                    // TopicUnlockTask: the topic's purchase (LotteryPayRequest), as TopicActionHandler 6.
                    viewModel.launchLotteryPay(tid);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
