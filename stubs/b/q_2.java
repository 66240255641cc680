// Stand-in for androidx.activity's edge-to-edge implementation for API 26-29 (EdgeToEdgeApi29,
// package-private, reached by reflection) under its minified name: a = setUp, b =
// adjustLayoutInDisplayCutoutMode.
package b;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

import java.lang.reflect.Method;

public class q_2 {
    private final Object impl;

    public q_2() {
        this("androidx.activity.EdgeToEdgeApi29");
    }

    protected q_2(String implementation) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(implementation).getDeclaredConstructor();
            constructor.setAccessible(true);
            impl = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void a(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        call("setUp", new Class<?>[] {SystemBarStyle.class, SystemBarStyle.class, Window.class, View.class,
                boolean.class, boolean.class}, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    public void b(Window window) {
        call("adjustLayoutInDisplayCutoutMode", new Class<?>[] {Window.class}, window);
    }

    private void call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("androidx.activity.EdgeToEdgeImpl").getMethod(name, types);
            method.setAccessible(true);
            method.invoke(impl, args);
        } catch (ReflectiveOperationException e) {
            // An exception thrown by the library's method arrives wrapped in
            // InvocationTargetException, so callers get IllegalStateException here rather than the
            // original error a direct call would raise.
            throw new IllegalStateException(e);
        }
    }
}
