// Stand-in for kotlin.Result.Failure (internal to the standard library) under an invented name: the
// value ResultKt.createFailure (h3.a_2.p) returns.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l2

internal typealias ThrowableResult = kotlin.Result.Failure
