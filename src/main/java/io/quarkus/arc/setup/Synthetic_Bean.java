package io.quarkus.arc.setup;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InterceptionProxy;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.NormalScope;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.util.TypeLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic bean definition for an entry of ArcRecorder.syntheticBeanProviders: the entry's function
 * makes the instance, and its active check, when it has one, decides whether the bean may be used.
 * The types are the one that the identifier names and its supertypes. A normal-scoped bean hands out
 * a client proxy that resolves the contextual instance on each call.
 */
public class Synthetic_Bean implements InjectableBean, Supplier {

	private final String identifier;
	private final Class type;
	private final Set types;
	private final Set qualifiers;
	private final Class scope;
	private final Object clientProxy;

	public Synthetic_Bean(String identifier, Set qualifiers, Class scope) {
		this(identifier, load(identifier.substring(0, identifier.lastIndexOf('_')).replace('_', '.')), qualifiers, scope);
	}

	protected Synthetic_Bean(String identifier, Class type, Set qualifiers, Class scope) {
		this.identifier = identifier;
		this.type = type;
		this.types = new HashSet();
		addTypes(this.types, type);
		this.types.add(Object.class);
		this.qualifiers = qualifiers;
		this.scope = scope;
		this.clientProxy = clientProxy();
	}

	/** Adds the class with its superclasses and interfaces, as the bean types of a class bean are. */
	static void addTypes(Set types, Class type) {
		if (type != null && types.add(type)) {
			addTypes(types, type.getSuperclass());
			for (Class i : type.getInterfaces()) {
				addTypes(types, i);
			}
		}
	}

	static Class load(String name) {
		try {
			return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public Object get() {
		return this;
	}

	public ActiveResult checkActive() {
		Supplier check = ArcRecorder.syntheticBeanCheckActive.get(this.identifier);
		return check == null ? ActiveResult.active() : (ActiveResult) check.get();
	}

	public Object create(CreationalContext context) {
		ActiveResult active = checkActive();
		if (!active.value()) {
			throw new InactiveBeanException(this + " is not active: " + active.inactiveReason());
		}
		return ArcRecorder.syntheticBeanProviders.get(this.identifier)
				.apply(new Context(context));
	}

	public Object get(CreationalContext context) {
		return this.clientProxy != null ? this.clientProxy
				: Arc.container().getActiveContext(this.scope).get(this, new CreationalContextImpl(this));
	}

	/** The client proxy of a normal-scoped bean, made once; null where lookups get the contextual instance. */
	private Object clientProxy() {
		if (!this.scope.isAnnotationPresent(NormalScope.class)) {
			return null;
		}
		if (!this.type.isInterface()) {
			try {
				// the client proxy of a class is the subclass that ArC names after it, where there is one
				return load(this.type.getName() + "_ClientProxy").getConstructor(InjectableBean.class).newInstance(this);
			} catch (ReflectiveOperationException | IllegalStateException e) {
				return null;
			}
		}
		return Proxy.newProxyInstance(this.type.getClassLoader(), new Class[] { this.type }, (proxy, method, args) -> {
			Object instance = Arc.container().getActiveContext(this.scope).get(this, new CreationalContextImpl(this));
			try {
				return method.invoke(instance, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}

	public Set getTypes() {
		return this.types;
	}

	public Set getQualifiers() {
		return this.qualifiers;
	}

	public Class getScope() {
		return this.scope;
	}

	public Class getBeanClass() {
		return this.type;
	}

	public Kind getKind() {
		return Kind.SYNTHETIC;
	}

	public boolean equals(Object obj) {
		return obj instanceof InjectableBean && this.identifier.equals(((InjectableBean) obj).getIdentifier());
	}

	public int hashCode() {
		return this.identifier.hashCode();
	}

	public String toString() {
		return Beans.toString(this);
	}

	/** The creational context of a synthetic bean, whose injected references the container resolves. */
	static class Context implements SyntheticCreationalContext {

		private final CreationalContext delegate;

		Context(CreationalContext delegate) {
			this.delegate = delegate;
		}

		public Map getParams() {
			return new HashMap();
		}

		public Object getInjectedReference(Class type, Annotation... qualifiers) {
			return Arc.container().select(type, qualifiers).get();
		}

		public Object getInjectedReference(TypeLiteral type, Annotation... qualifiers) {
			return Arc.container().select(type, qualifiers).get();
		}

		public InterceptionProxy getInterceptionProxy() {
			throw new UnsupportedOperationException();
		}

		public void push(Object incompleteInstance) {
			this.delegate.push(incompleteInstance);
		}

		public void release() {
			this.delegate.release();
		}
	}
}
