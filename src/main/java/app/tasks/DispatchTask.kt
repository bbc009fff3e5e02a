/*
 * Holds an opcode and two captured values and, when run, casts the values to the types that opcode
 * expects and performs one small action. Opcodes 0 to 25 each have a branch, and any other value
 * finishes a scheduled job. The instance keeps no state beyond its three fields. Most branches
 * forward the values to a call on the owner. The two large branches rebuild a media composition
 * (0) and handle one received RTSP message (3): it is either matched as a response to a pending
 * request, or it is a server request that gets a 405 reply.
 */
package app.tasks

import B.Q0_2
import H.d1_2
import H.f1_2
import H.h1_2
import H.w1_2
import Z3.G7_2
import Z3.z7_2
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.net.Uri
import android.util.Log
import android.view.Surface
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Joiner
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several small deferred actions, chosen by [opcode], on the two captured values.
 */
class DispatchTask(
    @JvmField val opcode: Int,
    @JvmField val owner: Any?,
    @JvmField val captured: Any?,
) : Runnable {

    /**
     * Takes the opcode last and drops the third argument, so DispatchTask(a, b, x, 5) behaves the
     * same as DispatchTask(5, a, b).
     */
    constructor(owner: Any?, captured: Any?, unused: Any?, opcode: Int) : this(opcode, owner, captured)

    /**
     * Each branch casts owner and captured without checking them first, so pairing an opcode with
     * values of the wrong types fails at the first cast with ClassCastException.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                // owner supplies two optional names and the pipeline, and captured is a builder.
                // The list from builder.g() is handed to the pipeline's result before the pipeline
                // state is examined.
                val callback = owner as F0_2
                val builder = captured as l4.J_2
                val builtList = builder.g()
                val names = callback.d
                val firstName = names.w as String?
                val secondName = names.x as String?
                val pipeline = callback.e.v as z0_2
                val result = pipeline.r
                result.a.d(builtList)
                // A null name keeps whatever result.g or result.n already holds; only a non-null
                // name overwrites it.
                if (firstName != null) {
                    result.g = firstName
                }
                if (secondName != null) {
                    result.n = secondName
                }
                // pipeline.t is cleared for every state, before the state switch below.
                pipeline.t = null
                val state = pipeline.y
                // State 1 falls through to the rebuild after this block. States 2, 3 and 5 each
                // advance the state by one. State 6 clears A and sets result.p to 1 before calling
                // z0_2.b, and any other state goes straight to z0_2.b.
                if (state != 1) {
                    if (state == 2) {
                        pipeline.u = null
                        pipeline.y = 3
                        l0_2.t
                        throw NullPointerException()
                    }
                    if (state == 3) {
                        pipeline.y = 4
                        throw NullPointerException()
                    }
                    if (state == 5) {
                        pipeline.y = 6
                        // Only the first item of the first sequence is read, so this path needs at
                        // least one sequence holding at least one item.
                        val firstItem = (pipeline.v.b.get(0) as C_2).a.get(0) as B_2
                        val progress = pipeline.A
                        val clipping = firstItem.a.e
                        val clipStart = clipping.b
                        val trimmed = z7_2.a(pipeline.v, progress.c, clipping.d, progress.a, true, true)
                        val current = pipeline.u
                        // G7_2.q receives whether current.m is 1, and current.m is then set to 2.
                        G7_2.q(current.m == 1)
                        current.m = 2
                        // The offset passed on is progress.c minus the first item's clipping
                        // start. For example, progress.c of 5000 with clipStart 2000 gives 3000.
                        pipeline.i(trimmed, pipeline.u, pipeline.q, progress.c - clipStart)
                    } else if (state == 6) {
                        pipeline.A = null
                        result.p = 1
                        z0_2.b(pipeline)
                    } else {
                        z0_2.b(pipeline)
                    }
                    return
                }
                // From state 1, the state becomes 2 and the composition is copied sequence by
                // sequence, with only the first item of each sequence altered.
                pipeline.y = 2
                val composition = pipeline.v
                val marker = l4.y0_2(2)
                val newComposition = composition.b()
                val sequences = composition.b
                val newSequences = ArrayList<C_2>()
                for (i in 0 until sequences.size) {
                    val items = (sequences.get(i) as C_2).a
                    val newItems = ArrayList<B_2>()
                    // items.x serves as the number of items in each sequence.
                    for (j in 0 until items.x) {
                        val item = items.get(j) as B_2
                        val itemBuilder = item.a()
                        val format = item.a
                        if (j == 0) {
                            // Shift the first item's start position of each sequence
                            val clippingBuilder = format.e.a()
                            // The new start is V0.O_2.e0(0L) plus the item's existing start,
                            // passed through V0.O_2.P. The outcome goes to G7_2.e as a
                            // non-negative test before it replaces the clipping start.
                            val shifted = V0.O_2.P(V0.O_2.e0(0L) + format.e.a)
                            G7_2.e(shifted >= 0L)
                            clippingBuilder.a = shifted
                            val clipping = S0.B_2(clippingBuilder)
                            val formatBuilder = format.a()
                            formatBuilder.d = clipping.a()
                            itemBuilder.a = formatBuilder.a()
                        }
                        // Every item, altered or not, is rebuilt through B_2(itemBuilder), so
                        // items after the first keep their own values unchanged.
                        newItems.add(B_2(itemBuilder))
                    }
                    // Every rebuilt sequence is built from the one marker created before the loop.
                    val sequenceBuilder = g6.t_2(marker)
                    (sequenceBuilder.v as l4.J_2).d(newItems)
                    newSequences.add(C_2(sequenceBuilder))
                }
                newComposition.c(newSequences)
                newComposition.a()
                val current = pipeline.u
                G7_2.q(current.m == 1)
                current.m = 2
                throw NullPointerException()
            }
            1 -> {
                // owner is an app name and captured is a result object. If the lookup in G4.g_2.e
                // fails, the exception goes to result.a. An IllegalStateException from app.b() is
                // swallowed, so the result still receives null through result.b.
                val appName = owner as String
                val result = captured as i4.k_2
                try {
                    val app = G4.g_2.e(appName)
                    try {
                        app.b()
                    } catch (_: IllegalStateException) {
                    }
                    result.b(null)
                } catch (e: Exception) {
                    result.a(e)
                }
            }
            2 -> {
                val intent = owner as Intent
                val latch = captured as CountDownLatch
                FlutterFirebaseMessagingBackgroundService.C.a(intent, latch)
            }
            3 -> {
                val client = owner as g6.t_2
                val lines: List<*> = captured as l4.L_2<*>
                val rtspClient = client.w as m1.n_2
                val sender = rtspClient.A
                val pending = rtspClient.z
                val statusPattern = m1.D_2.b
                if (statusPattern.matcher(lines[0] as CharSequence).matches()) {
                    // Response to one of our requests
                    val matcher = statusPattern.matcher(lines[0] as CharSequence)
                    G7_2.e(matcher.matches())
                    val status = Integer.parseInt(matcher.group(1))
                    var blankLine = lines.indexOf("")
                    G7_2.e(blankLine > 0)
                    val headerLines = lines.subList(1, blankLine)
                    val headersBuilder = m1.o_2()
                    headersBuilder.b(headerLines)
                    val headers = m1.p_2(headersBuilder)
                    val joiner = Joiner.on(m1.D_2.h)
                    blankLine++
                    val body = joiner.join(lines.subList(blankLine, lines.size))
                    // CSeq ties the response to an entry in pending. A response whose CSeq has no
                    // entry is dropped without any error.
                    val cseq = Integer.parseInt(headers.b("CSeq"))
                    val listener = rtspClient.u
                    val request = pending.get(cseq) as m1.E_2?
                    if (request != null) {
                        // The entry is removed before handling, so a repeated response with the
                        // same CSeq finds nothing and is ignored.
                        pending.remove(cseq)
                        val method = request.b
                        var error: Exception? = null
                        try {
                            when (status) {
                                200 -> when (method) {
                                    // For these method codes, a 200 needs no further work.
                                    1, 3, 7, 8, 9, 11, 12 -> return
                                    2 -> {
                                        // The body is parsed by m1.J_2.a, and the resulting
                                        // description goes back to client together with the
                                        // headers, in an object built with code 21.
                                        val description = m1.J_2.a(body)
                                        client.V(g6.t_2(21, headers, description))
                                        return
                                    }
                                    4 -> {
                                        // If rtspClient.G is already set, the Public list is
                                        // ignored. Otherwise an empty list still lets the request
                                        // with method code 2 go out, while a non-empty list
                                        // lacking 2 stops with a listener error.
                                        val methods: List<*> = l4.L_2.p(m1.D_2.b(headers.b("Public")))
                                        if (rtspClient.G != null) {
                                            return
                                        }
                                        if (!methods.isEmpty() && !methods.contains(2)) {
                                            listener.f("DESCRIBE not supported.", null)
                                            return
                                        }
                                        val uri = rtspClient.B
                                        val sessionId = rtspClient.E
                                        // The follow-up request uses method code 2, the current
                                        // session id E, an Accept header of application/sdp and
                                        // the current uri B.
                                        sender.j(
                                            sender.d(
                                                2, sessionId,
                                                l4.r0.i(1, arrayOf<Any?>("Accept", "application/sdp"), null),
                                                uri,
                                            ),
                                        )
                                        return
                                    }
                                    5 -> {
                                        client.X()
                                        return
                                    }
                                    6 -> {
                                        val range = headers.b("Range")
                                        // A missing Range header falls back to m1.F_2.c. An
                                        // RTP-Info header that is missing, or that fails to parse
                                        // with S0.T_2, falls back to l4.m0_2.y, so neither case
                                        // reaches the error handler below.
                                        val timing = if (range == null) m1.F_2.c else m1.F_2.a(range)
                                        val trackTimings: l4.L_2<*> = try {
                                            val rtpInfo = headers.b("RTP-Info")
                                            if (rtpInfo == null) {
                                                l4.m0_2.y
                                            } else {
                                                m1.G_2.a(rtspClient.B, rtpInfo)
                                            }
                                        } catch (_: S0.T_2) {
                                            l4.m0_2.y
                                        }
                                        val trackUris = l4.L_2.p(trackTimings)
                                        val state = rtspClient.I
                                        // G7_2.q receives whether the state is 1 or 2, and the
                                        // state is then set to 2.
                                        G7_2.q(state == 1 || state == 2)
                                        rtspClient.I = 2
                                        // The repeating task is created only while G is null, with
                                        // a delay of half of rtspClient.F; for example, F of 60000
                                        // gives 30000. It is posted through session.u only if its
                                        // w flag was false, so it is not posted twice.
                                        if (rtspClient.G == null) {
                                            val intervalMs = rtspClient.F / 2L
                                            val session = m1.m_2(rtspClient, intervalMs)
                                            rtspClient.G = session
                                            if (!session.w) {
                                                session.w = true
                                                session.u.postDelayed(session, intervalMs)
                                            }
                                        }
                                        // M is reset to TIME_UNSET before the start time from the
                                        // Range timing and the track list are passed to
                                        // rtspClient.v.e.
                                        rtspClient.M = V0.O_2.TIME_UNSET
                                        rtspClient.v.e(V0.O_2.P(timing.a), trackUris)
                                        return
                                    }
                                    10 -> {
                                        val sessionHeader = headers.b("Session")
                                        val transport = headers.b("Transport")
                                        // Both Session and Transport are required. If either is
                                        // missing, S0.T_2 is thrown, and the catch below turns it
                                        // into an error for rtspClient.
                                        if (sessionHeader == null || transport == null) {
                                            throw S0.T_2.b(null, "Missing mandatory session or transport header")
                                        }
                                        val sessionInfo = m1.D_2.c(sessionHeader)
                                        G7_2.q(rtspClient.I != -1)
                                        // The session id E and the value F, halved later for the
                                        // repeating task's delay, both come from the Session
                                        // header.
                                        rtspClient.I = 1
                                        rtspClient.E = sessionInfo.w as String
                                        rtspClient.F = sessionInfo.v
                                        rtspClient.c()
                                        return
                                    }
                                    else -> throw IllegalStateException()
                                }
                                401 -> {
                                    // An authentication retry happens at most once, and only when
                                    // credentials D exist and K is still false. The last challenge
                                    // is kept unless one with a equal to 2 comes first, which
                                    // stops the loop. Setting K to true sends a second 401 to the
                                    // error path.
                                    if (rtspClient.D != null && !rtspClient.K) {
                                        val challenges = headers.a.g(m1.p_2.a("WWW-Authenticate"))
                                        if (challenges.isEmpty()) {
                                            throw S0.T_2.b(null, "Missing WWW-Authenticate header in a 401 response.")
                                        }
                                        for (i in 0 until challenges.size) {
                                            val challenge = m1.D_2.e(challenges.get(i) as String)
                                            rtspClient.H = challenge
                                            if (challenge.a == 2) {
                                                break
                                            }
                                        }
                                        sender.i()
                                        rtspClient.K = true
                                        return
                                    }
                                    // Without credentials, or after the one retry, the 401 becomes
                                    // an error. Its text is the method name from m1.D_2.g, a space
                                    // and the status.
                                    val message = m1.D_2.g(method) + " " + status
                                    m1.n_2.a(rtspClient, androidx.datastore.preferences.protobuf.p_2(message))
                                    return
                                }
                                461 -> {
                                    val message = m1.D_2.g(method) + " " + status
                                    // For method 10, when the original request's Transport lacks
                                    // "TCP", the error is wrapped in m1.w_2. Every other 461 uses
                                    // the same wrapper as the generic failures.
                                    val transport = request.c.b("Transport")
                                    m1.n_2.a(
                                        rtspClient,
                                        if (method == 10 && !transport.contains("TCP")) m1.w_2(message)
                                        else androidx.datastore.preferences.protobuf.p_2(message),
                                    )
                                    return
                                }
                                301, 302 -> {
                                    // State -1 is kept; any other state returns to 0 before the
                                    // redirect is followed.
                                    if (rtspClient.I != -1) {
                                        rtspClient.I = 0
                                    }
                                    val newLocation = headers.b("Location")
                                    if (newLocation == null) {
                                        listener.f("Redirection without new location.", null)
                                        return
                                    }
                                    rtspClient.B = Uri.parse(newLocation)
                                    // Credentials embedded in the new location replace D. Without
                                    // them, D is cleared so no credentials go to the new location.
                                    val credentials = m1.D_2.d(rtspClient.B)
                                    rtspClient.D = credentials
                                    val uri = rtspClient.B
                                    val sessionId = rtspClient.E
                                    // The request with code 2 is sent again to the new location,
                                    // using the same session id and Accept header.
                                    sender.j(
                                        sender.d(
                                            2, sessionId,
                                            l4.r0.i(1, arrayOf<Any?>("Accept", "application/sdp"), null),
                                            uri,
                                        ),
                                    )
                                    return
                                }
                                else -> {
                                    val message = m1.D_2.g(method) + " " + status
                                    m1.n_2.a(rtspClient, androidx.datastore.preferences.protobuf.p_2(message))
                                    return
                                }
                            }
                        } catch (e: S0.T_2) {
                            error = e
                        } catch (e: IllegalArgumentException) {
                            error = e
                        }
                        // Every path inside the try returns, so this line runs only after one of
                        // the two catches. Either exception is wrapped and reported to rtspClient
                        // through m1.n_2.a.
                        m1.n_2.a(rtspClient, androidx.datastore.preferences.protobuf.p_2(error))
                    }
                } else {
                    // Request from the server, answered with 405 Method Not Allowed
                    val matcher = m1.D_2.a.matcher(lines[0] as CharSequence)
                    G7_2.e(matcher.matches())
                    m1.D_2.a(matcher.group(1))
                    Uri.parse(matcher.group(2))
                    val blankLine = lines.indexOf("")
                    G7_2.e(blankLine > 0)
                    val headerLines = lines.subList(1, blankLine)
                    val headersBuilder = m1.o_2()
                    headersBuilder.b(headerLines)
                    val headers = m1.p_2(headersBuilder)
                    // The reply reuses the request's CSeq and includes sessionClient.w and the
                    // session id E.
                    val cseq = Integer.parseInt(headers.b("CSeq"))
                    val sessionClient = sender.x as m1.n_2
                    val responseHeaders = m1.p_2(m1.o_2(cseq, sessionClient.w, sessionClient.E))
                    val response = D1.a_2(405, responseHeaders, "")
                    val responseHeaderValues = response.w as m1.p_2
                    val code = response.v
                    G7_2.e(responseHeaderValues.b("CSeq") != null)
                    val out = l4.J_2()
                    // The reason text comes from a fixed table; a 405 gives the first line
                    // "RTSP/1.0 405 Method Not Allowed". A code outside the table throws
                    // IllegalArgumentException, which this branch does not catch.
                    val reason = when (code) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    out.b("RTSP/1.0 " + code + " " + reason)
                    val headerMap = responseHeaderValues.a
                    // Each header name is written once per value, as "name: value", formatted with
                    // Locale.US so the output does not depend on the device locale.
                    val iterator = headerMap.x.keySet().n_4()
                    while (iterator.hasNext()) {
                        val name = iterator.next() as String
                        val values = headerMap.g(name)
                        for (i in 0 until values.size) {
                            out.b(String.format(Locale.US, "%s: %s", name, values.get(i)))
                        }
                    }
                    // An empty line separates the headers from the body; for this reply the body
                    // is an empty string.
                    out.b("")
                    out.b(response.x as String)
                    val message = out.g()
                    sessionClient.C.c(message)
                    // sender.v is never lowered. For example, v of 4 with CSeq 7 becomes 8, while
                    // v of 9 stays 9.
                    sender.v = Math.max(sender.v, cseq + 1)
                }
            }
            4 -> {
                val stream = owner as m1.B_2
                val data = captured as ByteArray
                // Any exception from the write is swallowed, and the task ends normally.
                try {
                    stream.u.write(data)
                } catch (_: Exception) {
                }
            }
            5 -> {
                val manager = owner as p0.j
                val typeface = captured as Typeface
                manager.b(typeface)
            }
            6 -> {
                val consumer = owner as V0.i_2
                // captured is passed on as is, with no cast.
                consumer.accept(captured)
            }
            7 -> {
                val instance = owner as q1.W_2
                val token = captured as y1.F_2
                instance.D(token)
            }
            8 -> {
                val channel = owner as s7.t_2
                val message = captured as String
                // The call goes ahead only if the instance manager in registrar.x holds channel.
                // Otherwise an error with the code missing-instance-error is produced through
                // b_2.v and nothing is sent.
                val callback = X.g_2(17)
                val registrar = channel.b.a
                if (!(registrar.x as i7.B_2).d(channel)) {
                    com.cloudwebrtc.webrtc.record.b_2.v(
                        "missing-instance-error",
                        "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
                        "",
                    )
                } else {
                    val messenger = registrar.w as d7.g_2
                    val codec = registrar.o()
                    // The channel and the message go as a two-element list to the named pigeon
                    // channel, and the reply is handled by callback wrapped in i7.q0_2.
                    a5.y_2(
                        messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec,
                        null,
                    ).R(listOf(channel, message), i7.q0_2(callback, 25))
                }
            }
            9 -> {
                val plugin = owner as r4.n_2
                val holder = captured as V0.H_2
                // This branch and the next two reply only when plugin.x_3 is non-null. Each also
                // requires holder.x; a missing receiver throws
                // UninitializedPropertyAccessException instead of replying.
                val result = plugin.x_3 as d7.i_2?
                if (result != null) {
                    val receiver = holder.x as t6.f_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property receiver has not been initialized")
                    val device = receiver.e
                    // A null device replies with null instead of the output of a4.A_2.a.
                    result.success(if (device != null) a4.A_2.a(device) else null)
                }
            }
            10 -> {
                val plugin = owner as r4.n_2
                val holder = captured as V0.H_2
                val result = plugin.x_3 as d7.i_2?
                if (result != null) {
                    val receiver = holder.x as t6.f_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property receiver has not been initialized")
                    val info = receiver.g
                    // A null info replies with null instead of the output of a4.A_2.b.
                    result.success(if (info != null) a4.A_2.b(info) else null)
                }
            }
            11 -> {
                val plugin = owner as r4.n_2
                val holder = captured as V0.H_2
                val result = plugin.x_3 as d7.i_2?
                if (result != null) {
                    val receiver = holder.x as t6.f_2?
                        ?: throw UninitializedPropertyAccessException("lateinit property receiver has not been initialized")
                    result.success(receiver.d.toString())
                }
            }
            12 -> {
                val listeners = owner as u.m_2
                val captureResult = captured as TotalCaptureResult
                // Listeners whose a() returns true for this capture result are collected first and
                // removed after the loop, so the set is not changed while it is being iterated.
                // The other listeners stay for later results.
                val completed = HashSet<u.n_2>()
                val pending = listeners.b as HashSet<u.n_2>
                for (listener in pending) {
                    if (listener.a(captureResult)) {
                        completed.add(listener)
                    }
                }
                if (!completed.isEmpty()) {
                    pending.removeAll(completed)
                }
            }
            13 -> {
                val camera = owner as u.C_2
                val useCaseId = captured as String
                // The use case is marked inactive. Its entry is removed only when its e flag is
                // also false, so an entry still flagged e stays in the map.
                camera.v("Use case " + useCaseId + " INACTIVE", null)
                val attachStates = camera.u_3.w as LinkedHashMap<String, w1_2>
                if (attachStates.containsKey(useCaseId)) {
                    val state = attachStates.get(useCaseId) as w1_2
                    state.f = false
                    if (!state.e) {
                        attachStates.remove(useCaseId)
                    }
                }
                // camera.L() runs whether or not the use case had an entry.
                camera.L()
            }
            14 -> {
                val dispatcher = owner as d1_2
                val config = captured as h1_2
                dispatcher.a(config, f1_2.SESSION_ERROR_SURFACE_NEEDS_RESET)
            }
            15 -> {
                val surface = owner as Surface
                val texture = captured as SurfaceTexture
                surface.release()
                texture.release()
            }
            16 -> {
                val instance = owner as u.o_2
                val value = captured as u.P_2
                instance.B(value)
            }
            17 -> {
                val manager = owner as u.X_2
                val completer = captured as k0.i_2
                try {
                    // Each camera id becomes its own B.v_2 holding a one-element list, in the
                    // order returned by manager.z.c().
                    val cameraIds = manager.z.c()
                    val cameras = ArrayList<B.v_2>(cameraIds.size)
                    for (cameraId in cameraIds) {
                        cameras.add(B.v_2(arrayListOf(cameraId), null))
                    }
                    Log.d("Camera2PresenceSrc",
                        "[FetchData] Refreshed camera list: " + cameras.joinToString())
                    // On success the list goes to manager.e with a null error and also completes
                    // the completer. On v.a_2, the same wrapped error goes to both with a null
                    // list, so the manager and the completer see the same outcome either way.
                    manager.e(cameras, null)
                    completer.b(cameras)
                } catch (e: v.a_2) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val error = B.A_2(e)
                    manager.e(null, error)
                    completer.c(error)
                }
            }
            18 -> {
                val processor = owner as Q0_2
                val holder = captured as r4.n_2
                // processor.a() runs first; then the flag in holder.x_3 is cleared and the writer
                // in holder.w, if present, is closed.
                processor.a()
                (holder.x_3 as AtomicBoolean).set(false)
                val writer = holder.w as ImageWriter?
                if (writer != null) {
                    writer.close()
                }
            }
            19 -> {
                val instance = owner as d7.h_2
                val data = captured as LinkedHashMap<*, *>
                instance.success(data)
            }
            20 -> {
                val session = owner as u.f_2
                val size = captured as S0.y0_2
                (session.w as w1.d_2).h.a(size)
            }
            21 -> {
                val listener = owner as w1.H_2
                val size = captured as S0.y0_2
                listener.a(size)
            }
            22 -> {
                val listener = owner as c1.p_2
                val size = captured as S0.y0_2
                val component = listener.b
                val player = component.u
                // The size is stored on the player before event 25 is sent with it through
                // player.n.
                player.g0 = size
                player.n.e(25, a1.y_2(size))
            }
            23 -> {
                val listener = owner as c1.p_2
                val value = captured as S0.u_2
                val component = listener.b
                val player = component.u
                // The value is stored in player.S, and analytics event 1017 is logged at the time
                // returned by analytics.K().
                player.S = value
                val analytics = player.t
                analytics.L(analytics.K(), 1017, b1.b_2(13))
            }
            24 -> {
                val listener = owner as c1.p_2
                val counters = captured as a1.d_2
                synchronized(counters) {}
                val component = listener.b
                val player = component.u
                val analytics = player.t
                val eventTime = analytics.I(analytics.d.z as q1.C_2)
                analytics.L(eventTime, 1020, a5.G_2(eventTime, counters, 5))
                // Event 1020 uses the time that analytics.I gives for analytics.d.z, and player.S
                // is cleared only after that event is logged.
                player.S = null
            }
            25 -> {
                val listener = owner as c1.p_2
                val value = captured as a1.c_2
                val component = listener.b
                M7.g_2.q(component.u.H, value)
            }
            else -> {
                // Any opcode outside 0 to 25 ends up here. The job is finished with false, which
                // tells the scheduler not to reschedule it.
                val service: JobService = owner as JobInfoSchedulerService
                val parameters = captured as JobParameters
                JobInfoSchedulerService.u
                service.jobFinished(parameters, false)
            }
        }
    }
}
