package B4;

/** R8's name for kotlin.ResultKt; t is throwOnFailure. */
public final class a_2 {
    private a_2() {
    }

    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
