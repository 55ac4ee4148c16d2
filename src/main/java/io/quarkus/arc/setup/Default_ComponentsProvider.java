/*
 * Assembles the bean container's definitions. Each class or producer bean gets a creator lambda,
 * and each SYNTHETIC entry becomes a Synthetic_Bean whose instance comes from ArcRecorder's
 * provider map under that identifier. The lambdas run only when the container creates a bean, so
 * the lookups, config mappings and field writes inside them happen at that point and not while
 * getComponents runs. Building the definitions still loads every class they name. Small static
 * helpers carry out the lookups, field writes and request-bound proxies that the lambdas need.
 */
package io.quarkus.arc.setup;

import com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader_Bean;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.api.PipelineLogsEndpoint;
import io.debezium.platform.environment.PipelineLogs;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.websockets.next.Closed;
import io.quarkus.websockets.next.Open;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.Codecs;
import io.quarkus.websockets.next.runtime.ConnectionManager;
import io.quarkus.websockets.next.runtime.WebSocketSessionContext;
import io.smallrye.config.SmallRyeConfig;
import io.quarkus.virtual.threads.VirtualThreads;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;
import jakarta.ws.rs.core.UriInfo;
import jakarta.ws.rs.ext.Providers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;
import org.hibernate.Session;
import org.jboss.resteasy.core.ResteasyContext;
import org.jboss.tm.XAResourceRecoveryRegistry;

/**
 * The container's components: the reader bean of the first commit and a bean for each synthetic
 * entry that the start-up tasks hand to ArcRecorder whose type its identifier names, with the
 * qualifiers that every lookup of the runtimes uses.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

	/**
	 * The qualifiers of a bean that declares none of its own. Producer_Bean passes this set for
	 * every producer bean, and most SYNTHETIC entries share this same immutable instance.
	 */
	static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

	/** Identifier of each synthetic bean with its qualifiers, where they are not @Default. */
	static final Map<String, Set<Annotation>> SYNTHETIC = new HashMap<>();
	static {
		// Synthetic_Bean finds each class name by cutting the identifier at its last underscore
		// and turning the remaining underscores into dots. So io_vertx_core_Vertx followed by its
		// suffix loads io.vertx.core.Vertx. The $ of a nested class survives, which gives a binary
		// name that Class.forName accepts.
		for (String id : new String[] {
				"io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
				"io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
				"org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5",
				"org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222",
				"io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
				"io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
				"io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3",
				"io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f",
				"org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7",
				"com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af",
				"io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
				"org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9",
				"org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e",
				"com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6",
				"io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
				"io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
				"java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
				"io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459",
				"io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
				"io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
				"io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1",
				"io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185" }) {
			// These entries take @Default and @Any, so a lookup by type alone finds them.
			SYNTHETIC.put(id, DEFAULT);
		}
		// Both event-loop entries load the same EventLoopGroup type. Only their qualifiers tell
		// them apart in lookups. Bean equality goes by identifier, so the two stay separate beans.
		SYNTHETIC.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
				Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));
		SYNTHETIC.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
				Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));
		// The anonymous AnnotationLiteral subclass stands as an instance of VirtualThreads, so
		// only lookups with that qualifier match this executor.
		SYNTHETIC.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
				Set.of(new AnnotationLiteral<VirtualThreads>() {
				}, Any.Literal.INSTANCE));
	}

	public Components getComponents(CurrentContextFactory currentContextFactory) {
		List beans = new ArrayList();
		// Each argument supplies one proxy made here, so the reader is built once, yet each call
		// reaches the Providers or UriInfo of the request being served.
		beans.add(new EntityViewMessageBodyReader_Bean(current(Providers.class), current(UriInfo.class)));
		// JacksonSupport, a synthetic bean, is looked up only when the container first creates the
		// ObjectMapper. An empty list goes in as the first argument.
		beans.add(new Producer_Bean(ObjectMapper.class, Singleton.class, context -> new ObjectMapperProducer()
				.objectMapper(new ArrayList(), Config.JacksonBuildTimeConfig, instance(JacksonSupport.class))));
		// One producer object backs the three JTA beans below, so the transaction manager and both
		// registries come from the same instance.
		NarayanaJtaProducers jta = new NarayanaJtaProducers();
		beans.add(new Producer_Bean(TransactionManager.class, Singleton.class, context -> jta.transactionManager()));
		beans.add(new Producer_Bean(TransactionSynchronizationRegistry.class, Singleton.class,
				context -> jta.transactionSynchronizationRegistry()));
		beans.add(new Producer_Bean(XAResourceRecoveryRegistry.class, Singleton.class, context -> jta.xaResourceRecoveryRegistry()));
		// All four mappings come from the quarkus.datasource prefix. The pool interceptors and the
		// OpenTelemetry wrapper go in as select handles, not as resolved instances.
		beans.add(new Producer_Bean(DataSources.class, Singleton.class, context -> new DataSources(
				config(DataSourcesBuildTimeConfig.class, "quarkus.datasource"), config(DataSourcesRuntimeConfig.class, "quarkus.datasource"),
				config(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource"), config(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource"),
				Config.TransactionManagerConfiguration, instance(TransactionManager.class), instance(XAResourceRecoveryRegistry.class),
				instance(TransactionSynchronizationRegistry.class), instance(AgroalDataSourceSupport.class),
				Arc.container().select(AgroalPoolInterceptor.class), Arc.container().select(AgroalOpenTelemetryWrapper.class))));
		beans.add(new Producer_Bean(FlywayContainerProducer.class, Singleton.class,
				context -> new FlywayContainerProducer(Config.FlywayRuntimeConfig, Config.FlywayBuildTimeConfig, new ArrayList())));
		// TransactionSessions is made by its no-argument constructor and then has three fields
		// written by name. The request-scoped holders go in as select handles and are resolved on
		// use, not here.
		beans.add(new Producer_Bean(TransactionSessions.class, Singleton.class, context -> inject(new TransactionSessions(),
				"jpaConfig", instance(JPAConfig.class), "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class),
				"requestScopedStatelessSession", Arc.container().select(RequestScopedStatelessSessionHolder.class))));
		// RequestScoped is a normal scope and the type is a class, so Synthetic_Bean tries to load
		// RequestScopedSessionHolder_ClientProxy. When that fails it keeps no proxy, and each
		// lookup asks the active request context instead.
		beans.add(new Producer_Bean(RequestScopedSessionHolder.class, RequestScoped.class, context -> new RequestScopedSessionHolder()));
		beans.add(new Producer_Bean(RequestScopedStatelessSessionHolder.class, RequestScoped.class,
				context -> new RequestScopedStatelessSessionHolder()));
		beans.add(new Producer_Bean(OpenApiDocumentService.class, Singleton.class, context -> new OpenApiDocumentService(
				instance(OASFilter.class), instance(OpenApiRecorder.UserDefinedRuntimeFilters.class), ConfigProvider.getConfig())));
		// The bean manager's events are fetched only when this singleton is first created.
		beans.add(new Producer_Bean(ConnectionManager.class, Singleton.class, context -> newConnectionManager()));
		beans.add(new Producer_Bean(Codecs.class, Singleton.class,
				context -> inject(new Codecs(), "textCodecs", new ArrayList(), "binaryCodecs", new ArrayList())));
		beans.add(new Producer_Bean(PipelineLogs.class, Singleton.class, context -> new PipelineLogs()));
		// The session field keeps the Session bean resolved once, when the singleton endpoint is
		// made. The logs field gets the PipelineLogs singleton registered just above.
		beans.add(new Producer_Bean(PipelineLogsEndpoint.class, Singleton.class, context -> inject(new PipelineLogsEndpoint(),
				"session", instance(Session.class), "logs", instance(PipelineLogs.class))));
		beans.add(new Producer_Bean(CurrentVertxRequest.class, RequestScoped.class, context -> new CurrentVertxRequest()));
		beans.add(new Producer_Bean(QuarkusArcBeanContainer.class, Singleton.class,
				context -> inject(new QuarkusArcBeanContainer(), "beanManager", Arc.container().beanManager())));
		// SYNTHETIC is a HashMap, so these definitions follow no fixed order. Each constructor
		// loads its class, and a class that cannot be found makes getComponents fail with
		// IllegalStateException.
		for (Map.Entry<String, Set<Annotation>> entry : SYNTHETIC.entrySet()) {
			// Only the WebSocketConnection entry is SessionScoped. For that normal scope on an
			// interface, Synthetic_Bean builds a JDK proxy that fetches the instance from the
			// active session-scoped context on every call.
			beans.add(new Synthetic_Bean(entry.getKey(), entry.getValue(),
					entry.getKey().startsWith("io_quarkus_websockets_next_WebSocketConnection") ? SessionScoped.class : Singleton.class));
		}
		// The annotation names treated as qualifiers. They include the three used in SYNTHETIC and
		// the Open and Closed pair used by newConnectionManager.
		Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
				"jakarta.inject.Named", "jakarta.enterprise.inject.Intercepted", "io.quarkus.arc.All",
				"jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
				"jakarta.enterprise.context.Destroyed", "io.quarkus.netty.MainEventLoopGroup",
				"io.quarkus.netty.BossEventLoopGroup", "io.quarkus.virtual.threads.VirtualThreads",
				"io.quarkus.hibernate.orm.PersistenceUnit", "io.quarkus.hibernate.orm.PersistenceUnitExtension",
				"io.quarkus.hibernate.orm.JsonFormat", "io.quarkus.hibernate.orm.XmlFormat", "io.quarkus.agroal.DataSource", "io.quarkus.agroal.runtime.JdbcDriver",
				"io.quarkus.websockets.next.Open", "io.quarkus.websockets.next.Closed");
		// Besides the beans, the only collection with content is the one WebSocketSessionContext,
		// built on the given factory.
		return new Components(beans, List.of(), List.of(new WebSocketSessionContext(currentContextFactory)), Set.of(), Map.of(), List::of, Map.of(), qualifiers, Map.of());
	}

	/** ConnectionManager with the events of opened and closed connections, by its package-private constructor. */
	static ConnectionManager newConnectionManager() {
		try {
			// Both parameters have the type Event, so only the order of the arguments below keeps
			// open events apart from closed ones.
			Constructor<ConnectionManager> constructor = ConnectionManager.class.getDeclaredConstructor(Event.class, Event.class);
			// The constructor is not public. Without this, newInstance throws
			// IllegalAccessException, which would end in the IllegalStateException below.
			constructor.setAccessible(true);
			// Narrowing by type WebSocketConnection and the Open or Closed qualifier lets each
			// Event reach only the observers of that qualifier.
			Event<Object> events = Arc.container().beanManager().getEvent();
			return constructor.newInstance(events.select(WebSocketConnection.class, new AnnotationLiteral<Open>() {
			}), events.select(WebSocketConnection.class, new AnnotationLiteral<Closed>() {
			}));
		} catch (ReflectiveOperationException e) {
			// A constructor that throws surfaces as InvocationTargetException, also a
			// ReflectiveOperationException, so it is wrapped here too.
			throw new IllegalStateException(e);
		}
	}

	static <T> T instance(Class<T> type) {
		// Resolves the @Default bean of the type when called. Inside a creator lambda that is bean
		// creation time.
		return Arc.container().instance(type).get();
	}

	static <T> T config(Class<T> type, String prefix) {
		// For example, config(DataSourcesRuntimeConfig.class, "quarkus.datasource") maps the keys
		// under quarkus.datasource. The cast requires the global config to be a SmallRyeConfig.
		return ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(type, prefix);
	}

	/** Sets the bean's injected fields, given as pairs of name and value, as its class declares them. */
	static Object inject(Object bean, Object... fields) {
		// The loop steps by two. With the pairs textCodecs and binaryCodecs it writes one at i =
		// 0, the other at i = 2, and stops at 4. An odd-length array fails at fields[i + 1].
		for (int i = 0; i < fields.length; i += 2) {
			Reflections.writeField(bean.getClass(), (String) fields[i], bean, fields[i + 1]);
		}
		return bean;
	}

	/** Supplies a provider of a proxy that resolves to the instance of the request being served. */
	static Supplier current(Class type) {
		// One proxy per call of current. Each method call on it, equals and toString included,
		// goes to the instance that ResteasyContext holds for the type at that moment.
		Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, method, args) -> {
			try {
				return method.invoke(ResteasyContext.getContextData(type), args);
			} catch (InvocationTargetException e) {
				// Unwraps the exception so callers see what the target method threw.
				throw e.getCause();
			}
		});
		// Each get returns a new provider, but every provider ignores its creational context and
		// returns this same proxy.
		return () -> (InjectableReferenceProvider) context -> proxy;
	}
}
