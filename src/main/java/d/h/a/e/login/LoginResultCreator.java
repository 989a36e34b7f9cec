/*
 * Lets Android rebuild LoginResult objects from a Parcel through LoginResult's Parcel constructor,
 * and allocates typed arrays of a requested size.
 */
package d.h.a.e.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.fz.lib.loginshare.login.LoginResult;

public final class LoginResultCreator implements Parcelable.Creator<LoginResult> {
    @Override
    public LoginResult createFromParcel(Parcel source) {
        return new LoginResult(source);
    }

    @Override
    public LoginResult[] newArray(int size) {
        return new LoginResult[size];
    }
}
