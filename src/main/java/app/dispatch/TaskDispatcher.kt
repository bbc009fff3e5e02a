/*
 * Gives one class many unrelated jobs, and the constructor that was called decides which job an
 * instance does. Each constructor stores an integer kind and fills up to three untyped slots:
 * primary, secondary and tertiary. Each method casts those slots back to the types its job
 * expects. The jobs include camera encoder-profile filtering with a per-quality cache, building
 * Firebase notifications, routing Flutter key events, loading and closing a MediaPipe graph, a
 * bitmap memory cache, network monitoring, a surface-processor node, overlay drawing and a
 * device-info method handler. A method called on an instance built for a different job fails its
 * first cast, and interface methods shared by several jobs, such as C, p, a and g, branch on kind.
 */
package app.dispatch

import A0.e_2
import A0.j
import B.C_2
import B.D_2
import B.L_2
import B.M0_2
import B.X0_2
import B.e0_2
import H.O_2
import H.k_2
import H.l_2
import H.p0_2
import H.r0
import H.s0_2
import H.t0_2
import I3.n_2
import R.p_2
import R.s_2
import S0.q0_2
import S0.x_2
import S6.E_2
import S6.F_2
import S6.u_2
import T0.v_2
import U2.y_2
import Y.K_2
import Z0.A0_2
import Z0.P_2
import Z0.Q_2
import Z0.S_2
import Z0.h0_2
import Z3.C7_2
import Z3.D0_2
import Z3.F0_2
import Z3.G7_2
import Z3.V5_2
import Z3.X6_2
import a5.r_2
import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.lifecycle.V_2
import androidx.lifecycle.X_2
import b4.R0_2
import c1.N_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.B1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.C0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.E0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.I0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.Q1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.X1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.a1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.n1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.r1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.t1_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.u0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.z0_2
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhk
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessagingService
import d7.q_2
import f0.H_2
import f0.I_2
import f0.m_2
import io.flutter.view.FlutterCallbackInformation
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Provider
import javax.net.ssl.SSLSocket
import l4.m0_2

/**
 * Implements many interfaces at once so that one instance can be passed to whichever API its job
 * needs. For a given instance, only the members that read the slots the way its constructor filled
 * them give meaningful results.
 */
class TaskDispatcher : j, L.c_2, q_2, i4.e_2, k0.j, y_2, V2.b_2, m_2, P_2, Q_2, Provider<Any?>, p0_2 {

    // Selects which of the roles below this instance plays.
    var kind = 0
    /**
     * The three slots have no fixed meaning; each constructor documents what it puts in them. For
     * example, kind 22 keeps the profile provider in primary, the quirks in secondary and the
     * per-quality cache in tertiary.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Generic form that stores the arguments in slot order with a caller-chosen kind. The kinds
     * read by a, g and toString, such as 2 and 12, are filled through this form or the next one.
     */
    constructor(first: Any?, second: Any?, third: Any?, task: Int) {
        this.kind = task
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    constructor(task: Int) : super() {
        this.kind = task
    }

    /**
     * Slot order differs from the constructor above: first goes to tertiary, second to primary and
     * third to secondary. Callers must pass arguments in this order for the methods that later
     * cast the slots.
     */
    constructor(task: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.kind = task
        this.tertiary = first
        this.primary = second
        this.secondary = third
    }

    /**
     * Kind 1 holds MediaPipe options in primary and a closed flag in tertiary that starts false.
     * Secondary stays null until load() creates the graph runner and goes back to null in close().
     */
    constructor(options: A5.c_2) {
        kind = 1
        primary = options
        tertiary = AtomicBoolean(false)
    }

    /**
     * Kind 15 replaces a null library name or assets directory with the defaults shown, so the
     * first two slots are never null.
     */
    constructor(aotLibraryName: String?, assetsDir: String?, extra: String?) {
        kind = 15
        primary = aotLibraryName ?: "libapp.so"
        secondary = assetsDir ?: "flutter_assets"
        tertiary = extra
    }

    /**
     * Kind 26 serves getViewModel: the store keeps the created instances and the factory builds
     * missing ones with the default extras as a base.
     */
    constructor(store: X_2, factory: V_2, defaultExtras: P0.b_2) {
        kind = 26
        primary = store
        secondary = factory
        tertiary = defaultExtras
    }

    /**
     * Kind 22 filters another profile provider through quirks. The cache starts empty and fills as
     * qualities are queried through getCompatibleProfiles.
     */
    constructor(provider: p0_2, quirks: L_2) {
        kind = 22
        tertiary = HashMap<Int, t0_2?>()
        primary = provider
        secondary = quirks
    }

    /**
     * Uses P0.a_2.b as the default extras when the caller gives none.
     */
    constructor(store: X_2, factory: V_2) : this(store, factory, P0.a_2.b)

    /**
     * Kind 24 is used by showNotification: the executor downloads the image, the service supplies
     * the context, and the params carry the message data.
     */
    constructor(service: FirebaseMessagingService, params: A5.f_2, executor: ExecutorService) {
        kind = 24
        primary = executor
        secondary = service
        tertiary = params
    }

    constructor(objects: S0.w_2, input: S_2, output: S_2, executor: A0_2) {
        kind = 18
        // Rejects a chain whose input and output are the same object, because frames would feed
        // back into the node that produced them. Secondary wraps the output so that d, l, o and t
        // forward to it.
        G7_2.h(input !== output, "Creating a self loop in the chain: %s", input)
        primary = input
        secondary = T1.j(objects, output, executor)
        tertiary = executor
    }

    /**
     * Kind 0 only stores values that f(), j() and getDescription() return unchanged.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 0
        primary = contentUri
        tertiary = description
        secondary = linkUri
    }

    /**
     * Kind 21 adds a synthesized 10-bit profile to the provider's profiles through
     * getBackupHdrProfiles, caching per quality in tertiary.
     */
    constructor(provider: c7.a_2) {
        kind = 21
        tertiary = HashMap<Int, t0_2?>()
        primary = provider
        secondary = I_2.d
    }

    /**
     * Registers the callback for networks with internet capability as soon as the object is built.
     * The callback stays registered until shutdown() unregisters the same tertiary object.
     */
    constructor(connectivityManager: ConnectivityManager, listener: a3.i_2) {
        kind = 13
        primary = connectivityManager
        secondary = listener
        val callback = C6.a_2(this, 1)
        tertiary = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
    }

    /**
     * Kind 9 is the surface processor node: primary is the processor that transform() feeds and
     * release() stops, and secondary is the camera that linkOutputEdge passes on.
     */
    constructor(camera: O_2, processor: R.f_2) {
        kind = 9
        secondary = camera
        primary = processor
    }

    /**
     * Kind 11 is a memory cache bounded by maxSize, held in tertiary. Bitmaps larger than that
     * bound go to the fallback cache in primary, and accepted bitmaps go through the pool in
     * secondary first.
     */
    constructor(fallbackCache: U2.C_2, bitmapPool: O2.b_2, maxSize: Int) {
        kind = 11
        primary = fallbackCache
        secondary = bitmapPool
        tertiary = U2.s_2(this, maxSize)
    }

    /**
     * Kind 10 routes key events. Primary holds the two responders that see each event, and
     * secondary holds events currently being redispatched. Registering this on the messenger's
     * e0_2 object lets that channel reach this instance.
     */
    constructor(view: F_2) {
        kind = 10
        secondary = HashSet<KeyEvent>()
        tertiary = view
        val flutterView = view as u_2
        primary = arrayOf<E_2>(S6.C_2(flutterView.binaryMessenger), M7.g_2(A5.f_2(flutterView.binaryMessenger)))
        e0_2(flutterView.binaryMessenger).v = this
    }

    /**
     * Kind 29 builds a chain two entries longer than the input: the given processors keep their
     * order and indexes, followed by an N_2 and then a v_2, which are also kept in secondary and
     * tertiary. For example, three processors give a chain of five.
     */
    constructor(processors: Array<T0.n_2>) {
        kind = 29
        val appendedFirst = N_2()
        val appendedLast = v_2()
        val chain = arrayOfNulls<T0.n_2>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = appendedFirst
        tertiary = appendedLast
        chain[processors.size] = appendedFirst
        chain[processors.size + 1] = appendedLast
    }

    /**
     * Kind 4 remembers the last layout info per activity. The weak map drops entries once an
     * activity is no longer strongly referenced, and the lock guards that map.
     */
    constructor(listeners: A5.f_2) {
        kind = 4
        primary = listeners
        secondary = ReentrantLock()
        tertiary = WeakHashMap<Activity, C2.l_2>()
    }

    /**
     * Kind 19 draws overlays. Tertiary starts null and holds the shader program after the first
     * drawOverlays call.
     */
    constructor(context: Context) {
        kind = 19
        primary = context
        secondary = h0_2()
    }

    /**
     * Kind 28 registers a stream event callback that runs on the handler created here, so
     * callbacks arrive on that handler's thread.
     */
    constructor(router: c1.x_2) {
        kind = 28
        tertiary = router
        primary = V0.O_2.o(null)
        val handler = primary as Handler
        val callback = c1.w_2(this)
        secondary = callback
        router.a.registerStreamEventCallback(a1.D_2(handler, 1), callback)
    }

    /**
     * Kind 23 holds the context through a weak reference, so this listener does not keep the
     * context alive. Device-id changes are delivered on the handler the sink created.
     */
    constructor(audioSink: a1.E_2, context: Context) {
        kind = 23
        tertiary = audioSink
        primary = WeakReference(context)
        val listener = a1.C_2(this)
        secondary = listener
        val playbackHandler = audioSink.w.a(audioSink.u, null)
        context.registerDeviceIdChangeListener(a1.D_2(playbackHandler, 0), listener)
    }

    /**
     * Looks up the encoder by the value's exact runtime class. A subclass without its own entry
     * therefore throws the "No encoder" error even if its parent is registered. A null value
     * writes nothing.
     */
    @Throws(IOException::class)
    fun encode(stream: ByteArrayOutputStream, value: Any?) {
        val encoders = primary as HashMap<Any?, Any?>
        val context = Q4.h_2(stream, encoders, secondary as HashMap<Any?, Any?>, tertiary as N4.d_2)
        if (value == null) {
            return
        }
        val encoder = encoders[value.javaClass] as N4.d_2?
        if (encoder == null) {
            throw N4.b_2("No encoder for " + value.javaClass)
        }
        encoder.a(value, context)
    }

    /**
     * Returns the stored model when it is already an instance of the requested class. Otherwise it
     * builds a new one and replaces it under the same key. For example, if key k holds an object
     * of another class, the new object is stored and the old one gets b() called on it.
     */
    fun getViewModel(modelClass: Class<*>, key: String): T_2 {
        val factory = secondary as V_2
        val store = primary as X_2
        val viewModels = store.a
        val viewModel = viewModels[key] as T_2?
        if (modelClass.isInstance(viewModel)) {
            return viewModel as T_2
        }
        // The extras copy the default extras and add the key. The AbstractMethodError fallback
        // covers factories that only implement the older one-argument a(modelClass).
        val extras = P0.c_2(tertiary as P0.b_2)
        extras.a.put(U_2.v, key)
        val created: T_2 = try {
            factory.f(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.a(modelClass)
        }
        val previous = viewModels.put(key, created) as T_2?
        previous?.b()
        return created
    }

    /**
     * Kind 21 answers with the HDR-extended profiles, and every other kind with the quirk-filtered
     * ones. p() uses the same split.
     */
    override fun C(quality: Int): t0_2? {
        return when (kind) {
            21 -> getBackupHdrProfiles(quality)
            else -> getCompatibleProfiles(quality)
        }
    }

    /**
     * Finds a public method by the name in secondary and the parameter types in tertiary. When
     * primary names a return type, the method's return type must be assignable to it. For example,
     * primary CharSequence accepts a method returning String but rejects one returning Object.
     */
    fun findMethod(targetClass: Class<*>): Method? {
        val methodName = secondary as String
        val parameterTypes = tertiary as Array<Class<*>>
        var method: Method? = try {
            targetClass.getMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
        // Only public methods are usable.
        if (method != null && (method.modifiers and Modifier.PUBLIC) == 0) {
            method = null
        }
        // A missing method and a return-type mismatch both yield null, so callers cannot tell the
        // two apart.
        if (method != null) {
            val returnType = primary as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                return null
            }
        }
        return method
    }

    /**
     * Builds a profile set that keeps every original video profile and may add one synthesized
     * 10-bit profile. Qualities the provider does not support return null and are not cached,
     * while supported ones cache their result, including null.
     */
    fun getBackupHdrProfiles(quality: Int): t0_2? {
        val provider = primary as c7.a_2
        val cache = tertiary as HashMap<Int, t0_2?>
        // containsKey is needed because a cached null result must be told apart from a quality
        // that was never queried.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        if (provider.p(quality)) {
            val profiles = provider.a0(quality)
            val result: k_2?
            if (profiles != null) {
                // The result list starts as a copy of all original video profiles, and the HDR
                // profile, if any, is appended after them.
                val videoProfiles = ArrayList<s0_2>(profiles.d())
                var baseProfile: s0_2? = null
                // The base is the first video profile whose f() is 0. If no profile matches, no
                // HDR profile is made and the result depends only on the copied originals.
                for (candidate in profiles.d()) {
                    if (candidate.f() == 0) {
                        baseProfile = candidate
                        break
                    }
                }
                var hdrProfile: l_2?
                if (baseProfile == null) {
                    hdrProfile = null
                } else {
                    var codec = baseProfile.d()
                    var mediaType = baseProfile.h()
                    var profile = baseProfile.i()
                    // Because the base was chosen with f() equal to 0, this test holds for it, so
                    // the codec, media type and profile become 5, "video/hevc" and 2.
                    if (1 != baseProfile.f()) {
                        codec = 5
                        mediaType = "video/hevc"
                        profile = 2
                    }
                    // Example: a base bitrate of 10,000,000 at bit depth 8 is scaled by 10/8 to
                    // 12,500,000. A base already at depth 10 keeps its bitrate.
                    var bitrate = baseProfile.b()
                    val bitDepth = baseProfile.a()
                    // Scale the bitrate to a 10-bit depth.
                    if (10 != bitDepth) {
                        val scaledBitrate = (bitrate * Rational(10, bitDepth).toDouble()).toInt()
                        if (K.i_2.f("BackupHdrProfileEncoderProfilesProvider")) {
                            K.i_2.a("BackupHdrProfileEncoderProfilesProvider",
                                String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d",
                                    bitrate, 10, bitDepth, scaledBitrate))
                        }
                        bitrate = scaledBitrate
                    }
                    val frameRate = baseProfile.e()
                    val width = baseProfile.k()
                    val height = baseProfile.g()
                    val chromaSubsampling = baseProfile.c()
                    hdrProfile = l_2(codec, mediaType, bitrate, frameRate, width, height, profile, 10, chromaSubsampling, 1)
                }
                // The HDR profile is kept only when encoder capabilities exist for its media type
                // and accept its width and height. Its bitrate is then clamped to the supported
                // range, and a copy is made only if clamping changed the value.
                if (hdrProfile != null) {
                    val capabilities = H_2.a(hdrProfile.b)
                    if (capabilities != null && capabilities.a(hdrProfile.e, hdrProfile.f)) {
                        val originalBitrate = hdrProfile.c
                        val clampedBitrate = capabilities.c().clamp(originalBitrate)
                        if (clampedBitrate != originalBitrate) {
                            hdrProfile = l_2(hdrProfile.a, hdrProfile.b, clampedBitrate, hdrProfile.d, hdrProfile.e,
                                hdrProfile.f, hdrProfile.g, hdrProfile.h, hdrProfile.i, hdrProfile.j)
                        }
                    } else {
                        hdrProfile = null
                    }
                }
                if (hdrProfile != null) {
                    videoProfiles.add(hdrProfile)
                }
                // Null only when there were no original video profiles and no HDR profile could be
                // made. Otherwise the audio-side values of the original set are carried over.
                result = if (videoProfiles.isEmpty()) {
                    null
                } else {
                    r0.e(profiles.a(), profiles.b(), profiles.c(), videoProfiles)
                }
            } else {
                result = null
            }
            // The cache is written only for supported qualities, so unsupported ones are asked of
            // the provider again each time.
            cache[quality] = result
            return result
        }
        return null
    }

    /**
     * Keeps only the video profiles that g0.b_2.a accepts under the quirks. If none pass, the
     * result is null, and that null is cached like any other answer for a supported quality.
     */
    fun getCompatibleProfiles(quality: Int): t0_2? {
        val provider = primary as p0_2
        val cache = tertiary as HashMap<Int, t0_2?>
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        val supported = provider.p(quality)
        var result: k_2? = null
        if (supported) {
            val profiles = provider.C(quality)
            val quirks = secondary as L_2
            if (profiles != null) {
                val videoProfiles = ArrayList<s0_2>()
                for (profile in profiles.d()) {
                    if (g0.b_2.a(profile, quirks)) {
                        videoProfiles.add(profile)
                    }
                }
                if (!videoProfiles.isEmpty()) {
                    result = r0.e(profiles.a(), profiles.b(), profiles.c(), videoProfiles)
                }
            }
            // Unsupported qualities skip the cache write and return null.
            cache[quality] = result
        }
        return result
    }

    /**
     * Returning false hands the event back to the platform; returning true means this router has
     * taken it.
     */
    fun handleEvent(event: KeyEvent): Boolean {
        val responders = primary as Array<E_2>
        // An event found in the set is one that onUnhandled itself is redispatching. Removing it
        // and returning false lets it pass on through the view tree instead of looping back into
        // the responders.
        val redispatched = (secondary as HashSet<KeyEvent>).remove(event)
        if (redispatched) {
            return false
        }
        // The tracker records this router, the responder count and the event, so the responders'
        // J3.V_2 callbacks can report back for this one event.
        if (responders.size > 0) {
            val tracker = n_2()
            tracker.d = this
            tracker.b = (primary as Array<E_2>).size
            tracker.a = false
            tracker.c = event
            for (responder in responders) {
                responder.e(event, J3.V_2(tracker))
            }
            return true
        }
        // With no responders, the event goes straight to the text-input and redispatch path.
        onUnhandled(event)
        return true
    }

    /**
     * Returns true when the message is handled: either its data asks for no UI, or a notification
     * was posted. Returns false only when the app's own process is in the foreground and the
     * screen is not in keyguard-restricted input mode.
     */
    fun showNotification(): Boolean {
        if ((tertiary as A5.f_2).j("gcm.n.noui")) {
            return true
        }
        val context: Context = secondary as FirebaseMessagingService
        // No notification while the app is in the foreground.
        if (!(context.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            // Scans running processes for this pid. Only IMPORTANCE_FOREGROUND suppresses the
            // notification; any other importance stops the scan and display continues.
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // The image download starts here on the executor, before the builder is filled. The
        // download then overlaps the rest of the work and is only waited for near the end.
        val imageUrl = (tertiary as A5.f_2).A("gcm.n.image")
        val imageDownload: r_2? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                r_2(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl)
                null
            }
        } else {
            null
        }
        if (imageDownload != null) {
            val executor = primary as ExecutorService
            val taskSource = i4.k_2()
            imageDownload.v = executor.submit(V5.b_2(19, imageDownload, taskSource))
            imageDownload.w = taskSource.a
        }
        // From here on, builder fields come from the message params, with manifest metadata from
        // the application info as the fallback source.
        val params = tertiary as A5.f_2
        val packageManager = context.packageManager
        val packageName = context.packageName
        var manifestMetadata: Bundle? = null
        try {
            // GET_META_DATA is needed for metaData to be filled. Any failure falls back to
            // Bundle.EMPTY, so manifest defaults read as absent.
            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            if (applicationInfo != null) {
                manifestMetadata = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
        }
        // A failed lookup leaves manifestMetadata null, so Bundle.EMPTY makes every later
        // getString and getInt read as absent or 0.
        val metaData: Bundle = manifestMetadata ?: Bundle.EMPTY
        // Channel choice order: the channel named in the message if the app created it, then the
        // manifest default channel if created, then the fallback channel. Null is used below API
        // 26 or when the app targets below 26.
        val requestedChannelId = params.A("gcm.n.android_channel_id")
        val channelId: String? = run channel@{
            // A NameNotFoundException during the target-SDK check also gives a null channel.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                        return@channel null
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    return@channel null
                }
                val notificationManager = context.getSystemService(NotificationManager::class.java)!!
                if (!TextUtils.isEmpty(requestedChannelId)) {
                    if (notificationManager.getNotificationChannel(requestedChannelId) != null) {
                        return@channel requestedChannelId
                    }
                    Log.w("FirebaseMessaging",
                        "Notification Channel requested (" + requestedChannelId
                            + ") has not been created by the app. Manifest configuration, or default, value will be used.")
                }
                val defaultChannelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(defaultChannelId)) {
                    if (notificationManager.getNotificationChannel(defaultChannelId) != null) {
                        return@channel defaultChannelId
                    }
                    Log.w("FirebaseMessaging",
                        "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.")
                } else {
                    Log.w("FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.")
                }
                // When S6.q_2.d finds nothing, a channel from S6.q_2.e is created, named by the
                // app's fcm_fallback_notification_channel_label string or by "Misc" if that
                // resource is missing. Either way the fallback id is returned.
                if (S6.q_2.d(notificationManager) == null) {
                    val identifier = context.resources
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                    val channelName: String
                    if (identifier == 0) {
                        Log.e("FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.")
                        channelName = "Misc"
                    } else {
                        channelName = context.getString(identifier)
                    }
                    notificationManager.createNotificationChannel(S6.q_2.e(channelName))
                }
                return@channel "fcm_fallback_notification_channel"
            }
            null
        }
        // One shared counter supplies request codes for both the content and delete pending
        // intents, each taking the next value.
        val requestCodes = a5.e_2.a
        val resources = context.resources
        val builder = m0.j(context, channelId)
        // Title and body are read through params.z with the app's resources and package name.
        // Empty values leave the builder untouched.
        val title = params.z(resources, packageName, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.e = m0.j.b(title)
        }
        val body = params.z(resources, packageName, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.c(body)
            // A non-empty body is set as the content text and also as the text of an m0.i_2 style
            // applied to the builder.
            val style = m0.i_2()
            style.e = m0.j.b(body)
            builder.g(style)
        }
        // Icon search order: the named drawable, then the named mipmap, then the manifest default
        // icon, then the application icon, then the system default app icon. Each candidate must
        // pass a5.e_2.a before it is used.
        val iconName = params.A("gcm.n.icon")
        var iconId = 0
        run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", packageName)
                if (iconId != 0 && a5.e_2.a(resources, iconId)) {
                    return@icon
                }
                iconId = resources.getIdentifier(iconName, "mipmap", packageName)
                if (iconId != 0 && a5.e_2.a(resources, iconId)) {
                    return@icon
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.")
            }
            // Reached only when the message names no icon or the named icon failed both lookups,
            // because a successful lookup returns out of the icon block first.
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (iconId == 0 || !a5.e_2.a(resources, iconId)) {
                try {
                    iconId = packageManager.getApplicationInfo(packageName, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
                }
            }
            if (iconId == 0 || !a5.e_2.a(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon
            }
        }
        builder.J.icon = iconId
        // gcm.n.sound2 takes precedence over gcm.n.sound. "default", or a name with no raw
        // resource, gives the system notification sound; a raw resource gives an android.resource
        // URI to that file.
        var soundName = params.A("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.A("gcm.n.sound")
        }
        val soundUri: Uri? = if (TextUtils.isEmpty(soundName)) {
            null
        } else if ("default" != soundName && resources.getIdentifier(soundName, "raw", packageName) != 0) {
            Uri.parse("android.resource://" + packageName + "/raw/" + soundName)
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        if (soundUri != null) {
            builder.f(soundUri)
        }
        // The tap target is chosen in this order: an explicit click action, then
        // gcm.n.link_android, then gcm.n.link as a VIEW intent, then the app's launch intent. All
        // explicit intents are limited to this package.
        val clickAction = params.A("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            var link = params.A("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.A("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName)
                intent.data = linkUri
            } else {
                intent = packageManager.getLaunchIntentForPackage(packageName)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        // Without any intent, no content intent is set, and tapping the notification opens
        // nothing.
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            // CLEAR_TOP is added to whichever intent was chosen before the extras are attached.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val data = params.v as Bundle
            // Example: data holding gcm.n.title, google.c.a.e and orderId leaves only orderId in
            // the extras.
            val extras = Bundle(data)
            // Strip the notification's own keys from the extras handed to the app.
            for (key in data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            // The analytics flag adds the analytics bundle to the tap intent and also creates a
            // dismissal intent below.
            if (params.j("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.E())
            }
            // Each pending intent takes a fresh request code, so notifications do not share one
            // pending intent.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }
        builder.g = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.j("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.E())
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }
        if (deleteIntent != null) {
            builder.J.deleteIntent = deleteIntent
        }
        // A parseable color string wins. An invalid one logs and falls through to the manifest
        // default color resource, and a missing resource leaves the builder's color unset.
        val colorString = params.A("gcm.n.color")
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    return@color Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.")
                }
            }
            val colorResource = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorResource != 0) {
                try {
                    context.getColor(colorResource)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.z = color
        }
        // A sticky notification stays after being tapped.
        builder.d(Notification.FLAG_AUTO_CANCEL, !params.j("gcm.n.sticky"))
        // Local-only is taken straight from the boolean flag, so an absent flag sets it false.
        builder.u = params.j("gcm.n.local_only")
        val ticker = params.A("gcm.n.ticker")
        if (ticker != null) {
            builder.J.tickerText = m0.j.b(ticker)
        }
        // Priority outside -2 to 2 is logged and ignored rather than clamped. For example, 3
        // leaves the builder's priority unchanged.
        var priority = params.s("gcm.n.notification_priority")
        if (priority != null) {
            if (priority < -2 || priority > 2) {
                Log.w("FirebaseMessaging",
                    "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.")
                priority = null
            }
        }
        if (priority != null) {
            builder.k = priority
        }
        // Visibility is accepted only from -1 to 1, and other values are ignored with a warning.
        var visibility = params.s("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.A = visibility
        }
        // A negative count is ignored; zero is accepted.
        var count = params.s("gcm.n.notification_count")
        if (count != null) {
            if (count < 0) {
                Log.w("FirebaseMessaging",
                    "notificationCount is invalid: " + count + ". Skipping setting notificationCount.")
                count = null
            }
        }
        if (count != null) {
            builder.j = count
        }
        // An event time sets both builder.l and the notification's when field.
        val eventTime = params.y()
        if (eventTime != null) {
            builder.l = true
            builder.J.`when` = eventTime
        }
        val vibrateTimings = params.B()
        if (vibrateTimings != null) {
            builder.J.vibrate = vibrateTimings
        }
        // The light array is read as ARGB, on time and off time. FLAG_SHOW_LIGHTS is set only when
        // both times are non-zero and cleared otherwise, while all other flags are kept. For
        // example, on 1000 and off 0 clears the flag.
        val lightSettings = params.v()
        if (lightSettings != null) {
            val argb = lightSettings[0]
            val onMs = lightSettings[1]
            val offMs = lightSettings[2]
            val lightNotification = builder.J
            lightNotification.ledARGB = argb
            lightNotification.ledOnMS = onMs
            lightNotification.ledOffMS = offMs
            // The left term adds the flag; the right term removes any previous value of the flag
            // and keeps all other bits.
            lightNotification.flags = (if (onMs != 0 && offMs != 0) Notification.FLAG_SHOW_LIGHTS else 0) or
                (Notification.FLAG_SHOW_LIGHTS.inv() and lightNotification.flags)
        }
        // Default lights also forces FLAG_SHOW_LIGHTS.
        var defaults = if (params.j("gcm.n.default_sound")) Notification.DEFAULT_SOUND else 0
        if (params.j("gcm.n.default_vibrate_timings")) {
            defaults = defaults or Notification.DEFAULT_VIBRATE
        }
        if (params.j("gcm.n.default_light_settings")) {
            defaults = defaults or Notification.DEFAULT_LIGHTS
        }
        val notification = builder.J
        notification.defaults = defaults
        if ((defaults and Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
        }
        val tagParam = params.A("gcm.n.tag")
        // Without a tag, the uptime in milliseconds makes one, so untagged messages do not replace
        // each other. A repeated explicit tag replaces the earlier notification, because the id is
        // always 0.
        val tag = if (TextUtils.isEmpty(tagParam)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagParam
        if (imageDownload != null) {
            try {
                val task = imageDownload.w
                J3.G_2.h(task)
                // Waits for the download with a bound passed to X6_2.b. A null bitmap still sets a
                // big-picture style, with no picture.
                val bitmap = X6_2.b(task, 5L) as Bitmap?
                builder.e(bitmap)
                val style = m0.h_2()
                style.e = if (bitmap == null) null else IconCompat.d(bitmap)
                style.f = null
                style.g = true
                builder.g(style)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageDownload.close()
            }
        }
        // Failed, interrupted or late downloads fall through to here, so the notification is still
        // posted, only without the image. An interrupt is re-asserted on the thread after the
        // download is closed.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((secondary as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.a())
        return true
    }

    /**
     * A missing method is an AssertionError. An exception thrown by the method itself reaches the
     * caller as the InvocationTargetException from invoke.
     */
    fun invokeRequired(socket: SSLSocket, vararg args: Any?): Any? {
        val method = findMethod(socket.javaClass)
            ?: throw AssertionError("Method " + (secondary as String?) + " not supported for object " + socket)
        try {
            return method.invoke(socket, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: " + method)
            error.initCause(e)
            throw error
        }
    }

    /**
     * A missing or inaccessible method is skipped silently. A RuntimeException thrown by the
     * method is rethrown unwrapped, and any other thrown type is wrapped in an AssertionError.
     */
    fun invokeOptional(socket: SSLSocket, vararg args: Any?) {
        try {
            val method = findMethod(socket.javaClass) ?: return
            try {
                method.invoke(socket, *args)
            } catch (e: IllegalAccessException) {
                // An inaccessible optional method is skipped.
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    /**
     * Throws with code 13 once close() has run. Only the first call with no runner builds and
     * starts the graph; a later call while secondary is set does nothing.
     */
    fun load() {
        if ((tertiary as AtomicBoolean).get()) {
            throw n5.a_2("close() already called, can't call load().", 13)
        }
        // The runner is stored in secondary before the graph is built, and it is that same object
        // which is started at the end.
        if (secondary == null) {
            val options = primary as A5.c_2
            val mlContext = options.a
            val runner = A5.g_2(options)
            secondary = runner
            val graph: zzhp
            try {
                zzhk.zza(mlContext.b())
                val assets = mlContext.b().assets
                val bytes: ByteArray
                try {
                    // The graph file named by options.b is read whole from the app's assets. An
                    // IOException becomes an unchecked RuntimeException rather than the code-13
                    // error.
                    val stream = assets.open(options.b)
                    bytes = u0_2.a(stream)
                    stream.close()
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
                // A graph file that cannot be parsed becomes the code-13 error with the parser's
                // message, or an empty message when it has none.
                var graphConfig: E0_2 = try {
                    E0_2.p(bytes, n1_2.b)
                } catch (e: B1_2) {
                    throw n5.a_2(e.localizedMessage ?: "", 13)
                }
                a1_2.b()
                a1_2.b()
                if (java.lang.Boolean.parseBoolean("")) {
                    val executorBuilder = I0_2.p()
                    if (!executorBuilder.v.j()) {
                        executorBuilder.d()
                    }
                    I0_2.q(executorBuilder.v as I0_2)
                    val builtExecutor = executorBuilder.b()
                    if (!t1_2.i(builtExecutor, true)) {
                        throw X1_2()
                    }
                    val executorConfig = builtExecutor as I0_2
                    val configBuilder = graphConfig.l(5, null) as r1_2
                    if (configBuilder.u != graphConfig) {
                        if (!configBuilder.v.j()) {
                            configBuilder.d()
                        }
                        val message = configBuilder.v
                        Q1_2.c.a(message.javaClass).d(message, graphConfig)
                    }
                    val graphBuilder = configBuilder as C0_2
                    if (!graphBuilder.v.j()) {
                        graphBuilder.d()
                    }
                    E0_2.q(graphBuilder.v as E0_2, executorConfig)
                    val builtGraph = graphBuilder.b()
                    if (!t1_2.i(builtGraph, true)) {
                        throw X1_2()
                    }
                    graphConfig = builtGraph as E0_2
                }
                // The graph is built and configured before any runner field is set. A failure here
                // therefore leaves runner.b unset.
                graph = zzhp()
                graph.zzg(graphConfig)
            } catch (e: zzhu) {
                throw n5.a_2("Error loading MediaPipe graph. " + e.localizedMessage, 13)
            }
            // Field order matters: the packet creator in c needs the graph in b, and side packets
            // need the creator.
            runner.b = graph
            runner.f = ConcurrentHashMap()
            runner.c = zzhl(runner.b)
            // Side packets can be set only before start (d still false) and only after the packet
            // creator exists; these checks enforce both.
            J3.G_2.j("setInputSidePackets must be called before the graph is started", !runner.d.get())
            J3.G_2.j("setInputSidePackets must be called after packetCreator is created", runner.c != null)
            // Each side-packet entry turns its value into a packet through the runner's creator. A
            // null or empty map skips the call.
            val sidePackets = options.e
            if (sidePackets != null && !sidePackets.isEmpty()) {
                val packets = HashMap<String, Any?>()
                for (entry in sidePackets.entries) {
                    packets[entry.key as String] = (entry.value as A5.b_2).c(runner.c)
                }
                val packetGraph = runner.b
                J3.G_2.h(packetGraph)
                packetGraph.zzi(packets)
            }
            val outputGraph = runner.b
            J3.G_2.h(outputGraph)
            // The output callback for stream options.d is registered before start, so the first
            // outputs have somewhere to go.
            outputGraph.zzd(options.d, A5.f_2(runner, 0))
            val current = secondary as A5.g_2
            // getAndSet makes start happen once even if two calls arrive; close() later resets the
            // same flag.
            if (!current.d.getAndSet(true)) {
                val startGraph = current.b
                J3.G_2.h(startGraph)
                startGraph.zzk()
                val runningGraph = current.b
                J3.G_2.h(runningGraph)
                runningGraph.zzn()
                return
            }
        }
    }

    /**
     * Runs only for events no responder claimed. It first tries the focused text input, then
     * redispatches to the root view, marking the event so handleEvent lets it pass instead of
     * routing it again.
     */
    fun onUnhandled(event: KeyEvent) {
        val redispatched = secondary as HashSet<KeyEvent>
        val view = tertiary as F_2?
        if (view != null) {
            // Editing happens only when the text-input plugin is accepting text and has a live
            // connection; otherwise the event goes straight to redispatch.
            val textInputPlugin = (view as u_2).F
            val acceptingText = textInputPlugin.b.isAcceptingText
            var handled = false
            // Only key-down events are edited here. Key-up events and unmatched keys stay
            // unhandled and are redispatched.
            if (acceptingText) {
                val connection = textInputPlugin.j
                if (connection != null) {
                    // Arrow keys move the cursor: d moves horizontally, left when passed true, and
                    // e moves vertically, up when passed true. Shift extends the selection.
                    if (connection is io.flutter.plugin.editing.e_2) {
                        val editable = connection.d
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                handled = connection.d(true, event.isShiftPressed)
                            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                handled = connection.d(false, event.isShiftPressed)
                            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                handled = connection.e(true, event.isShiftPressed)
                            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                handled = connection.e(false, event.isShiftPressed)
                            } else {
                                // Keys other than the four arrows end up here.
                                val editorInfo = connection.e
                                // Enter keys trigger the editor action only when the multi-line
                                // flag is clear. imeOptions is masked to keep only the action id.
                                if ((event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)
                                    && (editorInfo.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
                                    connection.performEditorAction(editorInfo.imeOptions and EditorInfo.IME_MASK_ACTION)
                                    handled = true
                                } else {
                                    // A printable key replaces the selection with its character.
                                    // For example, with the selection from 5 to 2 and "a" typed, 2
                                    // to 5 is deleted, "a" goes in at 2, and the cursor lands at
                                    // 3.
                                    val selectionStart = Selection.getSelectionStart(editable)
                                    val selectionEnd = Selection.getSelectionEnd(editable)
                                    val unicodeChar = event.unicodeChar
                                    // Skips editing when there is no selection (negative
                                    // positions) or the key has no character, such as a function
                                    // key.
                                    if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                        val min = Math.min(selectionStart, selectionEnd)
                                        val max = Math.max(selectionStart, selectionEnd)
                                        connection.beginBatchEdit()
                                        if (min != max) {
                                            editable.delete(min, max)
                                        }
                                        editable.insert(min, unicodeChar.toChar().toString())
                                        val cursor = min + 1
                                        connection.setSelection(cursor, cursor)
                                        connection.endBatchEdit()
                                        handled = true
                                    }
                                }
                            }
                        }
                    } else {
                        // Connections of other types receive the raw key event and decide for
                        // themselves.
                        handled = connection.sendKeyEvent(event)
                    }
                }
            }
            // The event is added before dispatch and removed after it. If removal still succeeds,
            // handleEvent never saw it, meaning something in the view tree consumed it first.
            if (!handled) {
                redispatched.add(event)
                view.rootView.dispatchKeyEvent(event)
                if (redispatched.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager")
                }
            }
        }
    }

    /**
     * Stores the new info per activity under the lock and returns early when it equals the last
     * one. Listeners run after the lock is released, and only those whose a matches this activity
     * get c updated and accept called.
     */
    fun onLayoutInfoChanged(activity: Activity, layoutInfo: C2.l_2) {
        val lastInfo = tertiary as WeakHashMap<Activity, C2.l_2>
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            if (layoutInfo == lastInfo[activity]) {
                return
            }
            lastInfo[activity] = layoutInfo
        } finally {
            lock.unlock()
        }
        // Listener calls happen outside the lock, so a listener can call back into this method
        // without blocking on the lock.
        for (listener in ((primary as A5.f_2).v as F2.m_2).b) {
            if (listener.a != activity) {
                continue
            }
            listener.c = layoutInfo
            listener.b.accept(layoutInfo)
        }
    }

    /**
     * Calls e() on the processor, then passes A.d_2(this, 14) to F0_2.c.
     */
    fun release() {
        (primary as R.f_2).e()
        F0_2.c(A.d_2(this, 14))
    }

    /**
     * For each output config, computes the transform, crop, rotation and mirroring, and creates an
     * output edge. It then sends the input surface request to the processor and links each output
     * edge. tertiary is replaced on every call.
     */
    fun transform(input: R.c_2): s_2 {
        F0_2.a()
        val processor = primary as R.f_2
        val processorName = processor.toString()
        val inputEdge = input.a
        K.i_2.a("SurfaceProcessorNode", "SurfaceProcessorNode Transform (Processor=" + processorName + "\n   inputEdge = " + inputEdge)
        val outputConfigs = input.b
        for (config in outputConfigs) {
            K.i_2.a("SurfaceProcessorNode", "   outputConfig = " + config)
        }
        tertiary = s_2()
        for (config in outputConfigs) {
            val outputs = tertiary as s_2
            // The matrix is the input's sensor-to-buffer transform followed by the config's
            // crop-rotate-mirror mapping into the output size.
            val cropRect = config.a()
            val rotation = config.c()
            val mirroring = config.g()
            val sensorToBuffer = inputEdge.b
            val inputCrop = inputEdge.d
            // The Matrix copy keeps postConcat from changing the input edge's own sensor-to-buffer
            // transform.
            val matrix = Matrix(sensorToBuffer)
            val cropTransform = J.u_2.a(RectF(cropRect), J.u_2.j(config.d()), rotation, mirroring)
            matrix.postConcat(cropTransform)
            x0.d_2.b(J.u_2.e(J.u_2.i(rotation, J.u_2.g(cropRect)), config.d()))
            val outputCrop: Rect
            // With h() set, the input crop is mapped into output coordinates and rounded, and the
            // output crop must contain the input crop. Without it, the whole output size becomes
            // the crop.
            if (config.h()) {
                val contains = config.a().contains(inputCrop)
                x0.d_2.a("Output crop rect " + config.a() + " must contain input crop rect " + inputCrop, contains)
                outputCrop = Rect()
                val mappedCrop = RectF(inputCrop)
                cropTransform.mapRect(mappedCrop)
                mappedCrop.round(outputCrop)
            } else {
                val size = config.d()
                outputCrop = Rect(0, 0, size.width, size.height)
            }
            val streamSpec = inputEdge.g.i()
            val resolution = config.d() ?: throw NullPointerException("Null resolution")
            streamSpec.v = resolution
            val spec = streamSpec.a()
            val targets = config.e()
            val format = config.b()
            // The rotation is relative to the input edge. For example, input rotation 90 and
            // config rotation 90 give 0. Mirroring is applied when the two mirror flags differ.
            val relativeRotation = inputEdge.i - rotation
            val mirrored = inputEdge.e != mirroring
            outputs.put(config, p_2(targets, format, spec, matrix, false, outputCrop, relativeRotation, -1, mirrored))
        }
        // A processor whose y flag is set gets no request: the request's d() is called instead.
        try {
            val surfaceRequest = inputEdge.d(secondary as O_2, true)
            // Otherwise the request goes to the processor through b, with an X0_2 wrapper over the
            // request as the second argument.
            if (processor.y.get()) {
                surfaceRequest.d()
            } else {
                processor.b(K4.g_2(13, processor, surfaceRequest), X0_2(surfaceRequest, 1))
            }
        } catch (e: M0_2) {
            K.i_2.d("SurfaceProcessorNode", "Failed to send SurfaceRequest to SurfaceProcessor.", e)
        }
        // Each output edge is linked and given a TaskRunnable, with type 7, bound to this node,
        // the input edge and its own entry.
        for (entry in (tertiary as s_2).entries) {
            linkOutputEdge(inputEdge, entry)
            (entry.value as p_2).a(dispatch.TaskRunnable(this, inputEdge, entry, 7))
        }
        // The input edge's o list gets a C2.i_2 over this map of outputs.
        inputEdge.o.add(C2.i_2(tertiary as s_2, 1))
        return tertiary as s_2
    }

    /**
     * Kind 2 forwards the future's result to the completer stored in secondary. Any other kind
     * fills the provider with the D_2 in secondary and a value derived from the context.
     */
    override fun a(result: Any?) {
        when (kind) {
            2 -> {
                L.k_2.g(primary as ListenableFuture<*>, secondary as k0.i_2)
                return
            }
            else -> {
                val provider = primary as X.d_2
                provider.e = secondary as D_2
                provider.f = D0_2.a(tertiary as Context)
                return
            }
        }
    }

    /**
     * True when any current network reports internet capability; false with no networks at all.
     */
    override fun b(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Levels of 40 or more clear the cache through f(-1). Levels from 10 to 19 halve its current
     * size, for example 40 MB to 20 MB. Levels 20 to 39, and below 10, change nothing.
     */
    override fun c(level: Int) {
        synchronized(this) {
            if (level >= 40) {
                synchronized(this) {
                    (tertiary as U2.s_2).f(-1)
                }
            } else if (10 <= level && level < 20) {
                // The current size is read under the cache's own lock, so a concurrent put cannot
                // change it during the read.
                val cache = tertiary as U2.s_2
                val size = synchronized(cache.c) {
                    cache.d
                }
                cache.f(size / 2)
            }
        }
    }

    /**
     * d, l, o and t lock this object before forwarding to the chain in secondary, so the chain
     * never sees these calls overlap.
     */
    @Synchronized
    override fun d() {
        (secondary as T1.j).g()
    }

    /**
     * A missing key gives null from the strong cache only; the fallback cache is not asked.
     */
    @Synchronized
    override fun e(key: U2.l_2): U2.q_2? {
        return (tertiary as U2.s_2).b(key) as U2.q_2?
    }

    /**
     * Returns the content URI stored by the kind 0 constructor.
     */
    override fun f(): Uri? {
        return primary as Uri?
    }

    /**
     * Kind 2 completes the completer with c for a cancellation and with b(null) for any other
     * failure. Other kinds shut the provider down.
     */
    override fun g(t: Throwable) {
        when (kind) {
            2 -> {
                val completer = secondary as k0.i_2
                // The message is the text in tertiary followed by " cancelled.", wrapped together
                // with the cancellation as its cause.
                if (t is CancellationException) {
                    x0.d_2.g(null, completer.c(B.a1_2(B.u_2.q(StringBuilder(), tertiary as String?, " cancelled."), t)))
                } else {
                    completer.b(null)
                }
                return
            }
            else -> {
                // The shutdown task runs directly when F0_2.b() is true. Otherwise it is posted to
                // the main looper and this thread waits up to 30000 ms, failing with
                // IllegalStateException on timeout.
                val provider = primary as X.d_2
                val shutdownTask = A.d_2(provider, 22)
                if (F0_2.b()) {
                    shutdownTask.run()
                } else {
                    val latch = CountDownLatch(1)
                    x0.d_2.g("Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(B.d_2(24, shutdownTask, latch)))
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw J.q_2(e)
                    }
                }
                // Chooses the shutdown future from the state ordinal. 0 marks SHUTDOWN and uses
                // L.m_2.w. 1 throws. 2 and 3 mark SHUTDOWN and start a new future through C7_2.a.
                // Any other ordinal reuses the existing p. With no instance, L.m_2.w is used.
                val cameraX = provider.e
                val shutdownFuture: ListenableFuture<*> = if (cameraX != null) {
                    synchronized(cameraX.b) {
                        cameraX.e.removeCallbacksAndMessages("retry_token")
                        // Pending callbacks posted with the retry token are removed before the
                        // state is inspected.
                        val ordinal = cameraX.o.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (ordinal == 2 || ordinal == 3) {
                                cameraX.o = C_2.SHUTDOWN
                                D_2.a(cameraX.q)
                                cameraX.p = C7_2.a(e_2(cameraX, 1))
                            }
                            cameraX.p
                        } else {
                            cameraX.o = C_2.SHUTDOWN
                            L.m_2.w
                        }
                    }
                } else {
                    L.m_2.w
                }
                // The provider's own fields are reset under its lock after the shutdown future is
                // chosen, so later readers see the future in c.
                synchronized(provider.a) {
                    provider.b = null
                    provider.c = shutdownFuture
                    provider.g.clear()
                    provider.h.clear()
                }
                provider.e = null
                provider.f = null
                return
            }
        }
    }

    /**
     * Below 24, the value from primary selects the legacy provider in secondary; otherwise the one
     * in tertiary is used.
     */
    override fun get(): Any? {
        val sdkVersion = (primary as Provider<*>).get() as Int
        val legacyProvider = secondary as Z5.w_2
        val currentProvider = tertiary as R0_2
        if (sdkVersion < 24) {
            return legacyProvider.get() as g6.n_2
        }
        return currentProvider.get() as g6.n_2
    }

    /**
     * Returns the clip description from the kind 0 constructor.
     */
    override fun getDescription(): ClipDescription? {
        return tertiary as ClipDescription?
    }

    override fun h() {}

    /**
     * Passes the error to the completer in primary.
     */
    override fun i(error: f0.g_2) {
        (primary as k0.i_2).c(error)
    }

    /**
     * Returns the link URI from the kind 0 constructor.
     */
    override fun j(): Uri? {
        return secondary as Uri?
    }

    /**
     * Completes the completer in primary with b(null).
     */
    override fun k() {
        (primary as k0.i_2).b(null)
    }

    /**
     * l forwards to the chain in secondary under this object's lock.
     */
    @Synchronized
    override fun l() {
        (secondary as T1.j).l()
    }

    /**
     * Stores the callback in H_3 of the K_2 held in tertiary.
     */
    override fun m(callback: com.signify.hue.flutterreactiveble.ble.k_2) {
        (tertiary as K_2).H_3 = callback
    }

    /**
     * Always null.
     */
    override fun n(): Any? {
        return null
    }

    /**
     * o forwards the frame and its time to the chain under this object's lock.
     */
    @Synchronized
    override fun o(frame: x_2, presentationTimeUs: Long) {
        (secondary as T1.j).c(frame, presentationTimeUs)
    }

    /**
     * Answers only "getDeviceInfo", with a map built from Build, Settings, the package manager,
     * StatFs and the activity manager; every other method name is reported as not implemented.
     */
    override fun onMethodCall(call: d7.p_2, result: d7.r_2) {
        if (call.a == "getDeviceInfo") {
            val map = HashMap<String, Any?>()
            map["board"] = Build.BOARD
            map["bootloader"] = Build.BOOTLOADER
            val brand = Build.BRAND
            map["brand"] = brand
            val device = Build.DEVICE
            map["device"] = device
            map["display"] = Build.DISPLAY
            val fingerprint = Build.FINGERPRINT
            map["fingerprint"] = fingerprint
            val hardware = Build.HARDWARE
            map["hardware"] = hardware
            map["host"] = Build.HOST
            map["id"] = Build.ID
            val manufacturer = Build.MANUFACTURER
            map["manufacturer"] = manufacturer
            val model = Build.MODEL
            map["model"] = model
            val product = Build.PRODUCT
            map["product"] = product
            // The device name is added only on API 25 and above, with a null setting becoming an
            // empty string.
            if (Build.VERSION.SDK_INT >= 25) {
                val string = Settings.Global.getString(tertiary as ContentResolver, "device_name")
                map["name"] = string ?: ""
            }
            map["supported32BitAbis"] = listOf(*Build.SUPPORTED_32_BIT_ABIS)
            map["supported64BitAbis"] = listOf(*Build.SUPPORTED_64_BIT_ABIS)
            map["supportedAbis"] = listOf(*Build.SUPPORTED_ABIS)
            map["tags"] = Build.TAGS
            map["type"] = Build.TYPE
            // The device counts as an emulator when any of these build-string patterns match.
            // isPhysicalDevice is the negation, so a real device whose strings happen to match is
            // reported as non-physical.
            val isEmulator =
                (brand.startsWith("generic") && device.startsWith("generic"))
                    || fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                    || hardware.contains("goldfish") || hardware.contains("ranchu")
                    || model.contains("google_sdk") || model.contains("Emulator")
                    || model.contains("Android SDK built for x86")
                    || manufacturer.contains("Genymotion")
                    || product.contains("sdk") || product.contains("vbox86p")
                    || product.contains("emulator") || product.contains("simulator")
            map["isPhysicalDevice"] = !isEmulator
            // Features without a name are dropped before their names are collected, so the list
            // holds only non-null names.
            val systemAvailableFeatures = (primary as PackageManager).systemAvailableFeatures
            val namedFeatures = ArrayList<FeatureInfo>()
            for (info in systemAvailableFeatures) {
                if (info.name != null) {
                    namedFeatures.add(info)
                }
            }
            val featureNames = ArrayList<String>(namedFeatures.size)
            for (feature in namedFeatures) {
                featureNames.add(feature.name)
            }
            map["systemFeatures"] = featureNames
            // Free and total bytes are measured on the data partition.
            val statFs = StatFs(Environment.getDataDirectory().path)
            map["freeDiskSize"] = statFs.freeBytes
            map["totalDiskSize"] = statFs.totalBytes
            val version = HashMap<String, Any?>()
            val sdkInt = Build.VERSION.SDK_INT
            version["baseOS"] = Build.VERSION.BASE_OS
            version["previewSdkInt"] = Build.VERSION.PREVIEW_SDK_INT
            version["securityPatch"] = Build.VERSION.SECURITY_PATCH
            version["codename"] = Build.VERSION.CODENAME
            version["incremental"] = Build.VERSION.INCREMENTAL
            version["release"] = Build.VERSION.RELEASE
            version["sdkInt"] = sdkInt
            map["version"] = version
            // lowMemory reflects the system's current low-memory state when getMemoryInfo was
            // called.
            val memoryInfo = ActivityManager.MemoryInfo()
            (secondary as ActivityManager).getMemoryInfo(memoryInfo)
            map["isLowRamDevice"] = memoryInfo.lowMemory
            // Memory is reported in MiB through integer division by 1,048,576. For example, a
            // totalMem of 4,294,967,296 becomes 4096.
            map["physicalRamSize"] = memoryInfo.totalMem / 1048576L
            map["availableRamSize"] = memoryInfo.availMem / 1048576L
            (result as c7.r_2).success(map)
            return
        }
        (result as c7.r_2).notImplemented()
    }

    /**
     * A quality counts as supported only when the underlying provider supports it and the derived
     * profile set is non-null. This call also fills the cache as a side effect.
     */
    override fun p(quality: Int): Boolean {
        return when (kind) {
            21 -> (primary as c7.a_2).p(quality) && getBackupHdrProfiles(quality) != null
            else -> (primary as p0_2).p(quality) && getCompatibleProfiles(quality) != null
        }
    }

    /**
     * Handles each video sample. Before the muxer exists (D null), samples are dropped or, for
     * keyframes, cached. Once it exists, N writes the sample, and the sample is closed on both
     * success and failure.
     */
    override fun q(data: f0.h_2) {
        val recording = secondary as Y.i_2
        val recorder = tertiary as K_2
        // While the muxer is absent and recording is stopping (s set), samples are closed and
        // dropped.
        if (recorder.D == null) {
            // Any cached keyframe is closed first, so at most one keyframe is ever held, and
            // replaced records whether one was dropped.
            if (!recorder.s) {
                val cachedKeyframe = recorder.W
                val replaced: Boolean
                if (cachedKeyframe != null) {
                    cachedKeyframe.close()
                    recorder.W = null
                    replaced = true
                } else {
                    replaced = false
                }
                // A keyframe is cached. If the recorder still waits for audio (n() and X.e()),
                // only the cache changes; otherwise F starts the muxer with this recording.
                if (data.q()) {
                    recorder.W = data
                    if (recorder.n() && recorder.X.e()) {
                        if (replaced) {
                            K.i_2.a("Recorder", "Replaced cached video keyframe with newer keyframe.")
                            return
                        }
                        K.i_2.a("Recorder",
                            "Cached video keyframe while we wait for first audio sample before starting muxer.")
                        return
                    }
                    K.i_2.a("Recorder", "Received video keyframe. Starting muxer...")
                    recorder.F(recording)
                    return
                }
                // A non-keyframe also drops any cached keyframe. It then sends f0.o_2 with code 3
                // to the encoder's executor before closing the sample.
                if (replaced) {
                    K.i_2.a("Recorder",
                        "Dropped cached keyframe since we have new video data and have not yet received audio data.")
                }
                K.i_2.a("Recorder",
                    "Dropped video data since muxer has not yet started and data is not a keyframe.")
                val encoder = recorder.G
                encoder.i.execute(f0.o_2(encoder, 3))
                data.close()
                return
            }
            K.i_2.a("Recorder", "Drop video data since recording is stopping.")
            data.close()
            return
        }
        // If N throws, the sample is still closed, and any error from close is attached to the
        // original as suppressed.
        try {
            recorder.N(data, recording)
        } catch (e: Throwable) {
            try {
                data.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        data.close()
    }

    /**
     * Registers B0.b_2 as the completer's callback and stores the completer where K.d_2 can
     * complete it. The returned string names the wrapped callable.
     */
    override fun r(completer: k0.i_2): Any? {
        completer.a(B0.b_2(this, 7), Z3.I0_2.a())
        (tertiary as K.d_2).u.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    /**
     * Hands the frame to the executor in tertiary, wrapped in Z0.g_2 together with this instance.
     */
    override fun s(frame: x_2) {
        (tertiary as A0_2).f(Z0.g_2(0, this, frame), true)
    }

    /**
     * Must be called to undo the registration made by the kind 13 constructor; the same callback
     * object is passed back.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as C6.a_2)
    }

    /**
     * After the chain's t, the listener in primary is notified through the executor, wrapped in
     * Z0.h_2.
     */
    @Synchronized
    override fun t() {
        (secondary as T1.j).t()
        val executor = tertiary as A0_2
        val listener = primary as S_2
        executor.f(Z0.h_2(listener, 0), true)
    }

    /**
     * Kind 12 prints the bundle path from secondary and the library path and function name from
     * the callback info in tertiary; other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val builder = StringBuilder("DartCallback( bundle path: ").append(secondary as String?)
                    .append(", library path: ")
                val callbackInfo = tertiary as FlutterCallbackInformation
                return B.u_2.q(builder.append(callbackInfo.callbackLibraryPath).append(", function: "),
                    callbackInfo.callbackName, " )")
            }
            else -> return super.toString()
        }
    }

    /**
     * Puts a bitmap into the memory cache. A bitmap larger than the cache's maximum is not kept
     * there: an existing entry for the key is evicted instead, and only when no such entry existed
     * does the bitmap go to the fallback cache in primary.
     */
    @Synchronized
    override fun u(key: U2.l_2, bitmap: Bitmap, isSampled: Boolean) {
        // The size from V5_2.a is what is compared with the cache maximum and charged against the
        // cache's running total.
        val size = V5_2.a(bitmap)
        val cache = tertiary as U2.s_2
        val maxSize = synchronized(cache.c) {
            cache.a
        }
        // Too large for the strong cache: evict the key and keep it weakly instead.
        if (size > maxSize) {
            // Removal and the size adjustment happen under the cache's lock. The eviction callback
            // a runs after the lock is released.
            val strongCache = tertiary as U2.s_2
            val removed = synchronized(strongCache.c) {
                val entries = strongCache.b
                val previous = entries.a.remove(key)
                if (previous != null) {
                    strongCache.d -= strongCache.d(key, previous)
                }
                previous
            }
            // The eviction callback receives the removed entry with a null replacement.
            if (removed != null) {
                strongCache.a(key, removed, null)
            }
            if (removed == null) {
                (primary as U2.C_2).b(key, bitmap, isSampled, size)
            }
            return
        }
        (secondary as O2.b_2).c(bitmap)
        (tertiary as U2.s_2).c(key, U2.r_2(bitmap, isSampled, size))
    }

    /**
     * When the task completes, the pending request is removed from the map under its lock, and the
     * timeout is cancelled without interrupting it if it is already running.
     */
    override fun v(task: i4.j) {
        val requests = primary as F3.c_2
        val requestKey = secondary as String
        val timeout = tertiary as ScheduledFuture<*>
        synchronized(requests.a) {
            requests.a.remove(requestKey)
        }
        timeout.cancel(false)
    }

    /**
     * Sets the closed flag first, so any later load() throws. A runner whose graph was started is
     * stopped and released, with graph errors logged instead of thrown. secondary is cleared even
     * when the graph never started.
     */
    fun close() {
        (tertiary as AtomicBoolean).set(true)
        val runner = secondary as A5.g_2?
        if (runner != null) {
            // getAndSet(false) limits the stop-and-release sequence to one run even if close is
            // called again.
            if (runner.d.getAndSet(false)) {
                try {
                    a1_2.b()
                    a1_2.b()
                    if (java.lang.Boolean.parseBoolean("")) {
                        val profiledGraph = runner.b
                        J3.G_2.h(profiledGraph)
                        val stats = profiledGraph.zzb().a()
                        Collections.sort(stats, A5.d_2())
                        // Only calculators with a positive count and non-zero time add to the
                        // total and get a numeric line; all others print "---".
                        var totalTime = 0L
                        for (item in stats) {
                            val stat = item as z0_2
                            if (stat.q().p() > 0 && stat.q().q() > 0L) {
                                totalTime += stat.q().s()
                            }
                        }
                        var report = "\n\t\t\t\tPercent\tCount\tAvgProcessUs\n--------------------------------------------------------------------"
                        for (item in stats) {
                            val stat = item as z0_2
                            val header = report + "\n" + stat.r() + ":\n\t\t\t\t"
                            val line: String
                            if (stat.q().p() > 0 && stat.q().q() > 0L) {
                                J3.G_2.k(stat.q().r() == 1L)
                                val processTime = stat.q().s()
                                val count = stat.q().q()
                                // Example: 250 µs out of a 1000 µs total over 5 runs prints 25, 5
                                // and 50. The percentage uses integer division and drops the
                                // fraction.
                                line = "${100L * processTime / totalTime}\t$count\t${processTime / count}"
                            } else {
                                line = "---"
                            }
                            report = header + line
                        }
                        a1_2.b()
                    }
                    // Graph calls stop the graph and wait for it first. If either throws, the
                    // error is logged and the release call below still runs.
                    val stoppingGraph = runner.b
                    J3.G_2.h(stoppingGraph)
                    stoppingGraph.zzf()
                    val waitingGraph = runner.b
                    J3.G_2.h(waitingGraph)
                    waitingGraph.zzm()
                } catch (e: zzhu) {
                    Log.e("g", "Mediapipe error: ", e)
                }
                // Release runs in its own try block so that a stop failure does not skip it.
                try {
                    val releasedGraph = runner.b
                    J3.G_2.h(releasedGraph)
                    releasedGraph.zzl()
                } catch (e: zzhu) {
                    Log.e("g", "Mediapipe error: ", e)
                }
            }
            // Clearing the runner here means a later load() would build a new one, but the closed
            // flag makes load() throw first.
            secondary = null
        }
    }

    /**
     * Builds the transform info for one output edge and links the edge once. When the input
     * surface is ready, the R.n_2 step creates the output surface asynchronously and the result
     * goes to M7.g_2.
     */
    fun linkOutputEdge(inputEdge: p_2, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as p_2
        K.i_2.a("SurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val size = inputEdge.g.f()
        val cropRect = (entry.key as T.l_2).a()
        // The camera is included only when the input edge's c flag is set; otherwise the transform
        // info gets null.
        val camera = if (inputEdge.c) secondary as O_2? else null
        val rotation = (entry.key as T.l_2).c()
        val mirroring = (entry.key as T.l_2).g()
        val transformInfo = B.j(size, cropRect, camera, rotation, mirroring)
        val format = (entry.key as T.l_2).b()
        F0_2.a()
        outputEdge.b()
        // Linking the same output edge a second time fails this check, because j is set right
        // after it.
        x0.d_2.g("Consumer can only be linked once.", !outputEdge.j)
        outputEdge.j = true
        val settableSurface = outputEdge.l
        L.k_2.a(L.k_2.j(settableSurface.c(), R.n_2(outputEdge, settableSurface, format, transformInfo, null), Z3.I0_2.d()),
            M7.g_2(7, this, outputEdge), Z3.I0_2.d())
    }

    /**
     * Draws each overlay texture onto the output framebuffer with alpha blending. The shader
     * program is created on first use, so this must run on a thread with a current GL context.
     */
    @Throws(q0_2::class)
    fun drawOverlays(overlays: m0_2, output: x_2) {
        val matrices = secondary as h0_2
        // The program is compiled once and kept in tertiary. A missing shader file becomes q0_2 on
        // the first call, and a later call tries again because tertiary is still null.
        if (tertiary == null) {
            try {
                val program = H.M0_2(primary as Context, "shaders/vertex_shader_transformation_es2.glsl",
                    "shaders/fragment_shader_alpha_scale_es2.glsl")
                tertiary = program
                program.l(V0.a_2.z())
                (tertiary as H.M0_2).o("uTexTransformationMatrix", V0.a_2.h())
            } catch (e: IOException) {
                throw q0_2(e)
            }
        }
        // The output size stored in matrices.j is what each overlay's scale is measured against.
        val framebuffer = output.b
        val height = output.d
        val width = output.c
        V0.a_2.s(framebuffer, width, height)
        matrices.j = V0.B_2(width, height)
        V0.a_2.g()
        GLES20.glUseProgram((tertiary as H.M0_2).u)
        V0.a_2.e()
        // Color uses standard source-over blending, while the alpha channel adds the source alpha
        // to the destination alpha scaled by one minus the source alpha.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE,
            GLES20.GL_ONE_MINUS_SRC_ALPHA)
        V0.a_2.e()
        // Overlays are drawn from the last to the first.
        for (index in overlays.x - 1 downTo 0) {
            // Every matrix is reset to identity for each overlay, so nothing carries over from the
            // previous one.
            val overlay = overlays.get(index) as Z0.s_2
            val overlayProgram = tertiary as H.M0_2
            val texture = overlay.b.a
            overlayProgram.r(texture.a, 0, "uTexSampler")
            val overlaySize = V0.B_2(texture.c, texture.d)
            val scaleMatrix = matrices.b
            android.opengl.Matrix.setIdentityM(scaleMatrix, 0)
            val translateMatrix = matrices.a
            android.opengl.Matrix.setIdentityM(translateMatrix, 0)
            val anchorMatrix = matrices.e
            android.opengl.Matrix.setIdentityM(anchorMatrix, 0)
            val aspectMatrix = matrices.c
            android.opengl.Matrix.setIdentityM(aspectMatrix, 0)
            val aspectInverseMatrix = matrices.d
            android.opengl.Matrix.setIdentityM(aspectInverseMatrix, 0)
            android.opengl.Matrix.setIdentityM(matrices.f, 0)
            val ratioMatrix = matrices.g
            android.opengl.Matrix.setIdentityM(ratioMatrix, 0)
            val ratioInverseMatrix = matrices.h
            android.opengl.Matrix.setIdentityM(ratioInverseMatrix, 0)
            val transformationMatrix = matrices.i
            android.opengl.Matrix.setIdentityM(transformationMatrix, 0)
            val translation = S0.S_2.a
            android.opengl.Matrix.translateM(translateMatrix, 0, translation.first, translation.second, 0.0F)
            val overlayWidth = overlaySize.a
            val outputSize = matrices.j
            val overlayHeight = overlaySize.b
            // Scales the unit quad by the overlay's size relative to the output size. For example,
            // a 200×100 overlay on a 1000×500 output gives factors 0.2 and 0.2.
            android.opengl.Matrix.scaleM(scaleMatrix, 0, overlayWidth / outputSize.a, overlayHeight / outputSize.b, 1.0F)
            val scale = S0.S_2.c
            android.opengl.Matrix.scaleM(aspectMatrix, 0, scale.first, scale.second, 1.0F)
            android.opengl.Matrix.invertM(aspectInverseMatrix, 0, aspectMatrix, 0)
            val anchor = S0.S_2.b
            android.opengl.Matrix.translateM(anchorMatrix, 0, anchor.first * -1.0F, anchor.second * -1.0F, 0.0F)
            android.opengl.Matrix.rotateM(matrices.f, 0, 0.0F, 0.0F, 0.0F, 1.0F)
            // The ratio matrix and its inverse surround the rotation, so a rotation would act on a
            // square quad rather than a stretched one. The angle passed here is 0.
            android.opengl.Matrix.scaleM(ratioMatrix, 0, overlayHeight / overlayWidth, 1.0F, 1.0F)
            android.opengl.Matrix.invertM(ratioInverseMatrix, 0, ratioMatrix, 0)
            // The product is built by right-multiplying in the order translate, scale, aspect,
            // anchor, inverse aspect, ratio, rotation, inverse ratio, aspect.
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.a, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.b, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.c, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.e, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.d, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.g, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.f, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.h, 0)
            android.opengl.Matrix.multiplyMM(matrices.i, 0, matrices.i, 0, matrices.c, 0)
            overlayProgram.o("uTransformationMatrix", transformationMatrix)
            overlayProgram.n("uAlphaScale", 1.0F)
            overlayProgram.i()
            // Four vertices make one quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            V0.a_2.e()
        }
        // Blending is switched off after the loop so later drawing in the same context is not
        // blended.
        GLES20.glDisable(GLES20.GL_BLEND)
        V0.a_2.e()
    }

    companion object {
        /**
         * Called with one network's new state. That network counts as having internet when
         * available is true; every other network is checked through its capabilities. The loop
         * stops at the first network with internet.
         */
        @JvmStatic
        fun updateNetworkState(dispatcher: TaskDispatcher, network: Network, available: Boolean) {
            val allNetworks = (dispatcher.primary as ConnectivityManager).allNetworks
            var connected = false
            for (candidate in allNetworks) {
                val hasInternet: Boolean
                if (candidate == network) {
                    hasInternet = available
                } else {
                    val networkCapabilities = (dispatcher.primary as ConnectivityManager).getNetworkCapabilities(candidate)
                    hasInternet = networkCapabilities != null
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    connected = true
                    break
                }
            }
            // When the observer's v reference is empty, it gets a() and x is left unchanged;
            // otherwise x takes the computed state.
            val observer = dispatcher.secondary as a3.i_2
            if (observer.v.get() == null) {
                observer.a()
                return
            }
            observer.x = connected
        }
    }
}
