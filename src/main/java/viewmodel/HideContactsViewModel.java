package viewmodel;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/** Holds the hide-contacts screen's repository. */
public final class HideContactsViewModel {
    private final ContactsRepository repository;

    public HideContactsViewModel(LanreRiaScreen screen) {
        // Each view model builds its own repository, with its own writer thread, over the database
        // getInstance returns for the screen.
        repository = new ContactsRepository(ContactsDatabase.getInstance(screen).contactDao());
    }

    public ContactsRepository getRepository() {
        return repository;
    }
}
