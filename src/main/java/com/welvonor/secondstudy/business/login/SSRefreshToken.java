/*
 * Holds OAuth-style token fields; @Keep keeps the class and its field names through shrinking.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.Keep;

@Keep
public class SSRefreshToken {
   public String access_token;
   public String token_type;
   public int expires_in;
   public String refresh_token;
}
