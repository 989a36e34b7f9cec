package com.welvonor.secondstudy.common.event;

/**
 * Posted on the EventBus after the play mode was saved; the course page on screen applies it.
 */
public class SSEventRefreshPlayMode {
}
