package unnamed;

/** The proto converted list type. */
public abstract class ProtoConvertedList {
    private final ProtoIntList protoIntList;
    private final ProtoListConverter protoListConverter;
    public ProtoConvertedList(ProtoIntList protoIntList, ProtoListConverter protoListConverter) {
        this.protoIntList = protoIntList;
        this.protoListConverter = protoListConverter;
    }
}
