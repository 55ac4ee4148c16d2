/*
 * Describes and builds a singleton EntityViewMessageBodyReader for the Quarkus ArC container. The
 * constructor prepares five suppliers of reference providers: three built here as Instance lookups
 * for the entity view manager, the object mapper and every ParamConverterProvider, and two passed
 * in for Providers and UriInfo. It also records the bean types. get(CreationalContext) asks the
 * active Singleton context, which returns the existing reader or calls create, and create runs
 * doCreate. doCreate writes the reader's five fields by reflection in a fixed order, then calls
 * init. Equality rests on the identifier string shared by equals and getIdentifier.
 */
package com.blazebit.persistence.integration.jaxrs.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class EntityViewMessageBodyReader_Bean
		implements InjectableBean, Supplier
{

	/**
	 * The bean types the container matches injection points against, fixed at construction.
	 */
	private final Set types;
	/**
	 * Each supplier yields an InjectableReferenceProvider; a null or wrong-typed value fails
	 * inside doCreate and surfaces as the wrapping RuntimeException for that field.
	 */
	private final Supplier injectProviderSupplier5;
	private final Supplier injectProviderSupplier4;
	private final Supplier injectProviderSupplier1;
	private final Supplier injectProviderSupplier2;
	private final Supplier injectProviderSupplier3;

	/**
	 * Suppliers 4 and 5 come from the caller and must yield providers of Providers and UriInfo,
	 * the types of the fields that doCreate sets. Suppliers 1 to 3 are built below as Instance providers.
	 */
	public EntityViewMessageBodyReader_Bean(Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
		try {
			// Classes load through the thread context class loader with initialize set to false,
			// so their static initializers do not run here; a missing class throws
			// ClassNotFoundException, which the catch rethrows unchanged.
			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			Type[] entityViewManagerTypeArgs = new Type[1];
			entityViewManagerTypeArgs[0] = Class.forName("com.blazebit.persistence.view.EntityViewManager", false, contextClassLoader);
			Class entityViewManagerRawType = Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader);
			// Builds the injection point type Instance<EntityViewManager>, matching the declared
			// field type named in doCreate's error message.
			Type entityViewManagerType = new ParameterizedTypeImpl(entityViewManagerRawType, entityViewManagerTypeArgs, null);
			HashSet entityViewManagerAnnotations = new HashSet();
			entityViewManagerAnnotations.add(InjectLiteral.INSTANCE);
			Field entityViewManagerField = Reflections.findField(EntityViewMessageBodyReader.class, "entityViewManager");
			// Passes this bean as the declaring bean and the found field, so the provider can
			// describe the injection point it serves.
			InstanceProvider entityViewManagerProvider = new InstanceProvider(entityViewManagerType, Qualifiers.IP_DEFAULT_QUALIFIERS, this, entityViewManagerAnnotations, entityViewManagerField, -1, false);
			this.injectProviderSupplier1 = new FixedValueSupplier(entityViewManagerProvider);
			Type[] objectMapperTypeArgs = new Type[1];
			objectMapperTypeArgs[0] = Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, contextClassLoader);
			Class objectMapperRawType = Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader);
			Type objectMapperType = new ParameterizedTypeImpl(objectMapperRawType, objectMapperTypeArgs, null);
			HashSet objectMapperAnnotations = new HashSet();
			objectMapperAnnotations.add(InjectLiteral.INSTANCE);
			Field objectMapperField = Reflections.findField(EntityViewMessageBodyReader.class, "objectMapper");
			InstanceProvider objectMapperProvider = new InstanceProvider(objectMapperType, Qualifiers.IP_DEFAULT_QUALIFIERS, this, objectMapperAnnotations, objectMapperField, -1, false);
			this.injectProviderSupplier2 = new FixedValueSupplier(objectMapperProvider);
			// @Any appears both as a qualifier and among the annotations, so this Instance can
			// reach every ParamConverterProvider bean, not only default-qualified ones.
			HashSet paramConverterQualifiers = new HashSet();
			paramConverterQualifiers.add(Any.Literal.INSTANCE);
			Type[] paramConverterTypeArgs = new Type[1];
			paramConverterTypeArgs[0] = Class.forName("jakarta.ws.rs.ext.ParamConverterProvider", false, contextClassLoader);
			Class paramConverterRawType = Class.forName("jakarta.enterprise.inject.Instance", false, contextClassLoader);
			Type paramConverterType = new ParameterizedTypeImpl(paramConverterRawType, paramConverterTypeArgs, null);
			HashSet paramConverterAnnotations = new HashSet();
			paramConverterAnnotations.add(Any_ArcAnnotationLiteral.INSTANCE);
			paramConverterAnnotations.add(InjectLiteral.INSTANCE);
			Field paramConverterField = Reflections.findField(EntityViewMessageBodyReader.class, "paramConverterProviders");
			InstanceProvider paramConverterProvider = new InstanceProvider(paramConverterType, paramConverterQualifiers, this, paramConverterAnnotations, paramConverterField, -1, false);
			this.injectProviderSupplier3 = new FixedValueSupplier(paramConverterProvider);

			// Stored as given and used in doCreate exactly like the three suppliers built above.
			this.injectProviderSupplier4 = injectProviderSupplier4;
			this.injectProviderSupplier5 = injectProviderSupplier5;
			// The three types are the reader class itself, MessageBodyReader<Object> built with
			// Object as its type argument, and Object.
			Object[] beanTypes = new Object[3];
			beanTypes[0] = Class.forName("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", false, contextClassLoader);
			Type[] readerTypeArgs = new Type[1];
			readerTypeArgs[0] = Object.class;
			Class readerRawType = Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, contextClassLoader);
			beanTypes[1] = new ParameterizedTypeImpl(readerRawType, readerTypeArgs, null);
			beanTypes[2] = Object.class;
			this.types = Sets.of(beanTypes);
		} catch (Throwable e) {
			// Being a throw keeps the final fields definitely assigned on the failure path;
			// checked reflection errors leave the constructor undeclared.
			throw rethrow(e);
		}
	}

	public String getIdentifier() {
		// Must match the literal in equals, which compares identifiers instead of object identity.
		return "jBmzmE2NCUw0tePUUMdtTwEPJHM";
	}

	public Object get() {
		// Lets the bean serve as a Supplier of itself, the same shape as the injection suppliers
		// it holds.
		return this;
	}

	private EntityViewMessageBodyReader doCreate(CreationalContext context) {
		// Built with the no-arg constructor; each field below is written before init, so init runs
		// only after all five writes succeed.
		EntityViewMessageBodyReader reader = new EntityViewMessageBodyReader();

		try {
			// A child of the reader's creational context is made per provider, so dependents
			// created for this field belong to the reader's creation.
			InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
			CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
			Reflections.writeField(EntityViewMessageBodyReader.class, "entityViewManager", reader, provider.get(childContext));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.blazebit.persistence.view.EntityViewManager> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.entityViewManager", e);
		}

		try {
			InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
			CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
			Reflections.writeField(EntityViewMessageBodyReader.class, "objectMapper", reader, provider.get(childContext));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.fasterxml.jackson.databind.ObjectMapper> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.objectMapper", e);
		}

		try {
			InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
			CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
			Reflections.writeField(EntityViewMessageBodyReader.class, "paramConverterProviders", reader, provider.get(childContext));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<jakarta.ws.rs.ext.ParamConverterProvider> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.paramConverterProviders", e);
		}

		try {
			// Suppliers 4 and 5, the ones handed in from outside, are used last; the order decides
			// only which failure is reported first.
			InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
			CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
			Reflections.writeField(EntityViewMessageBodyReader.class, "providers", reader, provider.get(childContext));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error injecting jakarta.ws.rs.ext.Providers com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.providers", e);
		}

		try {
			InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
			CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
			Reflections.writeField(EntityViewMessageBodyReader.class, "uriInfo", reader, provider.get(childContext));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error injecting jakarta.ws.rs.core.UriInfo com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.uriInfo", e);
		}

		// If init throws, no reader is returned and the exception reaches create.
		reader.init();

		return reader;
	}

	public EntityViewMessageBodyReader create(CreationalContext context) {
		// RuntimeExceptions, including the wrapped injection errors from doCreate, pass through
		// unchanged; any other Exception becomes a CreationException.
		try {
			return this.doCreate(context);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new CreationException(e);
			}
		}
	}

	public EntityViewMessageBodyReader get(CreationalContext context) {
		// Builds a fresh creational context rooted at this bean and lets the Singleton context
		// decide whether to return the existing reader or, on first use, build one through create.
		ArcContainer container = Arc.container();
		CreationalContextImpl creationalContext = new CreationalContextImpl(this);
		Context activeContext = container.getActiveContext(Singleton.class);
		return (EntityViewMessageBodyReader) activeContext.get(this, creationalContext);
	}

	public Set getTypes() {
		return this.types;
	}

	public Class getScope() {
		return Singleton.class;
	}

	public int getPriority() {
		return 4999;
	}

	public Class getBeanClass() {
		return EntityViewMessageBodyReader.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object obj) {
		boolean result;
		// Any InjectableBean reporting the same identifier counts as equal, so two separate
		// instances of this class compare equal.
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else {
			if (obj instanceof InjectableBean) {
				InjectableBean other = (InjectableBean) obj;
				result = "jBmzmE2NCUw0tePUUMdtTwEPJHM".equals(other.getIdentifier());
			} else {
				result = false;
			}
		}

		return result;
	}

	public int hashCode() {
		// A constant hash keeps equal beans, which all share the identifier, hashing alike.
		return 1472868031;
	}

	public String toString() {
		return Beans.toString(this);
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so checked exceptions from the constructor's
		// reflection escape without a throws clause.
		throw (T) thrown;
	}
}
