package unnamed;

/** TODO */
public class lic {
}
