package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the empty list of selected apps on first use.
 */
public final class SelectedListInitializer extends Lambda implements Function0 {
    public static final SelectedListInitializer INSTANCE = new SelectedListInitializer();

    public SelectedListInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
