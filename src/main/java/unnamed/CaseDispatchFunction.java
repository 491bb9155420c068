/*
 * Implements Function2 as a single apply method whose behaviour is fixed per instance by the
 * integer given to the constructor, and each value selects an unrelated conversion of the input.
 * The branches size and copy collections, read holder fields, build or validate objects, quote
 * strings, assemble event records for device or directory contacts, check classes by reflection,
 * log a failure, and turn two protobuf responses into byte strings. Each branch casts the input to
 * the type it expects, so a wrong input type throws ClassCastException. Calls share no state
 * beyond the final caseId.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.pay.ProtoSafeParcelable;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CaseDispatchFunction implements Function2 {
  /**
   * Selects the branch of apply for every call on this instance; values 0 to 19 each have their
   * own case, and any other value runs the default branch.
   */
  private final int caseId;

  public CaseDispatchFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object apply(Object input) {
    switch (caseId) {
      // The size is returned boxed as an Integer.
      case 0: return (Object) ((ItemList) input).items.size();
      case 1:
        {
          List list = (List) input;
          // Each element goes through two mapping steps, and the result is then copied into an
          // AidSetFactory collection.
          Iterable src =
              Preconditions2.transform(list, new IdFunction(14));
          DispatchingFunction2 func = new DispatchingFunction2(20);
          return AidSetFactory.copyOfIterable(new TransformedIterable(src, func));
        }
      case 2: return (Object) AidSetFactory.copyOfList((List) input);
      case 3: return (Object) AidSetFactory.unmodifiableCopy((AidSetFactory) input);
      case 4:
        {
          StateHolder obj = ((StateHolder) input);
          return (Object) obj.state;
        }
      case 5:
        {
          StateHolder obj = ((StateHolder) input);
          return (Object) obj.state;
        }
      case 6:
        {
          List list = (List) input;
          // Concatenates every collection in the list, in list order, into one built collection.
          PairListBuilder builder = new PairListBuilder(4);
          Iterator it = ((Iterable) list).iterator();
          while (it.hasNext()) {
            AidSetFactory entry = (AidSetFactory) it.next();
            builder.addAll(entry);
          }
          return (Object) builder.build();
        }
      case 7: return (Object) ((ValueHolder) input).value;
      case 8: return (Object) ((ValueBuilder) input).build();
      case 9:
        {
          Validatable obj = ((Validatable) input);
          // The same input reference is returned once validation returns.
          Validators.validate(obj);
          return obj;
        }
      case 10:
        {
          List list = (List) input;
          EventRecordBuilder builder = new EventRecordBuilder(null);
          // Entries are sorted by DeviceContactsSuggester.SORT_ORDER before they are stored; count
          // and kind are set before build() produces the record.
          AidSetFactory sorted =
              AidSetFactory.sortedCopy(DeviceContactsSuggester.SORT_ORDER, list);
          builder.setEntries(sorted);
          builder.count = 2;
          builder.kind = ContactSource.DEVICE_CONTACTS;
          return builder.build();
        }
      case 11:
        {
          AidSetFactory items = (AidSetFactory) input;
          EventRecordBuilder builder = new EventRecordBuilder(null);
          builder.kind = ContactSource.DIRECTORY;
          // A null collection yields a record with no entries set and count 18 instead of 2;
          // otherwise each item is wrapped in an entry typed DIRECTORY, in input order.
          if (items == null) {
            builder.count = 18;
          } else {
            PairListBuilder lb =
                AidSetFactory.builder(items.size());
            Iterator it = ((Iterable) items).iterator();
            while (it.hasNext()) {
              Item item = (Item) it.next();
              EntryBuilder eb = new EntryBuilder();
              eb.setItem(item);
              eb.setType(ContactType.DIRECTORY);
              lb.add(eb.build());
            }
            builder.count = 2;
            AidSetFactory entries = lb.build();
            builder.setEntries(entries);
          }
          return builder.build();
        }
      case 12:
        {
          String raw = (String) input;
          Object result = raw;
          // Non-empty strings that need no quoting are returned unchanged.
          if (SafeChars.SAFE.isSafe(raw) && !raw.isEmpty()) {
            return result;
          }
          // The capacity leaves room for the two surrounding quotes and some escapes; backslashes
          // and double quotes get a backslash prefix and every other char is copied, so a"b
          // becomes "a\"b" and an empty input becomes two quote characters.
          StringBuilder sb = new StringBuilder(raw.length() + 16);
          sb.append('"');
          for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '\\') {
              sb.append('\\');
              sb.append('\\');
            } else if (c == '"') {
              sb.append('\\');
              sb.append('"');
            } else {
              sb.append(c);
            }
          }
          sb.append('"');
          return sb.toString();
        }
      case 13:
        {
          Collection src = (Collection) input;
          // A FrozenCollection is frozen in place and returned as the same instance rather than
          // copied.
          if (src instanceof FrozenCollection) {
            FrozenCollection result = (FrozenCollection) src;
            result.freeze();
            return result;
          }
          // The builder's initial size comes from the value count of a MultimapView, the size of a
          // Set, or 11 for any other collection; all elements are then added in iteration order.
          int limit = 0;
          if (!(src instanceof MultimapView)) {
            if (src instanceof Set) {
              limit = ((Set) src).size();
            } else {
              limit = 11;
            }
          } else {
            limit = ((MultimapView) src).values().size();
          }
          ImmutableListBuilder lb = new ImmutableListBuilder(limit);
          lb.addAll(src);
          return lb.build();
        }
      case 14:
        {
          List list = (List) input;
          int version = ClassConstants.VERSION;
          // The Boolean result says whether String.class itself is an element, compared with
          // equals, not whether any element is a subtype.
          return (Object) list.contains(String.class);
        }
      case 15:
        {
          List list = (List) input;
          int version = ClassConstants.VERSION;
          return (Object) list.contains(Throwable.class);
        }
      case 16:
        {
          Constructor ctor = (Constructor) input;
          int version = ClassConstants.VERSION;
          // Parameter types in declaration order, as a fixed-size list backed by the array from
          // getParameterTypes.
          return (Object) Arrays.asList(ctor.getParameterTypes());
        }
      case 17: return (Object) ((ResultHolder) input).getValue();
      case 18:
        {
          Exception t = (Exception) input;
          // The exception is only logged, and null is returned to the caller.
          Log.e("ClientLoggingBackend", "Logging to Clearcut failed.", t);
          return null;
        }
      case 19:
        {
          ProtoSafeParcelable logResponse = (ProtoSafeParcelable) input;
          ApiLogger logger = MonetApiConstants.logger;
          // A null payload is logged and answered with the serialized default response instead of
          // an exception.
          if (logResponse == null) {
            MonetApiConstants.logger
                .atLevel()
                .withLocation("com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "toGetValuablesResponseBytes", 819, "MonetApi.java")
                .log("Got a null payload for getValuables.");
            return (Object) ValuablesResponse.DEFAULT_INSTANCE.toByteString();
          }
          SummaryResponse getSummaryResponse =
              (SummaryResponse)
                  NullSafe.parseFrom(
                      logResponse, SummaryResponse.DEFAULT_INSTANCE);
          EventMessageBuilder builder = ValuablesResponse.DEFAULT_INSTANCE.newBuilder();
          int statusNumber = ActivityContextProvider.getNumber(getSummaryResponse.status);
          // enabled is true only when the summary's status number is 4, and its presence bit is
          // set along with it.
          boolean shouldEnable = statusNumber != 0 && statusNumber == 4;
          builder.copyOnWrite();
          ValuablesResponse resp = (ValuablesResponse) builder.instance;
          resp.bitField |= 1;
          resp.enabled = shouldEnable;
          Iterator it = ((Iterable) getSummaryResponse.entries).iterator();
          while (it.hasNext()) {
            ValuableEntry entry = (ValuableEntry) it.next();
            // An entry with no valuable is read as the default instance; entries whose details
            // kind is 0 are skipped, and the others are appended in order.
            ValuableDetails pi =
                entry.valuable == null
                    ? ValuableDetails.DEFAULT_INSTANCE
                    : entry.valuable;
            switch (pi.kind) {
              case 0: break;
              default:
                {
                  ValuableDetails payload =
                      entry.valuable == null
                          ? ValuableDetails.DEFAULT_INSTANCE
                          : entry.valuable;
                  // copyOnWrite must run before builder.instance is read so the change lands in
                  // the builder's own message; the repeated field is replaced by a mutable copy
                  // when needed before adding.
                  builder.copyOnWrite();
                  resp = (ValuablesResponse) builder.instance;
                  payload.getClass();
                  ProtoList items = resp.items;
                  if (!items.isMutable()) {
                    resp.items = ProtoMessage.mutableCopy(items);
                  }
                  resp.items.add(payload);
                  break;
                }
            }
          }
          ValuablesResponse respo = (ValuablesResponse) builder.build();
          return respo.toByteString();
        }
      default:
        {
          MdocInfoListResponse mdocInfoList = (MdocInfoListResponse) input;
          ApiLogger logger = MonetApiConstants.logger;
          // A null payload is logged and answered with the serialized default list response.
          if (mdocInfoList == null) {
            MonetApiConstants.logger
                .atLevel()
                .withLocation("com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "toGetMdocInfoListResponseBytes", 785, "MonetApi.java")
                .log("Got a null payload for getMdocInfoList.");
            return (Object) MdocInfoListResponse.DEFAULT_INSTANCE.toByteString();
          }
          EventMessageBuilder builder = MdocInfoListResponse.DEFAULT_INSTANCE.newBuilder();
          Iterator it = ((Iterable) mdocInfoList.entries).iterator();
          while (it.hasNext()) {
            MdocInfo entry = (MdocInfo) it.next();
            boolean allowed = false;
            // Kind 0 sets allowed to false and falls through to the default branch, where the kind
            // test also rejects it.
            int kindNum = ActivityContextProvider.getKindNumber(entry.status);
            switch (kindNum) {
              case 0: allowed = false;
              default:
                {
                  // Only entries of kind 6 whose document status is not in the excluded set are kept.
                  if (kindNum == 6) {
                    try {
                      ProtoBytes bs = entry.payload;
                      ProtoExtensionRegistry reg = ProtoExtensionRegistry.getEmptyRegistry();
                      // The entry's payload bytes are parsed as metadata with an empty extension
                      // registry.
                      MobileDocumentMetadata meta =
                          (MobileDocumentMetadata)
                              ProtoMessage.parseFrom(
                                  MobileDocumentMetadata.DEFAULT_INSTANCE, bs.toByteArray(), reg);
                      Set terminals =
                          MonetApiConstants.terminalStatuses;
                      DocumentStatus ds;
                      // Status codes 0 to 13 map to their DocumentStatus and any other code
                      // becomes UNRECOGNIZED, so the terminal-status lookup always gets a non-null
                      // value; for example, code 7 becomes CREDENTIAL_REVOKED and keeps the entry
                      // only if that status is absent from terminalStatuses.
                      switch (meta.statusCode) {
                        case 0: ds = DocumentStatus.DOCUMENT_STATUS_UNSPECIFIED;
                          break;
                        case 1: ds = DocumentStatus.APPLICATION_STARTED;
                          break;
                        case 2: ds = DocumentStatus.APPLICATION_SUBMITTED;
                          break;
                        case 3: ds = DocumentStatus.AUTHENTICATION_PENDING;
                          break;
                        case 4: ds = DocumentStatus.CREDENTIAL_ISSUED;
                          break;
                        case 5: ds = DocumentStatus.CREDENTIAL_FETCHED;
                          break;
                        case 6: ds = DocumentStatus.APPLICATION_REJECTED;
                          break;
                        case 7: ds = DocumentStatus.CREDENTIAL_REVOKED;
                          break;
                        case 8: ds = DocumentStatus.USER_TERMINATED_CREDENTIAL;
                          break;
                        case 9: ds = DocumentStatus.PENDING_EXTENDED_REVIEW;
                          break;
                        case 10: ds = DocumentStatus.USER_CORRUPTED;
                          break;
                        case 11: ds = DocumentStatus.CREDENTIAL_ACTIVE;
                          break;
                        case 12: ds = DocumentStatus.SUSPENDED;
                          break;
                        case 13: ds = DocumentStatus.APPLICATION_CANCELLED;
                          break;
                        default: ds = null;
                          break;
                      }
                      if (ds == null) {
                        ds = DocumentStatus.UNRECOGNIZED;
                      }
                      if (!terminals.contains(ds)) {
                        allowed = true;
                      }
                    } catch (ProtoParseException e) {
                      // A metadata parse failure is logged and leaves allowed false, so only that
                      // entry is dropped and the response is still built.
                      ActivityContextProvider.logFailure(
                          MonetApiConstants.logger
                              .atLevel(), "Failed to parse MobileDocumentMetadata for mdoc.", 
                          "com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "isAllowedSuluMdoc", '\u0327', "MonetApi.java", e);
                    }
                  }
                  if (allowed) {
                    // As above, copyOnWrite comes first and the entries list is made mutable
                    // before the kept entry is added.
                    builder.copyOnWrite();
                    MdocInfoListResponse mdocResponse = (MdocInfoListResponse) builder.instance;
                    entry.getClass();
                    ProtoList lst = mdocResponse.entries;
                    if (!lst.isMutable()) {
                      mdocResponse.entries = ProtoMessage.mutableCopy(lst);
                    }
                    mdocResponse.entries.add(entry);
                  }
                }
            }
          }
          // The built response holds the kept entries in their input order.
          MdocInfoListResponse mi = (MdocInfoListResponse) builder.build();
          return mi.toByteString();
        }
    }
  }
}
