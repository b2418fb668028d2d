package k7;

import android.view.View;

import app.lanreria.ContactsLoadingCallback;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * The hide-contacts Done (kind 5): the saved contacts are read once more, and ContactsLoadingCallback
 * applies the marked changes to the device's contacts.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            LanreRiaScreen screen = (LanreRiaScreen) target;
            screen.saving = false;
            screen.viewModel.getRepository().allContacts().observe(screen, contacts -> new ContactsLoadingCallback(screen).invoke(contacts));
        }
    }
}
