// Stand-in for androidx.core.content.res.CamUtils (package-private, reached by reflection) under its
// minified name: a = XYZ_TO_CAM16RGB, b = CAM16RGB_TO_XYZ, c = WHITE_POINT_D65, d = SRGB_TO_XYZ,
// d(int) = linearized.
package f1;

import java.lang.reflect.Method;

public final class b_2 {
    private static final Class<?> CAM_UTILS = e_2.real("androidx.core.content.res.CamUtils");
    public static final float[][] a = (float[][]) e_2.field(CAM_UTILS, null, "XYZ_TO_CAM16RGB");
    public static final float[][] b = (float[][]) e_2.field(CAM_UTILS, null, "CAM16RGB_TO_XYZ");
    public static final float[] c = (float[]) e_2.field(CAM_UTILS, null, "WHITE_POINT_D65");
    public static final float[][] d = (float[][]) e_2.field(CAM_UTILS, null, "SRGB_TO_XYZ");

    private b_2() {}

    public static float d(int component) {
        try {
            Method linearized = CAM_UTILS.getDeclaredMethod("linearized", int.class);
            linearized.setAccessible(true);
            return (Float) linearized.invoke(null, component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
