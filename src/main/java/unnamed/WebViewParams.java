/*
 * Holds two optional strings used to create a web view, a user agent suffix and a console log file
 * path, with value equality over both.
 */
package unnamed;

public final class WebViewParams {
    public String consoleLogFile;
    public String userAgentSuffix;

    public WebViewParams() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebViewParams webViewParams = (WebViewParams) obj;
        // Two instances are equal only when both fields match, each compared through
        // ErrorListMapper.equal.
        return ErrorListMapper.equal(this.userAgentSuffix, webViewParams.userAgentSuffix) && ErrorListMapper.equal(this.consoleLogFile, webViewParams.consoleLogFile);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // getClass is hashed along with the two fields, so equal objects, which share a class, get
        // the same hash.
        return ErrorListMapper.hash(new Object[]{getClass(), this.userAgentSuffix, this.consoleLogFile});
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateWebViewParams{userAgentSuffix=" + this.userAgentSuffix + ", consoleLogFile=" + this.consoleLogFile + "}";
    }

    /**
     * The int argument is ignored, so this builds the same empty instance as the no-argument
     * constructor.
     */
    public WebViewParams(int i) {
    }
}
