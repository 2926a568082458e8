package O8;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** R8's name for Okio's zip file functions (internal in Okio, which Java reaches). */
public final class b_2 {
    private b_2() {
    }

    /** openZip(zipPath, fileSystem, predicate): the zip's file system, with the entries predicate keeps. */
    @SuppressWarnings("unchecked")
    public static ZipFileSystem d(Path zipPath, FileSystem fileSystem, Function1<?, Boolean> predicate) throws IOException {
        return ZipFilesKt.openZip(zipPath, fileSystem, (Function1<? super ZipEntry, Boolean>) predicate);
    }
}
