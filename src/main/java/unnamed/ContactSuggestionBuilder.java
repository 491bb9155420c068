/*
 * Turns the outcomes of three earlier futures into the final device-contact result: a candidate
 * list, an optional feature configuration and an optional scorer registry. produce() first turns
 * the configured feature entries into typed weights and packs them, with the current time and the
 * signed-in account name, into one scoring input. When a registry is present, each candidate's
 * interaction scores are summed per field and per contact and written back into its features.
 * Candidates are then turned into result items in list order, and the collected items are
 * transformed on the owning source's executor.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.List;

/**
 * Holds only references set once in the constructor; DeviceContactsSource runs produce() through a
 * chain built by combining the same three futures.
 */
public final class ContactSuggestionBuilder implements FutureProducer {
    /**
     * Read in produce() as the list of ContactCandidate items; DeviceContactsSource passes its
     * fetch future in this slot.
     */
    public final jib interactionsFuture;
    public final DeviceContactsSource contactsSource;
    /**
     * Read as an Optional2 of SuggestionResponse whose payload holds the feature configuration;
     * DeviceContactsSource passes its background interactions task in this slot.
     */
    public final jib peopleFuture;
    /**
     * Its result may be null, and a null registry turns scoring off for the whole call.
     */
    public final jib scorerFuture;
    /**
     * Shared with the caller; produce() writes scoringEnabled onto it, so anything else holding
     * this request sees the flag.
     */
    public final SearchRequest request;

    public ContactSuggestionBuilder(DeviceContactsSource contactsSource, jib interactionsFuture, jib peopleFuture, jib scorerFuture, SearchRequest request) {
        this.contactsSource = contactsSource;
        this.interactionsFuture = interactionsFuture;
        this.peopleFuture = peopleFuture;
        this.scorerFuture = scorerFuture;
        this.request = request;
    }

    @Override
    public final jib produce() throws ExecutionException {
        DeviceContactsSource contactsSource = this.contactsSource;
        // The casts must match what the futures yield: a list of ContactCandidate, an Optional2
        // and a ScorerRegistry; any other type fails the cast.
        List interactionsResult = (iup) jbw.Q(this.interactionsFuture);
        Optional2 peopleResult = (Optional2) jbw.Q(this.peopleFuture);
        ScorerRegistry scorerRegistry = (ScorerRegistry) jbw.Q(this.scorerFuture);
        boolean useScoring = scorerRegistry != null;
        SearchRequest searchRequest = this.request;
        // Set before the loop, so the request records whether scores are computed in this call.
        searchRequest.scoringEnabled = useScoring;
        Optional2 optional;
        // Without a people result, or with one whose payload is null, no weights are built and the
        // scoring input is ipt.a, which is then passed to toResult for each candidate.
        if (!peopleResult.isPresent()) {
            optional = ipt.a;
        } else {
            FeatureConfig config = ((SuggestionResponse) peopleResult.get()).payload;
            if (config == null) {
                optional = ipt.a;
            } else {
                ImmutableListBuilder weightsBuilder = new ImmutableListBuilder();
                for (FeatureEntry entry : (Iterable<FeatureEntry>) config.entries) {
                    try {
                        FeatureWeightBuilder weightBuilder = new FeatureWeightBuilder();
                        // A forNumber result of 0 is folded into 1 and the switch subtracts 1, so
                        // both 0 and 1 reach the default branch and the entry is dropped; for
                        // example 3 becomes case 2 and maps to SECONDS_SINCE_LAST_TIME_CONTACTED,
                        // and 22 or more also reaches default.
                        int typeNumber = FeatureTypes.forNumber(entry.type);
                        if (typeNumber == 0) {
                            typeNumber = 1;
                        }
                        // Unrecognized types reach the default branch and are logged below.
                        FeatureType featureType;
                        switch (typeNumber - 1) {
                            case 1:
                                featureType = FeatureType.TIMES_CONTACTED;
                                break;
                            case 2:
                                featureType = FeatureType.SECONDS_SINCE_LAST_TIME_CONTACTED;
                                break;
                            case 3:
                                featureType = FeatureType.IS_SECONDARY_GOOGLE_ACCOUNT;
                                break;
                            case 4:
                                featureType = FeatureType.FIELD_TIMES_USED;
                                break;
                            case 5:
                                featureType = FeatureType.FIELD_SECONDS_SINCE_LAST_TIME_USED;
                                break;
                            case 6:
                                featureType = FeatureType.IS_CONTACT_STARRED;
                                break;
                            case 7:
                                featureType = FeatureType.HAS_POSTAL_ADDRESS;
                                break;
                            case 8:
                                featureType = FeatureType.HAS_NICKNAME;
                                break;
                            case 9:
                                featureType = FeatureType.HAS_BIRTHDAY;
                                break;
                            case 10:
                                featureType = FeatureType.HAS_CUSTOM_RINGTONE;
                                break;
                            case 11:
                                featureType = FeatureType.HAS_AVATAR;
                                break;
                            case 12:
                                featureType = FeatureType.IS_SENT_TO_VOICEMAIL;
                                break;
                            case 13:
                                featureType = FeatureType.IS_PINNED;
                                break;
                            case 14:
                                featureType = FeatureType.PINNED_POSITION;
                                break;
                            case 15:
                                featureType = FeatureType.NUM_COMMUNICATION_CHANNELS;
                                break;
                            case 16:
                                featureType = FeatureType.NUM_RAW_CONTACTS;
                                break;
                            case 17:
                                featureType = FeatureType.FIELD_IS_PRIMARY;
                                break;
                            case 18:
                                featureType = FeatureType.FIELD_IS_SUPER_PRIMARY;
                                break;
                            case 19:
                                featureType = FeatureType.DECAYED_ALL_INTERACTIONS_COUNT;
                                break;
                            case 20:
                                featureType = FeatureType.FIELD_DECAYED_ALL_INTERACTIONS_COUNT;
                                break;
                            default:
                                {
                                    // The message carries typeNumber after Formatting.toNumber,
                                    // not the raw entry.type.
                                    String message = Formatting.surround(Integer.toString(Formatting.toNumber(typeNumber)), "No mapping for ", ".");
                                    throw new IllegalArgumentException(message);
                                }
                        }
                        // Type, weight and offset all come from one entry, and the weight is added
                        // only after the type mapped, so a failed entry adds nothing partial.
                        weightBuilder.setType(featureType);
                        weightBuilder.setWeight(entry.weight);
                        weightBuilder.setOffset(entry.offset);
                        weightsBuilder.add(weightBuilder.build());
                    } catch (IllegalArgumentException e) {
                        // Catching inside the loop drops only the failing entry: event 132 is
                        // logged against the request's log context and the remaining entries are
                        // still converted.
                        ResultUtils.logEvent(contactsSource.logger, 132, searchRequest.logContext);
                    }
                }
                // The account name and a single currentTimeMillis reading are taken once, so every
                // candidate in this call gets the same scoring input.
                String accountName = contactsSource.dataSource.loggedInAccountName;
                iup weights = weightsBuilder.build();
                long currentTimeMillis = System.currentTimeMillis();
                optional = Optional2.of(new ScoringInput(currentTimeMillis, accountName, weights));
            }
        }
        ImmutableListBuilder resultsBuilder = new ImmutableListBuilder();
        // Results are added in the same order as the candidates.
        int n = interactionsResult.size();
        int i = 0;
        while (i < n) {
            ContactCandidate candidate = (ContactCandidate)interactionsResult.get(i);
            // Without a registry the candidate goes to toResult with its features unchanged.
            if (null != scorerRegistry) {
                // The builder starts from the candidate's existing features; fieldScore is added
                // to, not reset, so the per-field sums land on top of whatever value it starts
                // with.
                FeatureScoreBuilder scoreBuilder = new FeatureScoreBuilder(candidate.features);
                int m = candidate.fields.size();
                for (int j = 0; j < m; ++j) {
                    double fieldScore = 0.0;
                    ContactField field = (ContactField)candidate.fields.get(j);
                    List interactionTypes = iup.p(InteractionType.values());
                    int typeId = field.typeId;
                    // typeId 1 maps to EMAIL, 2 to PHONE, and any other value to
                    // CONTACT_FIELD_TYPE_UNSPECIFIED.
                    FieldType fieldType = typeId == 1 ? FieldType.EMAIL : (typeId == 2 ? FieldType.PHONE : FieldType.CONTACT_FIELD_TYPE_UNSPECIFIED);
                    if (scorerRegistry.byKey.get(candidate.key) != null) {
                        // The lookup tries primaryValue first and uses fallbackValue only when
                        // that finds nothing; with no registry entry for the candidate key, the
                        // field scores 0.0.
                        ScorerEntry fieldScorers = ((SqlQueryBuilder) scorerRegistry.byKey.get(candidate.key)).findField(fieldType, field.primaryValue);
                        if (fieldScorers == null) {
                            fieldScorers = ((SqlQueryBuilder) scorerRegistry.byKey.get(candidate.key)).findField(fieldType, field.fallbackValue);
                        }
                        if (fieldScorers != null) {
                            ScoringContextBuilder contextBuilder = new ScoringContextBuilder();
                            contextBuilder.useDefaults();
                            contextBuilder.useNow();
                            ScoringContext scoringContext = contextBuilder.build();
                            double fieldInteractionSum = 0.0;
                            int size = ((EmptyThreadList) interactionTypes).size;
                            for (int ii = 0; ii < size; ii++) {
                                InteractionType interactionType = (InteractionType)interactionTypes.get(ii);
                                // INTERACTION_TYPE_UNSPECIFIED is skipped and types without a
                                // scorer add nothing; scorers returning 1.5 and 0.5 give a field
                                // score of 2.0.
                                if (interactionType != InteractionType.INTERACTION_TYPE_UNSPECIFIED) {
                                    InteractionScorer interactionScorer = (InteractionScorer) ((KeyValueMap) fieldScorers.scores).get(interactionType);
                                    if (interactionScorer != null) {
                                        fieldInteractionSum += interactionScorer.score(scoringContext);
                                    }
                                }
                            }
                            fieldScore = fieldInteractionSum;
                        }
                    }
                    // Field scores accumulate across all fields of the candidate: two fields
                    // scoring 2.0 and 1.0 add 3.0.
                    scoreBuilder.fieldScore += fieldScore;
                }
                // The contact-level score reads the registry entry's entries map instead of a
                // per-field lookup and is assigned, not added, so it replaces any earlier
                // contactScore; with no registry entry it stays 0.0.
                double contactScore = 0.0;
                List contactInteractionTypes = iup.p(InteractionType.values());
                SqlQueryBuilder factoryRegistry = (SqlQueryBuilder) scorerRegistry.byKey.get(candidate.key);
                if (null != factoryRegistry) {
                    ScoringContextBuilder contextBuilder = new ScoringContextBuilder();
                    contextBuilder.useDefaults();
                    contextBuilder.useNow();
                    ScoringContext scoringContext = contextBuilder.build();
                    int typeCount = ((EmptyThreadList) contactInteractionTypes).size;
                    for (int ii = 0; ii < typeCount; ++ii) {
                        InteractionType interactionType = (InteractionType)contactInteractionTypes.get(ii);
                        if (interactionType != InteractionType.INTERACTION_TYPE_UNSPECIFIED) {
                            InteractionScorer interactionScorer = (InteractionScorer) ((KeyValueMap) factoryRegistry.entries).get(interactionType);
                            if (interactionScorer != null) {
                                contactScore += interactionScorer.score(scoringContext);
                            }
                        }
                    }
                }
                scoreBuilder.contactScore = contactScore;
                // The scored version replaces only the local variable; the element in
                // interactionsResult is not reassigned.
                CandidateBuilder builder = new CandidateBuilder(candidate);
                builder.features = scoreBuilder.build();
                candidate = builder.build();
            }
            DeviceContactsSource contactsSource2 = this.contactsSource;
            // The account name is read from the source again on each iteration and passed
            // alongside the shared scoring input and the settings' enabled flag.
            ResultItem resultItem = candidate.toResult(contactsSource2.dataSource.loggedInAccountName, optional, contactsSource2.settings.enabled);
            if (FeatureFlags.enabled() && this.contactsSource.peopleOptional.isPresent() && resultItem.isFlagged()) {
                FeatureListener featureListener = (FeatureListener)this.contactsSource.peopleOptional.get();
                throw null;
            }
            resultsBuilder.add(jbw.J(resultItem));
            ++i;
        }
        // The collected items are combined and then mapped through ResultsFunction(2) on the
        // source's executor, giving the future returned to the caller.
        jib allResults = jbw.G(resultsBuilder.build());
        return ResultUtils.transform(allResults, new ResultsFunction(2), this.contactsSource.executor);
    }
}
