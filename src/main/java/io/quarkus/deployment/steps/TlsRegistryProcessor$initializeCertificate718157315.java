/*
 * Validates the TLS configuration at start-up. It reads the quarkus.tls mapping from the global
 * SmallRyeConfig and takes the Vert.x instance from a Supplier that an earlier task stored in the
 * startup context. Both go to CertificateRecorder together with the shutdown context, and the
 * recorder's supplier is then stored for later tasks. If no Supplier is stored under that key, the
 * get() call fails with a NullPointerException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Vertx;
import org.eclipse.microprofile.config.ConfigProvider;

import java.util.function.Supplier;

public class TlsRegistryProcessor$initializeCertificate718157315 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("TlsRegistryProcessor.initializeCertificate");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    CertificateRecorder recorder;
    recorder = new CertificateRecorder();
    recorder.validateCertificates(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls"), new RuntimeValue((Vertx) ((Supplier) context.getValue("proxykey40")).get()), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    context.putValue("proxykey143", recorder.getSupplier());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
