/*
 * Maps one input to one output, choosing among twenty-one small functions by caseId. Case 0
 * assembles a PeopleAutocomplete from a ServiceContainer, pulling each dependency through the
 * container's getters. Case 5 turns account data into the default suggestion list. The remaining
 * cases are field accessors, an enum lookup and predicates over suggestions and provenance values.
 * Predicates return the boxed result of a boolean test, and case 19 reuses a case 18 instance to
 * pull values from each list element.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchingFunction2 implements Function2 {
    // Selects which of the bundled functions this instance applies.
    private final int caseId;

    public DispatchingFunction2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        // Never reassigned, so each predicate case yields true exactly when its test passes.
        boolean matched = true;
        Object result;
        switch (i) {
            case 0:
                {
                    // The storage, settings and tracker getters throw when those container fields
                    // are unset, so the fields must be assigned before this case runs.
                    ServiceContainer container = (ServiceContainer) obj;
                    Context context = container.context;
                    Object logger = PeopleAutocomplete.logger;
                    AppInfo appInfo = container.getAppInfo();
                    AppStorage storage = container.getStorage();
                    AccountData accountData = container.getSettings();
                    Locale locale = container.getLocale();
                    // The executor is created on first use through the container's factory and
                    // reused by later calls.
                    if (container.executor == null) {
                        container.executor = container.executorFactory.newExecutor();
                    }
                    ExecutorService executor = container.executor;
                    ScheduledExecutorService scheduler = container.getScheduler();
                    ClientConfigImpl tracker = container.getTracker();
                    AutocompleteOptions options = container.options;
                    List extraItems = container.extraItems;
                    ItemSet emptySet = EmptyItemSet.instance;
                    // The storage object is cast to SourceFactories, and an empty item set is
                    // passed as the final argument.
                    result = new PeopleAutocomplete(context, appInfo, (SourceFactories) storage, accountData, locale, executor, scheduler, tracker, options, extraItems, emptySet);
                    break;
                }
            case 1:
                result = ((ResultSource) obj).getResult();
                break;
            case 2:
                result = ((ResultPair) obj).second();
                break;
            case 3:
                // State numbers without a matching constant fall back to
                // INTERNAL_EXTERNAL_STATE_UNSPECIFIED instead of yielding null.
                result = InternalExternalState.forNumber(((StateMessage) obj).stateNumber);
                if (result == null) {
                    result = InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED;
                }
                break;
            case 4:
                result = ((ResultPair) obj).first();
                break;
            case 5:
                {
                    AccountData accountData = (AccountData) obj;
                    AppLogger logger = PeopleAutocomplete.logger;
                    ListBuilder suggestions = new ListBuilder(4);
                    // The account-name suggestion is added first, so it precedes any profile
                    // suggestion.
                    AccountSuggestionBuilder accountSuggestion = AccountSuggestion.builder();
                    accountSuggestion.setValue(accountData.getEffectiveAccountName());
                    suggestions.add(accountSuggestion.build());
                    // A profile suggestion is added only when the logged-in status is 2 and an
                    // effective id exists; otherwise the list holds just the account entry.
                    if (accountData.loggedInAccountStatus == 2) {
                        String symbolicId = accountData.getEffectiveGaiaId();
                        if (symbolicId != null) {
                            ProfileSuggestionBuilder profileBuilder = new ProfileSuggestionBuilder();
                            profileBuilder.value = symbolicId;
                            SuggestionMetadata metadata = profileBuilder.metadata;
                            // When the builder has no metadata yet, metadata with provenance
                            // PAPI_TOPN is built and set.
                            if (!(metadata == null ? AbsentValue.instance : OptionalValue.of(metadata)).isPresent()) {
                                SuggestionMetadataBuilder metadataBuilder = new SuggestionMetadataBuilder();
                                metadataBuilder.setProvenance(Provenance.PAPI_TOPN);
                                profileBuilder.metadata = metadataBuilder.build();
                            }
                            // The exception text names each null property; with both null the
                            // message reads "Missing required properties: value metadata".
                            if (profileBuilder.value == null || profileBuilder.metadata == null) {
                                StringBuilder missing = new StringBuilder();
                                if (profileBuilder.value == null) {
                                    missing.append(" value");
                                }
                                if (profileBuilder.metadata == null) {
                                    missing.append(" metadata");
                                }
                                String message = "Missing required properties:".concat(missing.toString());
                                throw new IllegalStateException(message);
                            }
                            OptionalValue header = profileBuilder.header;
                            Object creator = ProfileSuggestion.CREATOR;
                            OptionalValue details = profileBuilder.details;
                            OptionalValue extras = profileBuilder.extras;
                            CharSequence value = profileBuilder.value;
                            SuggestionMetadata suggestionMetadata = profileBuilder.metadata;
                            OptionalValue annotations = profileBuilder.annotations;
                            OptionalValue attributes = profileBuilder.attributes;
                            suggestions.add(new ProfileSuggestion(header, details, extras, value, suggestionMetadata, annotations, attributes));
                        }
                    }
                    result = suggestions.build();
                    break;
                }
            // Cases 6 to 8 ignore their input and return the absent value.
            case 6:
                {
                    AccountData accountData = (AccountData) obj;
                    return AbsentValue.instance;
                }
            case 7:
                {
                    Throwable throwable = (Throwable) obj;
                    AppLogger logger = PeopleAutocomplete.logger;
                    return AbsentValue.instance;
                }
            case 8:
                {
                    AccountData accountData = (AccountData) obj;
                    return AbsentValue.instance;
                }
            case 9:
                {
                    SuggestionPreference preference = SuggestionPreference.PROFILE_PREFERRED;
                    // True only for a SuggestionItem whose enabled flag is set; any other object
                    // gives false.
                    return !(obj instanceof SuggestionItem) || !((SuggestionItem) obj).enabled ? false : matched;
                }
            case 10:
                {
                    SuggestionResult suggestionResult = (SuggestionResult) obj;
                    SuggestionPreference preference = SuggestionPreference.PROFILE_PREFERRED;
                    // True when a profile exists and at least one of its entries satisfies
                    // ItemPredicate(11).
                    return suggestionResult.getProfile() == null || !CollectionUtils.anyMatch(suggestionResult.getProfile().entries, new ItemPredicate(11)) ? false : matched;
                }
            case 11:
                {
                    SuggestionResult suggestionResult = (SuggestionResult) obj;
                    SuggestionPreference preference = SuggestionPreference.PROFILE_PREFERRED;
                    // True when a profile exists and its marked flag is set.
                    return suggestionResult.getProfile() == null || !suggestionResult.getProfile().marked ? false : matched;
                }
            case 12:
                {
                    Provenance provenance = (Provenance) obj;
                    // Accepts only PAPI_TOPN and CLOUD provenance.
                    return provenance != Provenance.PAPI_TOPN && provenance != Provenance.CLOUD ? false : matched;
                }
            case 13:
                return ((Provenance) obj).tag;
            case 14:
                // Anything except UNKNOWN_PROVENANCE passes, including null.
                return obj == Provenance.UNKNOWN_PROVENANCE ? false : matched;
            case 15:
                {
                    EnumSet set = (EnumSet) obj;
                    Provenance provenance = Provenance.UNKNOWN_PROVENANCE;
                    // True for a non-empty set.
                    return !set.isEmpty();
                }
            case 16:
                return ((ValueHolder) obj).value;
            case 17:
                return (CachedEntry) obj;
            case 18:
                return ((ListEntry) obj).value;
            case 19:
                // Extracts each element's value with case 18, then copies the transformed list
                // through AidSetFactory.copyOf.
                return AidSetFactory.copyOf(CollectionUtils.transform((List) obj, new DispatchingFunction2(18)));
            default:
                // Any caseId above 19 reads the group's entries.
                return ((ListGroup) obj).entries;
        }
        return result;
    }
}
