/*
 * Runs one of many unrelated jobs, chosen by the caseId fixed at construction, on a single payload
 * that each case casts to the type it expects. Most cases return or throw inside the switch. Case
 * 7 and the default case leave through break and return the shared result, which stays null for
 * case 7. Any caseId outside 0 to 19 falls to the default service lookup. Every throwable,
 * including a ClassCastException from a payload of the wrong type, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import io.flutter.plugin.common.MethodCall;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TaskCallable3 implements Callable {
   /**
    * The only input for every case; its runtime type must match whatever the chosen case casts it
    * to.
    */
   public final Object payload;
   /**
    * Final, so one instance always runs the same branch each time it is called.
    */
   private final int caseId;

   public TaskCallable3(Object payload, int caseId) {
      this.caseId = caseId;
      this.payload = payload;
   }

   @Override
   public final Object call() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, MetadataException {
      try {
         // Read only after case 7 or the default case breaks out; every other case returns or
         // throws first.
         Object result = null;
         switch (this.caseId) {
         case 0:
            return (OwnersProvider)((FlagsProvider)this.payload).get();
         case 1: {
            Object future = this.payload;
            ApiLogger resultsLogger = PendingResults.logger;
            return (LoadedResult)ArrayUtils.getCompleted((Future)future);
         }
         case 2:
            ((BroadcastReceiver.PendingResult)this.payload).finish();
            return null;
         case 3: {
            int sdkVersion = SdkVersion.CURRENT;
            // A null type returns the base app-specific external files directory, with one array
            // entry per storage volume.
            return ((Context)this.payload).getExternalFilesDirs((String)null);
         }
         case 4: {
            int sdkVersion = SdkVersion.CURRENT;
            // Returns one app-specific cache directory per external storage volume.
            return ((Context)this.payload).getExternalCacheDirs();
         }
         case 5:
            return ((FlagSession)this.payload).getHelper().get();
         case 6: {
            FlagSession session = (FlagSession)((DatabaseHolder)this.payload).database;
            ConnectionInfo connection = session.getConnection();
            // Database size in bytes is page count times page size; for example, 10 pages of 4096
            // bytes give 40960.
            return connection.queryLong(new SqlQuery("PRAGMA page_count")) * connection.queryLong(new SqlQuery("PRAGMA page_size"));
         }
         case 7: {
            PreferencesMigration migration = (PreferencesMigration)this.payload;
            Set keys = migration.keys;
            // A null key set means every key currently in the file is removed.
            Set keysToRemove = keys == null ? migration.preferences.getAll().keySet() : keys;
            SharedPreferences.Editor editor = migration.preferences.edit();
            for (String key : (Set<String>)keysToRemove) {
               editor.remove(key);
            }

            // commit() writes synchronously and reports failure, so a failed write becomes an
            // IOException instead of passing silently.
            if(!editor.commit()) {
               String message = "Failed to remove migrated SharedPreferences keys: ".concat(String.valueOf(migration.name));
               throw new IOException(message);
            }

            // The file is deleted only when the migration asks for it and no keys remain after the
            // removal.
            if(migration.deleteEmptyPreferences && migration.preferences.getAll().isEmpty()) {
               Context context = migration.context;
               String name = migration.name;
               // The path is built by hand: for name prefs it is dataDir/shared_prefs/prefs.xml,
               // with prefs.xml.bak beside it.
               File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
               File prefsFile = new File(prefsDir, String.valueOf(name).concat(".xml"));
               File backupFile = new File(String.valueOf(prefsFile.getPath()).concat(".bak"));
               prefsFile.delete();
               backupFile.delete();
               // delete() results are ignored and only the existence check decides failure, so
               // files that were already absent count as success.
               if(prefsFile.exists() || backupFile.exists()) {
                  String message = "Failed to delete empty SharedPreferences file: ".concat(String.valueOf(name));
                  throw new IOException(message);
               }
            }
            break;
         }
         case 8: {
            PreferencesMigration migration = (PreferencesMigration)this.payload;
            String name = migration.name;
            // Case 7 reads migration.preferences, which is assigned here.
            migration.preferences = migration.context.getSharedPreferences(name, 0);
            Set keys = migration.keys;
            // With no key set, any stored entry means there is data; otherwise the first listed
            // key found gives true.
            if(keys == null) {
               return !migration.preferences.getAll().isEmpty();
            }

            for (String key : (Set<String>)keys) {
               if(migration.preferences.contains(key)) {
                  return Boolean.TRUE;
               }
            }

            return Boolean.FALSE;
         }
         case 9: {
            PendingValue pending = (PendingValue)this.payload;
            // Clearing under the owner's lock keeps it from interleaving with other code that
            // holds the same lock.
            synchronized(pending.owner.lock) {
               pending.value = null;
            }
            return null;
         }
         case 10: {
            String libraryName = ((LibraryRequest)this.payload).libraryName;
            LibraryVersionCache cache = LibraryVersionCache.INSTANCE;
            Checks.checkNotEmpty(libraryName, "Please provide a valid libraryName");
            ConcurrentHashMap versions = cache.versions;
            // A cached answer, including an earlier UNKNOWN fallback, skips the resource lookup.
            if(versions.containsKey(libraryName)) {
               return (String)versions.get(libraryName);
            }

            Properties properties = new Properties();
            InputStream stream = null;
            String version = null;
            try {
               // For libraryName foo this opens the classpath resource /foo.properties and reads
               // its version property.
               stream = LibraryVersionCache.class.getResourceAsStream(String.format("/%s.properties", libraryName));
               // A missing resource gives a null stream: a warning is logged and version stays
               // null.
               if(stream != null) {
                  properties.load(stream);
                  version = properties.getProperty("version", (String)null);
                  LibraryVersionCache.LOGGER.isLoggable(2);
               } else {
                  TaggedLogger warnLogger = LibraryVersionCache.LOGGER;
                  String message = Format.prefixed(libraryName, "Failed to get app version for libraryName: ");
                  if(warnLogger.isLoggable(5)) {
                     Log.w("LibraryVersion", message);
                  }
               }
            } catch (IOException e) {
               // A read failure is logged and also leaves version null, so both failure paths
               // reach the UNKNOWN fallback.
               TaggedLogger errorLogger = LibraryVersionCache.LOGGER;
               String message = Format.prefixed(libraryName, "Failed to get app version for libraryName: ");
               if(errorLogger.isLoggable(6)) {
                  Log.e("LibraryVersion", message, e);
               }
            } finally {
               if(stream != null) {
                  // Closing in finally covers both the successful read and the IOException path.
                  Closer.closeQuietly(stream);
               }
            }

            if(version == null) {
               LibraryVersionCache.LOGGER.isLoggable(3);
               version = "UNKNOWN";
            }

            // The fallback is stored as well, so later calls for the same library return UNKNOWN
            // from the cache.
            cache.versions.put(libraryName, version);
            return version;
         }
         case 11:
            return ((ComponentRegistry2)this.payload).getValue();
         case 12:
            return ((EngineHolder)this.payload).getOrCreateEngine(null);
         case 13:
            // Only the side effect of computing the default user agent is needed; the returned
            // string is discarded.
            WebSettings.getDefaultUserAgent(((WebViewPlugin)this.payload).context);
            return null;
         case 14: {
            PairListBuilder cards = new PairListBuilder(4);
            Object futures = this.payload;
            // The count comes from ComponentList and the entries come through List, so the payload
            // must be both.
            int size = ((ComponentList)futures).size;

            for(int index = 0; index < size; ++index) {
               Future2 cardFuture = (Future2)((List)futures).get(index);
               try {
                  if(false) {
                     throw (ExecutionException)null;
                  }

                  // A failed future throws ExecutionException, which is logged below and skipped,
                  // so the remaining futures still add their cards.
                  CardListResult cardList = (CardListResult)ArrayUtils.getCompleted(cardFuture);
                  if(!cardList.cards.isEmpty()) {
                     for (CardEntry entry : (Iterable<CardEntry>)cardList.cards) {
                        CardDetails details = entry.details;
                        // Missing sub-messages fall back to default instances, so an entry without
                        // details gives a card with default fields instead of a
                        // NullPointerException.
                        if(details == null) {
                           details = CardDetails.DEFAULT_INSTANCE;
                        }

                        IdentifierInfo identifier = details.identifier;
                        if(identifier == null) {
                           identifier = IdentifierInfo.DEFAULT_INSTANCE;
                        }

                        ProviderInfo provider = details.provider;
                        if(provider == null) {
                           provider = ProviderInfo.DEFAULT_INSTANCE;
                        }

                        EventMessageBuilder cardBuilder = CardMessage.DEFAULT_INSTANCE.createBuilder();
                        EventMessageBuilder providerBuilder = ProviderMessage.DEFAULT_INSTANCE.createBuilder();
                        String providerName = provider.name;
                        providerBuilder.copyOnWrite();
                        ProviderMessage providerMessage = (ProviderMessage)providerBuilder.instance;
                        // getClass() throws NullPointerException for a null provider name before
                        // it is stored.
                        providerName.getClass();
                        providerMessage.valueCase = 1;
                        providerMessage.value = providerName;
                        int providerTypeNumber = ProviderTypes.forNumber(provider.type);
                        // A type number of 0 is replaced with 1 before it is converted.
                        if(providerTypeNumber == 0) {
                           providerTypeNumber = 1;
                        }

                        EmoneyProvider providerType = MonetApiConstants.fromProtoProvider(providerTypeNumber);
                        providerBuilder.copyOnWrite();
                        ProviderMessage typedProviderMessage = (ProviderMessage)providerBuilder.instance;
                        typedProviderMessage.type = providerType.getNumber();
                        // Each setter also sets a presence bit: 1 for the provider type here, then
                        // on the card 2 for provider, 1 for cardId and 4 for amount, so a complete
                        // card has 7.
                        typedProviderMessage.bitField |= 1;
                        cardBuilder.copyOnWrite();
                        CardMessage providerCardMessage = (CardMessage)cardBuilder.instance;
                        ProviderMessage builtProvider = (ProviderMessage)providerBuilder.build();
                        builtProvider.getClass();
                        providerCardMessage.provider = builtProvider;
                        providerCardMessage.bitField |= 2;
                        CardId cardId = identifier.cardId;
                        if(cardId == null) {
                           cardId = CardId.DEFAULT_INSTANCE;
                        }

                        cardBuilder.copyOnWrite();
                        CardMessage idCardMessage = (CardMessage)cardBuilder.instance;
                        cardId.getClass();
                        idCardMessage.cardId = cardId;
                        idCardMessage.bitField |= 1;
                        CardDetails summaryDetails = entry.details;
                        if(summaryDetails == null) {
                           summaryDetails = CardDetails.DEFAULT_INSTANCE;
                        }

                        CardSummary summary = summaryDetails.summary;
                        if(summary == null) {
                           summary = CardSummary.DEFAULT_INSTANCE;
                        }

                        TimestampValue balance = summary.balance;
                        if(balance == null) {
                           balance = TimestampValue.DEFAULT;
                        }

                        PaymentAmount amount = MonetApiConstants.toProtoTimestamp(balance);
                        cardBuilder.copyOnWrite();
                        CardMessage amountCardMessage = (CardMessage)cardBuilder.instance;
                        amount.getClass();
                        amountCardMessage.amount = amount;
                        amountCardMessage.bitField |= 4;
                        // Each card is serialized and appended, giving one flat list in future
                        // order and then entry order.
                        cards.add(((CardMessage)cardBuilder.build()).toByteArray());
                     }
                  }
               } catch (ExecutionException e) {
                  Format.log(MonetApiConstants.logger.severe(), "Could not read MFI card.", "com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "getMfiEmoneyCards", '\u039c', "MonetApi.java", e);
               }
            }

            return cards.build();
         }
         case 15: {
            MethodCall call = (MethodCall)this.payload;
            String appId = (String)call.argument("appId");
            String mobileNumber = (String)call.argument("mobileNumber");
            String deviceId = (String)call.argument("deviceId");
            String token = (String)call.argument("token");
            String random = (String)call.argument("random");
            // The three fields are joined with a bar; for example, a, b and c give a|b|c before
            // hashing.
            String joined = TextUtils.join("|", AidSetFactory.listOf(appId, mobileNumber, deviceId));
            // Without random, the unsalted hash and encrypt are used; with it, the same random
            // value salts the hash and is passed to encryption.
            if(random == null) {
               return CredentialCipher.encrypt(CredentialCipher.hash(joined), token);
            }

            return CredentialCipher.encryptWithSalt(CredentialCipher.hashWithSalt(joined, random), token, random);
         }
         case 16:
            // Validation runs first, so an invalid call fails there rather than with the
            // UnsupportedOperationException.
            UpiAuthPlugin.validateLibraryType((MethodCall)this.payload);
            throw new UnsupportedOperationException("isUpiLiteOfflineSupported not supported yet");
         case 17: {
            MethodCall call = (MethodCall)this.payload;
            UpiAuthPlugin.validateLibraryType(call);
            String mobileNumber = (String)call.argument("mobileNumber");
            String deviceId = (String)call.argument("deviceId");
            String referenceId = (String)call.argument("referenceId");
            String flowType = (String)call.argument("flowType");
            String requestData = (String)call.argument("requestData");
            throw new UnsupportedOperationException("getClVersion not supported yet");
         }
         case 18: {
            MethodCall call = (MethodCall)this.payload;
            String message = (String)call.argument("messageToEncrypt");
            String keyCode = (String)call.argument("keyCode");
            String random = (String)call.argument("random");
            // Makes the same salted or unsalted choice as case 15, but hashes the message as given
            // and uses keyCode as the key.
            if(random == null) {
               return CredentialCipher.encrypt(CredentialCipher.hash(message), keyCode);
            }

            return CredentialCipher.encryptWithSalt(CredentialCipher.hashWithSalt(message, random), keyCode, random);
         }
         case 19: {
            MethodCall call = (MethodCall)this.payload;
            UpiAuthPlugin.validateLibraryType(call);
            String appId = (String)call.argument("appId");
            String deviceId = (String)call.argument("deviceId");
            String mobileNumber = (String)call.argument("mobileNumber");
            String transactionId = (String)call.argument("transactionId");
            String hmac = (String)call.argument("hmac");
            String random = (String)call.argument("random");
            String credentialType = (String)call.argument("credentialType");
            String credentialSubtype = (String)call.argument("credentialSubtype");
            throw new UnsupportedOperationException("getConsentData not supported yet");
         }
         default: {
            // 268435456 is PackageManager.MATCH_DIRECT_BOOT_AUTO
            int flags = Build.VERSION.SDK_INT >= 29 ? 268435456 : 0;
            ServiceBinding binding = (ServiceBinding)this.payload;
            Intent intent = binding.intent;
            // Only services that resolve for this exact intent are considered.
            List<ResolveInfo> services = binding.context.getPackageManager().queryIntentServices(intent, flags);
            // A null or empty result becomes a MetadataException carrying UNAVAILABLE and the
            // intent's text.
            if(services == null || services.isEmpty()) {
               CallStatus status = CallStatus.UNAVAILABLE.withDescription("Service not found for intent ".concat(String.valueOf(String.valueOf(intent))));
               throw new MetadataException(status);
            }

            // The new intent copies only action, data and categories, so extras and flags of the
            // original are not carried over.
            Intent filterIntent = new Intent();
            filterIntent.setAction(intent.getAction());
            filterIntent.setData(intent.getData());
            Set<String> categories = intent.getCategories();
            if(categories != null) {
               for (String category : categories) {
                  filterIntent.addCategory(category);
               }
            }

            List addresses = new ArrayList();
            for (ResolveInfo info : services) {
               String packageName = info.serviceInfo.packageName;
               String name = info.serviceInfo.name;
               // The shared filterIntent is re-targeted for each service, and cloneFilter takes a
               // snapshot, so each target keeps its own component.
               filterIntent.setComponent(new ComponentName(packageName, name));
               Intent bindIntent = filterIntent.cloneFilter();
               UserHandle user = binding.user;
               Preconditions2.checkState(bindIntent != null, "Required property 'bindIntent' unset");
               BindTarget target = new BindTarget(bindIntent, user);
               RegistryLite registry = ServiceBinding.DEFAULT_REGISTRY;
               addresses.add(new AddressEntry(target, registry));
            }

            List emptyList = Collections.EMPTY_LIST;
            RegistryLite emptyRegistry = RegistryLite.EMPTY;
            // All resolved services go into one address group, in the order the package manager
            // returned them.
            AddressGroup group = new AddressGroup(null, addresses);
            BindPolicy policy = binding.policyFactory.forKey(PolicyKeys.DEFAULT);
            result = new RequestSource(group, emptyRegistry, policy);
            break;
         }
         }

         return result;
      } catch (Throwable thrown) {
         // Writing throw before the call lets the compiler treat this path as ending; the call
         // itself always throws, so nothing is returned.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked exception leaves unwrapped, as the
      // checked types declared by call() allow.
      throw (T) thrown;
   }
}
