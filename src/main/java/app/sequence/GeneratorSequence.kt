package app.sequence

/**
 * Yields initializer's value, then each stepper result, stopping at the first null; every iterator
 * restarts from initializer.
 */
class GeneratorSequence<T: Any>(
    val initializer: () -> T?,
    val stepper: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next item not computed yet, 0: finished, 1: next item ready
        var state = -2
        var nextItem: T? = null

        fun computeNext() {
            nextItem = if (state == -2) {
                initializer()
            } else {
                // Safe only because state -1 is reached after a non-null item was returned by
                // next.
                stepper(nextItem!!)
            }
            // A null result ends the sequence for good; state 0 is never left.
            state = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem!!
            // Marks the item consumed so the next call steps from it rather than returning it
            // again.
            state = -1
            return result
        }
    }
}
