package app.lanreria

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen
import model.ContactItem

class RefreshContactsJob(
    private val scope: CoroutineScope,
    private val screen: LanreRiaScreen,
    private val hidden: Boolean
) {
    /**
     * Each call launches its own coroutine; two runs at once share and edit the same current list.
     */
    fun run() {
        scope.launch {
            val task = ReloadContactsTask(screen, hidden)
            task.run()
        }
    }

    private class ReloadContactsTask(
        private val screen: LanreRiaScreen,
        private val hidden: Boolean
    ) {
        suspend fun run() {
            screen.showProgress(screen)
            withContext(Dispatchers.IO) {
                val task = ReloadContactsWorker(screen, hidden)
                task.run()
            }

            // Called only after the IO work finishes, so the list is redrawn from the rebuilt
            // items.
            screen.refreshList()
        }

        private class ReloadContactsWorker(
            private val screen: LanreRiaScreen,
            private val hidden: Boolean
        ) {
            fun run(): Boolean {
                // The copies are built before the list is cleared, so each keeps its name, id and
                // number and only takes the new hidden flag.
                val newList = screen.displayedContacts
                    .map {
                        ContactItem(
                            it.name,
                            it.id,
                            it.number,
                            hidden
                        )
                    }

                // After clear() the list is empty, so removeAll has nothing left to remove.
                screen.displayedContacts.apply {
                    clear()
                    removeAll(toList())
                }

                // Returns false only when newList is empty, meaning the current list had no
                // contacts.
                return screen.displayedContacts.addAll(newList)
            }
        }
    }
}
