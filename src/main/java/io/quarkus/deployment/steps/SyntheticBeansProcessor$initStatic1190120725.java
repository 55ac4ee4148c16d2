/*
 * Wraps three stored values into functions under proxykey151 to proxykey153: proxykey72 as a
 * RuntimeValue, and proxykey78 and proxykey108 as Suppliers. It then reads them back into a
 * bean-id map and passes that map, together with an empty runtime map, to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ArcRecorder recorder;
    recorder = new ArcRecorder();
    context.putValue("proxykey151", recorder.createFunction((RuntimeValue) context.getValue("proxykey72")));
    context.putValue("proxykey152", recorder.createFunction((Supplier) context.getValue("proxykey78")));
    context.putValue("proxykey153", recorder.createFunction((Supplier) context.getValue("proxykey108")));
    // The read order differs from the wrap order: bean0 is proxykey153 from proxykey108, bean1 is
    // proxykey151 from proxykey72, and bean2 is proxykey152 from proxykey78.
    Object bean0 = 
    context.getValue("proxykey153");
    
    Object bean1 = 
    context.getValue("proxykey151");
    
    Object bean2 = 
    context.getValue("proxykey152");
    
    HashMap supplierBeans = new HashMap();
    supplierBeans.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", bean0);
    supplierBeans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", bean1);
    supplierBeans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", bean2);
    // This step has no runtime beans, so the second map reaches the recorder empty.
    HashMap runtimeBeans = new HashMap();
    recorder.initStaticSupplierBeans(supplierBeans, runtimeBeans);
    
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
