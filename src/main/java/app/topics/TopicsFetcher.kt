package app.topics

import ab.r_2
import ab.t_2
import androidx.biometric.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import t1.a_2
import t1.b_2
import t1.g_2

/**
 * Base class for fetching topics.
 */
abstract class TopicsFetcher {

    /**
     * Fetches topics through the given manager.
     */
    class TopicsFetcherImpl(manager: g_2) : TopicsFetcher() {

        /**
         * The manager is held as the w_2 supertype, so only members visible on w_2 are reachable
         * here.
         */
        val manager: w_2 = manager

        /**
         * Asynchronously fetches topics.
         *
         * @param request the topics request.
         * @return a future that completes with the topics response.
         */
        fun getTopicsAsync(request: a_2): w7.a_2<b_2> {
            // A fresh scope on r_2.a is created per call and never cancelled, so the future
            // outlives any caller lifecycle.
            return t_2.h(CoroutineScope(r_2.a).async { manager.i(request) })
        }
    }
}
