package unnamed;

/** A database opened by the sqflite plugin, with the operations that run on it. */
public class SqfliteDatabase {
    public Object localeHolder;
    public void runTask(SqfliteCall sqfliteCall, DispatchTask dispatchTask) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public boolean execute(SqfliteOperation sqfliteOperation) {
        return false;
    }
    public boolean insert(SqfliteOperation sqfliteOperation) {
        return false;
    }
    public boolean query(SqfliteOperation sqfliteOperation) {
        return false;
    }
    public boolean update(SqfliteOperation sqfliteOperation) {
        return false;
    }
}
