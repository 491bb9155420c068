package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.window.OnBackInvokedDispatcher;

/** The base of UpiInAppPaymentActivity, InAppPaymentActivity, DiwaliScanResultActivity, FopInvalidatedActivity, SuggestedMerchantsActivity, PhoneNumberSettingActivity, FulfillmentDisputeActivity, EnterReferralCodeActivity, BillDetailsActivity, DisplayQrCodeActivity, PaymentAccountsActivity, AddCardActivity, MicroappActivity, ApiPermissionsActivity, ReviewTransactionActivity; subclasses supply the abstract operations. */
public abstract class BaseActivity {
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return null;
    }

    public abstract AndroidInjector getInjector();  // OV UpiInAppPaymentActivity.java:51

    public abstract j getLifecycle();  // OV UpiInAppPaymentActivity.java:56

    public abstract Object peer();  // OV UpiInAppPaymentActivity.java:64

    public abstract long getCreationTime();  // OV UpiInAppPaymentActivity.java:78

    public abstract boolean onCreatePanelMenu(int windowFeature, Menu menu);  // OV UpiInAppPaymentActivity.java:131

    public abstract void invalidateOptionsMenu();  // OV UpiInAppPaymentActivity.java:139

    public abstract void onPostCreate(Bundle savedInstanceState);  // OV UpiInAppPaymentActivity.java:147

    public abstract void onNewIntent(Intent intent);  // OV UpiInAppPaymentActivity.java:155

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);  // OV UpiInAppPaymentActivity.java:163

    public abstract void onNightModeChanged(int mode);  // OV UpiInAppPaymentActivity.java:171

    public abstract void onBackPressed();  // OV UpiInAppPaymentActivity.java:174

    public abstract boolean onSupportNavigateUp();  // OV UpiInAppPaymentActivity.java:182

    public abstract boolean onOptionsItemSelected(MenuItem item);  // OV UpiInAppPaymentActivity.java:190

    public abstract void onStart();  // OV UpiInAppPaymentActivity.java:198

    public abstract void onResume();  // OV UpiInAppPaymentActivity.java:206

    public abstract void onPostResume();  // OV UpiInAppPaymentActivity.java:214

    public abstract void onPause();  // OV UpiInAppPaymentActivity.java:222

    public abstract void onStop();  // OV UpiInAppPaymentActivity.java:230

    public abstract void onDestroy();  // OV UpiInAppPaymentActivity.java:238

    public abstract void onSaveInstanceState(Bundle outState);  // OV UpiInAppPaymentActivity.java:255

    public abstract void attachBaseContext(Context newBase);  // OV UpiInAppPaymentActivity.java:263

    public abstract void applyOverrideConfiguration(Configuration overrideConfiguration);  // OV UpiInAppPaymentActivity.java:272

    public abstract void onCreate(Bundle savedInstanceState);  // OV UpiInAppPaymentActivity.java:279

    public abstract Object componentFor(AccountKey account);  // OV InAppPaymentActivity.java:66

    public abstract Object component();  // OV InAppPaymentActivity.java:83

    public abstract void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);  // OV InAppPaymentActivity.java:232

    public abstract Object onRetainCustomNonConfigurationInstance();  // OV InAppPaymentActivity.java:252

    public abstract void initialize();  // OV InAppPaymentActivity.java:302

    public abstract Class<?> getPeerClass();  // OV InAppPaymentActivity.java:307

    public abstract Object componentIfPresent();  // OV InAppPaymentActivity.java:312

    public abstract long startTime();  // OV InAppPaymentActivity.java:317

    public abstract long getCreationTimeMillis();  // OV DiwaliScanResultActivity.java:104

    public abstract ViewModelFactory getDefaultViewModelFactory();  // OV DiwaliScanResultActivity.java:120

    public abstract Object getPeer();  // OV DiwaliScanResultActivity.java:125

    public abstract Class peerClass();  // OV FopInvalidatedActivity.java:61

    public abstract Object accountComponent(AccountKey accountKey);  // OV FopInvalidatedActivity.java:104

    public abstract long creationElapsedRealtime();  // OV FopInvalidatedActivity.java:114

    public abstract void clearComponent();  // OV FopInvalidatedActivity.java:119

    public abstract Object secondaryComponent();  // OV FopInvalidatedActivity.java:124

    public abstract long getCreatedAtElapsedRealtime();  // OV SuggestedMerchantsActivity.java:161

    public abstract EntryPointHandle getEntryPoint();  // OV SuggestedMerchantsActivity.java:182

    public abstract long getCreatedAtMillis();  // OV PhoneNumberSettingActivity.java:217

    public abstract AndroidInjector androidInjector();  // OV PhoneNumberSettingActivity.java:235

    public abstract AndroidInjector getAndroidInjector();  // OV EnterReferralCodeActivity.java:198

    public abstract ComponentInjector injector();  // OV BillDetailsActivity.java:241

    public abstract long creationTimeMillis();  // OV BillDetailsActivity.java:263

    public abstract Object providePeer();  // OV DisplayQrCodeActivity.java:205

    public abstract void onTitleChanged(CharSequence title, int color);  // OV PaymentAccountsActivity.java:389

    public abstract long getCreationTimeMs();  // OV PaymentAccountsActivity.java:416

    public abstract long getCreatedAtElapsedMs();  // OV AddCardActivity.java:239

    public abstract HostComponent getHostComponent();  // OV AddCardActivity.java:253

    public abstract long getCreatedElapsedRealtime();  // OV MicroappActivity.java:151

    public abstract ComponentInjector componentInjector();  // OV ApiPermissionsActivity.java:172

    public abstract Object componentForAccount(AccountKey key);  // OV ReviewTransactionActivity.java:58

    public abstract Object generatedComponent();  // OV ReviewTransactionActivity.java:76

    public abstract void releaseComponent();  // OV ReviewTransactionActivity.java:310

    public abstract Object retainedComponent();  // OV ReviewTransactionActivity.java:320
}
