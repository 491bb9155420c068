package unnamed;

/** State and operations used by GnpModule, ProtoParcelUtils. */
public final class ProtoSerializer {
    final FcmRegistrationData p0;

    public ProtoSerializer(FcmRegistrationData arg0) {
        this.p0 = arg0;
    }
}
