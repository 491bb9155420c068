// Stand-in for Firebase components (not its code): lists the components a library provides.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    @SuppressWarnings("rawtypes")
    List getComponents();
}
