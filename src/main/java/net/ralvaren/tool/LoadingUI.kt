/*
 * Draws two top-of-screen loading indicators in Compose and decides when they show.
 * AnimatedWaveFill clips a sine wave to the outline of a text; one loop rises the wave and another
 * shifts it sideways. FancyTextAnimation types a fixed string letter by letter in cycling colors.
 * TopLoading and TopWaveFillLoading both read the current navigation route and the view model's
 * keyword. The first runs the typing animation when the two are equal; the second sets submitting
 * and shows the wave according to isSubmitting.
 */
package net.ralvaren.tool

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.forum.MainViewModel
import androidx.compose.runtime.Composer
import y1.s_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.sin

@Composable
fun AnimatedWaveFill(
    text: String = "Nimbus",
    modifier: Modifier = Modifier,
    fontSizeDp: Int = 16,
    color: Color = Color(0xFFFFB74D),
    visible: Boolean = true,
) {
    // Returning before remember means hiding drops both Animatables and the effect from
    // composition, so showing it again restarts both animations from 0.
    if (!visible) return

    val wavePhase = remember { Animatable(0f) }
    val fillProgress = remember { Animatable(0f) }

    // Keyed on Unit, so it runs once per entry into composition; the two child loops run
    // concurrently and end only when the effect is cancelled.
    LaunchedEffect(Unit) {
        // 启动两个独立协程用于动画
        launch {
            while (true) {
                wavePhase.animateTo(360f, tween(3000, easing = LinearEasing))
                // 360 degrees is one full sine period, so snapping back to 0 continues the wave
                // without a visible jump.
                wavePhase.snapTo(0f)
            }
        }
        launch {
            while (true) {
                // Each 4000 ms cycle fills from empty to full, then snaps back to empty, so the
                // level drops at once rather than draining.
                fillProgress.animateTo(1f, tween(4000, easing = LinearEasing))
                fillProgress.snapTo(0f)
            }
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.size(150.dp, 20.dp)
        ) {
            // The Paint is rebuilt on every draw pass, so each frame uses the current fontSizeDp.
            val paint = Paint().apply {
                isAntiAlias = true
                this.color = android.graphics.Color.BLACK
                textSize = fontSizeDp.sp.toPx()
                typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                style = Paint.Style.STROKE // 描边或填充（取决于你画 path）
                strokeWidth = 1f
            }

            val textWidth = paint.measureText(text)
            val textHeight = paint.textSize
            // Centers the text horizontally, e.g. a width of 450 px and a text width of 200 px
            // give left = 125.
            val left = (size.width - textWidth) / 2f
            // With a height of 60 px and a text size of 48 px, the baseline is 54, so the glyphs
            // sit roughly centered vertically.
            val baseline = (textHeight + size.height) / 2f

            // The glyph outline uses the same left and baseline as the final drawText, so the gray
            // base, the wave and the white stroke line up.
            val textAndroidPath = android.graphics.Path().apply {
                paint.getTextPath(
                    text, 0, text.length,
                    left, baseline,
                    this
                )
            }
            val textPath = textAndroidPath.asComposePath()

            // 文字底色
            drawPath(textPath, Color.LightGray)

            // The clip confines the wave to the inside of the letters.
            clipPath(textPath) {
                // Progress 0.25 on a 60 px canvas gives fillHeight 45, so the level rises from the
                // bottom as progress grows.
                val fillHeight = size.height * (1f - fillProgress.value)
                val wavePath = Path().apply {
                    moveTo(0f, fillHeight)
                    // Adds one vertex per pixel column; x / 50 gives a wavelength of about 314 px,
                    // and the 20 px amplitude can push crests above fillHeight.
                    for (x in 0..size.width.toInt()) {
                        val y = fillHeight + 20f * sin((x / 50f + wavePhase.value * PI / 180).toDouble()).toFloat()
                        lineTo(x.toFloat(), y)
                    }
                    // These lines close the shape down the right edge and along the bottom, so the
                    // area below the wave is filled.
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }

                drawPath(wavePath, color)
            }

            // 描边
            paint.style = Paint.Style.STROKE
            paint.color = android.graphics.Color.WHITE
            drawContext.canvas.nativeCanvas.drawText(
                text,
                left,
                baseline,
                paint
            )
        }
    }
}

@Composable
fun FancyTextAnimation(isRunning: Boolean = true) {
    // Remembered outside the if block, so the text survives isRunning toggling.
    val currentText = remember { mutableStateOf("") } // 当前显示的内容
    val englishText = "nimbus.example" // 要显示的英文文本
    val colors = listOf(
        Color(0xFF4FC3F7), // 蓝色
        Color(0xFFFFB74D), // 橙色
        Color(0xFF81C784), // 绿色
    )

    if (isRunning) {
        // Leaving the if block removes this effect from composition and cancels the loop. The
        // captured isRunning stays true inside it, so only cancellation stops the loop.
        LaunchedEffect(isRunning) {
            while (isRunning) {
                // 按字母逐个显示
                for (i in englishText.indices) {
                    // 14 characters at 130 ms each plus the 500 ms pause give one cycle of about
                    // 2.3 s.
                    currentText.value = englishText.substring(0, i + 1)
                    delay(130)
                }
                // 等待一段时间再重置
                delay(500)
                currentText.value = ""
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each character is its own Text, so index % 3 cycles the colors; the fifth
                // letter, index 4, gets the second color.
                currentText.value.forEachIndexed { index, char ->
                    Text(
                        text = char.toString(),
                        color = colors[index % colors.size], // 循环使用颜色
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun TopLoading(navController: NavController, viewModel: MainViewModel) {
    // The flow starts as null, so the route is null until the first back-stack entry arrives, and
    // the animation stays off until then.
    val currentEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null).value
    val currentRoute = currentEntry?.destination?.route                       // 当前路由
    val keyword by viewModel.keyword.collectAsState()

    // Runs only on an exact match between keyword and route; TopWaveFillLoading uses a looser
    // substring test.
    FancyTextAnimation(isRunning = currentRoute != null && keyword == currentRoute)
}

/**
 * The route is collected the same way as in TopLoading. This writes viewModel.submitting from an
 * effect and draws the wave according to viewModel.isSubmitting.
 */
@Composable
fun TopWaveFillLoading(navController: NavController, viewModel: MainViewModel) {
    /* 1. 当前路由 --- 与顶部文字动画完全一致 */
    val currentEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null).value
    val currentRoute = currentEntry?.destination?.route

    /* 2. 加载名称 --- 与顶部文字动画完全一致 */
    val loadingName by viewModel.keyword.collectAsState()

    /* ---------- 3. 开关逻辑 ---------- */
    LaunchedEffect(loadingName, currentRoute) {
        // This is keyed on loadingName and currentRoute, so a change to either re-evaluates it. Names
        // of 3 characters or fewer always turn it off.
        viewModel.submitting.value =
            loadingName.length > 3 && currentRoute != null && currentRoute.contains(loadingName)
    }

    /* ---------- 4. 绘制水波 ---------- */
    AnimatedWaveFill(visible = viewModel.isSubmitting)   // 随可见性自动启停
}

// What LoadingUILambda and LoadingStateLambda call with the composer and change flags they are
// handed.

/** TopLoading over the navigator. */
fun loadingScreen(navigator: s_2, state: MainViewModel, flags: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { TopLoading(navigator, state) }

/** TopWaveFillLoading over the navigator. */
fun loadingOverlay(navigator: s_2, state: MainViewModel, flags: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { TopWaveFillLoading(navigator, state) }

/** The text animation while loading. */
fun loadingIndicator(loading: Boolean, value: Int, flags: Int, composer: Composer, changed: Int): Any =
    R.p_2.call(composer) { FancyTextAnimation(isRunning = loading) }
