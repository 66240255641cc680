// Stand-in for coil3.fetch.SourceFetchResult under its minified name (a = the source), over the
// files' own image.decode.ImageSource.
package W1;

public final class i_2 {
    public final image.decode.ImageSource a;
    public final String mimeType;
    public final coil3.decode.DataSource dataSource;

    public i_2(image.decode.ImageSource a, String mimeType, coil3.decode.DataSource dataSource) {
        this.a = a;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
