/*
 * Contract for each share platform: init with a Context and ShareConfig before share, forward
 * activity results while active, and detach to release platform resources.
 */
package app.share.platform;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

public interface PlatformHandler
{

    void init(@NonNull Context context, @NonNull ShareConfig config);

    void share(@NonNull Context context, int type, @NonNull ShareContent content, @NonNull ShareCallback callback);

    void detach();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
