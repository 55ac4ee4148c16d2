/*
 * Stands in for a SourceEntity row and hands nearly every call to a per-instance interceptor. The
 * SourceEntity getters and setters, the read/write accessors, Object's hashCode, equals, clone and
 * toString, and the HibernateProxy methods each call the shared static
 * InterceptorDispatcher.intercept. Each call passes this object, a Method handle, an argument
 * array, a constant of the method's return type and the current interceptor. The ManagedEntity and
 * dirty-tracking methods skip the interceptor and call the superclass directly. Method handles are
 * looked up once when the class loads, and $$_hibernate_set_interceptor must run before any
 * intercepted call, or those calls pass a null interceptor.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

/**
 * Extends SourceEntity so instances can be used anywhere a SourceEntity is expected, while
 * ProxyConfiguration supplies the interceptor hook and HibernateProxy marks the object as a
 * Hibernate proxy.
 */
public class SourceEntityHibernateProxy extends SourceEntity implements HibernateProxy, ProxyConfiguration {

    @Override
    public int hashCode() {
        // The fourth argument is 0 here because the return type is int; the dispatcher's result is
        // cast to Integer and then unboxed, so it must return a non-null Integer or unboxing
        // throws NullPointerException.
        return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedHashCode, new Object[0], 0, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object object) {
        // The compared object goes into a one-element argument array in the same position as the
        // parameter of Object.equals, matching cachedEquals; false is the boolean constant, and a
        // null result would fail unboxing just as in hashCode.
        return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedEquals, new Object[]{ object }, false, $$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Routed through cachedClone, which is Object's protected clone, so copying this proxy
        // follows whatever the interceptor does rather than Object's field copy.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedClone, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedToString, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        // Getters pass an empty argument array and null as the constant, then cast the
        // dispatcher's Object result to the declared return type; a result of another type fails
        // here with ClassCastException.
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetId, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setId(Long id) {
        // Setters wrap their single parameter in the argument array and discard the dispatcher's
        // return value, since the method is void.
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetId, new Object[]{ id }, null, $$_hibernate_interceptor);
    }

    @Override
    public String getName() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetName, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetName, new Object[]{ name }, null, $$_hibernate_interceptor);
    }

    @Override
    public String getDescription() {
        return (String) ProxyConfiguration.InterceptorDispatcher
                .intercept(this, cachedGetDescription, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setDescription(String description) {
        ProxyConfiguration.InterceptorDispatcher
                .intercept(this, cachedSetDescription, new Object[]{ description }, null, $$_hibernate_interceptor);
    }

    @Override
    public String getType() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetType, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setType(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetType, new Object[]{ type }, null, $$_hibernate_interceptor);
    }

    @Override
    public String getSchema() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetSchema, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setSchema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetSchema, new Object[]{ schema }, null, $$_hibernate_interceptor);
    }

    @Override
    public Set<VaultEntity> getVaults() {
        // The cast is to the raw Set type, so the element type VaultEntity is not checked here; a
        // wrong element type only surfaces when an element is read.
        return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetVaults, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setVaults(Set<VaultEntity> vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetVaults, new Object[]{ vaults }, null, $$_hibernate_interceptor);
    }

    @Override
    public Map<String, Object> getConfig() {
        // Like getVaults, this uses a raw Map cast, so key and value types are unchecked at this
        // point.
        return (Map) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetConfig, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public void setConfig(Map<String, Object> config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedSetConfig, new Object[]{ config }, null, $$_hibernate_interceptor);
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, calls go straight to the superclass and
     * never read $$_hibernate_interceptor, so they behave the same before and after an interceptor
     * is set.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking is recorded on this proxy object's inherited state, not forwarded to the
     * interceptor.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public Long $$_hibernate_read_id() {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadId, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteId, new Object[]{ id }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadName, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteName, new Object[]{ name }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) ProxyConfiguration.InterceptorDispatcher
                .intercept(this, cachedReadDescription, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        ProxyConfiguration.InterceptorDispatcher
                .intercept(this, cachedWriteDescription, new Object[]{ description }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadType, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteType, new Object[]{ type }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadSchema, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteSchema, new Object[]{ schema }, null, $$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_vaults() {
        // Raw Set and Map in these signatures match the Set.class and Map.class parameter types
        // used in the lookups below.
        return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadVaults, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_vaults(Set vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteVaults, new Object[]{ vaults }, null, $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        return (Map) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedReadConfig, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteConfig, new Object[]{ config }, null, $$_hibernate_interceptor);
    }

    /**
     * Java serialization calls a writeReplace method to put a different object into the stream;
     * here that object is whatever the dispatcher returns for cachedWriteReplace.
     */
    public Object writeReplace() {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedWriteReplace, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Even the accessor for the lazy initializer goes through the interceptor, so it cannot
        // return a useful value before $$_hibernate_set_interceptor has run.
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedGetHibernateLazyInitializer, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field write with no interception; every intercepted method reads this field at
        // call time, so replacing the interceptor affects all later calls on this instance.
        $$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter T is erased, so the cast does not check anything at run time and the
        // original throwable, checked or not, leaves unchanged; the RuntimeException return type
        // exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Per-instance state shared by all intercepted methods; it stays null until
     * $$_hibernate_set_interceptor is called.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One Method handle per intercepted method, shared by all instances and assigned exactly once
     * in the static block below.
     */
    private static final Method cachedHashCode;
    private static final Method cachedToString;
    private static final Method cachedWriteReplace;
    private static final Method cachedGetHibernateLazyInitializer;
    private static final Method cachedGetId;
    private static final Method cachedGetName;
    private static final Method cachedGetType;
    private static final Method cachedGetSchema;
    private static final Method cachedGetVaults;
    private static final Method cachedGetConfig;
    private static final Method cachedEquals;
    private static final Method cachedClone;
    private static final Method cachedSetId;
    private static final Method cachedSetName;
    private static final Method cachedGetDescription;
    private static final Method cachedSetDescription;
    private static final Method cachedSetType;
    private static final Method cachedSetSchema;
    private static final Method cachedSetVaults;
    private static final Method cachedSetConfig;
    private static final Method cachedWriteId;
    private static final Method cachedReadId;
    private static final Method cachedWriteName;
    private static final Method cachedReadName;
    private static final Method cachedWriteDescription;
    private static final Method cachedReadDescription;
    private static final Method cachedWriteType;
    private static final Method cachedReadType;
    private static final Method cachedWriteSchema;
    private static final Method cachedReadSchema;
    private static final Method cachedWriteVaults;
    private static final Method cachedReadVaults;
    private static final Method cachedWriteConfig;
    private static final Method cachedReadConfig;

    static {
        // Every lookup must succeed for the class to initialise; the first missing method throws
        // NoSuchMethodException and the rest are never assigned.
        try {
            cachedHashCode = Object.class.getMethod("hashCode");
            cachedToString = Object.class.getMethod("toString");
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface, so the handles name the interface methods rather than this class's
            // implementations.
            cachedWriteReplace = HibernateProxy.class.getMethod("writeReplace");
            cachedGetHibernateLazyInitializer = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // Getters and setters are resolved on SourceEntity with getMethod, which finds only
            // public methods, so each must be public there, with exactly these parameter types.
            cachedGetId = SourceEntity.class.getMethod("getId");
            cachedGetName = SourceEntity.class.getMethod("getName");
            cachedGetType = SourceEntity.class.getMethod("getType");
            cachedGetSchema = SourceEntity.class.getMethod("getSchema");
            cachedGetVaults = SourceEntity.class.getMethod("getVaults");
            cachedGetConfig = SourceEntity.class.getMethod("getConfig");
            cachedEquals = Object.class.getMethod("equals", Object.class);
            // getDeclaredMethod is needed because Object.clone is protected and getMethod would
            // not find it.
            cachedClone = Object.class.getDeclaredMethod("clone");
            cachedSetId = SourceEntity.class.getMethod("setId", Long.class);
            cachedSetName = SourceEntity.class.getMethod("setName", String.class);
            cachedGetDescription = SourceEntity.class.getMethod("getDescription");
            cachedSetDescription = SourceEntity.class.getMethod("setDescription", String.class);
            cachedSetType = SourceEntity.class.getMethod("setType", String.class);
            cachedSetSchema = SourceEntity.class.getMethod("setSchema", String.class);
            cachedSetVaults = SourceEntity.class.getMethod("setVaults", Set.class);
            cachedSetConfig = SourceEntity.class.getMethod("setConfig", Map.class);
            // Parameter types here must match the SourceEntity declarations exactly, as getMethod
            // does not widen; for example, $$_hibernate_write_id must take Long, not long.
            cachedWriteId = SourceEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            cachedReadId = SourceEntity.class.getMethod("$$_hibernate_read_id");
            cachedWriteName = SourceEntity.class.getMethod("$$_hibernate_write_name", String.class);
            cachedReadName = SourceEntity.class.getMethod("$$_hibernate_read_name");
            cachedWriteDescription = SourceEntity.class.getMethod("$$_hibernate_write_description", String.class);
            cachedReadDescription = SourceEntity.class.getMethod("$$_hibernate_read_description");
            cachedWriteType = SourceEntity.class.getMethod("$$_hibernate_write_type", String.class);
            cachedReadType = SourceEntity.class.getMethod("$$_hibernate_read_type");
            cachedWriteSchema = SourceEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            cachedReadSchema = SourceEntity.class.getMethod("$$_hibernate_read_schema");
            cachedWriteVaults = SourceEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            cachedReadVaults = SourceEntity.class.getMethod("$$_hibernate_read_vaults");
            cachedWriteConfig = SourceEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            cachedReadConfig = SourceEntity.class.getMethod("$$_hibernate_read_config");
        } catch (Throwable e) {
            // rethrow always throws, so the outer throw is never reached, but the compiler then
            // treats this path as ending abruptly and accepts the static finals as assigned. An
            // exception other than an Error that leaves a static initializer is wrapped by the JVM
            // in ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw rethrow(e);
        }
    }
}
