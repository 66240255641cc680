// Stand-in for okio.internal.ZipFilesKt (openZip with an entry predicate) under an invented name.
package resources;

public final class ZipFiles {
    private ZipFiles() {}

    public static okio.ZipFileSystem open(okio.Path zipPath, okio.FileSystem fileSystem,
                                          kotlin.jvm.functions.Function1 predicate) throws java.io.IOException {
        return okio.internal.ZipFilesKt.openZip(zipPath, fileSystem, predicate);
    }
}
