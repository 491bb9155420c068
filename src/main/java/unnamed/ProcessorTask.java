/*
 * Implements a Mapper whose apply dispatches on a kind fixed at construction, reading the captured
 * first and second objects differently in each branch. Protobuf branches follow one pattern: copy
 * a message into a fresh builder with dynamicMethod(5, null) and mergeFrom, force it mutable, set
 * fields with their presence bits, then build. Other branches append account-scoped WHERE clauses
 * to a SqlBuilder, decode a cached bitmap, send or register broadcasts, read a page cache, build
 * account-bound requests, or attach a listener to a network engine. The types of input, first and
 * second depend wholly on kind, so a mismatched pairing fails with ClassCastException inside
 * apply.
 */
package unnamed;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.performance.primes.transmitter.LifeboatReceiver;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import org.chromium.net.ExperimentalCronetEngine;

// One function class for several callbacks; kind picks the behaviour, first and second hold the captured values.
public final class ProcessorTask implements Mapper {
	public final Object first;
	/**
	 * Picks the branch in apply; values 0 to 13 have their own cases and any other value falls
	 * through to the default branch, which expects an engine as input.
	 */
	private final int kind;
	public final Object second;

	public ProcessorTask(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	// The trailing array only tells this overload apart from the one above.
	public ProcessorTask(Object second, Object first, int kind, byte[] junk) {
		// Parameters arrive in second-then-first order, so callers of this overload pass the two
		// values swapped relative to the three-argument constructor.
		this.kind = kind;
		this.second = second;
		this.first = first;
	}

	/**
	 * Leaves second as an empty String; branches that cast second to a non-String type throw
	 * ClassCastException when built this way.
	 */
	public ProcessorTask(String first, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = "";
	}

	@Override
	public final Object apply(Object input) {
		// No branch checks types before casting; each trusts that kind was paired with matching
		// input, first and second.
		switch (kind) {
			case 0: {
				ResultEnricher enricher = (ResultEnricher) first;
				StorageSupport support = enricher.support;
				ProtoBuilder resultBuilder = (ProtoBuilder) input;
				// useAlternateStore chooses which store is searched for the key in second; a null
				// record skips every update and the result is built unchanged.
				StoredRecord record = (support.useAlternateStore() ? enricher.alternateStore : enricher.defaultStore).find((RecordKey) second);
				if (record != null) {
					String identifier = record.identifier;
					// An empty or null identifier also skips the update.
					if (!TextUtils.isEmpty(identifier)) {
						PayloadProto payload = ((ResultProto) resultBuilder.instance).payload_;
						if (payload == null) {
							payload = PayloadProto.DEFAULT_INSTANCE;
						}
						ProtoMessage details;
						// detailsCase_ 1 means the oneof currently holds details; any other case
						// starts from the default details message instead.
						if (payload.detailsCase_ == 1) {
							details = (DetailsProto) payload.details_;
						} else {
							details = DetailsProto.DEFAULT_INSTANCE;
						}
						// The new builder receives a copy of the current details so their existing
						// fields survive when only the identifier is overwritten.
						ProtoBuilder detailsBuilder = (ProtoBuilder) details.dynamicMethod(5, (Object) null);
						detailsBuilder.mergeFrom(details);
						if (!detailsBuilder.instance.isMutable()) {
							detailsBuilder.ensureMutable();
						}
						DetailsProto detailsProto = (DetailsProto) detailsBuilder.instance;
						DetailsProto defaultDetails = DetailsProto.DEFAULT_INSTANCE;
						identifier.getClass();
						// Presence bit 4 is set together with the value so the identifier counts
						// as set.
						detailsProto.bitField0_ |= 4;
						detailsProto.identifier_ = identifier;
						DetailsProto updatedDetails = (DetailsProto) detailsBuilder.build();

						// The payload is rebuilt the same way, so the new details replace only the
						// oneof and other payload fields are kept.
						ProtoMessage currentPayload = ((ResultProto) resultBuilder.instance).payload_;
						if (currentPayload == null) {
							currentPayload = PayloadProto.DEFAULT_INSTANCE;
						}
						ProtoBuilder payloadBuilder = (ProtoBuilder) currentPayload.dynamicMethod(5, (Object) null);
						payloadBuilder.mergeFrom(currentPayload);
						if (!payloadBuilder.instance.isMutable()) {
							payloadBuilder.ensureMutable();
						}
						PayloadProto payloadProto = (PayloadProto) payloadBuilder.instance;
						updatedDetails.getClass();
						payloadProto.details_ = updatedDetails;
						// Setting case 1 alongside details_ keeps the oneof discriminator
						// consistent with the stored value.
						payloadProto.detailsCase_ = 1;

						if (!resultBuilder.instance.isMutable()) {
							resultBuilder.ensureMutable();
						}
						ResultProto resultProto = (ResultProto) resultBuilder.instance;
						PayloadProto updatedPayload = (PayloadProto) payloadBuilder.build();
						updatedPayload.getClass();
						resultProto.payload_ = updatedPayload;
						// Presence bit 2 marks payload_ as set on the result.
						resultProto.bitField0_ |= 2;
					}
				}
				// Reached whether or not an identifier was merged.
				return (ResultProto) resultBuilder.build();
			}

			case 1: {
				// Keeps only entries whose resource id, turned into a key by IdUtils.toKey, equals
				// second; a missing resource or id falls back to defaults, so such entries are
				// compared using the default id's key.
				Map<String, EvalEntry> entriesMap = (Map) input;
				Bundle extras = new Bundle();
				ProtoBuilder filteredResultBuilder = EvalResultProto.DEFAULT_INSTANCE.newBuilder();
				for (EvalEntry entry1 : entriesMap.values()) {
					ResourceProto entry2 = entry1.resource;
					if (entry2 == null) {
						entry2 = ResourceProto.DEFAULT_INSTANCE;
					}
					ResourceIdProto id = entry2.resourceId;
					if (id == null) {
						id = ResourceIdProto.DEFAULT_INSTANCE;
					}

					String key = IdUtils.toKey(id);
					if (((String) second).equals(key)) {
						if (!filteredResultBuilder.instance.isMutable()) {
							filteredResultBuilder.ensureMutable();
						}
						EvalResultProto filtered = (EvalResultProto) filteredResultBuilder.instance;
						entry1.getClass();
						ProtoList entries = filtered.entries_;
						// The repeated field can be an unmodifiable list, so it is swapped for a
						// mutable copy before the first add.
						if (!entries.isModifiable()) {
							filtered.entries_ = ProtoMessage.mutableCopy(entries);
						}
						filtered.entries_.add(entry1);
					}
				}

				// first is the pending result of an in-progress broadcast; the filtered result is
				// serialized into the eval_result extra, and with no matches an empty message is
				// still sent.
				BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) first;
				EvalResultProto filteredResult = (EvalResultProto) filteredResultBuilder.build();
				extras.putByteArray("eval_result", filteredResult.toByteArray());
				pendingResult.setResultExtras(extras);

				// Always reports true once the extras are set.
				return true;
			}

			case 2: {
				SqlBuilder sql = (SqlBuilder) input;
				Iterator<DeviceInfo> devices = (Iterator) second;
				// With no devices nothing is appended and the query keeps no WHERE clause.
				// Otherwise two devices produce WHERE (account = ? AND (<d1> OR <d2>)).
				if (devices.hasNext()) {
					String account = (String) first;
					sql.append(" WHERE (account = ?");
					// Binding right after its placeholder keeps the account parameter first in
					// bind order, ahead of any parameters appendDevice adds.
					sql.bind(AsyncRunner.toAccountParam(account));
					sql.append(" AND (");
					AsyncRunner.appendDevice(sql, devices.next());

					while (devices.hasNext()) {
						sql.append(" OR ");
						AsyncRunner.appendDevice(sql, devices.next());
					}

					// Closes both the OR group and the outer clause.
					sql.append("))");
				}
				return null;
			}

			case 3: {
				SqlBuilder sql = (SqlBuilder) input;
				Iterator<PaymentRowFilter> filters = (Iterator) second;
				// Same clause shape as kind 2, but the terms come from row filters and the account
				// parameter is converted by StorageSupport.
				if (filters.hasNext()) {
					String account = (String) first;
					sql.append(" WHERE (account = ?");
					sql.bind(StorageSupport.toAccountParam(account));
					sql.append(" AND (");
					StorageSupport.appendFilter(sql, filters.next());

					while (filters.hasNext()) {
						sql.append(" OR ");
						StorageSupport.appendFilter(sql, filters.next());
					}

					sql.append("))");
				}

				return null;
			}

			case 4: {
				Bitmap result = null;
				Void unused = (Void) input;

				// inScaled false with RGB_565 decodes at the file's own pixel size, two bytes per
				// pixel and no alpha channel.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inScaled = false;
				options.inPreferredConfig = Bitmap.Config.RGB_565;

				MediaManager mediaManger = (MediaManager) second;
				FileCache fileCache = mediaManger.fileCache;
				String key = ((MediaRequest) first).getKey();

				// A key missing from the cache and a file that fails to decode both log a warning
				// and yield null; only a successful decode returns a bitmap.
				if (fileCache.lookup(key) == null) {
					((LogBuilder) ((LogBuilder) MediaManager.logger.atWarning())
							.withInjectedLogSite("com/google/android/libraries/notifications/platform/media/impl/basic/BasicMediaManager",
							"loadBitmapFromFileCache", 202, "BasicMediaManager.java"))
							.log("Error loading media. File not found in cache %s", key);
				} else {
					// pathFor runs only after lookup has found the key.
					String filePath = mediaManger.fileCache.pathFor(key);
					Bitmap fileBitmap = BitmapFactory.decodeFile(filePath, options);
					if (fileBitmap == null) {
						((LogBuilder) ((LogBuilder) MediaManager.logger.atWarning())
								.withInjectedLogSite("com/google/android/libraries/notifications/platform/media/impl/basic/BasicMediaManager",
								"loadBitmapFromFileCache", 208, "BasicMediaManager.java"))
								.log("Error loading media from file: %s", key);
					} else {
						((LogBuilder) ((LogBuilder) MediaManager.logger.atInfo())
								.withInjectedLogSite("com/google/android/libraries/notifications/platform/media/impl/basic/BasicMediaManager",
								"loadBitmapFromFileCache", 211, "BasicMediaManager.java"))
								.log("Media Loaded from file: %s", key);
						result = fileBitmap;
					}
				}

				return result;
			}

			case 5: {
				ProtoMessage proto = (MetricSnapshotProto) input;
				// The snapshot is copied into a builder so the transmitter id from second can be
				// set on the copy.
				ProtoBuilder protoBuilder = (ProtoBuilder) proto.dynamicMethod(5, (Object) null);
				protoBuilder.mergeFrom(proto);
				ExtendableProtoBuilder metricBuilder = (ExtendableProtoBuilder) protoBuilder;
				if (!metricBuilder.instance.isMutable()) {
					metricBuilder.ensureMutable();
				}

				TransmitterId transmitterId = (TransmitterId) second;
				// One-element array carrying the source's class name, because the Transmitters
				// extra is sent as a String array.
				String[] name = new String[1];
				Object transmitter = first;

				MetricSnapshotProto snapshot = (MetricSnapshotProto) metricBuilder.instance;
				MetricSnapshotProto defalt = MetricSnapshotProto.DEFAULT_INSTANCE;
				transmitterId.getClass();
				snapshot.transmitterId_ = transmitterId;
				// Presence bit 1 marks transmitterId_ as set.
				snapshot.bitField0_ |= 1;
				AbstractProtoMessage builtProto = (MetricSnapshotProto) metricBuilder.build();

				name[0] = ((MetricsContext) transmitter).source.getClass().getName();

				Intent intent = new Intent();
				Context context = (Context) ((MetricsContext) transmitter).context;
				// Explicit component and package address the broadcast to LifeboatReceiver in this
				// application's own package.
				intent.setComponent(new ComponentName(context, LifeboatReceiver.class));
				intent.setPackage(context.getPackageName());
				intent.putExtra("Transmitters", name);
				intent.putExtra("MetricSnapshot", builtProto.toByteArray());

				context.sendBroadcast(intent);
				return null;
			}

			case 6: {
				String pageCacheKey = (String) input;
				ServiceConfig config = (ServiceConfig) first;
				// The lookup key pairs the input string with the config's host; a missing entry
				// makes the map return null, which is passed back as is.
				CacheKey cacheKey = new CacheKey(pageCacheKey, config.host);
				CacheRequestListener listener = (CacheRequestListener) second;
				CacheEntry entry = (CacheEntry) ((ConcurrentMap) listener.pageCache.entries).get(cacheKey);
				return entry;
			}

			case 7: {
				PersistentState state = (PersistentState) input;
				ConcurrentMap entries = DefaultsHolder.defaults;
				ProtoMessage entry2 = ProtoEntry.DEFAULT_INSTANCE;
				Map mapholder = state.entryMap_;

				// The entry stored under first is reused if present; otherwise the default entry
				// starts a new one.
				if (mapholder.containsKey(first)) {
					entry2 = (ProtoEntry) mapholder.get(first);
				}

				String labelIngest = (String) second;
				ProtoBuilder entryBuilder = (ProtoBuilder) entry2.dynamicMethod(5, (Object) null);
				entryBuilder.mergeFrom(entry2);
				Object immutableList = DesugarCollections.unmodifiableList(((ProtoEntry) entryBuilder.instance).labels_);

				// second is added to the labels only when absent, so repeating the call with the
				// same label leaves a single copy.
				if (!((List) immutableList).contains(labelIngest)) {
					entryBuilder.addLabel(labelIngest);
				}

				ProtoBuilder stateBuilder = (ProtoBuilder) state.dynamicMethod(5, (Object) null);
				stateBuilder.mergeFrom(state);
				if (!entryBuilder.instance.isMutable()) {
					entryBuilder.ensureMutable();
				}

				ProtoEntry entryProto = (ProtoEntry) entryBuilder.instance;
				// Besides joining the list, second is also stored as the entry's label with
				// presence bit 1.
				entryProto.bitField0_ |= 1;

				entryProto.label_ = labelIngest;

				entryProto = (ProtoEntry) entryBuilder.build();
				String entryKey = (String) first;
				// putEntry places the rebuilt entry under first in the state builder, replacing
				// any earlier entry for that key.
				stateBuilder.putEntry(entryKey, entryProto);

				state = (PersistentState) stateBuilder.build();
				return state;
			}

			case 8: {
				IntentFilter filter = new IntentFilter();
				Uri the_uri = ((Uri) input);
				// The filter matches the multi-app action for the URI's scheme, for both its own
				// path and the resolved path, each matched literally (type 0), and for any
				// authority.
				filter.addAction("com.google.android.libraries.storage.protostore.MULTI_APP");
				filter.addDataScheme(the_uri.getScheme());
				filter.addDataPath(the_uri.getPath(), 0);
				Uri locusuri = ReceiverRegistry.resolveUri(the_uri);
				filter.addDataPath(locusuri.getPath(), 0);
				filter.addDataAuthority("*", null);

				Runnable runnable = (Runnable) second;
				ReceiverCallback callback = new ReceiverCallback(runnable);
				Object reg = first;
				int apiLevel = Build.VERSION.SDK_INT;
				// API 33 and later use the overload taking a flag, where 2 is RECEIVER_EXPORTED;
				// older levels use the four-argument form, which has no export flag.
				if (apiLevel >= 33) {
					ReceiverRegistry reg33 = (ReceiverRegistry) reg;
					reg33.context.registerReceiver(callback, filter, reg33.permission, reg33.scheduler, 2);
				} else {
					ReceiverRegistry reg32 = (ReceiverRegistry) reg;
					reg32.context.registerReceiver(callback, filter, reg32.permission, reg32.scheduler);
				}
				// The runnable is recorded under the URI while holding the registry lock, after
				// the receiver is registered.
				synchronized (((ReceiverRegistry) reg).lock) {
					((ReceiverRegistry) reg).callbacks.register(the_uri, runnable);

					return null;
				}
			}

			case 9: {
				RequestHandler handler = (RequestHandler) input;
				// Passes second before first, the reverse of the field order.
				return handler.handle((RequestData) second, (RequestOptions) first);
			}

			case 10: {
				Void unused = (Void) input;

				AccountRequestBuilder builder = new AccountRequestBuilder();
				// first is the account name and second the given name; the account type is a fixed
				// string.
				String accountName = (String) first;
				builder.setAccount(new Account(accountName, "com.google"));

				String givenName = (String) second;
				((NameTriple) builder.holder.message).givenName = givenName;
				return builder.build();
			}

			case 11: {
				Void unused2 = (Void) input;
				LoggerFactory logger = MonetApi.logger;
				Amount amount = (Amount) first;
				// Rejects only when both currency and value are empty; each non-empty one is
				// copied into the request, so an empty currency with a present value sets only
				// value.
				boolean currencyEmpty = amount.currency.isEmpty();
				boolean valueEmpty = amount.value.isEmpty();
				if (currencyEmpty && valueEmpty) {
					throw new IllegalArgumentException("Invalid payment method id.");
				}

				String accountName = (String) second;
				PaymentRequestBuilder builder = new PaymentRequestBuilder();
				builder.setAccount(new Account(accountName, "com.google"));
				if (!currencyEmpty) {

					String currency = amount.currency;
					((AuthTokenInfo) builder.holder.message).currency = currency;
				}

				if (!valueEmpty) {

					String value = amount.value;
					((AuthTokenInfo) builder.holder.message).value = value;
				}

				return builder.build();
			}

			case 12: {
				Void unused4 = (Void) input;

				AccountRequestBuilder builder = new AccountRequestBuilder();
				// Same as kind 10, except second fills the family name.
				String accountName = (String) first;
				builder.setAccount(new Account(accountName, "com.google"));

				String familyName = (String) second;
				((NameTriple) builder.holder.message).familyName = familyName;

				return builder.build();
			}

			case 13: {
				Void unused5 = (Void) input;
				String transactionId = (String) first;

				// A null or empty transaction id throws before any builder is made; second
				// supplies the account name.
				if (StringUtils.isNullOrEmpty(transactionId)) {
					throw new IllegalArgumentException("Invalid device transaction id.");
				}

				String accountName = (String) second;

				DeviceTransactionBuilder builder = new DeviceTransactionBuilder();
				builder.setAccount(new Account(accountName, "com.google"));

				((PayloadRecord) builder.holder.message).transactionId = transactionId;
				return builder.build();
			}

			default: {
				// Every kind outside 0 to 13 lands here: a new listener built from the plugin's
				// stream handler and the list in second replaces the plugin's stored listener, is
				// added to the engine, and the same engine is returned.
				ExperimentalCronetEngine engine = (ExperimentalCronetEngine) input;
				NetworkEventListenerPlugin listenerPlugin = (NetworkEventListenerPlugin) first;
				listenerPlugin.networkEventListener = new NetworkEventListener(listenerPlugin.streamHandler, (List) second);
				engine.addRequestFinishedListener(listenerPlugin.networkEventListener);
				return engine;
			}
		}
	}
}
