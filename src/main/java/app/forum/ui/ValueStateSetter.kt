package app.forum.ui

import android.net.Uri
import A2.c_2 as ComposableBlock
import R.a0_2 as MutableHolder
import androidx.compose.ui.text.input.TextFieldValue

// Writes the received value into the held state; codeId tells which kind of value is expected.
class ValueStateSetter(val state: MutableHolder<*>, val codeId: Int) : ComposableBlock<Any?, Any?> {
    /**
     * Every code stores a String except 15, which stores an TextFieldValue, and 17, which stores a Uri
     * that may be null. A value of any other type throws ClassCastException, and null throws for
     * every code but 17.
     */
    override operator fun invoke(p: Any?) {
        // The holder's own element type is never checked, so a mismatch shows up only where the
        // value is read.
        @Suppress("UNCHECKED_CAST")
        val holder = state as MutableHolder<Any?>
        when (codeId) {
            0 -> run { holder.value = p as String }
            1 -> run { holder.value = p as String }
            2 -> run { holder.value = p as String }
            3 -> run { holder.value = p as String }
            4 -> run { holder.value = p as String }
            5 -> run { holder.value = p as String }
            6 -> run { holder.value = p as String }
            7 -> run { holder.value = p as String }
            8 -> run { holder.value = p as String }
            9 -> run { holder.value = p as String }
            10 -> run { holder.value = p as String }
            11 -> run { holder.value = p as String }
            12 -> run { holder.value = p as String }
            13 -> run { holder.value = p as String }
            14 -> run { holder.value = p as String }
            15 -> run { holder.value = p as TextFieldValue }
            16 -> run { holder.value = p as String }
            // Only this code accepts null.
            17 -> run { holder.value = p as Uri? }
            18 -> run { holder.value = p as String }
            19 -> run { holder.value = p as String }
            20 -> run { holder.value = p as String }
            21 -> run { holder.value = p as String }
            22 -> run { holder.value = p as String }
            23 -> run { holder.value = p as String }
            24 -> run { holder.value = p as String }
            25 -> run { holder.value = p as String }
            26 -> run { holder.value = p as String }
            27 -> run { holder.value = p as String }
            28 -> run { holder.value = p as String }
            else -> run { holder.value = p as String }
        }
    }
}
