/*
 * Declares an empty interface with no methods.
 */
package app.ui.refresh.placeholder;

public interface StateListener {
}
