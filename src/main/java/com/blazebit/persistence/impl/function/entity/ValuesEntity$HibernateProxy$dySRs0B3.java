/*
 * Stands in for a ValuesEntity as a Hibernate proxy subclass. Each accessor, Object method and
 * HibernateProxy method forwards to ProxyConfiguration.InterceptorDispatcher.intercept, passing
 * this proxy, a Method handle resolved once in the static initializer, the call's arguments, a
 * default of 0, false or null, and the current interceptor. The $$_hibernate_ bookkeeping methods
 * instead call straight into the superclass. The interceptor field is null after construction
 * until $$_hibernate_set_interceptor runs, and every forwarded call reads it at call time.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import io.debezium.platform.data.model.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$dySRs0B3
		extends ValuesEntity
		implements HibernateProxy, ProxyConfiguration
{

	/**
	 * Read fresh on every forwarded call rather than captured, so a replacement takes effect on
	 * the next call; null until set.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Resolved once in the static initializer and passed to the dispatcher to identify the
	 * forwarded call; toString, equals, clone and hashCode come from Object,
	 * getHibernateLazyInitializer and writeReplace from HibernateProxy, the rest from
	 * ValuesEntity.
	 */
	private static final Method toStringMethod;
	private static final Method getValueMethod;
	private static final Method writeValueMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readValueMethod;
	private static final Method equalsMethod;
	private static final Method setValueMethod;
	private static final Method writeReplaceMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;

	public ValuesEntity$HibernateProxy$dySRs0B3() {
	}

	public int hashCode() {
		// The result is cast to Integer and unboxed, so a null result from the dispatcher would
		// throw NullPointerException here.
		return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
	}

	public boolean equals(Object obj) {
		// The argument travels in a one-element array; the Boolean cast unboxes just as in
		// hashCode, with false as the default passed in.
		return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
	}

	protected Object clone() throws CloneNotSupportedException {
		return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public String toString() {
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public String getValue() {
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void setValue(String value) {
		// Returns nothing, so whatever the dispatcher returns for setValue is discarded.
		ProxyConfiguration.InterceptorDispatcher.intercept(this, setValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
	}

	public Object $$_hibernate_getEntityInstance() {
		// From here through $$_hibernate_getCollectionTracker the bookkeeping skips the
		// interceptor and acts on the superclass state held by this proxy object itself.
		return super.$$_hibernate_getEntityInstance();
	}

	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setPreviousManagedEntity(entity);
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		super.$$_hibernate_setNextManagedEntity(entity);
	}

	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker(useTracker);
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	public String $$_hibernate_read_value() {
		// Unlike the bookkeeping methods above, the field read and write accessors go through the
		// dispatcher with their own Method handles.
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readValueMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_write_value(String value) {
		ProxyConfiguration.InterceptorDispatcher.intercept(this, writeValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
	}

	public Object writeReplace() {
		// Through HibernateProxy this type is Serializable, so Java serialization writes the
		// object returned here in place of the proxy.
		return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer() {
		return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Replaces any earlier interceptor; passing null clears it for later calls.
		$$_hibernate_interceptor = interceptor;
	}

	static {
		// Runs once at class initialization; a lookup failure that is not an Error leaves the
		// initializer as ExceptionInInitializerError and the class cannot be used.
		try {
			toStringMethod = Object.class.getMethod("toString");
			getValueMethod = ValuesEntity.class.getMethod("getValue");
			writeValueMethod = ValuesEntity.class.getMethod("$$_hibernate_write_value", String.class);
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readValueMethod = ValuesEntity.class.getMethod("$$_hibernate_read_value");
			equalsMethod = Object.class.getMethod("equals", Object.class);
			setValueMethod = ValuesEntity.class.getMethod("setValue", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// getDeclaredMethod is needed because Object.clone is protected and getMethod finds
			// only public methods.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			hashCodeMethod = Object.class.getMethod("hashCode");
		} catch (Throwable e) {
			// Written as a throw so the catch branch ends abruptly, which keeps every static final
			// field definitely assigned.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked, so checked exceptions escape without a throws
		// clause.
		throw (T) thrown;
	}
}
