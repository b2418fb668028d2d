package coroutines.state;

public interface SignalRegistrar<R> {
    /**
     * True only if obj was registered; implementations may ignore extra.
     */
    boolean tryRegister(Object obj, Object extra);
}
