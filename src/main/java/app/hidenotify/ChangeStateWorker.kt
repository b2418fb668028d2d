package app.hidenotify

class ChangeStateWorker {

    /**
     * Intentionally empty; the task still hops to Dispatchers.IO and back.
     */
    fun invokeSuspend(): Unit {
        // Nothing has to be done in the background when the state changes.
    }
}
