package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the empty list of apps shown after filtering on first use.
 */
public final class FilteredListInitializer extends Lambda implements Function0 {
    public static final FilteredListInitializer INSTANCE = new FilteredListInitializer();

    public FilteredListInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
