package unnamed;

/** A list of futures and its size, as the card loaders iterate it. */
public class EmptyList {
    public Object size;
}
