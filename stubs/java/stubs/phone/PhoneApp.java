package stubs.phone;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.evnefen.app.DispensaryApp;

/**
 * Stand-in for the phone's start sequence. Android creates the manifest's content providers (FirebaseInitProvider)
 * before the Application's onCreate; Robolectric leaves them out, so this application does that step first and then
 * runs DispensaryApp as it is. Tests and the start command name it in {@code @Config(application = ...)}.
 */
public class PhoneApp extends DispensaryApp {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
