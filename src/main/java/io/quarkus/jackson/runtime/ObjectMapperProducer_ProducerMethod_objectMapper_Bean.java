package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean definition of the ObjectMapper that ObjectMapperProducer.objectMapper produces, with
 * no customizers, the Jackson build-time config and the JacksonSupport bean.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_Bean implements InjectableBean, Supplier {

	private final Set types = Sets.of(new Object[] { ObjectMapper.class, Object.class });

	public String getIdentifier() {
		return "io_quarkus_jackson_runtime_ObjectMapperProducer_objectMapper";
	}

	public Object get() {
		return this;
	}

	public ObjectMapper create(CreationalContext context) {
		JacksonSupport support = (JacksonSupport) Arc.container().instance(JacksonSupport.class).get();
		return new ObjectMapperProducer().objectMapper(new ArrayList(), Config.JacksonBuildTimeConfig, support);
	}

	public ObjectMapper get(CreationalContext context) {
		return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
	}

	public Set getTypes() {
		return this.types;
	}

	public Class getScope() {
		return Singleton.class;
	}

	public Class getBeanClass() {
		return ObjectMapperProducer.class;
	}

	public Kind getKind() {
		return Kind.PRODUCER_METHOD;
	}

	public boolean equals(Object obj) {
		return obj instanceof InjectableBean && getIdentifier().equals(((InjectableBean) obj).getIdentifier());
	}

	public int hashCode() {
		return getIdentifier().hashCode();
	}

	public String toString() {
		return Beans.toString(this);
	}
}
