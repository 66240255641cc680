package app.forum.ui

import app.forum.ForumViewModel

/** A label's click in a list of labels (kind 1): the selection takes the label's index. */
class IndexedClickLambda(
    private val viewModel: ForumViewModel,
    private val index: Int,
    private val selection: R.a0_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = index
    }
}
