package com.welvonor.secondstudy.common.event;

/**
 * Posted on the EventBus after a dubbed work was published; the dubbing screen closes on it.
 */
public class SSEventPublishSuc {
}
