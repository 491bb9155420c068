/*
 * Implements a Mapper with three behaviours chosen by kind, each reading the three captured
 * constructor objects differently. Kind 0 converts a JankReport into a JankMetric, wraps it in a
 * MetricRecord named after the service method, and sends it to every transmitter from the plugin's
 * recorder. The record also carries an extension taken from the MethodCall when one exists. Kind 1
 * records a duration between two captured times. Any other kind scans a map of EvalEntry values
 * and updates a keyed store for each key whose resource id string matches the payload.
 */
package unnamed;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;
import java.util.Set;

public final class MetricDispatcher
implements Mapper {
   private final int kind;
   /**
    * For kind 0 this is the PrimesPlugin, for kind 1 the start time, and for other kinds the
    * broadcast receiver that owns the stores.
    */
   public final Object target;
   /**
    * For kind 0 this is the JankReport, for kind 1 the end time, and for other kinds the resource
    * id string to match.
    */
   public final Object payload;
   /**
    * For kind 0 this is the MethodCall, for kind 1 the MetricExtension, and for other kinds the
    * name of the store to update.
    */
   public final Object argument;

   public MetricDispatcher(Object target, Object payload, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object object) {
      switch (this.kind) {
         default: {
            // Updates the store for every entry whose resource id matches the payload
            for (Map.Entry entry : (Set<Map.Entry>)((Map)object).entrySet()) {
               // Missing resource or resource id messages are replaced by their defaults, so the
               // comparison below never dereferences null.
               ResourceProto resourceProto = ((EvalEntry)entry.getValue()).resource;
               if (resourceProto == null) {
                  resourceProto = ResourceProto.DEFAULT_INSTANCE;
               }
               ResourceIdProto resourceIdProto = resourceProto.resourceId;
               if (resourceIdProto == null) {
                  resourceIdProto = ResourceIdProto.DEFAULT_INSTANCE;
               }
               // The payload is the receiver of equals, so it must be non-null; entries whose id
               // string differs are skipped.
               if (!((String)this.payload).equals(IdUtils.idString(resourceIdProto))) continue;
               // The store is looked up again for every matching entry, and its key is the
               // captured argument.
               KeyedStore store = (KeyedStore)((TestingToolsBroadcastReceiver)this.target).p.storeFor((String)this.argument);
               store.update((String)entry.getKey());
            }
            return true;
         }
         case 1: {
            ServiceMethodName label = (ServiceMethodName) object;
            long startTime = ((Number) this.target).longValue();
            long endTime = ((Number) this.payload).longValue();
            MetricExtension extension = (MetricExtension) this.argument;
            MetricsApi.get().recordDuration(label, startTime, endTime, extension);
            return (Void)null;
         }
         case 0: {
            ServiceMethodName label = (ServiceMethodName) object;
            MethodCall methodCall = (MethodCall) this.argument;
            MetricExtension extension = PrimesPlugin.getMetricExtension(methodCall);
            ProtoBuilder jankBuilder = JankMetric.DEFAULT_INSTANCE.createBuilder();
            JankReport report = (JankReport) this.payload;
            int primaryCount = report.primaryCount;
            // Before each field write, copyOnWrite gives the builder its own mutable instance if
            // the current one is frozen. The instance is then re-read, since the copy replaces it.
            if (!jankBuilder.instance.isMutable()) {
               jankBuilder.copyOnWrite();
            }
            JankMetric jankMetric = (JankMetric) jankBuilder.instance;
            // Presence bits used here are 1 for the primary count, 2 for the secondary count and 8
            // for the extra count.
            jankMetric.bitField0 |= 1;
            jankMetric.primaryCount = primaryCount;
            int secondaryCount = report.secondaryCount;
            if (!jankBuilder.instance.isMutable()) {
               jankBuilder.copyOnWrite();
            }
            jankMetric = (JankMetric) jankBuilder.instance;
            jankMetric.bitField0 |= 2;
            jankMetric.secondaryCount = secondaryCount;
            int extraCount = report.extraCount;
            if (!jankBuilder.instance.isMutable()) {
               jankBuilder.copyOnWrite();
            }
            jankMetric = (JankMetric) jankBuilder.instance;
            jankMetric.bitField0 |= 8;
            jankMetric.extraCount = extraCount;
            // Only buckets with a positive count are copied over
            for (JankReportBucket reportBucket : (Iterable<JankReportBucket>) report.buckets) {
               // Buckets with a zero or negative count are skipped, so only populated ranges reach
               // the metric.
               if (reportBucket.count <= 0) continue;
               ProtoBuilder bucketBuilder = JankBucket.DEFAULT_INSTANCE.createBuilder();
               int count = reportBucket.count;
               if (!bucketBuilder.instance.isMutable()) {
                  bucketBuilder.copyOnWrite();
               }
               JankBucket bucket = (JankBucket) bucketBuilder.instance;
               // Bucket presence bits are 1 for count, 2 for range start and 4 for range end.
               bucket.bitField0 |= 1;
               bucket.count = count;
               int rangeStart = reportBucket.rangeStart;
               if (!bucketBuilder.instance.isMutable()) {
                  bucketBuilder.copyOnWrite();
               }
               bucket = (JankBucket) bucketBuilder.instance;
               bucket.bitField0 |= 2;
               bucket.rangeStart = rangeStart;
               int rangeEnd = reportBucket.rangeEnd;
               if (!bucketBuilder.instance.isMutable()) {
                  bucketBuilder.copyOnWrite();
               }
               bucket = (JankBucket) bucketBuilder.instance;
               bucket.bitField0 |= 4;
               bucket.rangeEnd = rangeEnd;
               // Each finished bucket builder is appended to the jank metric's repeated bucket
               // field.
               jankBuilder.addMessage(bucketBuilder);
            }
            ProtoBuilder recordBuilder = MetricRecord.DEFAULT_INSTANCE.createBuilder();
            if (!recordBuilder.instance.isMutable()) {
               recordBuilder.copyOnWrite();
            }
            MetricRecord record = (MetricRecord) recordBuilder.instance;
            JankMetric builtMetric = (JankMetric) jankBuilder.build();
            // The getClass call throws NullPointerException if build returned null, before the
            // field is assigned.
            builtMetric.getClass();
            record.jankMetric = builtMetric;
            // Bit 0x400 marks the jank metric as present; below, 4 marks the event name and
            // 0x2000000 the extension.
            record.bitField0 |= 0x400;
            String labelName = label.name;
            if (!recordBuilder.instance.isMutable()) {
               recordBuilder.copyOnWrite();
            }
            record = (MetricRecord) recordBuilder.instance;
            labelName.getClass();
            record.bitField0 |= 4;
            record.eventName = labelName;
            // With no extension from the MethodCall, the extension field and its bit stay unset.
            if (extension != null) {
               if (!recordBuilder.instance.isMutable()) {
                  recordBuilder.copyOnWrite();
               }
               record = (MetricRecord) recordBuilder.instance;
               record.metricExtension = extension;
               record.bitField0 |= 0x2000000;
            }
            PrimesPlugin plugin = (PrimesPlugin) this.target;
            // build runs once per transmitter. A RuntimeException from one transmitter is logged
            // with its class name, and the loop moves on to the rest.
            for (MetricsContext metricsContext : (Set<MetricsContext>) ((SetProvider) plugin.recorder.transmitterProvider).get()) {
               try {
                  metricsContext.send((MetricRecord) recordBuilder.build());
               }
               catch (RuntimeException runtimeException) {
                  LogBuilder logBuilder = (LogBuilder)((LogBuilder)((LogBuilder)JankMetricConfig.LOGGER.atWarning()).withCause((Throwable)runtimeException)).withSourceLocation("com/google/android/flutter/plugins/primes/impl/FlutterJankMetricService", "recordMetric", 63, "FlutterJankMetricService.java");
                  Class clazz = metricsContext.getClass();
                  String message = "Jank metric transmission failed for transmitter: %s";
                  logBuilder.logWithArgument(message, clazz.getName());
               }
            }
            return (Void)null;
         }
      }
   }
}
