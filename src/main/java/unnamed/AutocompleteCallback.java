/*
 * Logs the outcome of one autocomplete lookup future: a(Throwable) records a failure, and
 * b(Object) records a success with its result count, timing events and per-source counts.
 * PeopleAutocompleter.addLoggingCallback creates one instance per request and passes itself as
 * owner, and every log call goes to owner.eventLogger. The resultSource field picks which extra
 * counts b logs, while the source b logs comes from the response itself. Success logs carry
 * requestInfo as their stopwatch; failure logs clear it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

final class AutocompleteCallback implements jhn {
    /**
     * Attached as the stopwatch on success logs; failure logs never use it.
     */
    final irj requestInfo;
    final LookupType resultSource;
    /**
     * The future this callback observes; a() checks it for cancellation when the experiment flag
     * is off.
     */
    final jib future;
    final PeopleAutocompleter owner;

    public AutocompleteCallback(PeopleAutocompleter context, irj requestInfo, LookupType resultSource, jib future) {
        this.requestInfo = requestInfo;
        this.resultSource = resultSource;
        this.future = future;
        owner = context;
    }

    @Override
    public final void a(Throwable throwable) {
        // With the flag on, every failure, cancellation included, is logged with a code derived
        // from the throwable; with it off, cancellations are dropped.
        if (ExperimentFlags.isEnabled()) {
            ResultCode resultCode = SurveyConfig.fromThrowable(throwable);
            LogInfoBuilder logInfoBuilder = LogInfo.builder();
            logInfoBuilder.setSource(LookupTypes.sourceCode(resultSource));
            logInfoBuilder.setResultCount(0);
            // Failure logs carry no stopwatch, unlike success logs, which use requestInfo.
            logInfoBuilder.stopwatch = null;
            ResultUtils.logResult(owner.eventLogger, 10, resultCode, logInfoBuilder.build(), null, EventSource.DEFAULT);
        } else if (!(throwable instanceof CancellationException) && !future.isCancelled()) {
            LogInfoBuilder logInfoBuilder = LogInfo.builder();
            logInfoBuilder.setSource(LookupTypes.sourceCode(resultSource));
            logInfoBuilder.setResultCount(0);
            logInfoBuilder.stopwatch = null;
            ResultUtils.logResult(owner.eventLogger, 10, ResultCode.FAILED_UNKNOWN, logInfoBuilder.build(), null, EventSource.DEFAULT);
        }
    }

    @Override
    public final void b(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        // Flag on: the code comes from the total count and the returned size. Flag off: an empty
        // result map gives NO_RESULTS and anything else gives SUCCESS, so 3 results give SUCCESS.
        ResultCode forResults = ExperimentFlags.isEnabled() ? SurveyConfig.forResults(searchResponse.totalCount, ((iuu) searchResponse.results).size()) : ((iuu) searchResponse.results).isEmpty() ? ResultCode.NO_RESULTS : ResultCode.SUCCESS;
        PeopleAutocompleter peopleAutocompleter = owner;
        Object lookupType = searchResponse.lookupType;
        LogInfoBuilder logInfoBuilder = LogInfo.builder();
        // The source comes from the response's lookupType, which can differ from the resultSource
        // that the switch below uses.
        logInfoBuilder.setSource(LookupTypes.sourceCode((LookupType) lookupType));
        logInfoBuilder.setResultCount(((iuu) searchResponse.results).size());
        logInfoBuilder.stopwatch = requestInfo;
        ResultUtils.logResult(peopleAutocompleter.eventLogger, 10, forResults, logInfoBuilder.build(), null, EventSource.DEFAULT);
        peopleAutocompleter = owner;
        // Logs event 37 once for each result item whose extension timing type maps to 4; items
        // with no extension, or with bit 1 unset, are skipped.
        Iterator it = ((iuu) searchResponse.results).b_3().e_3();
        while (it.hasNext()) {
            ResultItem resultItem = (ResultItem) it.next();
            if (resultItem.hasExtension()) {
                iqv extension = resultItem.extension();
                if (extension.f()) {
                    ExtensionDetails details = ((ExtensionWrapper) extension.b()).details;
                    if (details == null) {
                        details = ExtensionDetails.DEFAULT_INSTANCE;
                    }
                    // Bit 1 marks the timing field as present; when the field itself is null, the
                    // default timing instance is read instead.
                    if ((details.bits & 1) != 0) {
                        EventTiming timingInfo = details.timing;
                        if (timingInfo == null) {
                            timingInfo = EventTiming.DEFAULT_INSTANCE;
                        }
                        int forNumber = ObjectUtils.forNumber(timingInfo.type_);
                        if (forNumber != 0 && forNumber == 4) {
                            ResultUtils.logEvent(peopleAutocompleter.eventLogger, 37, EventSource.DEFAULT);
                        }
                    }
                }
            }
        }
        // The extra counts depend on the source this callback was created for; ordinals other than
        // 8 and 9 log nothing more.
        switch (resultSource.ordinal()) {
            case 8:
                // Logs the returned result count under 6 and the resolved id count under 5.
                ResultUtils.logCount(owner.eventLogger, 6, ((iuu) searchResponse.results).size(), EventSource.DEFAULT);
                ResultUtils.logCount(owner.eventLogger, 5, ((ive) searchResponse.resultIds).size(), EventSource.DEFAULT);
                return;
            case 9: {
                peopleAutocompleter = owner;
                // A flag turns true when its id type appears in either loop, so a type seen only
                // among the requested ids still logs a result count of 0.
                boolean kind0Found = false;
                boolean kind1Found = false;
                boolean kind2Found = false;
                boolean kind9Found = false;
                int kind0Results = 0;
                int kind1Results = 0;
                int kind2Results = 0;
                int kind9Results = 0;
                // Counts returned results per source id type.
                Iterator resultIterator = ((iuu) searchResponse.results).k_2().e_3();
                while (resultIterator.hasNext()) {
                    switch (((SourceId) resultIterator.next()).type.ordinal()) {
                        case 0:
                            kind0Results++;
                            kind0Found = true;
                            break;
                        case 1:
                            kind1Results++;
                            kind1Found = true;
                            break;
                        case 2:
                            kind2Results++;
                            kind2Found = true;
                            break;
                        case 9:
                            kind9Results++;
                            kind9Found = true;
                            break;
                        default:
                            break;
                    }
                }
                int kind0Requested = 0;
                int kind1Requested = 0;
                int kind2Requested = 0;
                int kind9Requested = 0;
                // Counts requested ids (resolved and missing) per source id type.
                Iterator requestedIterator = ((ixn) ExecutorHelper.union((Set) searchResponse.resultIds, (Set) searchResponse.missingIds)).iterator();
                while (requestedIterator.hasNext()) {
                    switch (((SourceId) requestedIterator.next()).type.ordinal()) {
                        case 0:
                            kind0Requested++;
                            kind0Found = true;
                            break;
                        case 1:
                            kind1Requested++;
                            kind1Found = true;
                            break;
                        case 2:
                            kind2Requested++;
                            kind2Found = true;
                            break;
                        case 9:
                            kind9Requested++;
                            kind9Found = true;
                            break;
                        default:
                            break;
                    }
                }
                // Example: two ordinal-0 results, with requested ids of three ordinal-0 and one
                // ordinal-2, log 7=2, 8=3, 9=0 and 10=1; ordinals 1 and 9 log nothing.
                if (kind0Found) {
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 7, kind0Results, EventSource.DEFAULT);
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 8, kind0Requested, EventSource.DEFAULT);
                }
                if (kind1Found) {
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 11, kind1Results, EventSource.DEFAULT);
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 12, kind1Requested, EventSource.DEFAULT);
                }
                if (kind2Found) {
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 9, kind2Results, EventSource.DEFAULT);
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 10, kind2Requested, EventSource.DEFAULT);
                }
                if (kind9Found) {
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 133, kind9Results, EventSource.DEFAULT);
                    ResultUtils.logCount(peopleAutocompleter.eventLogger, 134, kind9Requested, EventSource.DEFAULT);
                }
                return;
            }
            default:
                return;
        }
    }
}
