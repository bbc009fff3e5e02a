/*
 * Packs one deferred job into a Runnable: the primary constructor stores three untyped arguments
 * and an integer kind, and run() switches on kind, casts the arguments to the types that job
 * expects and carries it out. The jobs are unrelated. They include stopping and resetting a codec
 * encoder, initializing GL renderers against a completion handle, registering audio callbacks,
 * sending platform-channel messages for BLE and WebView callbacks, configuring a video encoder
 * session for a surface request, and handling an export failure. Instances share no state of their
 * own; every job reads and mutates only the objects it was given, so the creator must post the
 * runnable to whatever thread owns those objects. The kind and the argument order must agree,
 * because a mismatch shows up only as a ClassCastException when run() executes.
 */
package dispatch

import util.CodecProvider
import util.EmojiConfigFactory
import util.FutureAdapter
import util.Threads

import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioTrack
import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.os.Build
import android.os.Handler
import android.util.Range
import android.util.Size
import android.webkit.ClientCertRequest
import android.webkit.WebView

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk

import async.PendingResult
import audio.AudioCaptureSource
import audio.BufferedAudioStream
import audio.RecordingConfigListener
import audiocompat.AudioRecordCompat
import audiotrack.AudioTrackOutput
import audiotrack.ObserverTask
import ble.PeripheralManager
import bridge.PluginBridge
import callbacks.SessionCallback
import channel.Messenger
import collect.FrozenList
import collect.ListBuilder
import common.TimestampSource
import completion.CompletionHandle
import core.DynamicRangeSpec
import core.SurfaceRequestInfo
import core.TextUtil
import corelog.CameraLog
import corelog.SerialExecutor
import dualprocessing.DualGlProcessor
import editing.EditingEvents
import emoji.EmojiConfig
import emoji.EmojiLoadTask
import emoji.ExecutorLoadCallback
import emoji.FontMetadataLoader
import emoji.LoadCallback
import encoder.BufferProvider
import encoder.CallbackTask
import encoder.CodecEncoder
import encoder.EncodeFailure
import encoder.EncoderCallback
import encoder.EncoderConfig
import encoder.EncoderDataSpace
import encoder.EncoderState
import encoder.ObservableValue
import encoder.SurfaceInput
import events.ErrorEvent
import futures.FailedFuture
import futures.FutureUtil
import handlers.CallbackRouter
import instances.InstanceRegistry
import lists.ListFactory
import media.EncoderConfigBuilder
import media.MediaLog
import media.SinkListener
import messaging.IntentWorkService
import messaging.MessageChannel
import messaging.ReplyHandler
import mime.DefaultConfigSupplier
import mime.MimeResolver
import node.ProcessorNode
import playback.ListenerTask
import player.PlayerEventBridge
import plugin.EventStreamHandler
import plugin.ServiceDescriptor
import processing.GlProcessor
import processing.SurfaceEdge
import quirks.QuirkRegistry
import recorder.AudioStreamCallback
import recorder.EncoderSession
import recorder.EncoderSessionResolver
import recorder.EncoderSessionState
import recorder.MediaSettings
import recorder.SurfaceRequestCallback
import recorder.SurfaceUpdate
import recorder.VideoRecorder
import results.ReplyCallback
import source.MediaPeriodKey
import suppliers.ProfileConfigSupplier
import support.Checks
import support.ValueSupplier
import tasks.TaskCompleter
import tracking.MediaPeriodTracker
import transform.BitmapConsumer
import transform.EditingMetrics
import transform.ExportErrorHandler
import transform.ExportFailure
import transform.MetricsCompat
import transform.ProgressHolder
import transform.VideoTransformer
import ui.SelectableItem
import ui.SelectionHandler
import ui.SelectionState
import webview.ReplyAdapter
import webview.WebViewClientProxy

import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * A runnable that performs one of several deferred tasks; [kind] selects the task
 * and [arg0], [arg1] and [arg2] carry its inputs.
 */
class TaskRunnable(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int
) :
    Runnable {


    /**
     * Builds a kind 5 task that initializes the GlProcessor's renderer with the given dynamic
     * range and then completes or fails the handle passed as the third argument.
     */
    constructor(scope: GlProcessor?, updater: DynamicRangeSpec?, c: CompletionHandle) : this(
        scope,
        updater,
        c,
        5
    )

    /**
     * Same as the GlProcessor form, but for a DualGlProcessor, using kind 8.
     */
    constructor(scope: DualGlProcessor?, updater: DynamicRangeSpec?, c: CompletionHandle) : this(
        scope,
        updater,
        c,
        8
    )

    /**
     * The arguments are stored out of order: the cause goes into arg0, the callback into arg1 and
     * the error type into arg2. The kind 17 branch reads them back in that order.
     */
    constructor(owtError: EncoderCallback, rec: Int, errorType: String, cause: Throwable?) : this(
        cause,
        owtError,
        errorType,
        17
    )


    /**
     * Every branch starts by casting arg0 to arg2 to its own types. Some branches return
     * explicitly and others fall off the end of the when, which has the same effect because
     * nothing follows it.
     */
    override fun run() {
        when (kind) {
            // Reports an error to the handler's event sink. The error code is the handler's name
            // with "Error" appended, the message comes from arg1 and the details from arg2. For
            // example, a handler named "scan" produces the code "scanError". Nothing is sent while
            // no sink is attached.
            3 -> {
                val handler: EventStreamHandler = arg0 as EventStreamHandler
                val sink = handler.eventSink
                if (sink != null) {
                    sink.error(handler.name + "Error", arg1 as String?, arg2)
                }
                return
            }
            // Emits a success event whose payload is a map holding the id from arg1 and, when arg2
            // is present, a description of the service.
            4 -> {
                val handler: EventStreamHandler = arg0 as EventStreamHandler
                val identifier: String? = arg1 as String?
                val service = arg2 as ServiceDescriptor?

                val sink = handler.eventSink
                if (sink != null) {
                    val output: MutableMap<String, Any?> =
                        HashMap<String, Any?>()
                    output["id"] = identifier
                    // The "service" key is left out entirely for a null descriptor rather than
                    // being stored as null, so listeners can test for the key's presence.
                    if (service != null) {
                        output["service"] = service.describe("service.")
                    }
                    sink.success(output)
                }
            }
            // Runs the service's intent handler. The finally block sets a null result on the
            // completer even when processIntent throws, so anything waiting on it is released; the
            // exception still propagates out of run().
            13 -> {
                val service: IntentWorkService = arg0 as IntentWorkService
                val intent: Intent? = arg1 as Intent?
                val result: TaskCompleter = arg2 as TaskCompleter

                try {
                    service.processIntent(intent)
                } finally {
                    result.setResult(null)
                }
            }
            // Wraps the error type and the cause into an EncodeFailure and hands it to the encoder
            // callback on the current thread.
            17 -> {
                val callback: EncoderCallback = arg1 as EncoderCallback
                val cause: Throwable? = arg0 as Throwable?
                callback.onEncodeError(EncodeFailure(arg2 as String?, cause))
            }
            // Initializes the dual processor's renderer on this thread. Only a RuntimeException is
            // routed to handle.fail; on success the handle is completed with null.
            8 -> {
                val processor: DualGlProcessor = arg0 as DualGlProcessor
                val range: DynamicRangeSpec? = arg1 as DynamicRangeSpec?
                val handle: CompletionHandle = arg2 as CompletionHandle
                try {
                    processor.renderer.init(range)
                    handle.complete(null)
                } catch (e: RuntimeException) {
                    handle.fail(e)
                }
                return
            }
            // Loads the emoji font configuration. A missing font provider becomes a
            // RuntimeException so that it takes the same failure path as any other error. That
            // path reports onFailed to the callback and shuts the executor down, so its threads do
            // not outlive a failed load.
            2 -> {
                val task: EmojiLoadTask = arg0 as EmojiLoadTask

                val callback: LoadCallback = arg1 as LoadCallback

                val executor: ThreadPoolExecutor = arg2 as ThreadPoolExecutor
                try {
                    val config: EmojiConfig? = EmojiConfigFactory.create(task.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // If the config's loader is not a FontMetadataLoader, the ClassCastException
                    // is also caught by the Throwable handler below and reported as a load
                    // failure.
                    val loader: FontMetadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is installed under the loader's own lock so that it is visible
                    // before load() runs. Wrapping the callback in ExecutorLoadCallback ties the
                    // reported result to the same executor.
                    synchronized(loader.lock) { loader.executor = executor }
                    config.metadataLoader.load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
                return
            }
            // Finishes stopping a codec encoder. Unless the encoder is in ERROR, the codec is
            // either flushed or stopped. Then onStopped runs, and the state captured afterwards
            // decides whether the encoder is released or is reset, reconfigured and possibly
            // restarted.
            18 -> {
                val codecEncoder: CodecEncoder = arg0 as CodecEncoder
                val returnedBuffers: ArrayList<*> = arg1 as ArrayList<*>
                val onStopped: Runnable = arg2 as Runnable
                if (codecEncoder.state != EncoderState.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        CameraLog.debug(codecEncoder.tag, "encoded data and input buffers are returned")
                    }
                    // The flush-or-stop path is taken only for surface input, when no forced stop
                    // was requested and the device has no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk. Every other case falls to
                    // the plain stop in the else branch.
                    if (codecEncoder.input is SurfaceInput && !codecEncoder.forceStop
                        && QuirkRegistry.current.findByExactClass(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        if (codecEncoder.stopInsteadOfFlush) {
                            CameraLog.debug(codecEncoder.tag, "mMediaCodec.stop()")
                            codecEncoder.mediaCodec.stop()
                        } else {
                            CameraLog.debug(codecEncoder.tag, "mMediaCodec.flush()")
                            codecEncoder.mediaCodec.flush()
                        }
                        // The codec is already stopped or flushed, so no reset is needed below.
                        codecEncoder.skipReset = true
                    } else {
                        CameraLog.debug(codecEncoder.tag, "mMediaCodec.stop()")
                        codecEncoder.mediaCodec.stop()
                    }
                }
                // onStopped runs even when the encoder is in ERROR and the codec calls above were
                // skipped.
                onStopped.run()
                // The state is read after onStopped, so a state change made by that callback is
                // the one that chooses between release and reset.
                val previousState: EncoderState = codecEncoder.state
                // A release requested while the encoder was stopping is carried out now instead of
                // a reset.
                if (previousState == EncoderState.PENDING_RELEASE) {
                    codecEncoder.releaseInternal()
                } else {
                    // skipReset was set above only on the flush-or-stop path. In that case the
                    // codec is moved to CONFIGURED without a reset call.
                    if (!codecEncoder.skipReset) {
                        codecEncoder.reset()
                    }
                    codecEncoder.setState(EncoderState.CONFIGURED)
                    // A start requested during the stop is replayed here. For example,
                    // PENDING_START_PAUSED leads to start() immediately followed by pause(), while
                    // PENDING_START only starts. Any other previous state leaves the encoder in
                    // CONFIGURED.
                    if (previousState == EncoderState.PENDING_START || previousState == EncoderState.PENDING_START_PAUSED) {
                        codecEncoder.start()
                        if (previousState == EncoderState.PENDING_START_PAUSED) {
                            codecEncoder.pause()
                        }
                    }
                }
                return
            }
            // Tells the Flutter side that a GATT service was added by sending the service UUID and
            // the error text from errorRef on a pigeon channel. Nothing is sent while the manager
            // has no callback.
            24 -> {
                val manager: PeripheralManager = arg0 as PeripheralManager
                val service: BluetoothGattService = arg1 as BluetoothGattService
                val errorRef = arg2 as Ref.ObjectRef<*>
                val callback = manager.callback
                if (callback != null) {
                    val uuid: String = service.uuid.toString()
                    val error: String? = errorRef.element as String?
                    val replyCallback = ReplyCallback(15)
                    // A non-empty suffix is joined with a dot. For example, the suffix "a" gives
                    // the channel "...BleCallback.onServiceAdded.a", and an empty suffix leaves
                    // the base name unchanged.
                    val suffix: String = callback.channelSuffix
                    val channelName: String = TextUtil.concat(
                        "dev.flutter.pigeon.ble_peripheral.BleCallback.onServiceAdded",
                        if (suffix.length > 0) "." + suffix else ""
                    )
                    MessageChannel(callback.messenger, channelName, CodecProvider.defaultCodec(), null)
                        .send(ListFactory.of(uuid, error), ReplyHandler(replyCallback, channelName, 2))
                }
                return
            }
            // Installs the recording callback and its executor on an audio source. This is allowed
            // only while the state ordinal is 0. Ordinals 1 and 2 throw an AssertionError, and any
            // other ordinal leaves the source unchanged without an error.
            14 -> {
                val source: AudioCaptureSource = arg0 as AudioCaptureSource
                val executor: Executor? = arg1 as Executor?
                val callback: CallbackRouter? = arg2 as CallbackRouter?
                when (source.state.ordinal) {
                    0 -> {
                        source.callbackExecutor = executor
                        source.callback = callback
                    }
                    1, 2 -> throw AssertionError(
                        "The audio recording callback " +
                                "must be registered before the audio source is started."
                    )
                }
                return
            }
            16 -> {
                // Flushes and releases an AudioTrack. The finally block runs even if release
                // throws, so the listener is still notified and the shared release count still
                // drops.
                val audioTrack: AudioTrack = arg0 as AudioTrack
                val audioHandler: Handler = arg1 as Handler
                val listener: SinkListener? = arg2 as SinkListener?
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener task is posted only while the handler's looper thread is alive,
                    // because a message posted to a finished thread would never run.
                    if (audioHandler.looper.thread.isAlive) {
                        audioHandler.post(ListenerTask(listener, 14))
                    }
                    // pendingReleaseCount is shared by all AudioTrackOutput releases and is
                    // changed only under releaseLock. The release that drops it from 1 to 0 shuts
                    // the shared executor down and clears the field.
                    synchronized(AudioTrackOutput.releaseLock) {
                        val count: Int = AudioTrackOutput.pendingReleaseCount
                        AudioTrackOutput.pendingReleaseCount = count - 1
                        if (count - 1 == 0) {
                            AudioTrackOutput.releaseExecutor!!.shutdown()
                            AudioTrackOutput.releaseExecutor = null
                        }
                    }
                }
                return
            }
            1 -> {
                // match stays null unless the loop finds an entry, so the null check below is what
                // turns "no match" into doing nothing.
                var match: Any? = null
                val entries: ArrayList<*> = arg0 as ArrayList<*>
                val observer: androidx.lifecycle.F_2? = arg1 as androidx.lifecycle.F_2?
                val key: String? = arg2 as String?
                try {
                    val size: Int = entries.size
                    var i = 0
                    // Takes the first entry whose key() equals key. With no match nothing happens.
                    // An IllegalArgumentException from j is swallowed.
                    while (i < size) {
                        // Every element is cast to ObserverEntry. A non-matching element type
                        // throws a ClassCastException, which the IllegalArgumentException handler
                        // does not catch.
                        val next: Any? = entries.get(i)
                        i++
                        if ((next as ObserverEntry).key() == key) {
                            match = next
                            break
                        }
                    }
                    val entry: ObserverEntry? = match as ObserverEntry?
                    if (entry != null) {
                        // Only an entry that has a non-null liveData is acted on, and j then
                        // receives the observer taken from arg1.
                        val liveData: androidx.lifecycle.A_2? = entry.liveData()
                        if (liveData != null) {
                            liveData.j(observer)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // Ignored: the observer is simply left in place.
                }
            }
            // Hands encoder callback work to the given executor unless the encoder is in ERROR.
            20 -> {
                val provider: BufferProvider = arg0 as BufferProvider
                val executor: Executor = arg1 as Executor
                val callback: EncoderCallback? = arg2 as EncoderCallback?
                val encoder: CodecEncoder = provider.encoder
                if (encoder.state != EncoderState.ERROR) {
                    try {
                        // A null callback throws a NullPointerException here, which is not caught.
                        // Only an executor rejection is caught, and it is logged instead of being
                        // rethrown.
                        Objects.requireNonNull(callback)
                        executor.execute(CallbackTask(callback, 1))
                    } catch (e: RejectedExecutionException) {
                        CameraLog.error(encoder.tag, "Unable to post to the supplied executor.", e)
                    }
                }
                return
            }
            // Delivers a finished result. A non-null error takes precedence: onError is called and
            // any results are ignored. Otherwise onResult receives the list, which may be null.
            0 -> {
                val error: Throwable? = arg0 as Throwable?
                val delivery: ResultDelivery = arg1 as ResultDelivery
                val results: List<*>? = arg2 as List<*>?
                if (error != null) {
                    delivery.callback.onError(error)
                } else {
                    delivery.callback.onResult(results)
                }
                return
            }

            // Replaces the media period queue in the analytics tracker with a frozen copy of the
            // built list, then refreshes the tracker's derived state against the player.
            12 -> {
                val bridge: PlayerEventBridge = arg0 as PlayerEventBridge

                val builder: ListBuilder = arg1 as ListBuilder
                val readingPeriod: MediaPeriodKey? = arg2 as MediaPeriodKey?
                val analytics = bridge.analytics
                val queue = builder.build()
                val tracker: MediaPeriodTracker = analytics.periodTracker
                val player = analytics.player
                tracker.periodQueue = FrozenList.copyOf(queue)
                // For a non-empty queue, the first element becomes the playing period and arg2
                // becomes the reading period, which must then be non-null or the !! throws. An
                // empty queue leaves both previous values unchanged.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = queue.get(0) as MediaPeriodKey?
                    tracker.readingPeriod = readingPeriod!!
                }
                // The current player period is computed only when it has not already been set,
                // from the player, the new queue, the playing period and the tracker's period.
                if (tracker.currentPlayerPeriod == null) {
                    tracker.currentPlayerPeriod = MediaPeriodTracker.findCurrentPeriod(
                        player,
                        tracker.periodQueue,
                        tracker.playingPeriod,
                        tracker.period
                    )
                }
                // The timelines are updated last, after the queue and periods are in place, using
                // the player's current timeline.
                tracker.updateTimelines(player.currentTimeline())
                return
            }
            // Queues a bitmap and its timestamp source on the consumer held by the holder. The
            // holder's v field must be a BitmapConsumer, or the cast throws.
            21 -> {
                val holder: io.flutter.plugin.editing.a_2 = arg0 as io.flutter.plugin.editing.a_2
                val bitmap: Bitmap? = arg1 as Bitmap?
                val timestamps: TimestampSource? = arg2 as TimestampSource?
                (holder.v as BitmapConsumer).queueBitmap(bitmap, timestamps)
                return
            }
            // Links the given surface edge to the processor node together with the map entry
            // passed in arg2.
            7 -> {
                val node: ProcessorNode = arg0 as ProcessorNode
                val edge: SurfaceEdge = arg1 as SurfaceEdge
                val entry: Map.Entry<*, *> = arg2 as Map.Entry<*, *>
                node.linkOutputEdge(edge, entry)
                return
            }
            // Sets the stream's data callback and its executor. This is rejected with checkState
            // once the stream has started and is checked against release before anything is
            // changed.
            15 -> {
                val source: BufferedAudioStream = arg0 as BufferedAudioStream
                val callback: AudioStreamCallback? = arg1 as AudioStreamCallback?
                val executor: SerialExecutor? = arg2 as SerialExecutor?
                val audioStream = source.stream

                Checks.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get())
                audioStream.ensureNotReleased()
                audioStream.streamCallback = callback
                audioStream.callbackExecutor = executor
                // On API 29 and later, the recording-configuration listener is re-registered under
                // the new executor. An existing listener is unregistered but kept, so the same
                // object is registered again; a new one is created only when none exists.
                if (Build.VERSION.SDK_INT >= 29) {
                    val previousListener = audioStream.recordingCallback
                    if (previousListener != null) {
                        AudioRecordCompat.unregisterCallback(audioStream.audioRecord, previousListener)
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = RecordingConfigListener(audioStream)
                    }
                    AudioRecordCompat.registerCallback(audioStream.audioRecord, executor, audioStream.recordingCallback)
                }
                return
            }
            // Same flow as kind 8, for a single GlProcessor: the renderer is initialized, and any
            // RuntimeException goes to handle.fail.
            5 -> {
                val processor: GlProcessor = arg0 as GlProcessor
                val range: DynamicRangeSpec? = arg1 as DynamicRangeSpec?
                val handle: CompletionHandle = arg2 as CompletionHandle
                try {
                    processor.renderer.init(range)
                    handle.complete(null)
                } catch (e: RuntimeException) {
                    handle.fail(e)
                }
                return
            }
            // Runs exactly one of the two runnables, choosing by whether the processor has a
            // pending release request.
            6 -> {
                val processor: GlProcessor = arg0 as GlProcessor
                val ifReleased: Runnable = arg1 as Runnable
                val otherwise: Runnable = arg2 as Runnable
                if (processor.releaseRequested) {
                    ifReleased.run()
                } else {
                    otherwise.run()
                }
            }
            // Same choice as kind 6, made on a DualGlProcessor.
            9 -> {
                val processor: DualGlProcessor = arg0 as DualGlProcessor
                val ifReleased: Runnable = arg1 as Runnable
                val otherwise: Runnable = arg2 as Runnable
                if (processor.releaseRequested) {
                    ifReleased.run()
                } else {
                    otherwise.run()
                }
                return
            }
            // Handles a surface request for the recorder. If the request is not yet serviced and
            // the current encoder session is not already serving it, a new session is built and
            // configured; otherwise only a warning is logged.
            10 -> {
                val callback: SurfaceRequestCallback = arg0 as SurfaceRequestCallback
                val request: SurfaceRequestInfo = arg1 as SurfaceRequestInfo
                val timebase: InputTimebase? = arg2 as InputTimebase?

                if (!request.isServiced()) {
                    val currentSession: EncoderSession = callback.recorder.encoderSession
                    // In states 1 and 3 the current session may already serve this request.
                    val alreadyConfigured: Boolean = when (currentSession.state.ordinal) {
                        0, 2, 4 -> false
                        // Reuse requires the very same request object (identity, not equality) and
                        // no persistent recording in progress. Ordinals 0, 2 and 4 never reuse the
                        // session, and any other ordinal throws.
                        1, 3 -> currentSession.surfaceRequest === request && !callback.recorder.hasPersistentRecording()
                        else -> throw IllegalStateException("State " + currentSession.state + " is not handled")
                    }
                    if (!alreadyConfigured) {
                        val owner: VideoRecorder = callback.recorder
                        val session = EncoderSession(owner.encoderFactory, owner.sequentialExecutor, owner.executor)
                        // The media settings come from the recorder's media spec at the time this
                        // runs, and the encoder config is built from them.
                        val mediaSettings: MediaSettings = VideoRecorder.currentValue(callback.recorder.mediaSpec) as MediaSettings
                        val dynamicRange: DynamicRangeSpec? = request.dynamicRange
                        // The MIME type and optional profile are resolved from the request's
                        // dynamic range, the media settings and the encoder profiles.
                        val mimeInfo = MimeResolver.resolve(dynamicRange, mediaSettings, callback.recorder.encoderProfiles)
                        val videoSettings = mediaSettings.videoSettings
                        val resolution: Size? = request.resolution
                        val frameRateRange: Range<*>? = request.frameRateRange
                        val profile: VideoProfile? = mimeInfo.profile
                        val supplier: ValueSupplier
                        // With a resolved profile, the config comes from ProfileConfigSupplier;
                        // otherwise DefaultConfigSupplier builds it without a profile.
                        if (profile != null) {
                            supplier = ProfileConfigSupplier(
                                mimeInfo.mimeType, timebase, videoSettings, resolution, profile, dynamicRange, frameRateRange, 5
                            )
                        } else {
                            supplier = DefaultConfigSupplier(
                                mimeInfo.mimeType, timebase, videoSettings, resolution, dynamicRange, frameRateRange
                            )
                        }
                        var config: EncoderConfig = supplier.get() as EncoderConfig
                        val workaroundEnabled: Boolean = callback.recorder.dataSpaceWorkaroundEnabled
                        // The data space is overridden only when it is UNSPECIFIED, the recorder's
                        // workaround flag is on and MediaCodecDefaultDataSpaceQuirk applies. Every
                        // field is copied into a builder and the data space is then replaced with
                        // FALLBACK, so the copy made just before is overwritten.
                        if (config.dataSpace === EncoderDataSpace.UNSPECIFIED) {
                            val quirk: MediaCodecDefaultDataSpaceQuirk? =
                                QuirkRegistry.current.findByExactClass(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                            if (workaroundEnabled && quirk != null) {
                                val configBuilder = EncoderConfigBuilder()
                                configBuilder.mimeType = config.mimeType
                                configBuilder.profile = config.profile
                                configBuilder.inputTimebase = config.inputTimebase
                                configBuilder.resolution = config.resolution
                                configBuilder.colorFormat = config.colorFormat
                                configBuilder.dataSpace = config.dataSpace
                                configBuilder.captureFrameRate = config.captureFrameRate
                                configBuilder.encodeFrameRate = config.encodeFrameRate
                                configBuilder.keyFrameInterval = config.keyFrameInterval
                                configBuilder.bitrate = config.bitrate
                                configBuilder.dataSpace = EncoderDataSpace.FALLBACK
                                config = configBuilder.build()
                            }
                        }
                        // The final config is stored on the recorder before session configuration
                        // starts, so it holds the config even when configuration fails.
                        callback.recorder.videoEncoderConfig = config
                        val configured: PendingResult
                        // Only a session in ordinal 0 may be configured. Any other state yields an
                        // already-failed future instead of a thrown exception, so the failure
                        // reaches the callback below.
                        if (session.state.ordinal != 0) {
                            configured = FailedFuture(IllegalStateException("configure() shouldn't be called in " + session.state), 1)
                        } else {
                            // The state and request are set before the futures are created.
                            // configureFuture reports to the session on its sequential executor,
                            // and the caller receives a non-cancellable view, so cancelling that
                            // view does not abort configuration.
                            session.state = EncoderSessionState.INITIALIZING
                            session.surfaceRequest = request
                            CameraLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session)
                            session.releaseFuture = FutureAdapter.create(EncoderSessionResolver(session, 0))
                            session.readyFuture = FutureAdapter.create(EncoderSessionResolver(session, 1))
                            val configureFuture = FutureAdapter.create(ConfigureResolver(session, request, config, 1))
                            FutureUtil.addCallback(configureFuture, SessionCallback(session, 23), session.sequentialExecutor)
                            configured = FutureUtil.nonCancellable(configureFuture)
                        }
                        // The recorder switches to the new session right away, and the configure
                        // outcome is routed to the surface request callback on the recorder's
                        // sequential executor.
                        val target: VideoRecorder = callback.recorder
                        target.encoderSession = session
                        FutureUtil.addCallback(configured, CallbackRouter(23, callback, session), target.sequentialExecutor)
                        return
                    }
                }
                // Reached both when the request was already serviced and when the current session
                // serves it. The log text mentions the persistent recording in both cases.
                CameraLog.warn(
                    "Recorder",
                    "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: "
                            + callback.recorder.encoderSession + " has been configured with a persistent in-progress recording."
                )
                return
            }
            // Cancels a pending surface update. checkState rejects any thread other than the main
            // thread, and the flag is set before the update is removed from the parent's pending
            // list and then from the tracker's list.
            11 -> {
                val cancelled: AtomicBoolean = arg0 as AtomicBoolean
                val tracker: SurfaceUpdateSource = arg1 as SurfaceUpdateTracker
                val update: SurfaceUpdate? = arg2 as SurfaceUpdate?
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread())
                cancelled.set(true)
                tracker.parent.pendingUpdates.remove(update)
                tracker.pendingUpdates.remove(update)
                return
            }
            // Handles an export failure for the transformer. Error code 7003, combined with export
            // state 5 or 6 or a resumed transformer, triggers a restart instead of a failure
            // report.
            22 -> {
                val handler: ExportErrorHandler = arg0 as ExportErrorHandler


                val inputsBuilder: ListBuilder = arg1 as ListBuilder
                val failure: ExportFailure = arg2 as ExportFailure
                val inputs = inputsBuilder.build()
                val mimeTypes = handler.mimeTypes
                val audioMime: String? = mimeTypes.audioMimeType as String?
                val videoMime: String? = mimeTypes.videoMimeType as String?
                val transformer: VideoTransformer = handler.transformerRef.value as VideoTransformer

                val builder = transformer.resultBuilder
                val errorCode: Int = failure.errorCode
                if (errorCode == 7003) {
                    val state: Int = transformer.exportState
                    // The restart clears the composition and session, resets the result builder,
                    // sets optimizationResult to 6 and returns early, so no error event or metrics
                    // are emitted.
                    if ((state == 5 || state == 6) || transformer.isResumed()) {
                        transformer.activeComposition = null
                        transformer.exportSession = null
                        builder.reset()
                        builder.optimizationResult = 6
                        VideoTransformer.restartExport(transformer)
                        return
                    }
                }

                // On the failure path, the result records the processed inputs and whichever MIME
                // types are known; a null MIME type keeps the builder's previous value.
                builder.processedInputs.addAll(inputs)

                if (audioMime != null) {
                    builder.audioMimeType = audioMime
                }
                if (videoMime != null) {
                    builder.videoMimeType = videoMime
                }
                // The exception is attached and resources are released before the result is built,
                // and listeners then receive the ErrorEvent with -1.
                builder.exportException = failure
                transformer.releaseResources()
                val result = builder.build()
                transformer.listeners.sendEvent(-1, ErrorEvent(transformer, result, failure))

                if (transformer.metricsEnabled()) {
                    val progressHolder = ProgressHolder()
                    val progress: Int
                    // Progress is taken only when getProgress returns 2; any other return leaves
                    // -1, which skips setProgress below.
                    if (transformer.getProgress(progressHolder) == 2) {
                        progress = progressHolder.progress
                    } else {
                        progress = -1
                    }
                    val metrics: EditingMetrics = transformer.metricsCollector
                    val resumed: Boolean = transformer.isResumed()
                    val reporter = metrics.reporter
                    // The error code is mapped through ERROR_CODES, and an unmapped code becomes
                    // 1.
                    val eventBuilder: EditingEndedEvent.Builder =
                        metrics.newEventBuilder(EditingEndedEvent.FINAL_STATE_ERROR).setErrorCode(EditingMetrics.ERROR_CODES.get(errorCode, 1))
                    if (progress != -1) {
                        MetricsCompat.setProgress(eventBuilder, progress)
                    }
                    metrics.applyResult(eventBuilder, result, resumed)
                    val inputInfos: ArrayList<*> = EditingMetrics.collectInputInfos(result.processedInputs)
                    for (i in 0 until inputInfos.size) {
                        EditingEvents.addInputMediaItemInfo(eventBuilder, inputInfos.get(i) as MediaItemInfo)
                    }
                    EditingEvents.setOutputMediaItemInfo(eventBuilder, EditingMetrics.outputInfo(result))
                    val event: EditingEndedEvent = eventBuilder.build()
                    // The reported flag prevents a second EditingEndedEvent for the same reporter.
                    // With no editing session, nothing is reported and the flag stays false.
                    if (!reporter.reported) {
                        val session: EditingSession? = reporter.session
                        if (session != null) {
                            session.reportEditingEndedEvent(event)
                            reporter.reported = true
                        }
                    }
                    // An exception from the call on the reporter is logged as a warning and not
                    // rethrown, so the state reset below still runs.
                    try {
                        com.cloudwebrtc.webrtc.record.b_2.u(reporter)
                    } catch (e: Exception) {
                        MediaLog.warn("EditingMetricsCollector", "error while closing the metrics reporter", e)
                    }
                }

                // The export state returns to 0 and the session is cleared after any failure that
                // was not restarted, whether or not metrics are enabled.
                transformer.exportState = 0
                transformer.exportSession = null
            }
            // Registers the observer together with its executor; put replaces the executor of an
            // observer that is already registered. The current value is then posted at once on
            // that executor, so a new observer sees the latest value without waiting for a change.
            19 -> {
                val observable: ObservableValue = arg0 as ObservableValue
                val observer: StateObserver = arg1 as StateObserver
                val executor: Executor = arg2 as Executor
                observable.observers.put(observer, executor)
                executor.execute(ObserverTask(13, observer, observable.current))
                return
            }
            // Applies a selection: stores the selected id, caches the item's detail by position
            // when the detail exists and marks the host for refresh. The host is refreshed even
            // when there is no detail.
            23 -> {
                val handler: SelectionHandler = arg0 as SelectionHandler
                val selectedId: String? = arg1 as String?
                val item: SelectableItem = arg2 as SelectableItem
                val state: SelectionState = handler.owner.state as SelectionState
                val host = state.host
                state.selectedId = selectedId
                val detail = item.detail()
                if (detail != null) {
                    host.controller.cache.entries.put(item.position(), detail)
                    host.needsRefresh = true
                }
                host.refresh()
                return
            }
            // Invokes the named method on the plugin channel with arg2 as its arguments and no
            // result callback. The call is dropped while the channel is null.
            25 -> {
                val pluginBridge: PluginBridge = arg0 as PluginBridge
                val method: String? = arg1 as String?
                val invoker = pluginBridge.channel
                if (invoker != null) {
                    invoker.invoke(method, arg2, null)
                }
                return
            }
            // Kinds 26 to 28 pass their three arguments unchanged to static helpers of EglRenderer
            // and VideoFileRenderer, keeping the stored order.
            26 -> {
                EglRenderer.f(arg0 as EglRenderer, arg1 as CountDownLatch, arg2 as EglRenderer.FrameListener)
                return
            }
            27 -> {
                EglRenderer.b(arg0 as EglRenderer, arg1 as CountDownLatch, arg2 as EglRenderer.RenderListener)
                return
            }
            28 -> {
                VideoFileRenderer.d(arg0 as VideoFileRenderer, arg1 as VideoFrame.I420Buffer, arg2 as VideoFrame)
                return
            }
            else -> {
                val proxy: WebViewClientProxy = arg0 as WebViewClientProxy
                val webView: WebView = arg1 as WebView
                val request: ClientCertRequest = arg2 as ClientCertRequest
                val replyCallback = ReplyCallback(19)
                val registrar = proxy.api.registrar
                if (!(registrar.instanceManager as InstanceRegistry).containsInstance(proxy)) {
                    com.cloudwebrtc.webrtc.record.b_2.v(
                        "missing-instance-error",
                        "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.",
                        ""
                    )
                } else {
                    MessageChannel(
                        registrar.messenger as Messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                        registrar.codec(), null
                    ).send(ListFactory.of(proxy, webView, request), ReplyAdapter(replyCallback, 15))
                }
                return
            }
        }
    }
}
