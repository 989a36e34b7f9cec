/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.refresh.placeholder;

public class PlaceholderStub {
}
