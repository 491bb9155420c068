package unnamed;

/** Marks a fragment that owns its own component; peered views may take it as their parent. */
public interface FragmentComponentOwner {}
