/*
 * Lazily created singleton holding one loading flag that callers set and read. The flag starts
 * false.
 */
package app.core;

public class LoadingManager {

    public static LoadingManager instance;
    public boolean enabled;

    public static LoadingManager getInstance() {
        return instance == null ? (instance = new LoadingManager()) : instance;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setLoading(boolean enabled) {
        this.enabled = enabled;
    }
}
