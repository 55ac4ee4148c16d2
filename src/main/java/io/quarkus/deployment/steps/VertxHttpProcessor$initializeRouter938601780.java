/*
 * Creates a second router at startup and registers nine path routes on it and on the router from
 * the preinitializeRouter task. deploy_0 calls initializeRouter with the Supplier under proxykey40
 * and stores the result as proxykey305, which the finalizeRouter task later mounts and passes on.
 * Each block after that builds a BasicRoute with a path, picks a target router and a handler from
 * the context, and hands them to addRoute with HandlerType NORMAL. Because proxykey62 is read
 * here, preinitializeRouter has to run first. The swagger-ui and openapi routes go to proxykey305,
 * and the /api routes go to proxykey62.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter938601780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(
                context,
                $quarkus$createArray()
        );
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig
                = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig
                = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration
                = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration
                = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue arg1 = new io.quarkus.runtime.RuntimeValue(
                HttpConfiguration
        );
        io.quarkus.runtime.RuntimeValue arg2 = new io.quarkus.runtime.RuntimeValue(
                ManagementInterfaceConfiguration
        );
        // The recorder is built from the same four config sources as in the other
        // VertxHttpProcessor tasks: the build-time configs go in directly and the runtime ones
        // wrapped in RuntimeValue.
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                arg1,
                arg2
        );
        {
            // The Supplier under proxykey40 must already be in the context. The
            // preinitializeRouter task passes the same key to this same method and stores its
            // result as proxykey62, while this result goes to proxykey305.
            Object result = recorder.initializeRouter(
                    ((java.util.function.Supplier) context.getValue(
                            "proxykey40"
                    ))
            );

            // This is stored before any route is added because the blocks below read proxykey305
            // back from the context instead of keeping the result in a local variable.
            context.putValue(
                    "proxykey305",
                    result
            );
        }
        {
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i1
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                i1.setPath(
                        "/swagger-ui"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                // A BasicRoute serves as the Function argument of addRoute. Only its path is set
                // here, so its order stays at whatever BasicRoute holds by default.
                java.util.function.Function t2 = i1;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey73"
                ));
                // valueOf throws IllegalArgumentException unless the string names a HandlerType
                // constant; all nine routes in this method use NORMAL.
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i2
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                // The trailing * makes Vert.x match any path that starts with /swagger-ui, such as
                // /swagger-ui/index.html. This route and the exact /swagger-ui route above share
                // the handler under proxykey73.
                i2.setPath(
                        "/swagger-ui*"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                java.util.function.Function t2 = i2;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey73"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i3
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                i3.setPath(
                        "/api/pipelines/:id/logs/stream"
                );

                // Unlike the swagger and openapi routes, this one goes to the router that
                // preinitializeRouter stored as proxykey62, with the handler under proxykey176.
                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey62"
                );
                java.util.function.Function t2 = i3;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey176"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i4
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                i4.setPath(
                        "/api"
                );

                i4.setOrder(
                        20500
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey62"
                );
                java.util.function.Function t2 = i4;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey297"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i5
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                // This wildcard form matches paths below /api, such as /api/pipelines. Together
                // with the /api route above, it sends the bare path and its subpaths to the
                // handler under proxykey297.
                i5.setPath(
                        "/api/*"
                );

                i5.setOrder(
                        20500
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey62"
                );
                java.util.function.Function t2 = i5;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey297"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i6
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                // Four spellings, /openapi, /openapi.json, /openapi.yaml and /openapi.yml, are
                // registered as separate exact paths on the proxykey305 router, all served by the
                // handler under proxykey303, so any further spelling needs a block of its own.
                i6.setPath(
                        "/openapi"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                java.util.function.Function t2 = i6;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey303"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i7
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                i7.setPath(
                        "/openapi.json"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                java.util.function.Function t2 = i7;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey303"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i8
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                i8.setPath(
                        "/openapi.yaml"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                java.util.function.Function t2 = i8;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey303"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }
            {
                // io.quarkus.vertx.http.runtime.BasicRoute
                io.quarkus.vertx.http.runtime.BasicRoute i9
                        = new io.quarkus.vertx.http.runtime.BasicRoute(
                        );

                // This is the last route of the method. Counting only what this task adds, the
                // proxykey305 router now holds six routes and the proxykey62 router three.
                i9.setPath(
                        "/openapi.yml"
                );

                io.quarkus.runtime.RuntimeValue t1 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey305"
                );
                java.util.function.Function t2 = i9;
                io.vertx.core.Handler t3 = ((io.vertx.core.Handler) context.getValue(
                        "proxykey303"
                ));
                io.quarkus.vertx.http.runtime.HandlerType t4
                        = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
                recorder.addRoute(
                        t1,
                        t2,
                        t3,
                        t4
                );
            }

        }
    }

    /**
     * Returns a new zero-length array on each call, so deploy_0 receives no positional arguments.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
