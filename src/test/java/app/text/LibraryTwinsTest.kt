package app.text

import android.text.TextPaint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.graphics.GraphicsLayer
import app.layout.LayoutMeasurePolicy
import app.layout.SizeState
import Y0.TextUnitUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ui.text.PaintUtils
import ui.text.SharedPaint

/** The library twins run on the real libraries they are joined to. */
// Native graphics, so the RenderNode behind GraphicsLayer keeps what it is told.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LibraryTwinsTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun twinsHandOnToTheRealLibraries() {
        // SpanStyle: merging goes through the real SpanStyle.merge; equality and hash agree.
        val red = Color.Red.value.toLong()
        val base = SpanStyle(color = red, fontSize = TextUnitUtils.pack(12.sp))
        val bold = SpanStyle(fontWeight = FontWeight.Bold)
        val merged = base.c(bold)
        assertEquals(red, merged.color.a())
        assertEquals(12.sp, TextUnitUtils.unpack(merged.fontSize))
        assertEquals(FontWeight.Bold, merged.fontWeight)
        assertSame(base, base.c(null))
        assertEquals(merged, base.c(bold))
        assertEquals(merged.hashCode(), base.c(bold).hashCode())
        assertNotEquals(base, merged)
        assertTrue(merged.toString(), merged.toString().startsWith("SpanStyle(color=Color(1.0, 0.0, 0.0, 1.0"))

        // LayoutMeasurePolicy stacks its children and publishes the largest width and height.
        val sizeState = SizeState()
        var px = 0
        rule.setContent {
            px = with(LocalDensity.current) { 1.dp.roundToPx() }
            Layout(content = {
                Box(Modifier.size(10.dp, 20.dp))
                Box(Modifier.size(30.dp, 5.dp))
            }, measurePolicy = LayoutMeasurePolicy(sizeState))
        }
        rule.waitForIdle()
        assertEquals((30L * px shl 32) or (20L * px), (sizeState.sizeState.value as Y0.l_2).a)

        // GraphicsLayer mirrors what its RenderNode was told.
        val layer = GraphicsLayer()
        layer.setClipLayer(true)
        assertTrue(layer.clipToBoundsApplied && layer.renderNode.clipToBounds)
        layer.useOutline = true
        layer.updateClip()
        assertTrue(!layer.renderNode.clipToBounds && layer.renderNode.clipToOutline)

        // EmojiCompat is not configured here, so the shared DefaultImpl holds no load state.
        assertNull(SharedPaint.instance.e)

        val context = RuntimeEnvironment.getApplication()
        // PaintUtils.drawRuns paints every paragraph of a real MultiParagraph, one below the other.
        val density = androidx.compose.ui.unit.Density(1f)
        val multi = androidx.compose.ui.text.MultiParagraph(
            androidx.compose.ui.text.buildAnnotatedString {
                withStyle(androidx.compose.ui.text.ParagraphStyle()) { append("ab") }
                withStyle(androidx.compose.ui.text.ParagraphStyle()) { append("cd") }
            }, androidx.compose.ui.text.TextStyle(fontSize = 10.sp),
            androidx.compose.ui.unit.Constraints(maxWidth = 200), density,
            androidx.compose.ui.text.font.createFontFamilyResolver(context))
        val runs = M0.p_2(multi)
        assertEquals(2, runs.h.size)
        val bitmap = androidx.compose.ui.graphics.ImageBitmap(200, 100)
        val canvas = androidx.compose.ui.graphics.Canvas(bitmap)
        PaintUtils.drawRuns(runs, k0.n_2(canvas), k0.l_2(androidx.compose.ui.graphics.SolidColor(Color.Black)), 1f, null, null, null)
        assertTrue(runs.h[0].a.b() > 0f)

        // TextDefaults holds the main dispatcher.
        assertSame(kotlinx.coroutines.Dispatchers.Main.immediate, ui.text.TextDefaults.defaultFont.immediate)

        val paint = TextPaint()
        PaintUtils.applyAlpha(paint, 0.5f)
        assertEquals(128, paint.alpha)

        // Coil's mappers: a file path and a string become coil Uris.
        val options = f2.n_2(coil3.request.Options(context))
        assertEquals("/tmp/a.png", Z1.a_2(1).a(java.io.File("/tmp/a.png"), options)!!.path)
        assertEquals("https://h/x", Z1.a_2(4).a("https://h/x", options).toString())
    }

    private val Int.dp get() = Dp(toFloat())
}
