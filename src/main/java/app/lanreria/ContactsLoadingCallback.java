package app.lanreria;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * Callback for loaded contacts; the saving flag ensures only one save job is launched.
 */
public final class ContactsLoadingCallback extends Lambda implements Function1 {
    public final LanreRiaScreen screen;

    public ContactsLoadingCallback(LanreRiaScreen activity) {
        super(1);
        this.screen = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List contacts = (List) p1;
        LanreRiaScreen activity = this.screen;
        // Once saving is true, later invocations are ignored; nothing here resets it.
        if (!activity.saving) {
            LanreRiaScreen activity2 = this.screen;
            activity2.saving = true;
            // The job is tied to the screen's lifecycle scope, so it stops if the screen is
            // destroyed.
            new LanreRiaDoneJob(LifecycleOwnerKt.getLifecycleScope(activity2), activity2, contacts).run();
        }
        return Unit.INSTANCE;
    }
}
