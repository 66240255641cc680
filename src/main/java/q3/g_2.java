// Minified class that holds coil3.decode.ImageSource.Metadata (the library part, below) and app
// code (an app screen d and an icon cache g) that is written later.
package q3;

public abstract class g_2 extends coil3.decode.ImageSource.Metadata {
}
