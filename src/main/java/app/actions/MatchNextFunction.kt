/*
 * Exposes MatchResult.next as a shared one-argument function reference, NEXT, usable where a
 * ComposableBlock is expected to step from one regex match to the following one, or to null.
 */
package app.actions

import A2.c_2 as ComposableBlock
import kotlin.jvm.internal.FunctionReferenceImpl

class MatchNextFunction(
  arity: Int,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), ComposableBlock<Any?, Any?> {

  companion object {
	@JvmField
	val NEXT = MatchNextFunction(1,
	  MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
  }

  override fun invoke(p1: Any?) = (p1 as MatchResult).next()

}
