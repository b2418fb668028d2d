package coroutines;

import app.functions.l_2;

import ma.i_2;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final l_2<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> key, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        i_2.e("baseKey", key);
        this.safeCast = (l_2<CoroutineContext.Element, E>) (l_2) safeCast;
        // Nested keys collapse to their root key, so a chain of subclass keys shares one base.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }
}
