package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;
import java.util.ArrayList;
import java.util.Map;

/** One sqflite operation of a batch: its method, arguments and result. */
public class SqfliteOperation {
    public String getMethod() {
        return method;
    }
    public void setResult(Object objectValue) {
        this.result = objectValue;
    }
    public void addResultTo(ArrayList<Object> arrayList) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public void addErrorTo(ArrayList<Object> arrayList) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public void reportError(Result result) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private String method;
    private Object result;
    private final Map<String,Object> map;
    private final boolean flag;
    public SqfliteOperation(Map<String,Object> map, boolean flag) {
        this.map = map;
        this.flag = flag;
    }
}
