package unnamed;

public enum TouchAction {

  /**
   * The initial touch on the screen.
   */
  TOUCH_DOWN(0),


  /**
   * The release of the touch on the screen.
   */
  TOUCH_UP(1),
  ;

  /**
   * Sent on the wire. Decoding indexes values() with it, so it must equal the ordinal.
   */
  final int code;


  TouchAction(int code) {
    this.code = code;
  }
}
