/*
 * Keeps one shared instance, replaced when getInstance is called with a different alias, and hands
 * signing, signature checks and protector enabling to native methods. Both getInstance methods are
 * static synchronized, so creation and replacement lock on the class.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.security.PublicKey;

public final class OfflineNativeDefenderService {
    private OfflineNativeDefenderService() {
    }
    private OfflineNativeDefenderService(String alias) {
        // alias is static, so building with a new alias changes it for every holder of an
        // instance.
        OfflineNativeDefenderService.alias = alias;
    }
    public static synchronized OfflineNativeDefenderService getInstance() {
        // The no-argument form keeps whatever instance exists, including one made with an alias.
        if(offlineNativeDefenderService == null) {
            offlineNativeDefenderService = new OfflineNativeDefenderService();
        }
        return offlineNativeDefenderService;
    }
    public static synchronized OfflineNativeDefenderService getInstance(String alias) {
        // A null alias throws NullPointerException at alias.equals.
        if(offlineNativeDefenderService == null || !alias.equals(OfflineNativeDefenderService.alias)) {
            offlineNativeDefenderService = new OfflineNativeDefenderService(alias);
        }
        return offlineNativeDefenderService;
    }
    public boolean enableProtector() {
        // The native call runs only when OfflinePaymentManager reports its library loaded;
        // otherwise false comes back without calling it.
        if(OfflinePaymentManager.isLibraryLoaded()) {
            nEnableUPILITEX();
            return true;
        }
        return false;
    }


    /**
     * The alias argument is passed straight through; the stored static alias is not used.
     */
    public byte[] signWithKey(String data, String alias, boolean isStrongBox) {
        return nOfflineSignWithKey(data, alias, isStrongBox);
    }

    public boolean verifyEcSignature(String data, String signature, PublicKey publicKey) {
        return nOfflineVerifyEcSignature(data, signature, publicKey);
    }

    private static OfflineNativeDefenderService offlineNativeDefenderService = null;
    private static String alias;


    public static native void nEnableUPILITEX();
    private static native byte[] nOfflineSignWithKey(String data, String alias, boolean isStrongBox);
    private static native boolean nOfflineVerifyEcSignature(String data, String signature, PublicKey publicKey);
}
