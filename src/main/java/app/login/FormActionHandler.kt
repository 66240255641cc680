/*
 * Applies a value from a form field to the PostViewModel, chosen by kind. Kinds 0 and 2 ignore the
 * value and only reset the status code. The other kinds cast it to String, so a non-String value
 * throws.
 */
package app.login

import app.forum.PostViewModel

class FormActionHandler(
    private val kind: Int,
    private val viewModel: PostViewModel
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> { viewModel.setStatusCode(0) }
            1 -> { viewModel.setTag(p0 as String) }
            2 -> { viewModel.setStatusCode(0) }
            3 -> { viewModel.query.value = p0 as String }
            4 -> { viewModel.setTitle(p0 as String) }
            else -> { viewModel.setBody(p0 as String) }
        }
    }
}
