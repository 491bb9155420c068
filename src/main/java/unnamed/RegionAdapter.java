/*
 * A spinner adapter over RegionInfo that uses the platform's simple spinner layouts. It relabels
 * both the closed view and the dropdown rows by overwriting the text the base class set. labelOf
 * builds that text, and label applies it along with the optional typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.util.List;
import java.util.Locale;

/**
 * The regions of a region spinner, each shown with its calling code: "India (+91)", or "+91" alone
 * when full names are off; in the given typeface when there is one.
 */
public class RegionAdapter extends ArrayAdapter<RegionInfo> {
    private final boolean showFullName;
    private final Typeface typeface;

    public RegionAdapter(Context context, List<RegionInfo> regions, boolean showFullName, Typeface typeface) {
        // The stock layouts are single TextViews, which is why label can cast a row directly.
        super(context, android.R.layout.simple_spinner_item, regions);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.showFullName = showFullName;
        this.typeface = typeface;
    }

    /** The text a region is shown with in the spinner. */
    public String labelOf(RegionInfo region) {
        String code = "+" + region.countryCode;
        // A Locale with an empty language and a region code names the country in the default
        // locale; for IN with code 91 this gives "India (+91)" in English.
        return showFullName ? new Locale("", region.code).getDisplayCountry() + " (" + code + ")" : code;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class first fills the row with toString, which is the region code; label then
        // overwrites that text.
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View row, int position) {
        TextView text = (TextView) row;
        text.setText(labelOf(getItem(position)));
        // With no typeface the row keeps the font from its layout.
        if (typeface != null) {
            text.setTypeface(typeface);
        }
        return text;
    }
}
