package camera.capture

import B.q0_2
import B.s0_2
import B.z0_2
import H.B1_2
import H.y1_2
import H.z1_2
import Z3.V5_2
import Z3.a5_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcel
import android.os.StatFs
import android.util.Log
import android.util.Size
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import com.google.android.gms.location.LocationAvailability
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import javax.crypto.NoSuchPaddingException

/**
 * Multi-purpose callback holder; [kind] selects which behaviour applies to [target].
 */
class ImageCaptureHandler : L.c_2, d7.q_2, E4.j, Consumer<Any?>, i4.e_2, k0.j, f.b_2, I3.m_2, S6.M_2, U2.y_2, y1_2,
    I3.k_2, S0.t0_2, javax.inject.Provider<Any?>, d7.b_2 {

    /**
     * Selects the branch in the methods that switch on it (a, g, get, r). Every other method
     * ignores it and casts target directly, so calling a method whose cast does not fit the stored
     * target throws ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object that each method casts and acts on. The messenger constructor never sets
     * it, so target-based calls on such an instance fail.
     */
    @JvmField
    var target: Any? = null

    /**
     * The api argument is not stored. Only request is kept, and accept(o, o1) later writes it into
     * the outgoing Parcel.
     */
    constructor(api: N3.i_2?, request: N3.a_2?) {
        kind = 14
        target = request
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(outputOptions: Y.n_2) {
        kind = 25
        target = outputOptions
    }

    constructor(list: List<*>) {
        kind = 7
        // The list is copied, so later changes to the caller's list do not change what
        // getAllOfType, hasType, findByExactClass and joinSimpleNames see.
        target = ArrayList(list)
    }

    constructor(context: Context) {
        kind = 26
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = sharedPreferences
        val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Files in noBackupFilesDir are left out of backups, while shared preferences can be
        // restored. A missing marker file alongside non-empty preferences is treated as a restore,
        // and the stored state is cleared.
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, and then the
                // check is skipped. An IOException is only logged, and the preferences are left
                // untouched.
                if (file.createNewFile()) {
                    val empty: Boolean = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(messenger: d7.g_2) {
        kind = 29
        // Registers a b4.R0_2 built around this instance on the "flutter/keyboard" channel; target
        // stays null.
        d7.s_2(messenger, "flutter/keyboard", d7.z_2.b).b(b4.R0_2(this))
    }

    constructor(source: ImageCaptureHandler) {
        kind = 6
        // buildRawResult reads the quirk from the v field of this wrapper, and onMethodCall reads
        // its connectivity manager from the same field.
        target = A5.f_2(source)
    }

    constructor(config: H.L0_2) {
        kind = 19
        target = config
        val targetClassOption = M.o_2.J
        // The class option must be absent or already V.e_2. Anything else throws before the config
        // is written to.
        val targetClass = config.c(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != V.e_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        // These options are written only after the check above passes, marking the config as
        // stream sharing and pinning its target class.
        config.x(z1_2.C, B1_2.STREAM_SHARING)
        config.x(targetClassOption, V.e_2::class.java)
        val targetNameOption = M.o_2.I
        if (config.c(targetNameOption, null) == null) {
            // A missing name becomes the canonical class name, a dash and a random UUID, so
            // separately built configs get distinct names unless one was set explicitly.
            config.x(targetNameOption, V.e_2::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    constructor(text: EditText) {
        kind = 10
        target = q0_2(text)
    }

    private fun onIgnoredFailure(error: Throwable) {}

    /**
     * Posts the work to the recorder's executor f instead of running it on the caller's thread. b,
     * d, f and h follow the same pattern.
     */
    override fun A() {
        (target as Z0.g0_2).f.execute(Z0.G_2(this, 2))
    }

    /**
     * Matching uses isAssignableFrom, so subclasses of type are included. The result is an empty
     * list when nothing matches.
     */
    fun getAllOfType(type: Class<*>): ArrayList<H.T0_2> {
        val list = ArrayList<H.T0_2>()
        val items = target as ArrayList<*>
        for (item in items) {
            val quirk = item as H.T0_2
            if (type.isAssignableFrom(quirk.javaClass)) {
                list.add(quirk)
            }
        }
        return list
    }

    fun getAvailableBytes(): Long {
        val options = target as Y.n_2
        return try {
            if (options !is Y.n_2) {
                throw AssertionError("Unknown OutputOptions: $options")
            }
            // Reads free space on the filesystem that holds the output file's parent directory. A
            // null parent makes !! throw NullPointerException, which is a RuntimeException and
            // lands in the catch below.
            StatFs(options.b.c.parentFile!!.path).availableBytes
        } catch (e: RuntimeException) {
            K.i_2.j("OutputStorageImpl", "Fail to access the available bytes.", e)
            // Returning Long.MAX_VALUE on failure makes callers treat storage as unlimited rather
            // than fail.
            Long.MAX_VALUE
        }
    }

    /**
     * Copies the first plane of the image into a byte array. When the IncorrectJpegMetadataQuirk
     * is present, leading bytes may be trimmed as described below. Crop, rotation and transform
     * are read the same way as in buildJpegResult.
     */
    fun buildRawResult(captureResult: G.c_2, format: Int): R.b_2 {
        val image = captureResult.a
        val quirks = target as A5.f_2
        val proxy = image.c() as z0_2
        val quirk = quirks.v as IncorrectJpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer = proxy.f()[0].b()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            buffer.rewind()
            buffer.get(bytes)

            // Walk the JPEG segments up to SOS; if that fails, look for the next SOI marker instead.
            var searchIndex = 2
            var segmentIndex = 2
            while (true) {
                // A segment is read only when its 0xFF byte, type byte and two length bytes all
                // fit in the buffer. Running out of room, or hitting a byte other than 0xFF,
                // switches to the SOI search.
                if (segmentIndex + 4 <= capacity && bytes[segmentIndex] == (-1).toByte()) {
                    // On reaching SOS (0xFF 0xDA) this test fails, start stays 0, and control
                    // drops to the copy below, keeping the data from offset 0.
                    if (bytes[segmentIndex] != (-1).toByte() || bytes[segmentIndex + 1] != (-38).toByte()) {
                        // The big-endian length covers its own two bytes but not the marker, hence
                        // the +2. For example, bytes FF E1 00 10 at index 2 move segmentIndex to 2
                        // + 16 + 2 = 20.
                        segmentIndex += (((bytes[segmentIndex + 2].toInt() and 0xff) shl 8) or
                                (bytes[segmentIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = searchIndex + 1
                        if (next >= capacity) {
                            // No SOI was found, so bytes stays the full-capacity copy taken
                            // above.
                            start = -1
                            break
                        }
                        // If bytes 6 and 7 are 0xFF 0xD8, start becomes 6 and the copy below drops
                        // the first six bytes.
                        if (bytes[searchIndex] == (-1).toByte() && bytes[next] == (-40).toByte()) {
                            start = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // This copy ends at limit rather than capacity, unlike the other two paths, so
                // bytes past the limit are dropped.
                bytes = bytes.copyOfRange(start, buffer.limit())
                break
            }
        } else {
            // Without the quirk, the whole buffer up to its capacity is copied unchanged.
            val buffer = proxy.f()[0].b()
            bytes = ByteArray(buffer.capacity())
            buffer.rewind()
            buffer.get(bytes)
        }
        val exif = image.d()
        // A null EXIF object throws NullPointerException here, before any result is built.
        Objects.requireNonNull(exif)
        return R.b_2(
            bytes, exif, format,
            image.h(), image.b(), image.f(),
            image.g(), image.a()
        )
    }

    override fun a(o: Any?) {
        // Kind 0 ignores the call; every other kind runs the R.k_2 target.
        when (kind) {
            0 -> return
            else -> (target as R.k_2).run()
        }
    }

    /**
     * Packs the stored request and an N3.h_2 wrapping the completion source into a Parcel, then
     * calls service.h with 2. The write order (token, callback, request, null binder) must match
     * the order in which the receiving side reads.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client = o as N3.j
        val completionSource = o1 as i4.k_2
        val callback = N3.h_2(1, completionSource)
        val service = client.q() as N3.g_2
        val request = target as N3.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.e)
        U3.c_2.d(parcel, callback)
        U3.c_2.c(parcel, request)
        parcel.writeStrongBinder(null)
        service.h(parcel, 2)
    }

    override fun b(q0_: S0.q0_2) {
        val recorder = target as Z0.g0_2
        recorder.f.execute(V5.b_2(14, recorder, q0_))
    }

    override fun c(i1: Int) {}

    override fun d(i1: Int, i2: Int) {
        (target as Z0.g0_2).f.execute(R.m_2(this, i1, i2, 1))
    }

    override fun e(key: U2.l_2): U2.q_2? {
        return null
    }

    override fun f(t: Long, z1: Boolean) {
        // A timestamp of 0 also sets the recorder's u flag, before t is stored and the task is
        // posted.
        if (t == 0L) {
            (target as Z0.g0_2).u = true
        }
        val recorder = target as Z0.g0_2
        recorder.t = t
        recorder.f.execute(Z0.c0_2(this, t, z1, 0))
    }

    @Throws(Exception::class)
    override fun g(e1: Throwable) {
        // Only kind 0 reacts to the error, by closing its z0_2 target; other kinds ignore it.
        when (kind) {
            0 -> (target as z0_2).close()
            else -> return
        }
    }

    override fun get(): Any? {
        // Kind 23 gets the location service from the context in the J2.c_2 target's u field,
        // passes it to Z3.G0_2.b and returns it. Other kinds build a new Z5.B_2 from the state's b
        // and c on each call.
        return when (kind) {
            23 -> {
                val manager = ((target as J2.c_2).u as Context)
                    .getSystemService("location") as LocationManager?
                Z3.G0_2.b(manager)
                manager
            }
            else -> {
                val state = target as Z5.E_2
                Z5.B_2(state.b, state.c)
            }
        }
    }

    override fun h(f1: Float) {
        (target as Z0.g0_2).f.execute(Z0.b0_2(this, f1, 0))
    }

    override fun i(o: Any?) {
        val result = o as f.a_2
        val manager = target as N0.N_2
        // pollLast takes the most recently added pending request, so results are paired last-in,
        // first-out. An empty queue only logs a warning.
        val request = manager.E.pollLast()
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = request.u
        val requestCode = request.v
        // A who key that no longer maps to a fragment logs a warning, and the result is dropped.
        val fragment = manager.c.x(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.p(requestCode, result.u, result.v)
    }

    override fun j(o: Any?, r0_: b4.R0_2) {
        val channel = target as c7.a_2
        // With no view attached, every message is answered with null without being read.
        if ((channel.x as io.flutter.view.c_2?) == null) {
            r0_.k(null)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val message = o as HashMap<String, Any?>
        val type = message["type"] as String
        @Suppress("UNCHECKED_CAST")
        val data = message["data"] as HashMap<String, Any?>?
        when (type) {
            "tooltip" -> {
                // data is unwrapped with !!, so tooltip and announce messages without a data map
                // throw NullPointerException.
                val text = data!!["message"] as String?
                if (text != null) {
                    val bridge = (channel.x as io.flutter.view.c_2).a as io.flutter.view.s_2
                    // Tooltips become window-state-changed events only below API 28. On newer
                    // versions this branch sends nothing.
                    if (Build.VERSION.SDK_INT < 28) {
                        val event: AccessibilityEvent = bridge.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                        event.text.add(text)
                        bridge.i(event)
                    }
                }
            }
            "announce" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val view = channel.x as io.flutter.view.c_2
                    // From API 36 a deprecation warning is logged, but the announcement is still
                    // made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w(
                            "AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)"
                        )
                    }
                    (view.a as io.flutter.view.s_2).a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                // tap, focus and longPress each send one event of the matching type to nodeId.
                // They do nothing when nodeId is missing.
                val nodeId = message["nodeId"] as Int?
                if (nodeId != null) {
                    val view = channel.x as io.flutter.view.c_2
                    (view.a as io.flutter.view.s_2).h(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED)
                }
            }
            "focus" -> {
                val nodeId = message["nodeId"] as Int?
                if (nodeId != null) {
                    val view = channel.x as io.flutter.view.c_2
                    (view.a as io.flutter.view.s_2).h(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            "longPress" -> {
                val nodeId = message["nodeId"] as Int?
                if (nodeId != null) {
                    val view = channel.x as io.flutter.view.c_2
                    (view.a as io.flutter.view.s_2).h(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED)
                }
            }
            else -> {}
        }
        // Known and unknown types alike are answered with null once handled.
        r0_.k(null)
    }

    /**
     * Hands the LocationAvailability target to the given e4.c_2.
     */
    override fun k(o: Any?) {
        (o as e4.c_2).a(target as LocationAvailability)
    }

    /**
     * Calls the current renderer's a with x; nothing happens when no renderer is set.
     */
    override fun l() {
        val view = target as S6.N_2
        val renderer = view.v
        if (renderer != null) {
            renderer.a(view.x)
        }
    }

    override fun m(): H.L0_2 {
        return target as H.L0_2
    }

    override fun n(): z1_2 {
        return V.f_2(H.R0_2.t(target as H.L0_2))
    }

    /**
     * The previous renderer gets g(x) before being replaced. A null argument leaves no renderer
     * stored.
     */
    override fun o(renderer: io.flutter.embedding.engine.renderer.m_2?) {
        val view = target as S6.N_2
        val current = view.v
        if (current != null) {
            current.g(view.x)
        }
        view.v = renderer
    }

    override fun onMethodCall(call: d7.p_2, result: d7.r_2) {
        // Only "check" is answered, with what A5.f_2.r derives from the active network's
        // capabilities. Every other method name gets notImplemented.
        if ("check" == call.a) {
            val manager = (target as A5.f_2).v as ConnectivityManager
            val types = A5.f_2.r(manager.getNetworkCapabilities(manager.activeNetwork))
            (result as c7.r_2).success(types)
            return
        }
        (result as c7.r_2).notImplemented()
    }

    /**
     * Sets u's alpha to 0, then detaches and clears the renderer the same way o does when given
     * null.
     */
    override fun p() {
        val view = target as S6.N_2
        view.u.setAlpha(0.0f)
        val renderer = view.v
        if (renderer != null) {
            renderer.g(view.x)
        }
        view.v = null
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun q(algorithm: String?): Any? {
        val engine = target as E4.s_2
        // Providers are tried in this order, and any that are not installed are skipped. The first
        // successful engine.a wins, and failures from these attempts are swallowed.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (i in 0 until 2) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        for (provider in providers) {
            try {
                return engine.a(algorithm, provider)
            } catch (e: Exception) {
            }
        }
        // As a last resort engine.a runs with a null provider, and an exception from this call
        // reaches the caller.
        return engine.a(algorithm, null)
    }

    override fun r(completer: k0.i_2?): Any? {
        // Each branch passes the "can only set once" check (with whether its slot is still empty)
        // to x0.d_2.g, stores the completer and returns a label. Kind 11 uses the L.d_2 chain;
        // every other kind uses the L.o_2 future.
        when (kind) {
            11 -> {
                val chain = target as L.d_2
                x0.d_2.g("The result can only set once!", chain.v == null)
                chain.v = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = target as L.o_2
                x0.d_2.g("The result can only set once!", future.z == null)
                future.z = completer
                return "ListFuture[$this]"
            }
        }
    }

    @Throws(Exception::class)
    fun processCapture(input: Any?): Any? {
        // The finally block closes the image whether building succeeds or throws. Both builders
        // finish reading it before the close.
        val captureResult = input as G.c_2
        val image = captureResult.a
        return try {
            val format = image.e()
            // YUV_420_888 is encoded to JPEG; JPEG and JPEG_R keep their bytes through
            // buildRawResult; any other format throws IllegalArgumentException.
            if (format != ImageFormat.YUV_420_888) {
                if (format != ImageFormat.JPEG && format != ImageFormat.JPEG_R) {
                    throw IllegalArgumentException("Unexpected format: $format")
                }
                buildRawResult(captureResult, format)
            } else {
                buildJpegResult(captureResult)
            }
        } finally {
            (image.c() as z0_2).close()
        }
    }

    /**
     * Uses the same isAssignableFrom rule as getAllOfType but stops at the first match. An empty
     * list gives false.
     */
    fun hasType(type: Class<*>): Boolean {
        val items = target as ArrayList<*>
        for (item in items) {
            if (type.isAssignableFrom((item as H.T0_2).javaClass)) {
                return true
            }
        }
        return false
    }

    /**
     * Forwards the key, bitmap and flag to the U2.C_2 target, together with what V5_2.a computes
     * from the bitmap.
     */
    override fun u(key: U2.l_2, bitmap: Bitmap, z1: Boolean) {
        (target as U2.C_2).b(key, bitmap, z1, V5_2.a(bitmap))
    }

    /**
     * Ignores the task and counts the latch down once per call.
     */
    override fun v(task: i4.j?) {
        (target as CountDownLatch).countDown()
    }

    override fun x() {
        (target as Z0.g0_2).b()
    }

    /**
     * Decodes through ImageDecoder with a W6.a_2 built around this instance. An IOException is
     * logged and turned into null instead of being thrown.
     */
    fun decodeImage(buffer: ByteBuffer, options: W6.e_2?): Bitmap? {
        val source = ImageDecoder.createSource(buffer)
        return try {
            ImageDecoder.decodeBitmap(source, W6.a_2(this))
        } catch (e: IOException) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e)
            null
        }
    }

    /**
     * Compares classes with ==, so a subclass of type does not match. Returns the first match in
     * list order, or null.
     */
    fun findByExactClass(type: Class<*>): H.T0_2? {
        val items = target as ArrayList<*>
        for (item in items) {
            val quirk = item as H.T0_2
            if (quirk.javaClass == type) {
                return quirk
            }
        }
        return null
    }

    /**
     * Runs the Action target and ignores the consumed value.
     */
    override fun accept(o: Any?) {
        (target as Action).run()
    }

    companion object {
        /**
         * Encodes a YUV capture to JPEG and builds the result with its EXIF data.
         */
        @JvmStatic
        @Throws(s0_2::class)
        fun buildJpegResult(captureResult: G.c_2): R.b_2 {
            val image = captureResult.a
            val yuvImage = image.c() as z0_2
            val cropRect = image.b()
            // Only the crop area is encoded, using captureResult.b and the image's f(). An encoder
            // failure becomes s0_2 with code 1.
            val bytes: ByteArray = try {
                a5_2.c(yuvImage, cropRect, captureResult.b, image.f())
            } catch (e: Q.a_2) {
                throw s0_2(1, "Failed to encode the image to JPEG.", e)
            }
            val exif: J.g_2 = try {
                // EXIF is parsed back from the bytes just encoded. A parse failure becomes s0_2
                // with code 0.
                J.g_2(L0.g_2(ByteArrayInputStream(bytes)))
            } catch (e: IOException) {
                throw s0_2(0, "Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The JPEG holds only the crop, so the size is the crop's size and the output rect
            // starts at the origin. For example, crop (100, 50, 740, 530) gives 640 x 480 and rect
            // (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val outputRect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotation = image.f()
            val transform = Matrix(image.g())
            // Shifting by the crop's top-left corner maps coordinates into the cropped image. For
            // the crop above, the transform is post-translated by (-100, -50).
            transform.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return R.b_2(bytes, exif, ImageFormat.JPEG, size, outputRect, rotation, transform, image.a())
        }

        /**
         * Joins simple class names in list order with " | ", adding the separator only when
         * another name follows. For example, items A and B give "A | B", and an empty list gives
         * "".
         */
        @JvmStatic
        fun joinSimpleNames(handler: ImageCaptureHandler): String {
            val names = ArrayList<String>()
            val items = handler.target as ArrayList<*>
            for (item in items) {
                names.add((item as H.T0_2).javaClass.simpleName)
            }
            val builder = StringBuilder()
            val iterator = names.iterator()
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next())
                    if (!iterator.hasNext()) {
                        break
                    }
                    builder.append(" | ")
                }
            }
            return builder.toString()
        }

        /**
         * String templates render null as "null", so ("a", null) gives "a|T|null|*".
         */
        @JvmStatic
        fun formatTypedKey(first: String?, second: String?): String {
            return "$first|T|$second|*"
        }
    }
}
