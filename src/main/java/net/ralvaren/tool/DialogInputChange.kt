package net.ralvaren.tool

/**
 * The dialogs' text fields' onValueChange bodies (TextFieldCallback kinds 2 to 5): each writes
 * the typed text into its state.
 */
fun onDialogTextChange(state: R.a0_2<Any?>, text: String): Any? {
    state.value = text
    return Unit
}

fun onDialogInputChange(state: R.a0_2<Any?>, text: String): Any? {
    state.value = text
    return Unit
}

fun onDialogValueChange(state: R.a0_2<Any?>, text: String): Any? {
    state.value = text
    return Unit
}

fun onDialogFieldChange(state: R.a0_2<Any?>, text: String): Any? {
    state.value = text
    return Unit
}
