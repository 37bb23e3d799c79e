/*
 * Declares an empty final class with no fields or methods.
 */
package Business.yangbin;

public final class Defines 
{
}
