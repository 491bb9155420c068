/*
 * Declares the single asynchronous autocomplete call that PeopleAutocompleter implements.
 */
package unnamed;

import java.util.List;

public interface AutocompleteFetcher {
    jib autocomplete(List list, AutocompleteOptions autocompleteOptions);
}
