/*
 * Acts as a composable function of a composer and change flags, and its layout is fixed when the
 * instance is built. The two public constructors fill host, extra and content with different
 * types, and invoke casts them back according to mode. Because the main constructor is private,
 * mode and field types always match. Mode 0 wraps SheetContent, built from the same seven values,
 * in a surface. Mode 1 nests a padded block inside the bordered column and gives each label an
 * ItemClickAction that the composer keeps between passes.
 */
package app.forum.ui

import O.p2_2
import O.s1_2
import app.theme.ColorPalette
import app.forum.ForumViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content with two variants chosen by [mode]:
 *
 *   0 — a bordered surface inside a scrollable box, hosting [SheetContent].
 *   1 — a bordered column of clickable item labels, colored by their position.
 */
internal class ScreenContent private constructor(
    private val viewModel: ForumViewModel,
    private val onAction: R.a0_2<*>,
    private val onRefresh: R.a0_2<*>,
    private val items: List<String>,
    private val host: Any?,
    private val extra: Any,
    private val content: Any,
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Mode 0 stores the keyboard controller in host, the coroutine scope in extra and the list
     * state in content.
     */
    constructor(
        viewModel: ForumViewModel,
        onAction: R.a0_2<*>,
        onRefresh: R.a0_2<*>,
        items: List<String>,
        callbacks: SoftwareKeyboardController?,
        scope: CoroutineScope,
        listState: A.T_2
    ) : this(viewModel, onAction, onRefresh, items, callbacks, scope, listState, mode = 0)

    /**
     * Mode 1 stores the navigator in host, onImageClick in extra and onShowMessage in content.
     */
    constructor(
        items: List<String>,
        viewModel: ForumViewModel,
        navigator: y1.s_2,
        onAction: R.a0_2<*>,
        onRefresh: R.a0_2<*>,
        onImageClick: R.a0_2<*>,
        onShowMessage: R.a0_2<*>,
    ) : this(
        viewModel, onAction, onRefresh, items, navigator, onImageClick, onShowMessage,
        mode = 1,
    )

    /**
     * Any mode other than 0 takes the second branch, and both branches return Unit, so the result
     * carries no value.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val callbacks = host as SoftwareKeyboardController?
                val scope = extra as CoroutineScope
                val listState = content as A.T_2
                val composer = composerArg as R.p_2
                val flags = changedArg as Int
                // Passes bit 0 of flags and whether the low two bits differ from 2: flags 2 gives
                // (0, false), flags 3 gives (1, true) and flags 0 gives (0, true).
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val modifier = d0.o_2.b
                    val scrollModifier = h1.b_2.v(
                        d0.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 0.9F), 1.0F),
                        h1.b_2.u(R.p_2.u(composer)), true
                    )
                    val measurePolicy = v.n_2.d(d0.c_2.d, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d0.a_2.c(composer, scrollModifier)
                    val constructor = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(B0.i_2.f, composer, measurePolicy)
                    R.b_2.x(B0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = B0.i_2.g
                    // The hash setter runs when composer.O is true or when composer.L() differs
                    // from the hash read above, so an unchanged hash is not set again.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        C0.K.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.x(B0.i_2.d, composer, materialized)
                    val surfaceColors = s1_2.f(k0.o_2.f, composer)
                    // The surface gets the base modifier at factor 1.0 where the outer chain used
                    // 0.9, along with D.e_2.a(4), and SheetContent goes in under the fixed key
                    // -1159360986.
                    s1_2.e(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), D.e_2.a(4), surfaceColors, null, null,
                        Z.j_2.d(
                            -1159360986,
                            SheetContent(viewModel, onAction, onRefresh, items, callbacks, scope, listState),
                            composer
                        ),
                        composer, 196614
                    )
                    // Runs only after the surface call and pairs with the a0 call above.
                    composer.p(true)
                } else {
                    // When composer.O returns false, nothing is built and only composer.R runs.
                    composer.R()
                }
                return Unit
            }
            else -> {
                val navigator = host as y1.s_2
                val onImageClick = extra as R.a0_2<*>
                val onShowMessage = content as R.a0_2<*>
                val composer = composerArg as R.p_2
                val flags = changedArg as Int
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    val padding = 10f
                    val modifier = d0.o_2.b
                    val background = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.i(modifier, padding),
                        k0.o_2.f, k0.B_2.a_3
                    )
                    val borderColor = ColorPalette.Border
                    val spacing = 6f
                    // The border gets width 1 and D.e_2.a(6), and the same 6 is the value passed
                    // to each item's modifier.
                    val bordered = h1.b_2.e(background, 1, borderColor, D.e_2.a(spacing))
                    val arrangement = v.j_2.c
                    val alignment = d0.c_2.p
                    val outerPolicy = v.q_2.a(arrangement, alignment, composer, 0)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = d0.a_2.c(composer, bordered)
                    val constructor = B0.i_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = B0.i_2.f
                    R.b_2.x(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = B0.i_2.e
                    R.b_2.x(setLocals, composer, outerLocals)
                    val setCompositeKeyHash = B0.i_2.g
                    if (composer.O || composer.L() != outerHash) {
                        C0.K.u(outerHash, composer, outerHash, setCompositeKeyHash)
                    }
                    val setModifier = B0.i_2.d
                    R.b_2.x(setModifier, composer, outerModifier)
                    // The inner block starts again from the base modifier, not from bordered, so
                    // border and background stay on the outer block. Both blocks share one
                    // arrangement and alignment.
                    val innerPadded = androidx.compose.foundation.layout.b_2.j(modifier, 25, padding)
                    val innerPolicy = v.q_2.a(arrangement, alignment, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = d0.a_2.c(composer, innerPadded)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.k0()
                    }
                    R.b_2.x(setMeasurePolicy, composer, innerPolicy)
                    R.b_2.x(setLocals, composer, innerLocals)
                    if (composer.O || composer.L() != innerHash) {
                        C0.K.u(innerHash, composer, innerHash, setCompositeKeyHash)
                    }
                    R.b_2.x(setModifier, composer, innerModifier)
                    composer.W(-1355615124)
                    // An empty list emits no labels, but both blocks are still built and C0.K.w
                    // still runs.
                    items.forEachIndexed { index, text ->
                        // Label colors cycle every four items.
                        val textColor = k0.B_2.d(
                            when (index % 4) {
                                // Index 5 gives 5 % 4 = 1 and takes this value, while indexes 0, 4
                                // and 8 fall through to else.
                                1 -> 4294937600L
                                2 -> 4281300411L
                                3 -> 4283788079L
                                else -> 4291177774L
                            }
                        )
                        val fontSize = C2.a_2.z(18)
                        val itemModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, spacing, 1)
                        // The stored click action is rebuilt only when text, onAction, viewModel
                        // or navigator reports a change, or when the stored value equals R.k_2.a.
                        // onRefresh, onImageClick and onShowMessage are not part of this check.
                        val changed = composer.g(text) or composer.i(viewModel) or composer.i(navigator) or
                            composer.g(onAction)
                        var onClick = composer.L()
                        if (changed || onClick == R.k_2.a) {
                            onClick = ItemClickAction(
                                text, viewModel, navigator, onRefresh, onImageClick, onAction, onShowMessage
                            )
                            // Stores the new action so that a later pass with no reported change
                            // reuses it instead of building another.
                            composer.h0(onClick)
                        }
                        // The value read from the composer is untyped, so it is cast to the
                        // function type that androidx.compose.foundation.a_2.d receives.
                        @Suppress("UNCHECKED_CAST")
                        p2_2.b(
                            text, androidx.compose.foundation.a_2.d(itemModifier, false, null, onClick as () -> Unit, 7),
                            textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056
                        )
                    }
                    // Runs once after the loop, whatever the item count.
                    C0.K.w(composer, false, true, true)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
