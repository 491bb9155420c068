package unnamed;

/** The wallet theme contract. */
public interface WalletTheme {

}
