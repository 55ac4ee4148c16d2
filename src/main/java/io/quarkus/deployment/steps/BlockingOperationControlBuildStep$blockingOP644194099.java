/*
 * Hands the blocking-operation recorder the I/O thread detectors it should consult. Here the list
 * holds one detector, read from the startup context under "proxykey9", so a task that stores that
 * key has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP644194099 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    BlockingOperationRecorder recorder;
    recorder = new BlockingOperationRecorder();
    List detectors = new ArrayList();
    detectors.add((IOThreadDetector) context.getValue("proxykey9"));
    recorder.control(detectors);
  }

  /**
   * Returns a new empty array on every call, so deploy_0 gets no parameters and takes all its
   * inputs from the startup context.
   */
  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
