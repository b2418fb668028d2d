package app.functions;

/**
 * Function with no arguments; invoke returns a value of type R.
 */
public interface Function0<R> extends z9.a_2<R> {
    R invoke();
}
