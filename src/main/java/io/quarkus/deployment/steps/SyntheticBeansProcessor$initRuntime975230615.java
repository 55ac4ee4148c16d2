/*
 * Turns values left in the startup context by earlier tasks into bean-creating functions with
 * ArcRecorder.createFunction, and stores each function under a new key. It then reads those keys
 * back, together with values that arrive already wrapped, and gathers them into two maps keyed by
 * bean id: supplierBeans with twenty-four entries and runtimeBeans with three. Both maps go to
 * initRuntimeSupplierBeans in one call at the end, so every wrap and every read has to happen
 * before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Wraps bean values produced by earlier startup tasks as bean-creating functions and hands them to
 * the recorder. It reads keys that other tasks store, such as proxykey42, proxykey40, proxykey55
 * and proxykey56, so it must run after them.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
  /**
   * Records the step name on the context, then runs deploy_0 with a fresh empty parameter array.
   */
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, $quarkus$createArray());
  }

  /**
   * A single recorder instance both creates the functions and receives the finished maps, so the
   * registration at the end goes to the same object that made the wrappers.
   */
  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ArcRecorder recorder;
    recorder = new ArcRecorder();
    // Each of these lines reads one value, wraps it and stores the result under the next numbered
    // key, proxykey155 through proxykey172 in turn. Where a cast is applied, a non-null value of
    // any other type throws ClassCastException here.
    context.putValue("proxykey155", recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
    context.putValue("proxykey156", recorder.createFunction((Supplier) context.getValue("proxykey24")));
    // proxykey45 is cast to RuntimeValue and proxykey42 stays a plain Object, so these lines bind to
    // different createFunction overloads than the Supplier lines.
    context.putValue("proxykey157", recorder.createFunction((RuntimeValue) context.getValue("proxykey45")));
    context.putValue("proxykey158", recorder.createFunction(context.getValue("proxykey42")));
    context.putValue("proxykey159", recorder.createFunction((Supplier) context.getValue("proxykey40")));
    context.putValue("proxykey160", recorder.createFunction((Supplier) context.getValue("proxykey52")));
    // Trace: proxykey56 comes from bossSupplier and becomes proxykey161 and then bean1. proxykey55
    // comes from mainSupplier and becomes proxykey162 and then bean17. The two EventLoopGroup ids
    // therefore get functions over different suppliers.
    context.putValue("proxykey161", recorder.createFunction((Supplier) context.getValue("proxykey56")));
    context.putValue("proxykey162", recorder.createFunction((Supplier) context.getValue("proxykey55")));
    context.putValue("proxykey163", recorder.createFunction((Supplier) context.getValue("proxykey53")));
    context.putValue("proxykey164", recorder.createFunction((Supplier) context.getValue("proxykey61")));
    context.putValue("proxykey165", recorder.createFunction((RuntimeValue) context.getValue("proxykey62")));
    context.putValue("proxykey166", recorder.createFunction((RuntimeValue) context.getValue("proxykey63")));
    context.putValue("proxykey167", recorder.createFunction((Supplier) context.getValue("proxykey93")));
    context.putValue("proxykey168", recorder.createFunction((Supplier) context.getValue("proxykey94")));
    context.putValue("proxykey169", recorder.createFunction((Supplier) context.getValue("proxykey110")));
    context.putValue("proxykey170", recorder.createFunction((Supplier) context.getValue("proxykey143")));
    context.putValue("proxykey171", recorder.createFunction((Supplier) context.getValue("proxykey150")));
    context.putValue("proxykey172", recorder.createFunction((Supplier) context.getValue("proxykey149")));
    // Eighteen of the twenty-four supplier beans come from keys written just above, so these reads
    // must stay below the putValue calls. proxykey95, proxykey104, proxykey102, proxykey98,
    // proxykey84 and proxykey89 are taken as earlier tasks stored them, with no wrapping here.
    Object bean0 = 
    context.getValue("proxykey95");
    
    Object bean1 = 
    context.getValue("proxykey161");
    
    Object bean2 = 
    context.getValue("proxykey104");
    
    Object bean3 = 
    context.getValue("proxykey170");
    
    Object bean4 = 
    context.getValue("proxykey155");
    
    Object bean5 = 
    context.getValue("proxykey165");
    
    Object bean6 = 
    context.getValue("proxykey102");
    
    Object bean7 = 
    context.getValue("proxykey163");
    
    Object bean8 = 
    context.getValue("proxykey98");
    
    Object bean9 = 
    context.getValue("proxykey156");
    
    Object bean10 = 
    context.getValue("proxykey168");
    
    Object bean11 = 
    context.getValue("proxykey84");
    
    Object bean12 = 
    context.getValue("proxykey169");
    
    Object bean13 = 
    context.getValue("proxykey89");
    
    Object bean14 = 
    context.getValue("proxykey167");
    
    Object bean15 = 
    context.getValue("proxykey160");
    
    Object bean16 = 
    context.getValue("proxykey164");
    
    Object bean17 = 
    context.getValue("proxykey162");
    
    Object bean18 = 
    context.getValue("proxykey158");
    
    Object bean19 = 
    context.getValue("proxykey171");
    
    Object bean20 = 
    context.getValue("proxykey157");
    
    Object bean21 = 
    context.getValue("proxykey166");
    
    Object bean22 = 
    context.getValue("proxykey172");
    
    Object bean23 = 
    context.getValue("proxykey159");
    
    // The three runtime beans are likewise read without wrapping, from proxykey103, proxykey100
    // and proxykey82.
    Object runtimeBean0 = 
    context.getValue("proxykey103");
    
    Object runtimeBean1 = 
    context.getValue("proxykey100");
    
    Object runtimeBean2 = 
    context.getValue("proxykey82");
    
    // Each bean id joins a type name to a suffix, so two ids for the same type, such as the two
    // EventLoopGroup entries, stay separate keys. A repeated id would replace the earlier value in
    // the HashMap.
    HashMap supplierBeans = new HashMap();
    supplierBeans.put(
        "org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5",
        bean0
    );
    supplierBeans.put(
        "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
        bean1
    );
    supplierBeans.put(
        "org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
        bean2
    );
    supplierBeans.put(
        "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
        bean3
    );
    // bean4 traces back to the raw command-line arguments, which are read at the top under a fixed
    // name instead of a numbered proxy key and then wrapped as proxykey155.
    supplierBeans.put(
        "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
        bean4
    );
    supplierBeans.put(
        "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
        bean5
    );
    supplierBeans.put(
        "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
        bean6
    );
    supplierBeans.put(
        "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f",
        bean7
    );
    supplierBeans.put(
        "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
        bean8
    );
    // bean9 is proxykey156, which wraps the Supplier stored as proxykey24.
    supplierBeans.put(
        "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
        bean9
    );
    supplierBeans.put(
        "com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af",
        bean10
    );
    supplierBeans.put(
        "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
        bean11
    );
    supplierBeans.put(
        "org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9",
        bean12
    );
    supplierBeans.put(
        "org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e",
        bean13
    );
    supplierBeans.put(
        "com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6",
        bean14
    );
    supplierBeans.put(
        "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
        bean15
    );
    supplierBeans.put(
        "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
        bean16
    );
    supplierBeans.put(
        "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
        bean17
    );
    // bean18 is proxykey158, which wraps proxykey42. That is the value
    // ThreadPoolSetup.createExecutor gets from setupRunTime, and VertxCoreProcessor.build also
    // reads it as an ExecutorService.
    supplierBeans.put(
        "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
        bean18
    );
    supplierBeans.put(
        "io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459",
        bean19
    );
    supplierBeans.put(
        "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
        bean20
    );
    supplierBeans.put(
        "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
        bean21
    );
    supplierBeans.put(
        "io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1",
        bean22
    );
    // proxykey159 wraps proxykey40, the Vertx supplier from VertxCoreProcessor.build.
    supplierBeans.put(
        "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
        bean23
    );
    // The Flyway, FlywayContainer and AgroalDataSource ids appear in both maps with different
    // values. For Flyway, supplierBeans holds proxykey104 while runtimeBeans holds proxykey103.
    HashMap runtimeBeans = new HashMap();
    runtimeBeans.put(
        "org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
        runtimeBean0
    );
    runtimeBeans.put(
        "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
        runtimeBean1
    );
    runtimeBeans.put(
        "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
        runtimeBean2
    );
    // Called once, after both maps are complete; the maps are handed over as they are, with no
    // copy made here.
    recorder.initRuntimeSupplierBeans(
        supplierBeans,
        runtimeBeans
    );
    
  }

  /**
   * Builds a new zero-length array on each call; deploy passes it as deploy_0's parameters.
   */
  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
