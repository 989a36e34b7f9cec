/*
 * Callback with one method, onLocation, that receives a code string and an SSLocationInfo.
 */
package location;

import com.welvonor.secondstudy.utils.location.SSLocationInfo;

public interface LocationCallback{
    void onLocation(String code, SSLocationInfo location);
}
