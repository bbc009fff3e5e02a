/*
 * Runs image segmentation through a graph held by a TaskDispatcher: start() builds and loads the
 * graph with its side packets and stream names, and release() closes it and marks the next
 * inference as cold. process() needs start() to have run first. For each image it builds either a
 * direct-buffer frame or a rotated Bitmap frame, sends a sequence id packet, then runs the frame
 * and wraps the output in a SegmentationResult. Results of the run step go to logInferenceMetrics,
 * which queues a throttled per-call event, an aggregated event and a latency report, while load
 * and close go out through logEvent. frameCount and resetNeeded are the state that the lifecycle
 * calls and the per-frame calls share.
 */
package segmentation;

import app.dispatch.TaskDispatcher;

import pipeline.BitmapFrame;
import pipeline.BooleanOption;
import pipeline.BufferFrame;
import A5.g_2;
import A5.c_2;
import pipeline.RatioOption;

import support.Checks;
import support.TelemetryBatch;
import support.TelemetryEntry;

import metrics.AggregatedLogTask;
import metrics.LatencyReporter;
import metrics.OptionsInfoMapper;

import imaging.ImageConverter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.SystemClock;
import android.util.Log;

import logging.AggregatedLog;
import logging.AggregatedLogBuilder;
import logging.ArrayBackedList;
import logging.ErrorCode;
import logging.EventName;
import logging.ImageFormatType;
import logging.ImageInfo;
import logging.ImageInfoBuilder;
import logging.InferenceInfo;
import logging.InferenceInfoBuilder;
import logging.LogEventBuilder;
import logging.MetricsLogger;
import logging.OptionsInfo;
import logging.SdkType;
import logging.SegmentationLogEvent;
import logging.SegmentationLogEventBuilder;

import com.google.android.gms.internal.mlkit_vision_mediapipe.Z0_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.mlkit.vision.mediapipe.utils.ImageConvertNativeUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import common.BackgroundExecutor;
import common.Environment;
import common.ModelTask;

import processing.ImageUtils;

import options.SegmenterOptions;

import image.VisionImage;

import errors.VisionException;

import output.OutputParser;
import output.SegmentationOutput;

import segmenter.SegmentationResult;

import events.EventSupplier;

import tasks.LogTask;

import listeners.ReportListener;

public final class SegmentationSession extends ModelTask {
    public static final ImageUtils IMAGE_UTILS = ImageUtils.INSTANCE;
    public final Environment environment;
    public final LatencyReporter latencyReporter;
    public final SegmenterOptions options;
    public final OptionsInfo metricsInfo;
    public final MetricsLogger metricsLogger;
    /**
     * Sequence id sent with each frame; raised on each real graph load in start() and, when
     * options.mode is 2, on every processed frame as well.
     */
    public int frameCount;
    /**
     * Null until start() runs and again after release(); process() requires it to be set.
     */
    public TaskDispatcher graphRunner;
    /**
     * True from construction and after each release(), so the first successful inference after
     * either is logged as cold; process() clears it only after that logging.
     */
    public boolean resetNeeded = true;

    public SegmentationSession(Environment environment, SegmenterOptions options, MetricsLogger metricsLogger) {
        this.frameCount = 0;
        this.environment = environment;
        this.options = options;
        // Converted once so every log event reuses the same options info.
        this.metricsInfo = OptionsInfoMapper.toOptionsInfo(options);
        this.metricsLogger = metricsLogger;
        Context context = environment.getContext();
        this.latencyReporter = new LatencyReporter(context, 1);
    }

    @Override
    public final synchronized void start() {
        // The guard makes repeated start() calls no-ops; only a real load moves frameCount and
        // emits the load event.
        if (this.graphRunner == null) {
            this.frameCount++;
            logEvent(EventName.ON_DEVICE_SEGMENTATION_LOAD);
            // Side packets are fixed when the graph is built, so a changed
            // useOptimalOutputMaskSize takes effect only when start() builds the graph again after
            // release().
            HashMap sidePackets = new HashMap();
            sidePackets.put("combine_with_previous_ratio", new RatioOption());
            sidePackets.put("use_optimal_output_mask_size", new BooleanOption(this.options.useOptimalOutputMaskSize));
            ArrayBackedList inputList = new ArrayBackedList(new Object[]{"input_frames"}, 1);
            c_2 graphConfig = new c_2(this.environment, inputList, new ArrayBackedList(new Object[]{"output_frames"}, 1), sidePackets);
            this.graphRunner = new TaskDispatcher(graphConfig);
            // Loads now; process() also calls load() itself whenever getSecondary() is still null.
            this.graphRunner.load();
        }
    }

    @Override
    public final synchronized void release() {
        // Only an existing runner is closed and nulled, so a second release() logs no extra close
        // event but still sets resetNeeded.
        TaskDispatcher runner = this.graphRunner;
        if (runner != null) {
            runner.close();
            this.graphRunner = null;
            logEvent(EventName.ON_DEVICE_SEGMENTATION_CLOSE);
        }
        this.resetNeeded = true;
    }

    @Override
    public final Object process(VisionImage inputImage) throws VisionException {
        // Start time in elapsed-realtime millis for the logged duration, so image conversion time
        // is counted too.
        long startTimeMs = SystemClock.elapsedRealtime();
        byte[] convertedBytes = ImageConvertNativeUtils.a(inputImage);
        // rotatedHeight starts as the width; for example, 640x480 at 90 degrees gives rotatedWidth
        // 480 and rotatedHeight 640, while 0 or 180 keeps 640 and 480.
        int rotatedHeight = inputImage.width;
        int height = inputImage.height;
        int rotatedWidth;
        // Width and height swap for 90 and 270 degree rotations
        if (inputImage.rotationDegrees / 90 % 2 == 1) {
            rotatedWidth = height;
        } else {
            rotatedWidth = rotatedHeight;
            rotatedHeight = height;
        }
        // Microsecond timestamp used both for the frame and for the seq_id packet, so the two
        // inputs carry the same time.
        long timestampUs = SystemClock.elapsedRealtimeNanos() / 1000L;
        Object frame;
        // A non-null byte array becomes a direct-buffer frame with the rotated dimensions;
        // otherwise the image becomes a Bitmap rotated by rotationDegrees.
        if (convertedBytes != null) {
            ByteBuffer directBuffer = ByteBuffer.allocateDirect(convertedBytes.length);
            directBuffer.put(convertedBytes);
            // put() leaves the position at the end; rewind() resets it to zero so the frame reader
            // sees all bytes rather than none.
            directBuffer.rewind();
            frame = new BufferFrame(timestampUs, rotatedWidth, directBuffer, rotatedHeight);
        } else {
            Bitmap bitmap = inputImage.bitmap;
            if (bitmap != null) {
                bitmap = ImageConverter.rotateBitmap(bitmap, inputImage.rotationDegrees, inputImage.width, inputImage.height);
            } else {
                int format = inputImage.format;
                if (format == -1) {
                    Bitmap source = inputImage.bitmap;
                    Checks.checkNotNull(source);
                    bitmap = ImageConverter.rotateBitmap(source, inputImage.rotationDegrees, inputImage.width, inputImage.height);
                } else if (format == ImageFormat.NV21) {
                    ByteBuffer buffer = inputImage.buffer;
                    Checks.checkNotNull(buffer);
                    int imageWidth = inputImage.width;
                    int imageHeight = inputImage.height;
                    int rotation = inputImage.rotationDegrees;
                    byte[] nv21;
                    // Reuses the backing array only when it starts at offset 0; otherwise copies
                    // from position 0 up to the limit into a new array.
                    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                        nv21 = buffer.array();
                    } else {
                        buffer.rewind();
                        int limit = buffer.limit();
                        nv21 = new byte[limit];
                        buffer.get(nv21, 0, limit);
                    }
                    // NV21 bytes are encoded to JPEG, decoded back to a Bitmap, then rotated using
                    // the decoded size rather than the input's width and height.
                    byte[] jpeg = ImageConverter.toJpeg(imageWidth, nv21, imageHeight);
                    Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    bitmap = ImageConverter.rotateBitmap(decoded, rotation, decoded.getWidth(), decoded.getHeight());
                } else if (format == ImageFormat.YUV_420_888) {
                    Image.Plane[] planes = inputImage.getPlanes();
                    Checks.checkNotNull(planes);
                    // The planes are packed into NV21 first, then follow the same JPEG, decode and
                    // rotate path as the NV21 branch.
                    ByteBuffer converted = ImageConverter.yuv420ToNv21(planes, inputImage.width, inputImage.height);
                    int imageWidth = inputImage.width;
                    int imageHeight = inputImage.height;
                    int rotation = inputImage.rotationDegrees;
                    byte[] nv21;
                    if (converted.hasArray() && converted.arrayOffset() == 0) {
                        nv21 = converted.array();
                    } else {
                        converted.rewind();
                        int limit = converted.limit();
                        nv21 = new byte[limit];
                        converted.get(nv21, 0, limit);
                    }
                    byte[] jpeg = ImageConverter.toJpeg(imageWidth, nv21, imageHeight);
                    Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    bitmap = ImageConverter.rotateBitmap(decoded, rotation, decoded.getWidth(), decoded.getHeight());
                } else if (format != ImageFormat.YV12) {
                    // Any format other than -1, NV21, YUV_420_888 or YV12 fails here with code 13
                    // before the graph is touched; NV16 is rejected even though the metrics can
                    // name it.
                    throw new VisionException("Unsupported image format", 13);
                } else {
                    // YV12
                    ByteBuffer buffer = inputImage.buffer;
                    Checks.checkNotNull(buffer);
                    int imageWidth = inputImage.width;
                    int imageHeight = inputImage.height;
                    int rotation = inputImage.rotationDegrees;
                    // YV12 data is turned into NV21 before the same JPEG round trip.
                    byte[] jpeg = ImageConverter.toJpeg(imageWidth, ImageConverter.yv12ToNv21(buffer, true).array(), imageHeight);
                    Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    bitmap = ImageConverter.rotateBitmap(decoded, rotation, decoded.getWidth(), decoded.getHeight());
                }
            }
            frame = new BitmapFrame(timestampUs, bitmap);
        }
        // In mode 2 every frame gets a new id; otherwise the id stays at the value set by the last
        // start(). After one start() frameCount is 1, so mode 2 sends 2, 3, 4 while other modes
        // send 1 each time.
        if (this.options.mode == 2) {
            this.frameCount++;
        }
        TaskDispatcher runner = this.graphRunner;
        Checks.checkNotNull(runner);
        int sequenceId = this.frameCount;
        // Sending after close fails with code 13 instead of reaching the native graph.
        if (((AtomicBoolean) runner.getTertiary()).get()) {
            throw new VisionException("close() already called, can't send any more inputs.", 13);
        }
        // Loads again if no graph is present, so the cast below has one to work with.
        if (runner.getSecondary() == null) {
            runner.load();
        }
        g_2 graph = (g_2) runner.getSecondary();
        Checks.checkNotNull(graph);
        zzhx packetCreator = graph.c;
        Checks.checkNotNull(packetCreator);
        // The sequence id is sent as its own packet on the seq_id stream at the frame's timestamp,
        // before the frame itself is run.
        zzhv sequencePacket = packetCreator.zzd(sequenceId);
        try {
            zzhp nativeGraph = graph.b;
            Checks.checkNotNull(nativeGraph);
            nativeGraph.zzc("seq_id", sequencePacket, timestampUs);
        } catch (zzhu error) {
            sequencePacket.zze();
            Log.e("g", "Mediapipe error: ", error);
            String message = String.valueOf(error.getMessage());
            throw new VisionException("Mediapipe failed with message: ".concat(message), 13);
        }
        try {
            // The field is read again and the closed check and load repeated before the run.
            TaskDispatcher currentRunner = this.graphRunner;
            Checks.checkNotNull(currentRunner);
            ArrayBackedList inputList = new ArrayBackedList(new Object[]{frame}, 1);
            OutputParser outputParser = new OutputParser();
            if (((AtomicBoolean) currentRunner.getTertiary()).get()) {
                throw new VisionException("close() already called, can't send any more inputs.", 13);
            }
            if (currentRunner.getSecondary() == null) {
                currentRunner.load();
            }
            // The trace is closed on both paths; if closing fails after a run error, the close
            // error is attached as suppressed so the run error propagates, as try-with-resources
            // would do.
            Z0_2 trace = Z0_2.i("MediaPipeGraphRunner#run");
            trace.a();
            Object output;
            try {
                g_2 currentGraph = (g_2) currentRunner.getSecondary();
                Checks.checkNotNull(currentGraph);
                output = currentGraph.run(inputList, outputParser);
            } catch (Throwable runError) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    runError.addSuppressed(closeError);
                }
                throw runError;
            }
            trace.close();
            // Any other output type throws ClassCastException, which the VisionException handler
            // does not catch, so no error metrics are logged for it.
            SegmentationOutput segmentationOutput = (SegmentationOutput) output;
            // Logging comes before resetNeeded is cleared so the first success after construction
            // or release is reported as cold; swapping the two lines would report every call as
            // warm.
            logInferenceMetrics(ErrorCode.NO_ERROR, inputImage, startTimeMs);
            this.resetNeeded = false;
            return new SegmentationResult(segmentationOutput);
        } catch (VisionException error) {
            logInferenceMetrics(ErrorCode.MEDIAPIPE_ERROR, inputImage, startTimeMs);
            throw error;
        }
    }

    /**
     * Takes the call's start time in elapsed-realtime millis and queues a per-call event if the
     * logger's throttle allows, an aggregated event every time, and a latency report limited by
     * the reporter's last report time.
     */
    public final void logInferenceMetrics(ErrorCode segmentationError, VisionImage inputImage, long elapsedRealtimeMs) {
        long durationMs = SystemClock.elapsedRealtime() - elapsedRealtimeMs;
        MetricsLogger logger = this.metricsLogger;
        EventName eventName = EventName.ON_DEVICE_SEGMENTATION_INFERENCE;
        long logTimeMs = SystemClock.elapsedRealtime();
        // Storing the time right after a passing check makes the next shouldLog check measure from
        // this call.
        if (logger.shouldLog(eventName, logTimeMs)) {
            logger.lastLogTimes.put(eventName, logTimeMs);
            LogEventBuilder eventBuilder = new LogEventBuilder();
            eventBuilder.sdkType = SdkType.TYPE_THICK;
            SegmentationLogEventBuilder segmentationEventBuilder = new SegmentationLogEventBuilder();
            InferenceInfoBuilder inferenceInfoBuilder = new InferenceInfoBuilder();
            // Masking with Long.MAX_VALUE clears the sign bit so the stored duration is never
            // negative; a normal 40 ms stays 40.
            inferenceInfoBuilder.durationMs = Long.MAX_VALUE & durationMs;
            inferenceInfoBuilder.errorCode = segmentationError;
            inferenceInfoBuilder.isColdCall = this.resetNeeded;
            inferenceInfoBuilder.isAvailable = true;
            inferenceInfoBuilder.isEnabled = true;
            segmentationEventBuilder.inferenceInfo = new InferenceInfo(inferenceInfoBuilder);
            int format = inputImage.format;
            int byteSize = ImageUtils.getByteSize(inputImage);
            ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
            // -1 maps to BITMAP, the four named formats map to their enum values, and anything
            // else becomes UNKNOWN_FORMAT.
            imageInfoBuilder.format = format != -1 ? format != ImageFormat.NV16 ? format != ImageFormat.NV21 ? format != ImageFormat.YUV_420_888 ? format != ImageFormat.YV12 ? ImageFormatType.UNKNOWN_FORMAT : ImageFormatType.YV12 : ImageFormatType.YUV_420_888 : ImageFormatType.NV21 : ImageFormatType.NV16 : ImageFormatType.BITMAP;
            // Same sign-bit mask as the duration, keeping the byte size non-negative.
            imageInfoBuilder.sizeBytes = byteSize & Integer.MAX_VALUE;
            segmentationEventBuilder.imageInfo = new ImageInfo(imageInfoBuilder);
            segmentationEventBuilder.optionsInfo = this.metricsInfo;
            eventBuilder.segmentationEvent = new SegmentationLogEvent(segmentationEventBuilder);
            EventSupplier eventSupplier = new EventSupplier(eventBuilder, 0);
            String tag = logger.getTag();
            BackgroundExecutor.INSTANCE.execute(new LogTask(logger, eventSupplier, eventName, tag, 3));
        }
        // Queued on every call regardless of the shouldLog throttle, carrying the raw duration.
        AggregatedLogBuilder aggregatedBuilder = new AggregatedLogBuilder();
        aggregatedBuilder.optionsInfo = this.metricsInfo;
        aggregatedBuilder.errorCode = segmentationError;
        aggregatedBuilder.isColdCall = this.resetNeeded;
        AggregatedLog aggregatedLog = new AggregatedLog(aggregatedBuilder);
        AggregatedEventMapper eventMapper = new AggregatedEventMapper();
        EventName aggregatedEvent = EventName.AGGREGATED_ON_DEVICE_SEGMENTATION;
        BackgroundExecutor.INSTANCE.execute(new AggregatedLogTask(this.metricsLogger, aggregatedEvent, aggregatedLog, durationMs, eventMapper, 1));
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock start is derived from the duration: currentTimeMillis 1,000,040 with
        // durationMs 40 gives startTimeMillis 1,000,000.
        long startTimeMillis = currentTimeMillis - durationMs;
        int errorNumber = segmentationError.getNumber();
        LatencyReporter reporter = this.latencyReporter;
        // Locking the reporter makes the last-report check and the send one step against other
        // callers that lock it.
        synchronized (reporter) {
            long reportTimeMs = SystemClock.elapsedRealtime();
            // Report at most once every 30 minutes
            boolean shouldReport = true;
            // A lastReportTime of -1 means nothing was recorded, so the first call reports;
            // otherwise more than 1,800,000 ms must have passed.
            if (reporter.lastReportTime.get() != -1L && reportTimeMs - reporter.lastReportTime.get() <= TimeUnit.MINUTES.toMillis(30L)) {
                shouldReport = false;
            }
            if (!shouldReport) {
                // This return only skips the report, since it is the method's last step; both log
                // records are already queued.
                return;
            }
            // One entry carries the error number and both wall-clock times; the listener is given
            // reportTimeMs from the check above.
            reporter.client.log(new TelemetryBatch(0, Arrays.asList(new TelemetryEntry[]{new TelemetryEntry(24314, errorNumber, 0, startTimeMillis, currentTimeMillis, null, null, 0, -1)}))).addListener(new ReportListener(reporter, reportTimeMs, 3));
        }
    }

    /**
     * Queues an options-only event with no inference or image info and no shouldLog throttle;
     * start() uses it for load and release() for close.
     */
    public final void logEvent(EventName modelEvent) {
        LogEventBuilder eventBuilder = new LogEventBuilder();
        eventBuilder.sdkType = SdkType.TYPE_THICK;
        SegmentationLogEventBuilder segmentationEventBuilder = new SegmentationLogEventBuilder();
        segmentationEventBuilder.optionsInfo = this.metricsInfo;
        eventBuilder.segmentationEvent = new SegmentationLogEvent(segmentationEventBuilder);
        EventSupplier eventSupplier = new EventSupplier(eventBuilder, 0);
        MetricsLogger logger = this.metricsLogger;
        String tag = logger.getTag();
        BackgroundExecutor.INSTANCE.execute(new LogTask(logger, eventSupplier, modelEvent, tag, 3));
    }
}
