/*
 * Declares an empty public class with no fields or methods.
 */
package Business;

public class ChatItem{
}
