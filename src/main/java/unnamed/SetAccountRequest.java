/*
 * Mapper that ignores its input and builds a settings request for the stored account name. The
 * request gets a default-initialized status, a disabled SizeSpec of width 2 as details, and an
 * enabled flag taken from forceRefresh.
 */
package unnamed;

import android.accounts.Account;

public final class SetAccountRequest implements Mapper {
    public final String accountName;
    public final boolean forceRefresh;

    public SetAccountRequest(String accountName, boolean forceRefresh) {
        this.accountName = accountName;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object apply(Object input) {
        RequestBuilder requestWrapper = new RequestBuilder();
        StateHolder holder = requestWrapper.stateHolder;
        StatusConfig status = new StatusConfig();
        // initDefaults fills the new StatusConfig before it is attached to the state.
        TaskUtil.initDefaults(status);
        ((SettingsState) holder.state).status = status;
        requestWrapper.setAccount(new Account(this.accountName, "com.google"));
        ConfigHolder2 configHolder = new ConfigHolder2();
        SizeSpec spec = new SizeSpec();
        spec.enabled = false;
        spec.width = 2;
        configHolder.config = spec;
        SettingsState state = (SettingsState) requestWrapper.stateHolder.state;
        state.details = configHolder;
        state.enabled = this.forceRefresh;
        return requestWrapper.build();
    }
}
