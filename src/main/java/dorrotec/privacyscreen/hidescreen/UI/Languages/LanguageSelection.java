package dorrotec.privacyscreen.hidescreen.UI.Languages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.List;

import app.ui.click.ClickActionListener;
import app.utils.ViewUtils;

import databinding.LanguageEntry;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Language selection, from the walkthrough or from settings. A tap marks a language; done applies
 * it through BaseActivity.applyLocale and reopens home in that language.
 */
public final class LanguageSelection extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    /** The languages the app has strings for. */
    public static final List<LanguageAdapter.LanguageModel> LANGUAGES = Arrays.asList(
            new LanguageAdapter.LanguageModel("en", "GB", "English"),
            new LanguageAdapter.LanguageModel("fr", "FR", "Français"),
            new LanguageAdapter.LanguageModel("es", "ES", "Español"));

    public LanguageEntry binding;
    public boolean languageChanged;
    public LanguageAdapter.LanguageModel selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new LanguageEntry(getLayoutInflater().inflate(R.layout.activity_language_selection, null, false));
        setContentView(binding.root);
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        // The stored language code, "en" when none is saved; mode 0 is MODE_PRIVATE.
        String current = getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0).getString("KEY_DEFAULT_LOCALE", "en");
        int position = DEFAULT_POSITION;
        // There is no break, so the last match wins; with no match position stays 0, English.
        for (int i = 0; i < LANGUAGES.size(); i++) {
            if (LANGUAGES.get(i).languageCode.equals(current)) {
                position = i;
            }
        }
        selectedLanguage = LANGUAGES.get(position);
        binding.flagView.setText(ViewUtils.toFlagEmoji(selectedLanguage.countryCode));
        binding.languageNameView.setText(selectedLanguage.languageName);
        loadLanguages(position);
        binding.doneButton.setOnClickListener(new ClickActionListener(this, binding, 0));
    }

    public final LanguageEntry getBinding() {
        return binding;
    }

    /** Shows the list with the row at [position] marked. */
    public final void loadLanguages(int position) {
        // A new adapter each time, since the adapter's selected row cannot change.
        binding.languageList.setAdapter(new LanguageAdapter(LANGUAGES, position, new LanguageItemClickAdapter(this)));
    }

    public final void handleClickItem(LanguageAdapter.LanguageModel model, int position) {
        new LanguageItemClickAdapter(this).invoke(model, position);
    }

    /** Stores and applies [model]'s language, then reopens home so every screen shows it. */
    public static final void applyLanguage(LanguageSelection selection, LanguageAdapter.LanguageModel model) {
        // The locale is applied before home starts, so home is created in the new language.
        selection.applyLocale(model.languageCode);
        selection.binding.adContainer.setVisibility(View.GONE);
        Intent intent = new Intent(selection, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every open activity, so each screen is created again in
        // the new language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        selection.startActivity(intent);
        selection.finish();
    }
}
