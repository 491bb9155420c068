/*
 * Forwards every network result unchanged to the owner's handleResponse. Both branches of the kind
 * switch make the same call, so kind does not change the outcome.
 */
package unnamed;

import java.util.Map;

public final class ResponseCallback implements NetworkCallback {
	private final int kind;
	final UploadController owner;
	public ResponseCallback(UploadController owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	public ResponseCallback(UploadController owner,int kind, byte[] unused) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void onResult(String responseBody, int statusCode, Throwable error, byte[] responseBytes, Map headers) {
		switch (kind) {
			case 0:
				owner.handleResponse(responseBody, statusCode, error, responseBytes, headers);
				return;


			default:
				owner.handleResponse(responseBody, statusCode, error, responseBytes, headers);
				return;


		}
	}
}
