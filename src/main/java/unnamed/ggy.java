/*
 * Four accessors, each returning one service of a different type.
 */
package unnamed;

/**
 * Entry points of the notifications (GNP) component: the services that code outside the graph
 * asks it for.
 */
public interface ggy {
    fnz a();

    fxo b();

    ggg c();

    gny d();
}
