/*
 * Plain data holder for a snapshot's tokens, delta marker and groups; groups starts as an empty
 * array, not null.
 */
package unnamed;

/**
 * The Phenotype flags of a package at one moment: the groups of flag values, the tokens that name
 * the snapshot for a later commit, and whether it only holds the changes since the last one.
 */
public class ConfigurationSnapshot {
    public String snapshotToken;
    public String serverToken;
    public boolean isDelta;
    public ConfigurationGroup[] groups = new ConfigurationGroup[0];
}
