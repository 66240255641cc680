package image.decode;

import android.graphics.Paint;

/**
 * One Paint instance, shared by every user of this field.
 */
public abstract class Paints {
    // Anti-aliasing and bitmap filtering.
    public static final Paint defaultPaint = new Paint(3);
}
