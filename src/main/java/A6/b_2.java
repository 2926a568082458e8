package A6;

import kotlin.jvm.functions.Function1;
import okio.internal.ZipEntry;

/**
 * R8's merged one-argument predicate; [kind] picks the body. Kind 29 is Okio ResourceFileSystem's
 * jar filter: it keeps every zip entry but .class files.
 */
public final class b_2 implements Function1<Object, Boolean> {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        return !((ZipEntry) entry).getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
