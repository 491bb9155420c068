/*
 * Builds radio-button rows inside the given ViewGroup and tracks which language is chosen. Rows
 * are added once, in constructor order, and languageTags and rows stay at matching indexes. A tap
 * sends an event up the view instead of selecting the row, so a row is checked only when select is
 * called. The view must be a ViewGroup, or the constructor fails with ClassCastException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The behaviour of a language selector: one row per language (the layout's
 * {@code languageSelectorLanguages} tags, or English and Hindi), each named in its own language.
 * Tapping a row sends a {@link LanguageSelectedEvent} to the view, which selects that language.
 */
public final class LanguageSelectorViewPeer {
    private final ViewGroup view;
    private final List<String> languageTags = new ArrayList<>();
    private final List<RadioButton> rows = new ArrayList<>();
    private String selectedLanguage;

    public LanguageSelectorViewPeer(View view, TypedArray attributes) {
        this.view = (ViewGroup) view;
        // A null TypedArray and an empty array both lead to the default tags below.
        CharSequence[] tags = attributes == null ? null : attributes.getTextArray(0);
        if (tags == null || tags.length == 0) {
            tags = new CharSequence[] {"en", "hi"};
        }
        for (CharSequence tag : tags) {
            addRow(tag.toString());
        }
    }

    private void addRow(String tag) {
        Locale locale = Locale.forLanguageTag(tag);
        // Each language is named in its own language, so "fr" gives "français", which the next
        // line turns into "Français". If Locale cannot name the tag and returns an empty name, the
        // raw tag is shown.
        String name = locale.getDisplayLanguage(locale);
        RadioButton row = new RadioButton(view.getContext());
        row.setText(name.isEmpty() ? tag : Character.toUpperCase(name.charAt(0)) + name.substring(1));
        row.setOnClickListener(clicked -> EventRegistry.send(view, new LanguageSelectedEvent(tag)));
        languageTags.add(tag);
        rows.add(row);
        view.addView(row);
    }

    /**
     * Selects the language: its row is checked and the others cleared. A tag that is not offered
     * fails with IllegalArgumentException.
     */
    public void select(String languageTag) {
        // The two lists share one order, so the index found in languageTags is the row to check; a
        // repeated tag matches its first row.
        int index = languageTags.indexOf(languageTag);
        Checks.checkArgument(index >= 0, "Language not offered: %s", languageTag);
        selectedLanguage = languageTag;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setChecked(i == index);
        }
    }

    /** The selected language's tag, or null before any is selected. */
    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    public List<String> getLanguageTags() {
        return languageTags;
    }
}
