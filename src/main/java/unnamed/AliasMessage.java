/*
 * Message holding one alias string, sent by SecureMessageCodec under tag 136.
 */
package unnamed;

public final class AliasMessage {
  public String alias;
}
