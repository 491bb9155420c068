/*
 * Replies on the MethodChannel.Result passed in as objectValue; the case number is fixed at
 * construction.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call with the outcome of a task, picked by case number: 5 (a removal of all
 * documents of a type) answers with a TypeOperationResponse holding the ok status; any other
 * case answers with the task's value as it is.
 */
public class MethodResultHandler implements SuccessListener {
    private final Object objectValue;
    private final int value;

    public MethodResultHandler(Object objectValue, int value) {
        this.objectValue = objectValue;
        this.value = value;
    }

    @Override
    public void onSuccess(Object taskResult) {
        // objectValue must be a MethodChannel.Result, or this cast throws ClassCastException.
        MethodChannel.Result result = (MethodChannel.Result) objectValue;
        if (value == 5) {
            // Case 5 ignores taskResult and replies with freshly built bytes: the status and its
            // bit are written on the builder's instance after ensureMutable, and the serialized
            // message goes back as a byte array.
            ProtoBuilder builder = TypeOperationResponse.DEFAULT_INSTANCE.createBuilder();
            builder.ensureMutable();
            TypeOperationResponse response = (TypeOperationResponse) builder.instance;
            response.status = IcingGmsCorePlugin.defaultStatus();
            response.bitField0 |= 1;
            result.success(((TypeOperationResponse) builder.build()).toByteArray());
            return;
        }
        result.success(taskResult);
    }
}
