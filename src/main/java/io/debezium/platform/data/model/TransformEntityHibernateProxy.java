/*
 * Stands in for a TransformEntity: each property getter and setter, each per-field read/write
 * accessor, equals, hashCode, toString, clone and the two HibernateProxy methods is handed to
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each such call passes the cached reflective
 * Method, the call's arguments, a stub value that matches the return type, and this instance's
 * interceptor. The Method objects are resolved once in the static initializer, so a missing method
 * on TransformEntity, Object or HibernateProxy fails class initialization instead of a later call.
 * The interceptor field is assigned only through $$_hibernate_set_interceptor and read on every
 * routed call, so it must be set before the proxy is used. The entity-entry, managed-entity list,
 * dirty-tracking and attribute-interceptor methods skip the dispatcher and run the superclass code
 * on this object.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

/**
 * Extends TransformEntity so the proxy can be used wherever the entity type is expected, and
 * implements HibernateProxy and ProxyConfiguration so callers can reach the lazy initializer and
 * install the interceptor.
 */
public class TransformEntityHibernateProxy extends TransformEntity implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Per-instance target of every routed call; it is null until $$_hibernate_set_interceptor runs
     * and is read afresh on each call, so replacing it affects the next call onward.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Cached Method lookups, one per routed method, assigned exactly once in the static
     * initializer and shared by every instance of this class.
     */
    private static final Method setNameMethod;
    private static final Method hibernateWriteDescriptionMethod;
    private static final Method hibernateWriteVaultsMethod;
    private static final Method setConfigMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method hibernateWriteSchemaMethod;
    private static final Method hibernateReadIdMethod;
    private static final Method hashCodeMethod;
    private static final Method hibernateWriteTypeMethod;
    private static final Method getPredicateMethod;
    private static final Method hibernateReadPredicateMethod;
    private static final Method getVaultsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method hibernateWriteNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method getTypeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getSchemaMethod;
    private static final Method hibernateReadDescriptionMethod;
    private static final Method hibernateWritePredicateMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method setPredicateMethod;
    private static final Method equalsMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hibernateReadVaultsMethod;
    private static final Method setSchemaMethod;
    private static final Method setVaultsMethod;
    private static final Method hibernateReadConfigMethod;
    private static final Method getConfigMethod;
    private static final Method hibernateWriteIdMethod;
    private static final Method setTypeMethod;
    private static final Method hibernateReadSchemaMethod;
    private static final Method setIdMethod;
    private static final Method hibernateWriteConfigMethod;

    /**
     * The result is cast to Integer and unboxed, so a null would throw NullPointerException; the
     * stub is therefore a boxed 0, not null. hashCodeMethod is Object's declaration.
     */
    public int hashCode() {
        return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }

    /**
     * Same pattern as hashCode with false as the stub; the compared object is passed as the single
     * element of the argument array.
     */
    public boolean equals(Object other) {
        return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Routed like the public methods even though it is protected; the dispatcher's result is
     * returned without a cast because clone is declared to return Object.
     */
    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Reference-typed getters pass null as the stub and cast the dispatcher's result to the
     * declared type, so a result of any other type throws ClassCastException here.
     */
    public Long getId() {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Setters wrap their one argument in a one-element array and ignore whatever the dispatcher
     * returns.
     */
    public void setId(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, (Object)null, $$_hibernate_interceptor);
    }

    public String getName() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, (Object)null, $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, (Object)null, $$_hibernate_interceptor);
    }

    public String getType() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setType(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{type}, (Object)null, $$_hibernate_interceptor);
    }

    public String getSchema() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchemaMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setSchema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchemaMethod, new Object[]{schema}, (Object)null, $$_hibernate_interceptor);
    }

    /**
     * The raw Set cast leaves the Set<VaultEntity> element type unchecked; a wrongly typed element
     * would only fail later, when it is read.
     */
    public Set<VaultEntity> getVaults() {
        return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVaultsMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setVaults(Set<VaultEntity> vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setVaultsMethod, new Object[]{vaults}, (Object)null, $$_hibernate_interceptor);
    }

    public Map<String, Object> getConfig() {
        return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setConfig(Map<String, Object> config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setConfigMethod, new Object[]{config}, (Object)null, $$_hibernate_interceptor);
    }

    public TransformEntity.Predicate getPredicate() {
        return (TransformEntity.Predicate)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPredicateMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void setPredicate(TransformEntity.Predicate predicate) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setPredicateMethod, new Object[]{predicate}, (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Unlike the property methods, these managed-entity hooks call the superclass directly, so
     * they act on this proxy object and never reach the interceptor.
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

    /**
     * This PersistentAttributeInterceptor is handled by the superclass and is separate from the
     * ProxyConfiguration.Interceptor field that the routed calls use.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty-tracking calls are answered by the superclass implementation for this proxy object and
     * are not routed.
     */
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

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The per-field read/write accessors are routed in the same way as the public getters and
     * setters, so field-level access on the proxy also goes through the interceptor.
     */
    public Long $$_hibernate_read_id() {
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadIdMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteIdMethod, new Object[]{id}, (Object)null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNameMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNameMethod, new Object[]{name}, (Object)null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadDescriptionMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteDescriptionMethod, new Object[]{description}, (Object)null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTypeMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTypeMethod, new Object[]{type}, (Object)null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadSchemaMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteSchemaMethod, new Object[]{schema}, (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Raw Set and Map are used here to match the parameter types in the static lookups (Set.class,
     * Map.class).
     */
    public Set $$_hibernate_read_vaults() {
        return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVaultsMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_vaults(Set vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVaultsMethod, new Object[]{vaults}, (Object)null, $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadConfigMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteConfigMethod, new Object[]{config}, (Object)null, $$_hibernate_interceptor);
    }

    public TransformEntity.Predicate $$_hibernate_read_predicate() {
        return (TransformEntity.Predicate)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadPredicateMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_predicate(TransformEntity.Predicate predicate) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWritePredicateMethod, new Object[]{predicate}, (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Routed like the others, so the replacement object used when this Serializable proxy is
     * serialized comes from the interceptor.
     */
    public Object writeReplace() {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Resolved against HibernateProxy.class in the static block, so the cached Method is the
     * interface's declaration.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, $$_hibernate_interceptor);
    }

    /**
     * Only writer of the interceptor field; it bypasses the dispatcher, so it can run before any
     * interceptor exists.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through the static initializer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable at run time, so the original exception object is
        // thrown unchanged.
        throw (T) thrown;
    }

    static {
        // Any lookup failure, e.g. NoSuchMethodException if TransformEntity lacks setName(String),
        // is caught and rethrown. Escaping the static initializer, it surfaces as
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        try {
            setNameMethod = TransformEntity.class.getMethod("setName", String.class);
            hibernateWriteDescriptionMethod = TransformEntity.class.getMethod("$$_hibernate_write_description", String.class);
            hibernateWriteVaultsMethod = TransformEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            setConfigMethod = TransformEntity.class.getMethod("setConfig", Map.class);
            hibernateReadNameMethod = TransformEntity.class.getMethod("$$_hibernate_read_name");
            hibernateWriteSchemaMethod = TransformEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            hibernateReadIdMethod = TransformEntity.class.getMethod("$$_hibernate_read_id");
            // Object methods are looked up on Object.class, so the cached Method is Object's
            // declaration even when TransformEntity overrides it.
            hashCodeMethod = Object.class.getMethod("hashCode");
            hibernateWriteTypeMethod = TransformEntity.class.getMethod("$$_hibernate_write_type", String.class);
            getPredicateMethod = TransformEntity.class.getMethod("getPredicate");
            hibernateReadPredicateMethod = TransformEntity.class.getMethod("$$_hibernate_read_predicate");
            getVaultsMethod = TransformEntity.class.getMethod("getVaults");
            toStringMethod = Object.class.getMethod("toString");
            getIdMethod = TransformEntity.class.getMethod("getId");
            hibernateWriteNameMethod = TransformEntity.class.getMethod("$$_hibernate_write_name", String.class);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // not from TransformEntity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getTypeMethod = TransformEntity.class.getMethod("getType");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getSchemaMethod = TransformEntity.class.getMethod("getSchema");
            hibernateReadDescriptionMethod = TransformEntity.class.getMethod("$$_hibernate_read_description");
            hibernateWritePredicateMethod = TransformEntity.class.getMethod("$$_hibernate_write_predicate", TransformEntity.Predicate.class);
            getDescriptionMethod = TransformEntity.class.getMethod("getDescription");
            setDescriptionMethod = TransformEntity.class.getMethod("setDescription", String.class);
            setPredicateMethod = TransformEntity.class.getMethod("setPredicate", TransformEntity.Predicate.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            hibernateReadTypeMethod = TransformEntity.class.getMethod("$$_hibernate_read_type");
            getNameMethod = TransformEntity.class.getMethod("getName");
            // getDeclaredMethod is required because getMethod returns only public members and
            // Object.clone is protected.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hibernateReadVaultsMethod = TransformEntity.class.getMethod("$$_hibernate_read_vaults");
            setSchemaMethod = TransformEntity.class.getMethod("setSchema", String.class);
            setVaultsMethod = TransformEntity.class.getMethod("setVaults", Set.class);
            hibernateReadConfigMethod = TransformEntity.class.getMethod("$$_hibernate_read_config");
            getConfigMethod = TransformEntity.class.getMethod("getConfig");
            // getMethod matches parameter types exactly, so Long.class finds a method taking Long
            // but would not find one taking a primitive long.
            hibernateWriteIdMethod = TransformEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            setTypeMethod = TransformEntity.class.getMethod("setType", String.class);
            hibernateReadSchemaMethod = TransformEntity.class.getMethod("$$_hibernate_read_schema");
            setIdMethod = TransformEntity.class.getMethod("setId", Long.class);
            hibernateWriteConfigMethod = TransformEntity.class.getMethod("$$_hibernate_write_config", Map.class);
        } catch (Throwable thrown) {
            // Written as a throw of the returned value so the compiler sees that the catch block
            // always ends abruptly, which keeps every static final field definitely assigned.
            throw rethrow(thrown);
        }
    }
}
