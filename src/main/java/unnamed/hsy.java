package unnamed;

/** TODO */
public class hsy {
}
