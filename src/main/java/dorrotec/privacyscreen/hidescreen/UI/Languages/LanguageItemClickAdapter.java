package dorrotec.privacyscreen.hidescreen.UI.Languages;

import app.utils.ViewUtils;

import databinding.LanguageEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to handleClickItem on the given selection; the receiver passed to super is the
 * LanguageSelection used in invoke.
 */
public final class LanguageItemClickAdapter extends FunctionReferenceImpl implements Function2 {
    public LanguageItemClickAdapter(LanguageSelection languageSelection) {
        super(2, languageSelection, LanguageSelection.class, "handleClickItem", "handleClickItem(Ldorrotec/privacyscreen/hidescreen/UI/Languages/LanguageAdapter$LanguageModel;I)V", 0);
    }

    // Shows the clicked language as the current choice and reloads the list at its position
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageAdapter.LanguageModel languageModel = (LanguageAdapter.LanguageModel) obj;
        int intValue = ((Number) obj2).intValue();
        // Throws if the clicked model is null, before any state on the selection changes.
        Intrinsics.checkNotNullParameter(languageModel, "p0");
        LanguageSelection languageSelection = (LanguageSelection) this.receiver;
        int i = LanguageSelection.DEFAULT_POSITION;
        LanguageEntry binding = languageSelection.getBinding();
        // Marks that the user picked a language; the flag and name views are then updated from the
        // clicked model.
        languageSelection.languageChanged = true;
        binding.flagView.setText(ViewUtils.toFlagEmoji(languageModel.countryCode));
        binding.languageNameView.setText(languageModel.languageName);
        languageSelection.selectedLanguage = languageModel;
        // The list is rebuilt with the clicked position, after selectedLanguage is set.
        languageSelection.loadLanguages(intValue);
        return Unit.INSTANCE;
    }
}
