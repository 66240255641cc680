/*
 * Helps paint text: drawRuns walks a paragraph's run list in order and draws each run, and
 * applyAlpha turns a float opacity into the paint's 0 to 255 alpha.
 */
package ui.text;

import M0.p_2;
import M0.r_2;

import android.text.TextPaint;

import java.util.ArrayList;

import k0.D_2;
import k0.l_2;
import k0.n_2;

public abstract class PaintUtils {
    public static final StateValue defaultOptions = new StateValue(false);

    public static final void drawRuns(p_2 paragraphs, n_2 canvas, l_2 brush, float alpha, D_2 shadowStyle, X0.l_2 textDecoration, m0.g_2 drawStyle) {
        ArrayList arrayList = paragraphs.h;
        int size = arrayList.size();
        // Runs are visited in list order; each run's a draws with the same brush, alpha, shadow,
        // decoration and style, and canvas.i then receives 0 and that run's b().
        for (int i = 0; i < size; i++) {
            r_2 info = (r_2) arrayList.get(i);
            info.a.g(canvas, brush, alpha, shadowStyle, textDecoration, drawStyle);
            canvas.i(0.0f, info.a.b());
        }
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha untouched; other values are clamped to 0..1 and rounded, so
        // 0.5 gives 128, 1.7 gives 255 and -0.2 gives 0.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        textPaint.setAlpha(Math.round(alpha * 255));
    }
}
