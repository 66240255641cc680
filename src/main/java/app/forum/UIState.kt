package app.forum

/**
 * What MainViewModel's state holds and UIStateHandler shows: ErrorResult (the "出错了" dialog),
 * SuccessState (a titled dialog with a state code, which the screens also call UIState.Success),
 * CompleteState (the "操作成功通知" dialog) and the three objects below.
 */
sealed class UIState {
    typealias Success = SuccessState
}

/** Nothing to show; the state starts here. */
data object IdleState : UIState()

/** A request runs: UIStateHandler shows the progress dialog. */
data object LoadingState : UIState()

/** Takes down the progress or message dialog that the state showed. */
data object DismissLoading : UIState()
