// Stand-in for androidx.core.graphics.ColorUtils (a(x, y, z) = XYZToColor).
package g1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {}

    public static int a(double x, double y, double z) { return ColorUtils.XYZToColor(x, y, z); }
}
