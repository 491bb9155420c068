package unnamed;

public interface LongFlag {
  long getValue();
}
