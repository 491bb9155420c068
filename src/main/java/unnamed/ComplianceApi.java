package unnamed;

/** An interface, used as a role type. */
public interface ComplianceApi {

}
