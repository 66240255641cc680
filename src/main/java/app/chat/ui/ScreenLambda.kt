/*
 * Gathers many two-argument callbacks into one class. The Int kind fixed at construction picks the
 * branch that invoke runs, and each branch casts property and argument to the types it expects, so
 * a kind paired with the wrong arguments throws ClassCastException. Kinds 0–20 each pass one fixed
 * prompt text to the same O.p2_2.b call, 21 prints clicked tags, 22 and 23 hand a content lambda
 * to R.p_2.call, 24 joins strings, 25 merges a coroutine context element, and every other kind
 * writes a navigation controller's state into a Bundle. The class holds no state besides kind, so
 * each call depends only on kind and its two arguments.
 */
package app.chat.ui

import android.os.Bundle
import net.ralvaren.tool.coinCountText
import net.ralvaren.tool.uiStateHandlerContent
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.Navigator
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * kind is a val that is never reassigned, so one instance always runs the same branch; any value
 * outside 0–25, negatives included, falls through to the else branch.
 */
class ScreenLambda(@JvmField val kind: Int) : A2.e_2 {
    /**
     * The result type depends on the branch: l2.n_2.a for kinds 0–21, whatever R.p_2.call returns
     * for 22 and 23, a String for 24, a CoroutineContext for 25, and a Bundle or null for every
     * other kind.
     */
    override fun invoke(property: Any?, argument: Any?): Any? = when (kind) {
        // Placeholder texts of the input fields; skipped when the composer needn't run them.
        0 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            // changed is read as a bit mask. With changed = 2, (2 and 3) == 2 makes the second
            // argument false and the first 0; with changed = 3 the second is true and the first 1.
            // Whatever O returns decides whether the text call runs or composerImpl.R() runs
            // instead.
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                // Only the first argument differs between kinds 0–20; k0.B_2.d(4286874756L) and
                // the trailing 390, 0, 131066 are the same in every one of these branches, so
                // changing them for all prompts means editing each branch.
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            // This value is returned on both paths, so callers cannot tell whether the text call
            // ran.
            l2.n_2.a
        }

        1 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        // Identical to kind 1, and kinds 5, 15, 17 and 18 repeat the same text, so these six kinds
        // behave the same.
        2 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        // Same text as kind 0, as are kinds 4, 10, 16, 19 and 20.
        3 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        4 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        5 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        // Kinds 6 to 9 and 11 to 14 each carry a text that no other kind uses.
        6 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "设置新密码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        7 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入新密码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        8 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "重复输入新密码", null, k0.B_2.d(4286874756L), 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        9 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "重新输入新密码", null, k0.B_2.d(4286874756L), 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        10 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        11 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入要设置的新密码", null, k0.B_2.d(4286874756L),
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        12 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "重新输入一次要设置的新密码", null,
                    k0.B_2.d(4286874756L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0,
                    131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        13 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入登陆密码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        14 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入正确的密码", null, k0.B_2.d(4286874756L), 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        15 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        16 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        17 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        18 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入邮箱地址", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        19 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        20 -> {
            val composer = property as R.l_2
            val changed = argument as Int
            val composerImpl = composer as R.p_2
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                O.p2_2.b(
                    "输入6位验证码", null, k0.B_2.d(4286874756L), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 131066
                )
            } else {
                composerImpl.R()
            }
            l2.n_2.a
        }

        21 -> {
            // Both arguments must be Strings; the tag type only picks the message, and the value
            // is only printed.
            val tagType = property as String
            val tagValue = argument as String
            when (tagType) {
                "space" -> {
                    println("Clicked space tag with value: $tagValue")
                }

                "bm1" -> {
                    println("Clicked bm1 tag with value: $tagValue")
                }

                else -> {
                    println("Unknown tag type: $tagType with value: $tagValue")
                }
            }
            l2.n_2.a
        }

        22 -> {
            // argument is never read here. The lambda passed to R.p_2.call only invokes
            // coinCountText, and the result of call becomes the result of invoke.
            R.p_2.call(property as R.l_2) { coinCountText() }
        }

        23 -> {
            // Same shape as kind 22, with uiStateHandlerContent inside the lambda and argument
            // again ignored.
            R.p_2.call(property as R.l_2) { uiStateHandlerContent() }
        }

        24 -> {
            val acc = property as String
            val element = argument as p2.f
            // Works as a fold step that builds a comma list: "" with element a gives "a", then "a"
            // with element b gives "a, b". An empty accumulator is the only case where no
            // separator is added.
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        // Adds an element to a context, keeping the interceptor last.
        25 -> {
            val acc = property as CoroutineContext
            val element = argument as p2.f
            var result: CoroutineContext = element
            // Removing the element's own key first means an element that is already present is
            // replaced, not duplicated.
            val removed = acc.minusKey(element.key)
            val empty = p2.i_2.d
            // The comparison uses identity against p2.i_2.d. When nothing else is left, result
            // stays the bare element.
            if (removed !== empty) {
                val interceptorKey = p2.d_2.d
                // The value stored under p2.d_2.d is cast to ContinuationInterceptor; the cast to
                // a nullable type lets the missing case fall to the branch below.
                val interceptor = removed.get(interceptorKey) as ContinuationInterceptor?
                if (interceptor == null) {
                    // With no interceptor, the element is combined after the remainder's contents
                    // as the second argument of p2.b_2.
                    result = p2.b_2(element, removed)
                } else {
                    // The interceptor is taken out of the remainder so it can be put back as the
                    // outer piece of the combination.
                    val left = removed.minusKey(interceptorKey)
                    if (left === empty) {
                        result = p2.b_2(interceptor, result)
                    } else {
                        // Example: acc holding A and interceptor I, element B gives removed {A,
                        // I}, left {A}, result p2.b_2(I, p2.b_2(B, A)). When left is exactly
                        // p2.i_2.d, the result is p2.b_2(I, B) instead.
                        result = p2.b_2(interceptor, p2.b_2(element, left))
                    }
                }
            }
            result
        }

        // Saves the navigation controller's state into a Bundle, or null when there is nothing to save.
        else -> {
            // Both casts throw if a wrong kind reaches this branch. All later reads come from
            // controller.b and from controller.e.
            val saverScope = property as SaverScope
            val controller = argument as y1.s_2
            val controllerImpl = controller.b
            val backStackStates = controllerImpl.m
            val backQueue = controllerImpl.f
            val backStackMap = controllerImpl.l
            val navigatorNames = ArrayList<String>()
            val navigatorState = h1.b_2.g()
            // The map iterated here is whatever m2.v_2.A returns for controllerImpl.s.a; the cast
            // to Map requires that result to be a Map.
            for (entry in (m2.v_2.A(controllerImpl.s.a) as Map<*, *>).entries) {
                // No navigator state is recorded, so the names list stays empty.
                val name = entry.key as String
                val navigator = entry.value as Navigator<*>
            }
            // state is created only when needed. Each later section creates it only if it is still
            // null, so the result is null only when every section below finds nothing to store.
            var state: Bundle?
            if (navigatorNames.isNotEmpty()) {
                state = h1.b_2.g()
                // The names list and the navigator bundle are passed under the AndroidX Navigation
                // key names, and the bundle is then nested into state.
                C2.a_2.G(
                    navigatorState,
                    "android-support-nav:controller:navigatorState:names",
                    navigatorNames,
                )
                C2.a_2.E(
                    state,
                    "android-support-nav:controller:navigatorState",
                    navigatorState,
                )
            } else {
                state = null
            }
            // Each back-queue entry becomes one Bundle, in iteration order, so the stored list
            // keeps the queue's order.
            if (!backQueue.isEmpty()) {
                if (state == null) {
                    state = h1.b_2.g()
                }
                val backStack = ArrayList<Bundle>()
                for (backStackEntry in backQueue as Iterable<y1.d_2>) {
                    val destinationId = backStackEntry.e.e.d
                    val id = backStackEntry.i
                    val entryImpl = backStackEntry.k
                    // args may be null. A Bundle from h1.b_2.g() takes its place below, so the
                    // args key is always written.
                    var args = entryImpl.a()
                    val savedState = h1.b_2.g()
                    // savedState is filled through entryImpl.h before it is stored under the
                    // saved-state key.
                    entryImpl.h.t(savedState)
                    val entryState = h1.b_2.g()
                    // id, destination id, args and saved state use the same nav-entry-state keys
                    // as the saved back stack states below, so both lists share one entry layout.
                    C2.a_2.F(entryState, "nav-entry-state:id", id)
                    entryState.putInt("nav-entry-state:destination-id", destinationId)
                    if (args == null) {
                        args = h1.b_2.g()
                    }
                    C2.a_2.E(entryState, "nav-entry-state:args", args)
                    C2.a_2.E(entryState, "nav-entry-state:saved-state", savedState)
                    backStack.add(entryState)
                }
                state.putParcelableArrayList(
                    "android-support-nav:controller:backStack",
                    backStack,
                )
            }
            if (!backStackMap.isEmpty()) {
                if (state == null) {
                    state = h1.b_2.g()
                }
                // destIds and backStackIds are parallel: position n of each comes from the same
                // map entry. The array is sized from the map, so index never runs past it.
                val destIds = IntArray(backStackMap.size)
                val backStackIds = ArrayList<String>()
                var index = 0
                for (entry in (backStackMap as Map<*, *>).entries) {
                    val destId = (entry.key as Number).toInt()
                    var value = entry.value as String?
                    destIds[index] = destId
                    if (value == null) {
                        // A null value is stored as "" so the two lists keep equal length.
                        // Example: {5 to "a", 7 to null} gives destIds [5, 7] and ids ["a", ""].
                        value = ""
                    }
                    backStackIds.add(value)
                    index += 1
                }
                state.putIntArray(
                    "android-support-nav:controller:backStackDestIds",
                    destIds,
                )
                // Only the string list goes through C2.a_2.G; the IntArray is written directly
                // with putIntArray.
                C2.a_2.G(
                    state,
                    "android-support-nav:controller:backStackIds",
                    backStackIds,
                )
            }
            if (!backStackStates.isEmpty()) {
                if (state == null) {
                    state = h1.b_2.g()
                }
                val stateIds = ArrayList<String>()
                // Each state id gets its own list key with the id appended, and the ids themselves
                // are passed under the plain backStackStates key. Example: ids ["x"] place the
                // list under "android-support-nav:controller:backStackStates:x".
                for (entry in (backStackStates as Map<*, *>).entries) {
                    val stateId = entry.key as String
                    // The value must be an ArrayDeque, or the cast throws.
                    val entryStates = entry.value as ArrayDeque<*>
                    stateIds.add(stateId)
                    val stateBundles = ArrayList<Bundle>()
                    for (entryState in entryStates as Iterable<y1.e_2>) {
                        val stateImpl = entryState.a
                        val stateBundle = h1.b_2.g()
                        C2.a_2.F(stateBundle, "nav-entry-state:id", stateImpl.b as String?)
                        stateBundle.putInt("nav-entry-state:destination-id", stateImpl.a)
                        // A missing args Bundle is replaced by one from h1.b_2.g(), as in the
                        // back-queue loop. The saved-state Bundle is passed as it is, even when it
                        // is null.
                        var args = stateImpl.c as Bundle?
                        if (args == null) {
                            args = h1.b_2.g()
                        }
                        C2.a_2.E(stateBundle, "nav-entry-state:args", args)
                        C2.a_2.E(stateBundle, "nav-entry-state:saved-state", stateImpl.d as Bundle?)
                        stateBundles.add(stateBundle)
                    }
                    state.putParcelableArrayList(
                        "android-support-nav:controller:backStackStates:$stateId",
                        stateBundles,
                    )
                }
                // The id list is written after every per-id list has been added.
                C2.a_2.G(state, "android-support-nav:controller:backStackStates", stateIds)
            }
            // The flag is written only when it is true, so a false value adds no key and does not
            // force state to be created.
            if (controller.e) {
                if (state == null) {
                    state = h1.b_2.g()
                }
                state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
            }
            // This is null when the controller had nothing to record in any section.
            state
        }
    }
}
