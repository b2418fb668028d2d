package coroutines;

import app.functions.p;

import ma.i_2;

public interface CoroutineContext {

    public interface Element extends CoroutineContext {

        public final class ElementHelpers {
            public static <E extends Element> E getPolymorphicElement(Element element, Key<E> key) {
                i_2.e("key", key);
                // Matches only when this element's own key equals the requested key; otherwise
                // null.
                return !i_2.a(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusPolymorphicKey(Element element, Key<?> key) {
                i_2.e("key", key);
                // Removing its own key leaves an empty context; any other key leaves the element
                // unchanged.
                return i_2.a(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    public interface Key<E extends Element> {
    }

    <R> R fold(R r, p<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
