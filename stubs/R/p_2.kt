// Stand-in for androidx.compose.runtime.ComposerImpl: wraps the runtime's Composer for the files'
// own composables, keeps the fields they read (O = inserting, P = compoundKeyHash) current, and
// gives the minified members in the files' argument order.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("OPT_IN_USAGE_ERROR")

package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

class p_2 private constructor(@JvmField val c: Composer) : l_2 {
    @JvmField var O = false
    @JvmField var P = 0

    init { s(Unit) }

    private fun <T> s(v: T): T { O = c.inserting; P = c.compoundKeyHash; return v }
    fun O(flags: Int, changed: Boolean): Boolean = s(c.shouldExecute(changed, flags))
    fun R() = s(c.skipToGroupEnd())
    fun L(): Any? = c.rememberedValue()
    fun h0(value: Any?) = c.updateRememberedValue(value)
    fun p(node: Boolean) = s(if (node) c.endNode() else c.endReplaceGroup())
    fun m(): CompositionLocalMap = c.currentCompositionLocalMap
    fun a0() = s(c.startReusableNode())
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Function0<*>) = s(c.createNode(factory as () -> Any?))
    fun k0() = s(c.useNode())
    fun i(value: Any?): Boolean = c.changedInstance(value)
    fun W(key: Int) = s(c.startReplaceGroup(key))
    fun g(value: Any?): Boolean = c.changed(value)
    fun e(value: Int): Boolean = c.changed(value)
    fun <T> k(local: CompositionLocal<T>): T = c.consume(local)

    // The same members under the readable names the twins ComposeContentHost.kt and
    // VipContentFunction.kt call them by.
    val inserting get() = c.inserting
    val compoundKeyHash get() = c.compoundKeyHash
    val currentCompositionLocalMap get() = m()
    fun currentLocalMap() = m()
    fun shouldExecute(flags: Int, changed: Boolean) = O(flags, changed)
    fun skipToGroupEnd() = R()
    fun rememberedValue() = L()
    fun updateRememberedValue(value: Any?) = h0(value)
    fun startReusableNode() = a0()
    fun createNode(factory: Function0<*>) = l(factory)
    fun useNode() = k0()
    fun startReplaceGroup(key: Int) = W(key)
    fun endGroup(node: Boolean) = p(node)
    fun changed(value: Any?) = g(value)
    fun <T> consume(local: CompositionLocal<T>): T = k(local)

    companion object {
        private var last: p_2? = null

        /** The wrapper for the runtime's composer [c]; a wrapper is handed back as it is. */
        @JvmStatic fun w(c: Any?): p_2 {
            if (c is p_2) return c
            val l = last
            if (l != null && l.c === c) return l.also { it.s(Unit) }
            return p_2(c as Composer).also { last = it }
        }

        /** The runtime's own Composer behind [c], for handing to real Compose. */
        @JvmStatic fun u(c: Any?): Composer = if (c is p_2) c.c else c as Composer

        /** Runs the composable [f] in the composer [c] (a wrapper or the runtime's own). */
        @Suppress("UNCHECKED_CAST")
        fun <T> call(c: Any?, f: @Composable () -> T): T = (f as (Composer, Int) -> T)(u(c), 0)

        /** A files' lambda (or runtime lambda) as a slot with no receiver. */
        @Suppress("UNCHECKED_CAST")
        fun slot(b: Any?): (@Composable () -> Unit)? =
            if (b == null) null
            // A runtime lambda (Z.j_2.d's) takes every arity, so it is called as the slot's own.
            else if (b is androidx.compose.runtime.internal.ComposableLambda) { { b.invoke(currentComposer, 0) } }
            else { { (Z.d_2.Block(b) as (Any?, Any?) -> Any?)(currentComposer, 0) } }

        /** A files' lambda (or runtime lambda) as a slot with a receiver scope. */
        @Suppress("UNCHECKED_CAST")
        fun <S> slot1(b: Any?): @Composable S.() -> Unit =
            if (b is androidx.compose.runtime.internal.ComposableLambda) { { b.invoke(this, currentComposer, 0) } }
            else { { (Z.d_2.Block(b) as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0) } }
    }
}
