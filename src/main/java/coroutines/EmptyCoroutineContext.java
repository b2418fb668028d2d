package coroutines;

import java.io.Serializable;

import app.functions.p;

import ma.i_2;

/**
 * Code elsewhere tests emptiness with == against INSTANCE, so a second instance would not count as
 * empty.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final <E extends Element> E get(Key<E> key) {
        i_2.e("key", key);
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        i_2.e("key", key);
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        i_2.e("context", coroutineContext);
        // Adding anything to empty returns that context itself.
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    // A deserialized copy resolves to INSTANCE, so the == emptiness checks still hold.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <R> R fold(R r, p<? super R, ? super Element, ? extends R> operation) {
        // There are no elements, so the initial value comes back untouched.
        return r;
    }
}
