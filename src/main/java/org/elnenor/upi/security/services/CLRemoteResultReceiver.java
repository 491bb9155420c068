package org.elnenor.upi.security.services;

/**
 * The calling app's side of {@link CLResultReceiver}: a binder the credential component sends the
 * result bundle to; subclasses handle {@link #sendCredential}.
 */
public abstract class CLRemoteResultReceiver extends CLResultReceiver.Stub {
}
