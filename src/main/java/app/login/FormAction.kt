/*
 * Runs one no-argument form action on a PostViewModel, chosen by kind. The actions clear query,
 * status code, tag, title or body, toggle submitting, or validate body and tag before calling
 * submitPost with 3. Any kind not listed clears the error code and calls submitPost with 2.
 */
package app.login

import app.forum.PostViewModel
import net.ralvaren.tool.KotlinTool

class FormAction(
    private val kind: Int,
    private val viewModel: PostViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.query.value = ""
                viewModel.setStatusCode(0)
            }
            1 -> {
                viewModel.setStatusCode(0)
                viewModel.setTag("")
            }
            2 -> { viewModel.submitting.value = !viewModel.submitting.value }
            3 -> {
                val body = viewModel.getBody()
                val tag = viewModel.getTag()
                // The body must have at least six characters and also pass KotlinTool.isEmail.
                val bodyValid = (body.length >= 6) && KotlinTool.isEmail(body)
                val tagLen = tag.length

                // The error code is reset first, so a passing input ends at 0. Each failed check
                // sets its own code and returns before submitPost.
                viewModel.setErrorCode(0)

                if (!bodyValid) {
                    viewModel.setErrorCode(2)
                    return
                }
                // The tag length range is inclusive, so 6 and 18 characters both pass.
                if (tagLen !in 6..18) {
                    viewModel.setErrorCode(10)
                    return
                }
                // A single distinct character, as in "aaaaaa", gives a set of size 1.
                val allSame = tag.toCharArray().toSet().size == 1
                if (allSame) {
                    viewModel.setErrorCode(11)
                    return
                }
                // An all-digit value whose digits rise or fall by one each step is rejected.
                if (tag.all { it.isDigit() }) {
                    // For "123456" every difference is 1 and for "654321" every difference is -1,
                    // so both are rejected. "123457" passes because one difference is 2.
                    val diffs = tag.map { it.code }.zipWithNext { a, b -> b - a }
                    val validDiffs = diffs.all { it == -1 } || diffs.all { it == 1 }
                    if (validDiffs) {
                        viewModel.setErrorCode(12)
                        return
                    }
                }
                PostViewModel.submitPost(viewModel, 3)
            }
            4 -> { viewModel.setTitle("") }
            5 -> { viewModel.setBody("") }
            else -> {
                viewModel.setErrorCode(0)
                PostViewModel.submitPost(viewModel, 2)
            }
        }
    }
}
