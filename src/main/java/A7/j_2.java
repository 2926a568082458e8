package A7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8's name for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda: create
 * is l (continuation only) or k (argument and continuation), invokeSuspend is n.
 */
public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation<Object> l(Continuation<Object> completion) {
        return (Continuation) super.create(completion);
    }

    public Continuation<Object> k(Object value, Continuation<Object> completion) {
        return (Continuation) super.create(value, completion);
    }

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Continuation completion) {
        return l((Continuation<Object>) completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return k(value, (Continuation<Object>) completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
