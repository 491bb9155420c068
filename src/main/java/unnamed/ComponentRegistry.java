/*
 * Collects static helpers around a component-injection framework and a Flutter host. On the
 * component side, discoverRegistrars reads registrar class names from a discovery service's
 * manifest metadata and wraps each in a provider, instantiateRegistrar loads one by reflection,
 * validateGraph rejects duplicate providers and dependency cycles in a component list, and two
 * lookups fetch single values or sets from a container. On the Flutter side it wires the
 * audio-streamer host API to six message channels, registers a plugin inside a trace section and
 * names startup trace events. It also reads and writes parsed element trees and keeps a lazily
 * created instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRegistry {
    public static volatile ComponentRegistry current;

    private static ComponentRegistry instance;

    /** The in-app update graph of {@code activity} (see {@link UpdateComponent}). */
    public static UpdateComponent of(android.app.Activity activity) {
        return UpdateComponent.create(activity);
    }

    /**
     * Each construction through this constructor runs StartupHooks.run; getInstance builds its
     * instance with the int constructor, which does not.
     */
    public ComponentRegistry() {
        super();
        StartupHooks.run();
    }

    /**
     * Events 12 to 17 each have their own name; every other code, negatives included, gets the
     * default name. For example 16 gives FLUTTER_ENGINE_INIT, while 11 gets the default.
     */
    public static String getTraceName(int event) {
        String name;
        switch (event) {
            case 12:
                name = "FLUTTER_FIRST_FRAME_DRAW";
                break;
            case 13:
                name = "APPLICATION_ON_CREATE";
                break;
            case 14:
                name = "APPLICATION_ON_CREATE_COMPLETE_TO_MAIN_ACTIVITY_ON_CREATE_START";
                break;
            case 15:
                name = "MAIN_ACTIVITY_ON_CREATE";
                break;
            case 16:
                name = "FLUTTER_ENGINE_INIT";
                break;
            case 17:
                name = "NPCI_CL_SERVICES_INIT";
                break;
            default:
                name = "NPCI_CL_DEVICE_SUPPORTED_CHECK";
                break;
        }
        return name;
    }

    /**
     * Registers one handler per host method on six channels that share the messenger and codec.
     * With a non-null API the first four get IndexedMessageHandler with distinct index arguments
     * and the last two get StreamerMessageHandler; with null, all six handlers are cleared so
     * incoming messages find no handler. Calling it again replaces whatever handlers were set
     * before.
     */
    public static void setUpMessageChannels(BinaryMessenger binaryMessenger, AudioPlaybackStreamerHostApi audioPlaybackStreamerHostApi) {
        BasicMessageChannel basicMessageChannel;
        BasicMessageChannel basicMessageChannel2;
        BasicMessageChannel basicMessageChannel3;
        BasicMessageChannel basicMessageChannel4;
        BasicMessageChannel basicMessageChannel5;
        BasicMessageChannel basicMessageChannel6;
        basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.initialize", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel.setMessageHandler(new IndexedMessageHandler(audioPlaybackStreamerHostApi, 17));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
        basicMessageChannel2 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.enqueueBytes", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel2.setMessageHandler(new IndexedMessageHandler(audioPlaybackStreamerHostApi, 18));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        basicMessageChannel3 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.play", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel3.setMessageHandler(new IndexedMessageHandler(audioPlaybackStreamerHostApi, 19));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        basicMessageChannel4 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.stop", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel4.setMessageHandler(new IndexedMessageHandler(audioPlaybackStreamerHostApi, 20));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        basicMessageChannel5 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.endStream", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel5.setMessageHandler(new StreamerMessageHandler(audioPlaybackStreamerHostApi, 1));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
        basicMessageChannel6 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.java_com_google_nbu_paisa_flutter_plugins_audioplaybackstreamer.AudioPlaybackStreamerHostApi.release", PaymentMessageCodec.INSTANCE);
        if (audioPlaybackStreamerHostApi != null) {
            basicMessageChannel6.setMessageHandler(new StreamerMessageHandler(audioPlaybackStreamerHostApi, 0));
        } else {
            basicMessageChannel6.setMessageHandler(null);
        }
    }

    /**
     * Only the plugin add sits between beginSection and endSection, so the section times
     * registration alone, and the pair must run on one thread. The name is "RegisterFlutterPlugin
     * " plus the plugin's class name before it is cut and sanitized.
     */
    public static final void registerPlugin(FlutterEngine flutterEngine) {
        String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(AppFlutterPlugin.class.getName()));
        // Trace section names are limited to 127 characters
        int length = Math.min(127, sectionName.length());
        String truncated = sectionName.substring(0, length);
        String sanitized = TraceNames.sanitize(truncated);
        Trace.beginSection(sanitized);
        flutterEngine.getPlugins().add(new AppFlutterPlugin(0));
        Trace.endSection();
    }

    /**
     * Turns each reader failure into an unchecked element exception: malformed text, bad numbers
     * and input that ends mid-value become syntax errors, and other I/O failures become I/O
     * errors.
     */
    public static ParsedElement readElement(ElementReader reader) {
        boolean isEmpty = true;
        try {
            reader.peek();
            // Cleared only once peek has found a token, so an EOFException inside
            // ElementAdapters.read counts as truncated input rather than empty input.
            isEmpty = false;
            return ElementAdapters.read(reader);
        } catch (EOFException e) {
            // An empty input reads as the null element
            if (isEmpty) {
                return NullElement.INSTANCE;
            }
            throw new ElementSyntaxException(e);
        } catch (MalformedElementException e) {
            throw new ElementSyntaxException(e);
        } catch (IOException e) {
            throw new ElementIoException(e);
        } catch (NumberFormatException e) {
            throw new ElementSyntaxException(e);
        }
    }

    public static void writeElement(ParsedElement element, ElementWriter writer) throws IOException {
        ElementAdapters.ELEMENT.write(writer, element);
    }

    public static boolean isAccessibleOn(AccessibleObject accessibleObject, Object target) {
        return AccessHelper.CHECKER.canAccess(accessibleObject, target);
    }

    /**
     * Asks each filter in list order; a result of 2 defers to the next filter and the first other
     * result is returned. An empty list, or one where every filter returns 2, gives 1.
     */
    public static int findAdapterType(List list, Class javaclass) {
        for (AccessFilter filter : (List<AccessFilter>) list) {
            int result = filter.check(javaclass);
            if (result != 2) {
                return result;
            }
        }
        return 1;
    }

    /**
     * Any policy other than 1 keeps the token as text inside a LazyParsedNumber; policy 1 parses
     * it at once, so a token 7 becomes Double 7.0.
     */
    public static Number readNumber(int policy, ElementReader reader) {
        if (policy - 1 != 0) {
            return new LazyParsedNumber(reader.nextString());
        }
        return Double.valueOf(reader.nextDouble());
    }

    /**
     * Builds a component that contributes into the LibraryVersion set rather than providing a
     * single value, declares a dependency on Context, and takes its value from a factory holding
     * the name and the extractor.
     */
    public static Component createComponent(String str, VersionExtractor extractor) {
        ComponentBuilder2 componentBuilder2 = new ComponentBuilder2(LibraryVersion.class);
        componentBuilder2.intoSet();
        componentBuilder2.add(new ComponentDependency(Context.class, 1, 0));
        componentBuilder2.factory = new NamedComponentFactory(str, extractor, 1);
        return componentBuilder2.build();
    }

    /**
     * Builds one node per component, links each node to the providers of its direct dependencies,
     * then repeatedly removes nodes that nothing left depends on; it throws on a duplicate non-set
     * provider or on a cycle and returns normally otherwise.
     */
    public static void validateGraph(List list) {
        Map hashMap = new HashMap(list.size());
        for (Component component : (List<Component>) list) {
            ComponentNode node = new ComponentNode(component);
            for (QualifiedType type : (Set<QualifiedType>) component.providedInterfaces) {
                // The key's set flag is the negation of component.isValue(), so one interface
                // provided by a value and by a non-value component lands under two different keys.
                ComponentKey key = new ComponentKey(type, !component.isValue());
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // Set keys gather every provider, while a non-set key takes only one. Example: two
                // components providing type T under a non-set key make the second throw "Multiple
                // components provide T."
                if (!set.isEmpty() && !key.isSet) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", type));
                }
                set.add(node);
            }
        }
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            for (ComponentNode node : (Set<ComponentNode>) nodes) {
                for (ComponentDependency dependency : (Set<ComponentDependency>) ((Component) node.component).dependencies) {
                    // Only direct-injection dependencies become edges, so other kinds never cause
                    // a cycle error; a dependency whose key no component provides is skipped here.
                    if (dependency.isDirectInjection()) {
                        Set providers = (Set) hashMap.get(new ComponentKey(dependency.type, dependency.isSet()));
                        if (providers != null) {
                            for (ComponentNode provider : (Set<ComponentNode>) providers) {
                                ((Set) node.dependencies).add(provider);
                                ((Set) provider.dependents).add(node);
                            }
                        }
                    }
                }
            }
        }
        // A component that provides several interfaces has the same node in several sets;
        // gathering them into one HashSet counts it once.
        HashSet hashSet = new HashSet();
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(nodes);
        }
        HashSet roots = new HashSet();
        for (ComponentNode node : (HashSet<ComponentNode>) hashSet) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        // Peel off nodes without dependents; any left over form a cycle
        int i = 0;
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            i = i + 1;
            for (ComponentNode dependency : (Set<ComponentNode>) node.dependencies) {
                ((Set) dependency.dependents).remove(node);
                if (dependency.isRoot()) {
                    roots.add(dependency);
                }
            }
        }
        // Example: A depends on B and B on A; each has a dependent, so neither starts as a root, i
        // stays 0, differs from 2, and both components reach the exception. Only leftover nodes
        // that still have dependencies are reported.
        if (i != list.size()) {
            List arrayList = new ArrayList();
            for (ComponentNode node : (HashSet<ComponentNode>) hashSet) {
                if (!node.isRoot() && !((Set) node.dependencies).isEmpty()) {
                    arrayList.add(node.component);
                }
            }
            throw new DependencyCycleException(arrayList);
        }
    }

    /**
     * Loads the named class, requires it to implement ComponentRegistrar and creates it with its
     * no-argument constructor. A missing class only logs a warning and returns null, so callers
     * must handle null; a wrong type, or a constructor that is absent, inaccessible or throws,
     * raises InvalidRegistrarException with the cause.
     */
    public static ComponentRegistrar instantiateRegistrar(String str) {
        try {
            Class class2 = Class.forName(str);
            boolean boolean2 = ComponentRegistrar.class.isAssignableFrom(class2);
            if (!boolean2) {
                throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", new Object[]{str, "com.google.firebase.components.ComponentRegistrar"}));
            }
            Object instance = class2.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            return (ComponentRegistrar) instance;
        } catch (ClassNotFoundException e) {
            Log.w("ComponentDiscovery", String.format("Class %s was not found.", new Object[]{str}));
            return null;
        } catch (IllegalAccessException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s.", new Object[]{str}), e);
        } catch (InstantiationException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s.", new Object[]{str}), e);
        } catch (NoSuchMethodException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s", new Object[]{str}), e);
        } catch (InvocationTargetException e) {
            throw new InvalidRegistrarException(String.format("Could not instantiate %s", new Object[]{str}), e);
        }
    }

    /**
     * Returns null when the container has no provider for the type; otherwise returns whatever the
     * provider's get yields.
     */
    public static Object getComponentValue(ComponentContainer container, QualifiedType type) {
        ComponentProvider provider;
        provider = container.getProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Keys the set under the unqualified marker, the same key form MlKitContext.get builds for
     * single values.
     */
    public static Set getSetOfComponents(ComponentContainer container, Class cls) {
        return container.setOf(new QualifiedType(UnqualifiedMarker.class, cls));
    }

    /**
     * Lacking a PackageManager, service info or metadata, or hitting NameNotFoundException, each
     * logs a warning and ends in an empty list rather than an exception.
     */
    public static final List discoverRegistrars(Object contextObject, RegistrarNameRetriever info) {
        ArrayList arrayList = new ArrayList();
        Bundle bundle = null;
        try {
            PackageManager packageManager = ((Context) contextObject).getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                Object service = info.discoveryService;
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                // filled in.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName((Context) contextObject, (Class) service), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", service.toString() + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List names;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            names = Collections.EMPTY_LIST;
        } else {
            names = new ArrayList();
            for (String key : bundle.keySet()) {
                // An entry counts only when its value is exactly the ComponentRegistrar class name
                // and its key carries the prefix; substring(31) drops that 31-character prefix, so
                // the key "com.google.firebase.components:a.b.Reg" yields "a.b.Reg".
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    names.add(key.substring(31));
                }
            }
        }
        for (String name : (List<String>) names) {
            arrayList.add(new RegistrarProvider(name, 1));
        }
        return arrayList;
    }

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static ComponentRegistry getInstance() {
        ComponentRegistry result = ComponentRegistry.instance;
        if (result == null) {
            result = new ComponentRegistry(0);
            ComponentRegistry.instance = result;
        }
        return result;
    }

    public ComponentRegistry(int i) {}
}
