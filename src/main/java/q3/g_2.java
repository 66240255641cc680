// q3.g_2: a class R8 merged from library code and app code. Its library part is here: the
// coil3.decode.ImageSource.Metadata the image.decode sources extend.
package q3;

public abstract class g_2 extends coil3.decode.ImageSource.Metadata {
}
