/*
 * Keeps one process-wide ActivityObserver reference in a lazily created singleton, so code can
 * store an observer with setObserver and read it back elsewhere.
 */
package app.lib.base.ui;

import androidx.annotation.Nullable;

import app.ui.activity.ActivityObserver;

public class ActivityObserverManager {

    public ActivityObserver observer;

    public static ActivityObserverManager instance;

    public static ActivityObserverManager getInstance(){
        if(instance == null){
            instance = new ActivityObserverManager();
        }
        return instance;
    }

    @Nullable
    public ActivityObserver getObserver(){
        return observer;
    }

    public void setObserver(ActivityObserver observer) {
        this.observer = observer;
    }
}
