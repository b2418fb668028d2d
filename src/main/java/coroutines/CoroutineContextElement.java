package coroutines;

import app.functions.p;

import ma.i_2;

public abstract class CoroutineContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public CoroutineContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        i_2.e("context", coroutineContext);
        // Folding the other context onto this element lets its elements replace any with the same
        // key; an empty context adds nothing.
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, CombineContexts.INSTANCE);
    }

    @Override
    public final <R> R fold(R r, p<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds once, so the operation sees only this element.
        return operation.k(r, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementHelpers.getPolymorphicElement(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementHelpers.minusPolymorphicKey(this, key);
    }
}
