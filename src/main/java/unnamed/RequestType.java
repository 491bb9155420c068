/*
 * Two request kinds, each with an integer code that AdsMessageCodec writes and then reads back as
 * an index into values().
 */
package unnamed;

public enum RequestType {

  VIEWABLE_IMPRESSION(0),

  END_OF_SESSION(1);

  final int code;


  RequestType(int code) {
    this.code = code;
  }
}
