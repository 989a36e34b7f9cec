package com.welvonor.secondstudy.common.event;

/**
 * Posted on the EventBus after the user's profile was fetched again.
 */
public class SSEventRefreshUserInfoSuc {
}
