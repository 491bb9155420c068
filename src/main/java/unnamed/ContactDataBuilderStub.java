/*
 * Implements ContactDataProvider with an empty body, adding no members or behaviour.
 */
package unnamed;

public final class
        ContactDataBuilderStub implements ContactDataProvider {

}
