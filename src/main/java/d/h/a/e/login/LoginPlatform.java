/*
 * Defines the steps each login backend follows: init with a context and config, then login, with
 * activity results forwarded to it and detach releasing what init set up.
 */
package d.h.a.e.login;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

public interface LoginPlatform {
    void init(@NonNull Context context, @NonNull LoginConfig config);
    void login(@NonNull LoginCallback callback);
    void detach();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
