/*
 * Every provider listed for the package is attached before DispensaryApp starts; each activity's
 * base context is then wrapped so its binds reach this application, which builds each named
 * service once, keeps it by class name and posts its binder on the main looper.
 */
package stubs.phone

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.evnefen.app.DispensaryApp
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.robolectric.Robolectric
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * Stand-in for the phone's part in the start. Android creates the manifest's content providers (FirebaseInitProvider)
 * before the Application's onCreate, and binding to a service of the app creates it and hands its binder to the
 * caller (an activity's binding too); Robolectric does neither. This application does both around DispensaryApp, which runs as it is,
 * and gives the maps library the marker icon factory that Play services would. Tests and
 * the start command name it in `@Config(application = ...)`.
 */
class PhoneApp : DispensaryApp() {
    private val services = HashMap<String, Service>()

    override fun onCreate() {
        val app = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        app.providers.forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
        // Play services' maps module hands the maps library its marker icon factory (the map itself needs the module's
        // renderer, which the phone here lacks): an icon keeps its bitmap.
        BitmapDescriptorFactory::class.java.methods.single { Modifier.isStatic(it.modifiers) && it.parameterTypes.singleOrNull()?.isInterface == true }.let {
            it.invoke(null, Proxy.newProxyInstance(it.parameterTypes[0].classLoader, it.parameterTypes) { _, method, args ->
                if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args!![0]) else null
            })
        }
        // An activity's bindService goes to its own base context, not to this application: it is handed on here.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                val base = ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
                base.set(activity, object : ContextWrapper(base.get(activity) as Context) {
                    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int) = this@PhoneApp.bindService(service, conn, flags)
                    override fun unbindService(conn: ServiceConnection) = this@PhoneApp.unbindService(conn)
                })
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The flags are ignored: the service is always created, whereas Android creates it only with
     * BIND_AUTO_CREATE.
     */
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val name = service.component?.className ?: return super.bindService(service, conn, flags)
        val type = Class.forName(name).asSubclass(Service::class.java)
        Handler(Looper.getMainLooper()).post {
            val running = services.getOrPut(name) { Robolectric.buildService(type, service).create().get() }
            conn.onServiceConnected(service.component, running.onBind(service))
        }
        return true
    }

    /** The phone's process ends after each test: the services it created end with it (their threads would live on). */
    override fun onTerminate() {
        services.values.forEach { it.onDestroy() }
        super.onTerminate()
    }

    /** Unbinding tells the connection nothing: onServiceDisconnected is only for a service that dies. */
    override fun unbindService(conn: ServiceConnection) {}
}
