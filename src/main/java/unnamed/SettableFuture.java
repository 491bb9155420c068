package unnamed;

/** The settable future type. */
public class SettableFuture implements Future2 {

}
