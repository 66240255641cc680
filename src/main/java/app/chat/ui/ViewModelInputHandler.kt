package app.chat.ui

import app.forum.SignInViewModel

/** A text field's onValueChange on the space view model (kind 10: the new nickname). */
class ViewModelInputHandler(private val kind: Int, private val viewModel: SignInViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.nickname.value = text
    }
}
