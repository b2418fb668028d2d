package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the empty list that holds every loaded app on first use.
 */
public final class AllListInitializer extends Lambda implements Function0 {
    public static final AllListInitializer INSTANCE = new AllListInitializer();

    public AllListInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
