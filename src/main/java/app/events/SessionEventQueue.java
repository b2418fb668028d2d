package app.events;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.background.LogWriter;
import app.storage.FileStore;

/**
 * Buffers values of the current session and hands a {@link FlushTask} to the background
 * {@link LogWriter} once a buffer has changed.
 */
public final class SessionEventQueue {

    /**
     * Two states with their own buffer and pending-task slot; enqueue writes only to
     * criticalState.
     */
    public final QueueState normalState = new QueueState(/* fatal= */ false);
    public final QueueState criticalState = new QueueState(/* fatal= */ true);

    public final AtomicMarkableReference<String> sessionRef = new AtomicMarkableReference<>(null, false);
    public final EventStorage storage;
    public final String sessionId;
    public final LogWriter logger;

    public SessionEventQueue(String sessionId, FileStore fs, LogWriter logger) {
        this.sessionId = sessionId;
        this.storage = new EventStorage(fs);
        this.logger = logger;
    }

    public final void enqueue(String event) {
        final QueueState state = criticalState;
        int flushCallbackIfNeeded;
        synchronized (state) {
            // A rejected append returns at once, leaving the buffer unmarked and scheduling no
            // flush.
            if (!state.current.getReference().tryAppend(event)) {
                return;
            }
            AtomicMarkableReference<EventBuffer> current = state.current;
            EventBuffer buffer = current.getReference();
            flushCallbackIfNeeded = 1;
            // mark the buffer as changed
            current.set(buffer, true);
        }

        FlushTask flushTask = new FlushTask(0, state);
        AtomicReference pendingTask = state.flushTask;
        // Only the thread that installs the task submits it; if another task is already
        // pending, that one will pick up the change.
        while (!pendingTask.compareAndSet(null, flushTask)) {
            // The loop retries only when the slot was cleared between the failed swap and this
            // read.
            if (pendingTask.get() != null) {
                flushCallbackIfNeeded = 0;
                break;
            }
        }
        // Zero means another task was already pending, so this one is never submitted.
        if (flushCallbackIfNeeded != 0) {
            logger.submit(flushTask);
        }
    }

    /** Buffer and pending flush task of one kind of values. */
    public final class QueueState {
        public final AtomicReference<Callable<Void>> flushTask = new AtomicReference<>(null);
        public final boolean fatal;
        public final AtomicMarkableReference<EventBuffer> current;

        public QueueState(boolean fatal) {
            this.fatal = fatal;
            // Capacity argument is 8 * 1024 = 8192 for the fatal state and 1024 otherwise.
            current =
                    new AtomicMarkableReference<EventBuffer>(
                            new EventBuffer(fatal ? 8 * 1024 : 1 * 1024), false);
        }
    }
}
