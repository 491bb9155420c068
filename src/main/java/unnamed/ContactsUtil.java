/*
 * Static helpers: building the contacts request factory, sizing hash maps and lists, resolving
 * Hilt entry points from component holders, turning a SQL statement into a map, checking that one
 * certificate issued another, and wrapping callbacks for scheduling. newLinkedHashMap relies on
 * calculateHashCapacity, and createProvider relies on getEntryPoint; the other helpers stand
 * alone. The class has a private constructor and no instance state.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ContactsUtil {

    public static volatile RequestData sLoggerHolder;
    public static volatile RequestData sTaskRunner;
    public static volatile RequestData sExecutor;
    public static volatile RequestData sHandler;
    public static volatile RequestData taskRunner;

    public static Thread uiThread;

    public static ContactsDataFactory createContactsFactory(RequestHandler appWorker) {

        // The filter and the handler go to newRequestFactory, whose result is cast back to
        // ContactsDataFactory.
        RequestFilter requestFilter = new RequestFilter(2);

        ContactsDataFactory factory = (ContactsDataFactory) ContactsDataFactory.newRequestFactory(
                requestFilter,
                appWorker
        );


        return factory;
    }

    private ContactsUtil() {}

    public static final void addItem(ContactItem contactDetails, List contactItems) {
        contactItems.add(contactDetails);
    }

    /**
     * Behaves exactly like addItem: both append to the end of the list.
     */
    public static final void addEntry(ContactItem contactDetails, List contactItems) {
        contactItems.add(contactDetails);
    }

    public static ContactItem wrapWithCallback(final Callback callback) {
        if (callback != null) {
            return new CallbackWrapper(callback);
        } else {
            throw null;
        }
    }

    /**
     * @throws IllegalStateException if {@code reference} is null
     */
    public static void requireSet(Object reference, Class referenceType) {
        if (reference == null) {
            // getCanonicalName can be null for local or anonymous classes; String.valueOf then
            // turns it into the text null.
            throw new IllegalStateException(String.valueOf(referenceType.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Returns a capacity large enough that a hash map with the default 0.75 load factor holds
     * hashLen entries without resizing. Sizes below 3 just add one, so 2 gives 3; 12 gives 12 /
     * 0.75 + 1 = 17; sizes of 2^30 or more give Integer.MAX_VALUE.
     */
    public static int calculateHashCapacity(int hashLen) {
        if (hashLen < 3) {
            return hashLen + 1;
        }
        if (hashLen < 1073741824) {
            return (int) ((((float) hashLen) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static LinkedHashMap newLinkedHashMap(int size) {
        int capacity = calculateHashCapacity(size);

        LinkedHashMap map = new LinkedHashMap(capacity);

        return map;
    }

    public static List newListWithCapacity(int length) {
        // Zero yields the immutable empty list, so callers must not add to the list when length is
        // 0.
        if (length == 0) {
            return Collections.emptyList();
        } else {
            ArrayList list = new ArrayList(length);
            return list;
        }
    }

    public static ViewModelFactory createProvider(ComponentHolder holder, bab delegate) {
        // getEntryPoint unwraps the holder and casts the result to ComponentProvider.
        Object entryPoint = getEntryPoint(holder, ComponentProvider.class);

        ResultReceiverAdapter pair = ((ComponentProvider)entryPoint).get();

        // requireNonNull makes a null delegate fail here with NullPointerException.
        ViewModelFactory mapProvider = new ViewModelFactory((Map) pair.map, Objects.requireNonNull(delegate), (ProviderMetadata) pair.metadata);


        return mapProvider;
    }

    /**
     * An entry point marker holder is cast directly, a wrapper is unwrapped recursively, and
     * anything else throws. Early holders refuse interfaces annotated with Hilt's EarlyEntryPoint,
     * matched by canonical annotation name.
     */
    public static Object getEntryPoint(Object holder, Class entryPointClass) {
        if (holder instanceof EntryPointMarker) {
            if (holder instanceof EarlyEntryPointMarker) {
                Annotation[] annotations = entryPointClass.getAnnotations();
                int length = annotations.length;

                boolean isEarlyEntryPoint;
                int i = 0;
                // Stops at the first annotation whose type name matches; with no annotations,
                // isEarlyEntryPoint is false.
                while(true) {
                    if (i >= length) {
                        isEarlyEntryPoint = false;
                        break;
                    }
                    if (annotations[i].annotationType().getCanonicalName().contentEquals("dagger.hilt.android.EarlyEntryPoint")) {
                        isEarlyEntryPoint = true;
                        break;
                    }
                    i++;
                }

                Object[] formatArgs = new Object[1];
                Object canonicalName = entryPointClass.getCanonicalName();

                formatArgs[0] = canonicalName;
                if (!isEarlyEntryPoint) {
                    return entryPointClass.cast(holder);
                }

                String message = String.format("Interface, %s, annotated with @EarlyEntryPoint should be called with EarlyEntryPoints.get() rather than EntryPoints.get()", formatArgs);

                throw new IllegalStateException(message);
            } else {
                return entryPointClass.cast(holder);
            }
        } else if (holder instanceof ComponentHolderWrapper) {
            Object component = ((ComponentHolderWrapper)holder).getComponent();

            // Recurses because the wrapped component may itself be another wrapper.
            return getEntryPoint(component, entryPointClass);
        } else {
            Object[] formatArgs = new Object[]{holder.getClass(), EntryPointMarker.class, ComponentHolderWrapper.class};

            String message = String.format("Given component holder %s does not implement %s or %s", formatArgs);

            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns a new mutable HashMap with exactly two keys, sql and arguments, taken from the
     * source's statement.
     */
    public static Map toSqlMap(SqlSource source) {
        SqlStatement statement = source.getStatement();
        HashMap map = new HashMap();
        map.put("sql", statement.sql);
        map.put("arguments", statement.arguments);
        return map;
    }

    public static boolean isPositive(int value) {
        boolean positive;
        if (value > 0) {
            positive = true;
        } else {
            positive = false;
        }

        return positive;
    }

    public static boolean isAtLeastTwo(int value) {
        boolean atLeastTwo;
        if (value >= 2) {
            atLeastTwo = true;
        } else {
            atLeastTwo = false;
        }

        return atLeastTwo;
    }

    public static void scheduleTask(TaskScheduler scheduler, TaskCallback callback, Runnable runnable) {
        ListenerHolder listenerHolder;
        // A null callback gives no listener holder, and the task is built with a null listener.
        if (callback == null) {
            listenerHolder = null;
        } else {
            listenerHolder = new ListenerHolder(callback);
        }

        ResultReceiverAdapter task = new ResultReceiverAdapter(listenerHolder, runnable, null);
        scheduler.schedule(task);
    }

    /**
     * True only when the issuer name matches the issuer's subject name and the signature verifies
     * with the issuer's public key; any GeneralSecurityException from verify counts as false.
     */
    public static final boolean isIssuedBy(X509Certificate certificate, X509Certificate issuer) {
        if (!certificate.getIssuerDN().equals(issuer.getSubjectDN())) {
            return false;
        }
        try {
            certificate.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public static final MapBackedStore newMapBacked(HeartbeatStorage storage) {
        Map map = (Map) storage.map;

        MapBackedStore store = new MapBackedStore(map);
        return store;
    }
}
