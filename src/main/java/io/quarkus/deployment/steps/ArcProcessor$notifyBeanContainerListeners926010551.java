/*
 * A start-up task that reads the container stored under proxykey179 and hands it with the
 * listeners to initBeanContainer, storing the result under proxykey181. It must run after the task
 * that puts proxykey179.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners926010551 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ArcRecorder recorder;
    recorder = new ArcRecorder();
    // The list holds exactly one listener, the value an earlier task put under proxykey183.
    List listeners = new ArrayList();
    listeners.add((BeanContainerListener) context.getValue("proxykey183"));
    // deploy_0 declares no checked exceptions, so a failure here is rethrown as RuntimeException.
    try {
      context.putValue("proxykey181", recorder.initBeanContainer((ArcContainer) context.getValue("proxykey179"), listeners));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
