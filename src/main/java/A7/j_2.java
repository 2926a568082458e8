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

    public Continuation l(Continuation completion) {
        return super.create(completion);
    }

    public Continuation k(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Continuation completion) {
        return l(completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return k(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
