package stubs.phone

import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.evnefen.app.DispensaryApp
import org.robolectric.Robolectric

/**
 * Stand-in for the phone's part in the start. Android creates the manifest's content providers (FirebaseInitProvider)
 * before the Application's onCreate, and binding to a service of the app creates it and hands its binder to the
 * caller; Robolectric does neither. This application does both around DispensaryApp, which runs as it is. Tests and
 * the start command name it in `@Config(application = ...)`.
 */
class PhoneApp : DispensaryApp() {
    private val services = HashMap<String, Service>()

    override fun onCreate() {
        val app = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        app.providers.forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val name = service.component?.className ?: return super.bindService(service, conn, flags)
        val type = Class.forName(name).asSubclass(Service::class.java)
        Handler(Looper.getMainLooper()).post {
            val running = services.getOrPut(name) { Robolectric.buildService(type, service).create().get() }
            conn.onServiceConnected(service.component, running.onBind(service))
        }
        return true
    }
}
