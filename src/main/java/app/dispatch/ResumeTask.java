package app.dispatch;

import concurrent.Continuation;
import concurrent.ContinuationImpl;

import kotlin.Unit;

/**
 * Runnable that resumes the stored continuation with Unit on the given handler scope.
 */
public final class ResumeTask implements Runnable {

    public final Continuation continuation;

    public final HandlerScope handlerScope;

    public ResumeTask(final ContinuationImpl continuation, final HandlerScope handlerScope) {
        this.continuation = continuation;
        this.handlerScope = handlerScope;
    }

    @Override
    public final void run() {
        final Continuation target = continuation;
        final Unit unit = Unit.INSTANCE;
        // The continuation is resumed with Unit as its result value, not with any computed value.
        target.resumeOn(handlerScope, unit);
    }

}
