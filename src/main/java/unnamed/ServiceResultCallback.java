/*
 * Passes network results to one of two UploadController handlers chosen by kind. Kinds 0 and 1
 * call handleBatchResponse, while 2 and any other value call handleUploadResponse. The two
 * constructors store their arguments in first and second in opposite order, and each branch reads
 * them back in the matching order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class ServiceResultCallback implements NetworkCallback {
	private final int kind;
	final Object first;
	final Object second;

	final UploadController owner;



/**
 * For upload kinds, first holds the string and second the PendingUpload. Pairing this constructor
 * with kind 0 or 1 fails on the String cast of second.
 */
public ServiceResultCallback(UploadController owner, String value, PendingUpload upload, int kind) {
	this.kind = kind;
	this.first = value;
	this.second = upload;
	this.owner = owner;
}

/**
 * For batch kinds, second holds the string and first the list.
 */
public ServiceResultCallback(UploadController owner, String value, List list, int kind) {
	this.kind = kind;
	this.second = value;
	this.first = list;
	this.owner = owner;
}



	@Override
	public final void onResult(String source, int statusCode, Throwable error, byte[] response, Map headers) {
		switch (kind) {
			case 2: {
				UploadController controller = this.owner;
				Object obj = this.first;
				PendingUpload upload = (PendingUpload) this.second;
				controller.handleUploadResponse((String) obj, statusCode, error, response, upload);
				return;
			}

			case 1: {
				UploadController controller = this.owner;
				String value = (String) this.second;
				List list = (List) this.first;
				// Both batch kinds pass true as the first argument.
				controller.handleBatchResponse(true, statusCode, error, response, value, list);
				return;
			}

			case 0: {
				UploadController controller = this.owner;
				String value = (String) this.second;
				List list = (List) this.first;
				controller.handleBatchResponse(true, statusCode, error, response, value, list);
				return;
			}

			default: {
				UploadController controller = this.owner;
				Object obj = this.first;
				PendingUpload upload = (PendingUpload) this.second;
				controller.handleUploadResponse((String) obj, statusCode, error, response, upload);
				return;
			}
		}
	}
}
