/*
 * Single-method callback that receives one result of type P.
 */
package app.ui.mvp;

public interface ResultCallback<P> {
    void onResult(P result);
}
