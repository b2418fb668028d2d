package app.functions;

/**
 * Function with no arguments; invoke returns a value of type R.
 */
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
