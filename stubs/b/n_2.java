// Stand-in for androidx.activity.EdgeToEdge's scrims under its minified name: a = DefaultLightScrim,
// b = DefaultDarkScrim.
package b;

public final class n_2 {
    public static final int a = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int b = androidx.activity.EdgeToEdge.getDefaultDarkScrim();

    private n_2() {}
}
