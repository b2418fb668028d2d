package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that takes the resume task off the scope's handler queue; the argument is
 * ignored.
 */
public final class CancelRemoveCallback extends Lambda implements Function1 {

    public final HandlerScope handlerScope;

    public final Runnable task;

    public CancelRemoveCallback(final HandlerScope handlerScope, final ResumeTask task) {
        super(1);
        this.handlerScope = handlerScope;
        this.task = task;
    }

    @Override
    public final Object invoke(final Object value) {
        // A task that has already run or was never posted is simply not found.
        handlerScope.handler.removeCallbacks(task);
        return Unit.INSTANCE;
    }

}
