package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import unnamed.ComponentList;
import unnamed.ArrayUtils;
import unnamed.ComponentBuilder2;
import unnamed.Component;
import unnamed.ComponentDependency;
import unnamed.ComponentFactory;
import unnamed.ComponentRegistry;
import unnamed.ChannelKeyValue;
import unnamed.ProtoWriter;
import unnamed.ReplyChannel;
import unnamed.ArrayUtils2;
import unnamed.EventRecorder;
import unnamed.MlKitContext;
import unnamed.ComponentOptions;
import unnamed.ComponentRegistry2;
import unnamed.CommonFeature;

public class CommonComponentRegistrar implements ComponentRegistrar {

    @Override
    public final List<Component<?>> getComponents() {
        ComponentBuilder2 commonFeatureBuilder = new ComponentBuilder2(CommonFeature.class);
        commonFeatureBuilder.addDependency(new ComponentDependency(MlKitContext.class, 1, 0));
        commonFeatureBuilder.factory = new ComponentFactory(10);
        Component commonFeature = commonFeatureBuilder.build();
        // Nine slots. Index 0 is filled last with ComponentRegistry2.component and index 8 with
        // ChannelKeyValue, so every slot holds a value before the null check at the end.
        Object[] components = new Object[9];
        components[1] = commonFeature;
        ComponentBuilder2 optionsBuilder = new ComponentBuilder2(ComponentOptions.class);
        optionsBuilder.factory = new ComponentFactory(11);
        components[2] = optionsBuilder.build();
        ComponentBuilder2 protoWriterBuilder = new ComponentBuilder2(ProtoWriter.class);
        // Unlike the other dependencies, this one passes 2 as its second argument. It targets
        // ChannelKeyValue, the one component built with intoSet().
        protoWriterBuilder.addDependency(new ComponentDependency(ChannelKeyValue.class, 2, 0));
        protoWriterBuilder.factory = new ComponentFactory(12);
        components[3] = protoWriterBuilder.build();
        ComponentBuilder2 eventRecorderBuilder = new ComponentBuilder2(EventRecorder.class);
        eventRecorderBuilder.addDependency(new ComponentDependency(ComponentOptions.class, 1, 1));
        eventRecorderBuilder.factory = new ComponentFactory(13);
        components[4] = eventRecorderBuilder.build();
        ComponentBuilder2 replyChannelBuilder = new ComponentBuilder2(ReplyChannel.class);
        replyChannelBuilder.factory = new ComponentFactory(14);
        components[5] = replyChannelBuilder.build();
        ComponentBuilder2 arrayUtilsBuilder = new ComponentBuilder2(ArrayUtils2.class);
        arrayUtilsBuilder.addDependency(new ComponentDependency(ReplyChannel.class, 1, 0));
        arrayUtilsBuilder.factory = new ComponentFactory(15);
        components[6] = arrayUtilsBuilder.build();
        ComponentBuilder2 registryBuilder = new ComponentBuilder2(ComponentRegistry.class);
        registryBuilder.addDependency(new ComponentDependency(MlKitContext.class, 1, 0));
        registryBuilder.factory = new ComponentFactory(16);
        components[7] = registryBuilder.build();
        ComponentBuilder2 channelKeyValueBuilder = new ComponentBuilder2(ChannelKeyValue.class);
        // ChannelKeyValue is the only component here registered with intoSet(). It depends on
        // ComponentRegistry, which is built just above.
        channelKeyValueBuilder.intoSet();
        channelKeyValueBuilder.addDependency(new ComponentDependency(ComponentRegistry.class, 1, 1));
        channelKeyValueBuilder.factory = new ComponentFactory(17);
        Component channelKeyValue = channelKeyValueBuilder.build();
        components[0] = ComponentRegistry2.component;
        components[8] = channelKeyValue;
        // The count 9 must match the array length here and in the ComponentList below. Adding a
        // component means resizing all three together.
        ArrayUtils.checkNotNullElements(components, 9);
        return new ComponentList(components, 9);
    }
}
