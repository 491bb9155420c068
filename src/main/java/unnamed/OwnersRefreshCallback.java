/*
 * Maps both flow changes and flow resets from a request holder to AccountOwners.notifyListeners,
 * so listeners hear about both alike.
 */
package unnamed;

final class OwnersRefreshCallback implements FlowCallback {

    final AccountOwners owners;

    public OwnersRefreshCallback(AccountOwners owners) {
        this.owners = owners;
    }

    @Override
    public void onFlowChanged() {
        owners.notifyListeners();
    }

    @Override
    public void onFlowReset() {
        owners.notifyListeners();
    }
}
