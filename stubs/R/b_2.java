// Stand-in for the merged runtime statics: Updater.set (x, in the order setter, composer, value),
// RecomposeScopeImplKt.updateChangedFlags (A) and SnapshotStateKt.mutableStateOf (t).
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {}

    public static void x(Function2 setter, Object composer, Object value) {
        Composer c = p_2.u(composer);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static int A(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    // The readable names of the twins (runtime.ComposerOps, app.runtime.ComposerOps).
    public static void update(Function2 setter, Object composer, Object value) { x(setter, composer, value); }
    public static void set(Function2 setter, Object composer, Object value) { x(setter, composer, value); }
    public static int updateChangedFlags(int flags) { return A(flags); }
    public static int updateFlags(int flags) { return A(flags); }

    public static <T> MutableState<T> t(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
