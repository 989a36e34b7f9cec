package com.welvonor.secondstudy.common.event;

/**
 * Posted on the EventBus when the user logs in (status 0) or out (status 1).
 */
public class SSEventLoginStatus {
    /**
     * The base screens' onEvent ignores any other value.
     */
    public int status;

    public SSEventLoginStatus(int status) {
        this.status = status;
    }
}
