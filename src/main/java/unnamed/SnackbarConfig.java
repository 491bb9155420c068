/*
 * Holds an immutable snackbar message plus an optional help action label and URL. The message is
 * required, and the label and URL may be null. In equals and hashCode a null field matches only
 * null and adds 0 to the hash.
 */
package unnamed;

import android.net.Uri;

public final class SnackbarConfig {
  public final String message;
  public final String helpActionLabel;
  public final Uri helpUrl;

  public SnackbarConfig(String message, String helpActionLabel, Uri helpUrl) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.helpActionLabel = helpActionLabel;
    this.helpUrl = helpUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SnackbarConfig)) {
      return false;
    }
    SnackbarConfig other = (SnackbarConfig) o;
    return message.equals(other.message)
        && (helpActionLabel == null
            ? other.helpActionLabel == null
            : helpActionLabel.equals(other.helpActionLabel))
        && (helpUrl == null ? other.helpUrl == null : helpUrl.equals(other.helpUrl));
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiply-by-1000003 and XOR, and a null field contributes 0, so
    // equal configs hash alike.
    int h = message.hashCode() ^ 1000003;
    h = (h * 1000003 ^ (helpActionLabel == null ? 0 : helpActionLabel.hashCode())) * 1000003;
    return h ^ (helpUrl != null ? helpUrl.hashCode() : 0);
  }

  @Override
  public String toString() {
    // String.valueOf turns a null URL into "null" instead of throwing.
    String url = String.valueOf(helpUrl);
    return "SecureFrameSnackbarConfig{message=" + message + ", helpActionLabel=" + helpActionLabel
        + ", helpUrl=" + url + "}";
  }

  // Not meant to be called.
  public SnackbarConfig() {
    // throw null raises a NullPointerException, so any call to this constructor fails.
    throw null;
  }
}
