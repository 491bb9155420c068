package com.google.mlkit.vision.common.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import unnamed.ComponentList;
import unnamed.ArrayUtils;
import unnamed.ComponentBuilder2;
import unnamed.Component;
import unnamed.ComponentDependency;
import unnamed.ComponentResolver;
import unnamed.CoroutineResults;
import unnamed.CoroutineUtilsFactory;

public class VisionCommonRegistrar implements ComponentRegistrar {

    @Override
    public final List<Component<?>> getComponents() {
        ComponentBuilder2 builder = new ComponentBuilder2(CoroutineResults.class);
        builder.addDependency(new ComponentDependency(ComponentResolver.class, 2, 0));
        builder.factory = new CoroutineUtilsFactory();
        // Single-component list. The length 1 passed to the null check and to ComponentList must
        // match this array.
        Object[] components = {builder.build()};
        ArrayUtils.checkNotNullElements(components, 1);
        return new ComponentList(components, 1);
    }
}
