// Stand-in for androidx.core.content.res.ViewingConditions (package-private, read by reflection)
// under its minified name: a..j are aw, nbb, ncb, c, nc, n, rgbD, fl, flRoot, z; k = DEFAULT.
package f1;

import java.lang.reflect.Field;

/**
 * Copies the fields of the library's DEFAULT viewing conditions once, by reflection, when the
 * class loads; a missing class or field throws IllegalStateException and so fails class
 * initialisation.
 */
public final class e_2 {
    public static final e_2 k = new e_2(field(real("androidx.core.content.res.ViewingConditions"), null, "DEFAULT"));
    public final float a, b, c, d, e, f, h, i, j;
    public final float[] g;

    private e_2(Object v) {
        a = (Float) field(v.getClass(), v, "mAw");
        b = (Float) field(v.getClass(), v, "mNbb");
        c = (Float) field(v.getClass(), v, "mNcb");
        d = (Float) field(v.getClass(), v, "mC");
        e = (Float) field(v.getClass(), v, "mNc");
        f = (Float) field(v.getClass(), v, "mN");
        g = (float[]) field(v.getClass(), v, "mRgbD");
        h = (Float) field(v.getClass(), v, "mFl");
        i = (Float) field(v.getClass(), v, "mFlRoot");
        j = (Float) field(v.getClass(), v, "mZ");
    }

    static Class<?> real(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
