/*
 * Plain holder for a message text and its byte type code.
 */
package Business;

public final class IMsg {
    String body = "";
    byte type = 0;
}
