/*
 * Ties the TaskProcessor base to the Segmenter interface, passing the model task and callback
 * executor straight to the superclass.
 */
package segmentation;

import java.util.concurrent.Executor;

import common.ModelTask;

import processing.TaskProcessor;

import segmenter.Segmenter;

public final class SegmentationProcessor extends TaskProcessor implements Segmenter {
    public SegmentationProcessor(ModelTask taskRunner, Executor callbackExecutor) {
        super(taskRunner, callbackExecutor);
    }
}
