/*
 * Lets a VaultEntity subclass stand in for a vault row by sending its id and name accessors, their
 * field read and write hooks and the Object methods through one interceptor. Each routed call
 * packs its arguments with an array literal and names a Method resolved once in the static
 * initialiser. It then casts the dispatcher's answer to the declared type. Persistence-context
 * links, tracker flags and the attribute interceptor bypass that path and use the inherited state.
 * Calls made before $$_hibernate_set_interceptor pass a null interceptor to the dispatcher.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

/**
 * Proxy subclass of VaultEntity. Every Object method, value accessor and field hook is routed
 * through InterceptorDispatcher together with the interceptor held in $$_hibernate_interceptor.
 */
public class VaultEntity$HibernateProxy$bBClvKi8
		extends VaultEntity
		implements HibernateProxy, ProxyConfiguration
{

	/**
	 * Null after construction and written only by $$_hibernate_set_interceptor. Every routed
	 * method reads it at call time.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	private static final Method toStringMethod;
	private static final Method getIdMethod;
	private static final Method setIdMethod;
	private static final Method readIdMethod;
	private static final Method writeIdMethod;
	private static final Method getNameMethod;
	private static final Method writeNameMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readNameMethod;
	private static final Method equalsMethod;
	private static final Method setNameMethod;
	private static final Method writeReplaceMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;

	/**
	 * Takes no arguments and sets no field, so an instance can be made reflectively and stays
	 * without an interceptor until one is installed.
	 */
	public VaultEntity$HibernateProxy$bBClvKi8() {
	}

	public int hashCode() {
		// 0 here and false in equals are the stubs for the two methods with primitive results. A
		// null there would throw NullPointerException when the cast result is unboxed.
		return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
	}

	public boolean equals(Object obj) {
		// With a null obj the array literal is {null}, not an empty array, so the interceptor
		// still sees exactly one argument.
		return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
	}

	protected Object clone() throws CloneNotSupportedException {
		return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public String toString() {
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public Long getId() {
		return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void setId(Long id) {
		// The setter ignores the dispatcher's answer, and a null id still travels as the one
		// element of the array.
		ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
	}

	public String getName() {
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void setName(String name) {
		ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
	}

	/**
	 * These hooks call super and never the interceptor, so they answer from this proxy's inherited
	 * state even while $$_hibernate_interceptor is null.
	 */
	public Object $$_hibernate_getEntityInstance() {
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

	/**
	 * Unlike the destination proxy, this class forwards only the tracker getter and overrides none
	 * of the collection dirty-name hooks.
	 */
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	/**
	 * The id and name field hooks are routed, so direct field reads and writes also reach the
	 * interceptor.
	 */
	public Long $$_hibernate_read_id() {
		return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_write_id(Long id) {
		ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
	}

	public String $$_hibernate_read_name() {
		return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_write_name(String name) {
		ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
	}

	public Object writeReplace() {
		return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public LazyInitializer getHibernateLazyInitializer() {
		return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Replaces any interceptor set before. Later routed calls pick up the new one because each
		// reads the field afresh.
		$$_hibernate_interceptor = interceptor;
	}

	static {
		try {
			// Object's methods are resolved on Object, the two proxy methods on HibernateProxy,
			// and the entity methods on VaultEntity. The interceptor therefore sees the declaring
			// type's Method, not this subclass's override.
			toStringMethod = Object.class.getMethod("toString");
			getIdMethod = VaultEntity.class.getMethod("getId");
			setIdMethod = VaultEntity.class.getMethod("setId", Long.class);
			getNameMethod = VaultEntity.class.getMethod("getName");
			// getMethod finds only public members, so these hooks must be public on VaultEntity.
			readIdMethod = VaultEntity.class.getMethod("$$_hibernate_read_id");
			writeIdMethod = VaultEntity.class.getMethod("$$_hibernate_write_id", Long.class);
			writeNameMethod = VaultEntity.class.getMethod("$$_hibernate_write_name", String.class);
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			readNameMethod = VaultEntity.class.getMethod("$$_hibernate_read_name");
			equalsMethod = Object.class.getMethod("equals", Object.class);
			setNameMethod = VaultEntity.class.getMethod("setName", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// Object.clone is protected, which is why it alone uses getDeclaredMethod.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			hashCodeMethod = Object.class.getMethod("hashCode");
		} catch (Throwable e) {
			// The throw keyword marks the catch block as ending abruptly, so every final Method
			// field counts as definitely assigned. Any lookup failure surfaces as
			// ExceptionInInitializerError and leaves the class unusable.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the throwable itself is thrown unchanged. T is
		// inferred as RuntimeException at the call site, so no checked exception needs declaring.
		throw (T) thrown;
	}
}
