// Stand-in for androidx.activity's edge-to-edge implementation for API 30+ (EdgeToEdgeApi30) under
// its minified name.
package b;

public class r_2 extends q_2 {
    public r_2() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
