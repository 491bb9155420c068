package unnamed;

/** State and operations used by CameraQuirkUtils. */
public class ConfigTier {

}
