package coroutines.state;

import aa.l_2;

import ab.c_2;

import androidx.activity.y_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ma.i_2;

import coroutines2.f_2;
import coroutines2.h_2;
import coroutines2.w1_2;

public final class ResumableState<R> extends f_2 implements SignalRegistrar, w1_2 {
    /**
     * Every state change is a compare-and-set through this updater, retried when another thread
     * changes the state first.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumableState.class, Object.class, "state");

    public final class CompletedMarker {
    }

    /**
     * Holds a y_2 marker, an h_2, a CompletedMarker, or the list of registered waiters.
     */
    private volatile Object state;

    @Override
    public final boolean tryRegister(Object obj, Object extra) {
        return registerWaiter(obj) == 1;
    }

    @Override
    public final void d(Throwable th) {
        // Swaps any state for marker x unless it already holds w; a lost race forces a fresh read
        // and another attempt.
        boolean replaced;
        do {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
            Object obj = atomicReferenceFieldUpdater.get(this);
            if (obj == y_2.w) {
                return;
            }
            t_2 cancelledMarker = y_2.x;
            replaced = false;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj, cancelledMarker)) {
                    replaced = true;
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == obj);
        } while (!replaced);
    }

    /**
     * Returns 3 if the state is w or completed, 2 if it is x, and 1 once the waiter is stored; any
     * other state throws.
     */
    public final int registerWaiter(Object waiter) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
            Object current = atomicReferenceFieldUpdater.get(this);
            // An h_2 state is spun on until another thread replaces it.
            if (current instanceof h_2) {
                continue;
            }
            if (i_2.a(current, y_2.w) ? true : current instanceof ResumableState.CompletedMarker) {
                return 3;
            }
            if (i_2.a(current, y_2.x)) {
                return 2;
            }
            boolean replaced = false;
            if (i_2.a(current, y_2.v)) {
                // First waiter: v is replaced by a list holding only this waiter.
                List list = c_2.p(waiter);
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, current, list)) {
                        replaced = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == current);
                if (replaced) {
                    return 1;
                }
                continue;
            }
            if (!(current instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + current).toString());
            }
            // Later waiters: the list with the new waiter appended is swapped in only if the state
            // is still the list that was read.
            ArrayList list2 = l_2.O(waiter, (Collection) current);
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, list2)) {
                    replaced = true;
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == current);
            if (replaced) {
                return 1;
            }
        }
    }

    @Override
    public final Object h(Object cause) {
        // The cause must be a Throwable or null, or the cast fails.
        d((Throwable) cause);
        return z9.i_2.a;
    }

    @Override
    public final void n(ab.y_2<?> value, int index) {
    }
}
