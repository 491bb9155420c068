/*
 * Fans a search request out to three groups of result producers and post-processes the responses
 * they return. handleRequest walks the custom provider keys listed before and after the held
 * sources, as well as the sources themselves. Each one gets a ProviderCallback on a single
 * per-request PersistedInstallationStore, carrying a running position and the batch total. Source
 * responses are tracked by the request's cancellation handle and completed on executorService.
 * filterResults reorders, filters and annotates one SearchResponse according to the request's
 * service config, and returns it with status 13 if cancellation is seen. postResult hands a
 * response to uiExecutor, while cancelRequest and getCombinedSources act on the same list of
 * sources.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SearchResultsHandler implements ResultsHandler {

  /**
   * Used only when a request carries no progress tracker of its own, so all such requests get
   * trackers from the same factory default.
   */
  private static final TrackerFactory sharedFactory = new TrackerFactory();
  public static final int NO_FLAGS = 0;

  private final ContactDataBuilder config;
  private final ExecutorService executorService;
  /**
   * Keyed by the provider strings from the request's primary and secondary lists;
   * reportCustomProvider looks entries up here.
   */
  private final iuu customProviders;
  /**
   * A jim built in the constructor around the same executorService; postResult is its only user.
   */
  private final Executor uiExecutor;

  private final ContactResolver settings;

  /**
   * Built once from the constructor's list. Its order fixes the positions sources get in each
   * batch and the order in which cancelRequest and getCombinedSources visit them.
   */
  private final iup sources;

  public SearchResultsHandler(
      List sourceList,
      ContactDataBuilder config,
      jie executorService,
      ContactResolver settings,
      iuu customProviders) {
    this.config = config;
    this.executorService = executorService;

    this.settings = settings;

    sources = iup.o(sourceList);

    this.customProviders = customProviders;
    this.uiExecutor = new jim(executorService);
  }

  @Override
  public final void handleRequest(SearchRequest request) {
    // A null request is ignored without notifying any callback.
    if (request == null) {
      return;
    }
    // Nests progress under the caller's tracker when one is given; otherwise a fresh tracker is
    // started.
    ProgressTracker trackerx =
        request.progress != null
            ? request.progress.child()
            : sharedFactory.getDefault().create();
    // A new store is created on each call, so dispatchers enqueued for one request never share a
    // queue with another request.
    PersistedInstallationStore storex = new PersistedInstallationStore((byte[]) null);
    RequestParams params = request.params;

    int currentIndex = 0;
    int totalSize = params.primaryProviders.size() + sources.size();
    List primaryProviders = params.primaryProviders;
    // The total spans all three loops, and currentIndex keeps counting across them, so every
    // callback gets a distinct position. Example: 2 primary keys, 3 sources and 1 secondary key
    // give a total of 6, with positions 0-1, 2-4 and 5.
    int totalSizex = totalSize + params.secondaryProviders.size();
    List secondaryProviders = params.secondaryProviders;

    int phoneProvidersCount = primaryProviders.size();

    for (int i = 0; i < phoneProvidersCount; i++) {
      String phone = (String) primaryProviders.get(i);
      Tracing.instance.get().beginSection();

      // Primary keys are reported synchronously, before any source is fetched.
      reportCustomProvider(
          phone,
          currentIndex,
          totalSizex,
          request,
          storex,
          trackerx);
      currentIndex++;
    }

    List providers = sources;

    int providerCount = providers.size();

    for (int i = 0; i < providerCount; i++) {
      ResultSource resultSource = (ResultSource) providers.get(i);

      trackerx.child();
      String providerName = resultSource.getInfo().name;
      // The dispatcher is enqueued before fetch is called, so its place in the store follows the
      // position order even when responses complete out of order. The final 1 marks a source
      // callback, where reportCustomProvider passes 0.
      ResultDispatcher dispatcher = (ResultDispatcher) storex.enqueueListener(new ProviderCallback(this, request, currentIndex, totalSizex, 1));

      jib response = resultSource.fetch(request);
      // Registering with the request's cancellation handle lets a cancelled request reach this
      // in-flight response.
      request.cancel.track(response);
      ResultCallback7 resultCallback7 =
          new ResultCallback7(
              this, request, dispatcher, response, resultSource, 0);

      // The completion callback gets the dispatcher, the response and the source, and
      // executorService is passed as its executor.
      ResultUtils.addCallback(response, resultCallback7, executorService);

      currentIndex++;
    }

    int secondarySize = secondaryProviders.size();

    for (int i = 0; i < secondarySize; i++) {
      String phone = (String) secondaryProviders.get(i);
      Tracing.instance.get().endSection();
      // Secondary keys are reported after every source has been fetched, but without waiting for
      // any source response to complete.
      reportCustomProvider(
          phone,
          currentIndex,
          totalSizex,
          request,
          storex,
          trackerx);
      currentIndex++;
    }
  }

  @Override
  public final void cancelRequest(CancelReason reason) {
    // Forwards the reason to each held source in list order. Custom providers are not touched,
    // since they deliver their response synchronously.
    List sources = this.sources;

    int size = sources.size();

    for (int i = 0; i < size; i++) {
      ResultSource resultSource = (ResultSource) sources.get(i);
      resultSource.cancel(reason);
    }
  }

  @Override
  public final jib getCombinedSources() {
    // Gathers one future per source, in source order, before combining them and mapping the
    // combined result.
    List mutableList = new ArrayList();

    List sources = this.sources;

    int size = sources.size();

    for (int i = 0; i < size; i++) {
      ResultSource pair = (ResultSource) sources.get(i);
      mutableList.add(pair.getFuture());
    }

    return ResultUtils.combineFutures(mutableList).c(new ResultTransform(10), jgx.INSTANCE);
  }

  /**
   * The steps run in a fixed order: ranking sort, rule marking, sort-order filter, removal of
   * satisfied items, query annotation, per-rule splitting in mode 2, and flag filtering. Each
   * later step works on the items left by the earlier ones, so moving a step changes what gets
   * filtered and marked.
   */
  public final SearchResponse filterResults(
      SearchResponse searchResponse, SearchRequest searchRequest) {
    try {
      ResponseBuilder builder =
          searchResponse.toBuilder();
      Object list = searchResponse.results;
      // The empty-query ranking is chosen when the query string is empty; otherwise the query
      // ranking is used.
      ResultSorter sorter = searchRequest.query.isEmpty() ? PigeonHelpers.sessionContextStrategy(searchRequest.serviceConfig.rankingConfig.emptyQueryRank) : PigeonHelpers.sessionContextStrategy(searchRequest.serviceConfig.rankingConfig.queryRank);
      // Sorting happens on this new ArrayList copy, so the response's own list keeps its order.
      List mutableList = new ArrayList((Collection) list);

      sorter.sort(mutableList, searchRequest);

      if (searchRequest.serviceConfig.enrichFields) {
        // Marking runs only when the request lists at least one field. With no fields, items pass
        // through unmarked.
        boolean enrichAllItems = !searchRequest.params.fields.isEmpty();
        if (enrichAllItems) {
          List fields = searchRequest.params.fields;

          // Marks every rule that matches one of the request's fields.
          for (ResultItem contactListItem : (List<ResultItem>) mutableList) {
            iup ruleList =
                (contactListItem.getRules(searchRequest.serviceConfig.features));

            int size = ruleList.size();

            for (int j = 0; j < size; j++) {
              ContactRule contactRule = (ContactRule) ruleList.get(j);

              int fieldSize = fields.size();

              for (int k = 0; k < fieldSize; k++) {
                ResultField field = (ResultField) fields.get(k);
                FieldKind fieldKind = field.getKind();
                boolean foundMatch = false;

                // The field kind's ordinal decides which rule kind can match it: ordinal 0 pairs
                // with rule kind 2, ordinal 1 with kind 3, and ordinals 2 to 5 with kind 4. Any
                // other ordinal never matches.
                switch (fieldKind.ordinal()) {
                  case 0:
                    if (contactRule.kind == 2) {
                      PhoneRule phoneRule =
                          (contactRule.kind == 2 ? (PhoneRule) contactRule.value : PhoneRule.DEFAULT);

                      CharSequence phoneNumber = field.getBinding().value;

                      foundMatch = ResultUtils.matchesText(phoneNumber, phoneRule.value);
                    }
                    break;
                  case 1:
                    if (contactRule.kind == 3) {
                      // A name rule matches on the display name, or on the alias when the field
                      // has one.
                      CharSequence displayName = field.getValue().name;
                      CharSequence alias = field.getValue().alias;

                      foundMatch = ResultUtils.matchesText(displayName, (contactRule.kind == 3 ? (NameRule) contactRule.value : NameRule.DEFAULT).name)
                          || (alias != null && ResultUtils.matchesText(alias, (contactRule.kind == 3 ? (NameRule) contactRule.value : NameRule.DEFAULT).alias));
                    }
                    break;
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                    if (contactRule.kind == 4) {
                      ResultMetadata metadata = field.getMetadata();

                      // The candidate texts are the metadata label, each child's text and, for
                      // phone children, their alias when present.
                      List texts = new ArrayList();
                      texts.add(metadata.label);
                      List children = metadata.children;

                      int indexCount = ((ixc) children).c;

                      for (int l = 0; l < indexCount; l++) {
                        ResultField child = (ResultField) children.get(l);
                        texts.add(child.getText());
                        if (child.getKind() == FieldKind.PHONE) {
                          CharSequence childAlias = child.getValue().alias;
                          if (childAlias != null) {
                            texts.add(childAlias);
                          }
                        }
                      }

                      PatternProto patternMessage =
                          contactRule.kind == 4
                              ? (PatternProto) contactRule.value
                              : PatternProto.DEFAULT;

                      boolean anyMatch = false;

                      int textCount = texts.size();

                      for (int t = 0; t < textCount; t++) {
                        CharSequence text = (CharSequence) texts.get(t);

                        // Uses non-short-circuit | so every check runs on every text. A text
                        // matches if flag bit 1 is set and the pattern matches, or if the
                        // pattern's kind is 2 or 3 and its value matches.
                        anyMatch = anyMatch
                            | ((patternMessage.flags & 1) != 0
                                && ResultUtils.matchesText(text, patternMessage.pattern))
                            | (patternMessage.kind == 2
                                && ResultUtils.matchesText(text, (String) patternMessage.value))
                            | (patternMessage.kind == 3
                                && ResultUtils.matchesText(text, (String) patternMessage.value));
                      }

                      foundMatch = anyMatch;
                    }
                    break;
                  default:
                    break;
                }

                // Stops at the first matching field, so a rule is marked at most once per item
                // however many fields match it.
                if (foundMatch) {
                  contactListItem.markMatch(contactRule, new MatchTag(0));
                  break;
                }
              }
            }
          }
        }
      }

      List sortedList = new ArrayList();

      int sortOrderIndex = searchRequest.serviceConfig.sortOrder;
      // A sort order of -1 turns this filter off. Indexes of 4 or more skip it too and leave the
      // list as it is.
      if (sortOrderIndex != -1) {
        ObjectUtils.getSortIndexTable();

        if (sortOrderIndex < 4) {

          int sortOrder =
              ObjectUtils.getSortIndexTable()[searchRequest.serviceConfig.sortOrder];

          // Keeps only detailed items whose details kind is allowed by the sort order.
          for (ResultItem contactListItem : (List<ResultItem>) mutableList) {
            // Only detailed items with bit 8 set in both the entry flags and the details flags can
            // be kept. Every other item is dropped here rather than passed through.
            if (contactListItem.hasDetail()) {
              RecordProto recordProto = (RecordProto) contactListItem.recordHolder.get();
              EntryProto entryProto =
                  recordProto.kind == 1
                      ? (EntryProto) recordProto.value
                      : EntryProto.DEFAULT;

              if ((entryProto.flags & 8) != 0) {
                boolean compatibility;
                RecordProto protoData =
                    (RecordProto) contactListItem.recordHolder.get();
                DetailsProto details =
                    (protoData.kind == 1
                                ? (EntryProto)
                                    protoData.value
                                : EntryProto.DEFAULT)
                            .details;
                DetailsProto details2 =
                    details == null ? DetailsProto.DEFAULT : details;
                if ((details2.flags & 8) != 0) {
                  // A mapped kind of 0 is treated as 1. Kind 1 is kept only for sort order 1, kind
                  // 2 for 1 or 2, kind 3 for 1 to 3, and any other kind for every sort order.
                  // Example: sort order 2 keeps kinds 2 and 3 and drops kind 1.
                  int detailsKind = ObjectUtils.mapKind(details2.type);
                  if (detailsKind == 0) {
                    detailsKind = 1;
                  }
                  switch (detailsKind) {
                    case 1:
                      compatibility = sortOrder == 1;
                      break;
                    case 2:
                      compatibility = sortOrder == 2 || sortOrder == 1;
                      break;
                    case 3:
                      compatibility = sortOrder == 3 || sortOrder == 2 || sortOrder == 1;
                      break;
                    default:
                      compatibility = true;
                      break;
                  }

                  if (compatibility) {
                    sortedList.add(contactListItem);
                  }
                }
              }
            }
          }

          // Kept items are added in iteration order, so the ranking order survives the filter.
          mutableList = sortedList;
        }
      }

      iuk builder2 = iup.j(mutableList.size());

      // Drops items for which every rule is satisfied.
      for (ResultItem contactListItem2 : (List<ResultItem>) mutableList) {
        if (contactListItem2 == null) {
          continue;
        }

        // Items of kind 2 are never dropped by this step.
        if (contactListItem2.getKind() != 2) {
          iup rules =
              (contactListItem2.getRules(searchRequest.serviceConfig.features));

          // An optional item with no rules is kept. A non-optional item with no rules leaves
          // allMatched true and is dropped, as is any item whose every rule passes both checks.
          if (!rules.isEmpty() || !contactListItem2.isOptional()) {
            boolean allMatched = true;
            int size5 = rules.size();

            for (int n = 0; n < size5; n++) {
              ContactRule contactRule2 = (ContactRule) rules.get(n);
              iqv match =
                  contactListItem2.matchRule(contactRule2);

              // A rule counts as unmatched if either check fails, and a single unmatched rule is
              // enough to keep the item.
              if (!match.f()) {
                allMatched = false;
                break;
              }

              if (!((EntryValue) match.b()).isPresent()) {
                allMatched = false;
                break;
              }
            }

            if (allMatched) {
              continue;
            }
          }
        }
        builder2.h(contactListItem2);
      }

      builder.setItems(builder2.g());

      ServiceConfig2 modeOptions =
          searchRequest.modeOptions;
      // Query annotation runs only for a non-empty query, and its time is recorded under 3.
      boolean isEmpty = TextChecks.isEmpty(searchRequest.query);
      int mode = modeOptions.mode;

      if (!isEmpty) {
        LatencyTimer timer = this.config.getClock();

        ContactResolver contactResolver = this.settings;
        List items = (builder.items);
        CancellationHandle cancellation = searchRequest.cancel;
        String query = (searchRequest.query);

        boolean queryNotEmpty = !query.isEmpty();
        if (queryNotEmpty) {
          // The tokens and parsed phone are computed once and shared by every item in the loop
          // below.
          iup tokenize = SqlBuilder.buildQuery(query, contactResolver.subscriptionId);
          ParsedPhone parsedQuery = PhoneParser.parse(query);

          String[] strings = PrefixTable.prefixes;
          iup phoneVariants;
          ParsedPhone parsedPhone =
              PhoneParser.parse(query);
          // If parsing fails, phoneVariants is ixc.a. Digits of length 2 or less give just the
          // parsed number. Longer digits give the number itself plus a stripped copy for each of
          // the first 11 prefixes it starts with but is not equal to.
          if (parsedPhone == null) {
            phoneVariants = ixc.a;
          } else if (parsedPhone.digits.length() <= 2) {
            phoneVariants = iup.q(parsedPhone);
          } else {
            // Adds a variant of the number for every known prefix it starts with.
            iuk variantsBuilder =
                iup.j(12);

            variantsBuilder.h(parsedPhone);
            String[] stringArray = PrefixTable.prefixes;
            for (int m = 0; m < 11; m++) {
              String prefix = stringArray[m];
              // Example: 10 digits starting with a 2-digit prefix give a variant of the last 8
              // digits, with its start moved forward by 2 and the same country code and region.
              // The capacity of 12 covers the original plus 11 prefixes.
              if (parsedPhone.digits.startsWith(prefix)
                      && !parsedPhone.digits.equals(prefix)) {
                int length = prefix.length();

                ParsedPhone variant =
                    new ParsedPhone(
                            parsedPhone.digits.substring(length),
                            parsedPhone.start + length,
                            parsedPhone.countryCode,
                            parsedPhone.region);
                variantsBuilder.h(variant);
              }
            }
            phoneVariants = (variantsBuilder.g());
          }

          for (ResultItem r : (List<ResultItem>) items) {
            // Checked before each item. The exception is caught at the end of this method, which
            // then returns the incoming response with status 13.
            if (cancellation.isCancelled()) {
              throw new CancellationException();
            }

            if (r.isRecordType()) {
              RecordProto recordProto2 =
                  (RecordProto) r.recordHolder.get();
              int recordKind = recordProto2.kind;
              int max = ObjectUtils.mapKind(recordKind);

              // A mapped kind of 0 raises NullPointerException. The catch below does not handle
              // it, so it propagates out of this method.
              if (max == 0) {
                throw new NullPointerException();
              }

              switch (max) {
                case 1:
                  EntryProto entryProto =
                      recordKind == 1
                          ? (EntryProto) recordProto2.value
                          : EntryProto.DEFAULT;

                  contactResolver.applyEntry(
                      r,
                      entryProto,
                      tokenize,
                      parsedQuery,
                      phoneVariants);
                  break;
                case 2:
                  GroupProto groupProto =
                      recordKind == 2
                          ? (GroupProto) recordProto2.value
                          : GroupProto.DEFAULT;

                  // Group labels are resolved only when the GROUP feature is on. A missing info or
                  // text is read as its DEFAULT.
                  if (((ServiceConfig) contactResolver.serviceConfig).features.contains(ServiceFeature.GROUP)) {
                    LabelProto labelProto = (groupProto.info != null ? groupProto.info : LabelProto.DEFAULT);
                    TextProto labelText = (labelProto.text != null ? labelProto.text : TextProto.DEFAULT);
                    ive labels =
                        contactResolver.resolveLabels(
                            labelText, tokenize);
                    // The item's field is replaced only when at least one label was found.
                    if (!labels.isEmpty()) {
                      MutableEntry mutableEntry =
                          r.newBuilder(groupProto);

                      mutableEntry.getDetails().entries = labels;
                      r.replaceField(groupProto, mutableEntry);
                    }

                    LabelProto protoObject = (groupProto.info != null ? groupProto.info : LabelProto.DEFAULT);
                    TextProto info = (protoObject.text != null ? protoObject.text : TextProto.DEFAULT);
                    boolean isEmpty4 = info.value.isEmpty();
                    // When the group's own label text is empty, each member entry is matched
                    // against the query instead.
                    if (isEmpty4) {
                      Iterator entries =
                          groupProto.entries.iterator();

                      while (entries.hasNext()) {
                        EntryProto entry =
                            (EntryProto) entries.next();
                        contactResolver.applyEntry(
                            r, entry, tokenize, parsedQuery, phoneVariants);
                      }
                    }
                  }
                  break;
                case 3:
                  SummaryProto summaryProto =
                      (recordKind == 3
                                  ? (SummaryProto)
                                      recordProto2.value
                                  : SummaryProto.DEFAULT);

                  // Summary labels follow the same pattern, gated by CONTACT_LABEL, but with no
                  // per-entry fallback.
                  if (((ServiceConfig) contactResolver.serviceConfig).features.contains(ServiceFeature.CONTACT_LABEL)) {
                    LabelProto labelProto2 = (summaryProto.info != null ? summaryProto.info : LabelProto.DEFAULT);
                    TextProto labelData = (labelProto2.text != null ? labelProto2.text : TextProto.DEFAULT);
                    ive summaryLabels = contactResolver.resolveLabels(labelData, tokenize);
                    if (!summaryLabels.isEmpty()) {
                      MutableEntry builder3 =
                          r.newBuilder(summaryProto);
                      builder3.getDetails().entries = summaryLabels;
                      r.replaceField(summaryProto, builder3);
                    }
                  }
                  break;
                default:
                  // Records of any other kind are left unchanged.
                  continue;
              }
            }
          }
        }
        ResultUtils.recordTiming(this.config, 3, timer, searchRequest.loggingContext);
      }

      if (mode == 2) {
        SourceType topN =
            SourceType.PEOPLE_API_TOP_N;
        SourceType sourceType =
            (SourceType) searchResponse.type;
        int e2 = sourceType.ordinal();

        // isRelevant decides whether the split list is re-sorted. requireActive applies only when
        // a query is present and the response type is not the autocomplete type.
        boolean isRelevant = e2 == 0 || e2 == 12;

        boolean requireActive =
            !isEmpty && searchResponse.type != SourceType.PEOPLE_API_AUTOCOMPLETE;

        LatencyTimer topNTimer =
            this.config.getClock();
        List items2 = (builder.items);

        // Splits entry records into one item per rule.
        List list2 = new ArrayList();
        for (ResultItem contactListItem5 : (List<ResultItem>) items2) {
          // This test is true for every kind except 2. Kind 2 items are copied through unchanged
          // in the else branch.
          if (contactListItem5.getKind() - 1 != 1) {
            int recordKind =
                ObjectUtils.mapKind(((RecordProto) contactListItem5.recordHolder.get()).kind);

            if (recordKind == 0) {
              throw new NullPointerException();
            }

            // Group records (2) are kept whole and entry records (1) are split. Any other kind is
            // left out of the new list.
            switch (recordKind) {
              case 2:
                list2.add(contactListItem5);
                break;
              case 1:
                RecordProto recordProto2 =
                    (RecordProto) contactListItem5.recordHolder.get();

                EntryProto entryProto =
                    (recordProto2.kind == 1
                            ? (EntryProto)
                                recordProto2.value
                            : EntryProto.DEFAULT);

                iuk builder5 =
                    new iuk();

                for (ContactRule ruleMessage : (Iterable<ContactRule>) entryProto.items) {
                  iqv lookup =
                      contactListItem5.lookupRule(ruleMessage);

                  // With requireActive, a rule whose lookup fails, or whose entry is missing or
                  // inactive, produces no item. An entry whose rules all fail this test disappears
                  // entirely.
                  if (requireActive) {
                    if (!lookup.f()) {
                      continue;
                    }
                    EntryValue entry =
                        (EntryValue) lookup.b();
                    if (entry == null || !entry.isActive()) {
                      continue;
                    }
                  }
                  // Each new item is built from a copy of the entry whose items field is reset to
                  // kxl.a before ruleMessage is handed to the builder.
                  kvp protoBuilder =
                      EntryProto.DEFAULT.n(entryProto);
                  if (!protoBuilder.b.B()) {
                    protoBuilder.t();
                  }

                  ((EntryProto) protoBuilder.b).items = kxl.a;
                  protoBuilder.ab(ruleMessage);
                  EntryProto singleRuleEntry = (EntryProto) protoBuilder.q();

                  ItemBuilder itemBuilder = new ItemBuilder(contactListItem5);
                  kvp builder9 =
                      RecordProto.DEFAULT.m();
                  if (!builder9.b.B()) {
                    builder9.t();
                  }

                  // The per-rule entry is wrapped as record kind 1, so later readers of
                  // recordHolder see an entry record.
                  RecordProto recordProto3 =
                      (RecordProto) builder9.b;
                  singleRuleEntry.getClass();
                  recordProto3.value = singleRuleEntry;

                  recordProto3.kind =
                      1;

                  itemBuilder
                      .setRecord(
                          (RecordProto) builder9.q());
                  // replaceRule receives both the original entry and its per-rule copy.
                  itemBuilder.replaceRule(entryProto, singleRuleEntry);
                  ResultItem contactListItem7 = itemBuilder.build();
                  builder5.h(contactListItem7);
                }

                list2.addAll(builder5.g());
                break;
              default:
                continue;
            }
          } else {
            list2.add(contactListItem5);
          }
        }

        // Sorting happens after splitting, so the split items are ordered individually. The step's
        // time is recorded under 57.
        if (isRelevant) {
          Collections.sort(list2, new ResultComparator(13));
        }

        builder.setItems(iup.o(list2));

        ResultUtils.recordTiming(this.config, 57, topNTimer, searchRequest.loggingContext);
      }

      if (searchRequest.serviceConfig.dedupe) {
        iuk builder6 = iup.j(builder.items.size());

        // Keeps detailed items only if one of their rules carries a flag of type 1.
        Iterator iterator = builder.items.listIterator();
        while (iterator.hasNext()) {
          ResultItem contactListItem8 = (ResultItem) iterator.next();
          boolean keep = true;
          // Items without detail are kept unconditionally.
          if (contactListItem8.hasDetail()) {
            keep = false;
            iup list7 =
                contactListItem8.getRules(searchRequest.serviceConfig.features);
            int size9 = list7.size();

            // The labeled break stops at the first flag of type 1 found across all rules.
            l8: for (int i8 = 0; i8 < size9; i8++) {
              ContactRule contactRule4 = (ContactRule) list7.get(i8);
              Iterator iterator8 = contactRule4.flags.iterator();
              while (iterator8.hasNext()) {
                FlagProto flagProto = (FlagProto) iterator8.next();
                if (flagProto.type == 1) {
                  keep = true;
                  break l8;
                }
              }
            }
          }

          if (keep) {
            builder6.h(contactListItem8);
          }
        }

        builder.setItems(builder6.g());
      }

      SearchResponse built = builder.build();
      SearchResponse filteredSearchResponse = built;
      return filteredSearchResponse;
    } catch (CancellationException unused2) {
      ResponseBuilder builder9 =
          searchResponse.toBuilder();
      builder9.status =
          13;
      return builder9.build();
    }
  }

  /**
   * Runs ResultPostTask on uiExecutor instead of the caller's thread. The boolean is passed to the
   * task unchanged.
   */
  public final void postResult(SearchResponse searchResponse, SearchRequest searchRequest, boolean ignored) {
    ResultPostTask resultPostTask =
        new ResultPostTask(searchRequest, searchResponse, ignored);
    uiExecutor.execute(resultPostTask);
  }

  /**
   * Reports the outcome for a custom result provider through a {@link ProviderCallback}
   * enqueued on {@code storex}.
   *
   * <p>If no provider is registered under {@code phone} in {@link #customProviders}, a
   * {@code SourceType.CUSTOM_RESULT_PROVIDER} response with {@code status=21} is delivered;
   * otherwise the response carries {@code status=22}.
   *
   * @param phone       the custom provider key
   * @param currentIndex zero-based position of this source in the ordered batch
   * @param totalSizex   total number of sources in the batch
   * @param trackerx  shared progress tracker used to create a child for this source
   * @param storex    store that owns the dispatcher queue for the in-flight batch
   */
  public final void reportCustomProvider(
      String phone,
      int currentIndex,
      int totalSizex,
      SearchRequest request,
      PersistedInstallationStore storex,
      ProgressTracker trackerx) {
    trackerx.child();

    // The position and total come from handleRequest, and the 0 marks a custom provider, where
    // sources pass 1. The dispatcher is enqueued before the lookup, so both outcomes deliver
    // through it.
    ResultDispatcher dispatcher = (ResultDispatcher) storex.enqueueListener(new ProviderCallback(this, request, currentIndex, totalSizex, 0));
    ResultUtils factory =
        (ResultUtils) this.customProviders.get(phone);
    if (factory == null) {
      ResponseBuilder builder =
          new ResponseBuilder();
      builder.status = 21;
      builder.type =
          SourceType.CUSTOM_RESULT_PROVIDER;

      dispatcher.deliver((builder.build()));
      return;
    }

    ResponseBuilder builder =
        new ResponseBuilder();
    builder.status = 22;
    builder.type =
        SourceType.CUSTOM_RESULT_PROVIDER;

    // Both branches deliver exactly one response, synchronously, before this method returns.
    dispatcher.deliver((builder.build()));
  }
}
