package unnamed;

/** The recycler state contract. */
public interface RecyclerState {
    boolean getItemCount();
}
