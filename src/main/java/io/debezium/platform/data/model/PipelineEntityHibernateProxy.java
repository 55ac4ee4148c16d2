/*
 * Stands in for a PipelineEntity by subclassing it and sending nearly every public accessor, each
 * $$_hibernate_read_/write_ field hook, writeReplace and getHibernateLazyInitializer through
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each of those calls passes five things: this
 * instance, a Method handle resolved once in the static initializer, the call's arguments packed
 * into an Object array, a placeholder value (0, false or null) and the interceptor held in the
 * only instance field. That field stays null until $$_hibernate_set_interceptor is called, so that
 * call has to come before the dispatched methods are used. The ManagedEntity and dirty-tracking
 * methods skip the dispatcher and run PipelineEntity's own code on this object.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

/**
 * As a subclass, an instance passes instanceof PipelineEntity checks and can be handed wherever a
 * PipelineEntity is expected. HibernateProxy supplies the writeReplace and
 * getHibernateLazyInitializer methods dispatched further down.
 */
public class PipelineEntityHibernateProxy
extends PipelineEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Passed as the last argument to intercept by every dispatched method. Only
     * $$_hibernate_set_interceptor writes it, and because it is not final it can be replaced after
     * construction; until it is set, each dispatch receives null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The handles are static, so one lookup per class load serves all instances. They are final
     * and assigned only in the static initializer, so a failed lookup leaves the class unusable
     * rather than leaving a null handle behind.
     */
    private static final Method readSourceMethod;
    private static final Method readTransformsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getDescriptionMethod;
    private static final Method writeDestinationMethod;
    private static final Method hashCodeMethod;
    private static final Method setSourceMethod;
    private static final Method toStringMethod;
    private static final Method readLogLevelMethod;
    private static final Method getIdMethod;
    private static final Method readIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeTransformsMethod;
    private static final Method getNameMethod;
    private static final Method setTransformsMethod;
    private static final Method setLogLevelMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeDescriptionMethod;
    private static final Method writeSourceMethod;
    private static final Method getSourceMethod;
    private static final Method equalsMethod;
    private static final Method setIdMethod;
    private static final Method cloneMethod;
    private static final Method writeNameMethod;
    private static final Method readNameMethod;
    private static final Method getTransformsMethod;
    private static final Method setDescriptionMethod;
    private static final Method getDestinationMethod;
    private static final Method getLogLevelMethod;
    private static final Method setNameMethod;
    private static final Method writeIdMethod;
    private static final Method readDestinationMethod;
    private static final Method writeLogLevelMethod;
    private static final Method setDestinationMethod;

    @Override
    public int hashCode() {
        // The dispatcher's result is cast to Integer and then unboxed to int, so it must be a
        // non-null Integer here or this line throws NullPointerException. The placeholder passed
        // is 0, matching the primitive return type.
        return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The single argument is wrapped as {other}, and the result is unboxed to boolean the same
        // way as in hashCode, with false as the placeholder.
        return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Uses the protected Object.clone handle, which is resolved with getDeclaredMethod below.
        // Whatever the dispatcher returns is passed back uncast, and the checked exception stays
        // declared to keep the overridden signature.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // toString, hashCode and equals are dispatched with handles taken from Object.class rather
        // than PipelineEntity, so the Method the dispatcher receives has Object as its declaring
        // class.
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Long getId() {
        // Getters pass an empty argument array and null as the placeholder, then cast the result
        // to the declared return type. A result of the wrong type fails right here with
        // ClassCastException.
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        // Setters wrap their single parameter in a one-element array. Any value the dispatcher
        // returns is dropped because the method is void.
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public SourceEntity getSource() {
        return (SourceEntity)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSource(SourceEntity source) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceMethod, new Object[]{source}, null, this.$$_hibernate_interceptor);
    }

    public DestinationEntity getDestination() {
        return (DestinationEntity)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDestination(DestinationEntity destination) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setDestinationMethod, new Object[]{destination}, null, this.$$_hibernate_interceptor);
    }

    public List<TransformEntity> getTransforms() {
        // The cast to raw List is unchecked and element types are not verified. A list holding
        // other element types only fails later, when an element is read as a TransformEntity.
        return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setTransforms(List<TransformEntity> transforms) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setTransformsMethod, new Object[]{transforms}, null, this.$$_hibernate_interceptor);
    }

    public String getLogLevel() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLogLevel(String logLevel) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setLogLevelMethod, new Object[]{logLevel}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // This override and the others down to $$_hibernate_removeDirtyFields bypass the
        // interceptor and call PipelineEntity's implementation directly on this object. They work
        // the same whether or not the interceptor has been set.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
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
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // The attribute name goes straight to PipelineEntity's implementation on this instance;
        // nothing about change tracking passes through the dispatcher.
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
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    public Long $$_hibernate_read_id() {
        // The field-level read and write hooks are dispatched like the public accessors, each with
        // its own handle, so a direct field access through the proxy also reaches the interceptor.
        return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public SourceEntity $$_hibernate_read_source() {
        return (SourceEntity)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_source(SourceEntity sourceEntity) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSourceMethod, new Object[]{sourceEntity}, null, this.$$_hibernate_interceptor);
    }

    public DestinationEntity $$_hibernate_read_destination() {
        return (DestinationEntity)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_destination(DestinationEntity destinationEntity) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDestinationMethod, new Object[]{destinationEntity}, null, this.$$_hibernate_interceptor);
    }

    public List $$_hibernate_read_transforms() {
        // The raw List return and parameter types here match the handles looked up with
        // List.class, and the result cast is unchecked.
        return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_transforms(List list) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTransformsMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_logLevel() {
        return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_logLevel(String logLevel) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLogLevelMethod, new Object[]{logLevel}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The result comes back uncast as Object. This handle, like the one for
        // getHibernateLazyInitializer, is looked up on the HibernateProxy interface.
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The result is cast to LazyInitializer. A null from the dispatcher passes through the
        // cast unchanged.
        return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // This is a plain assignment with no null check, so passing null returns the proxy to its
        // unset state. The field is neither volatile nor guarded, so a value written on one thread
        // is not guaranteed to be visible on another without outside synchronization.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <X extends Throwable> RuntimeException rethrow(Throwable throwable) throws X {
        // The cast to the type parameter X is erased at runtime, so nothing checks it and the
        // original throwable is thrown unchanged. At the call site X is inferred as an unchecked
        // type, so no throws clause is needed, and the declared RuntimeException result is never
        // actually produced.
        throw (X) throwable;
    }

    static {
        // getMethod matches by name and exact parameter classes, and it finds public members,
        // including inherited ones. Renaming a method in PipelineEntity, or changing a parameter
        // type, makes the matching lookup throw NoSuchMethodException.
        try {
            // Handles are resolved on PipelineEntity.class, the superclass, so each Method refers
            // to PipelineEntity's declaration. Reflectively invoking one on this instance would
            // still dispatch virtually to the override in this class.
            readSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_read_source", new Class[0]);
            readTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_read_transforms", new Class[0]);
            readDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_read_description", new Class[0]);
            getDescriptionMethod = PipelineEntity.class.getMethod("getDescription", new Class[0]);
            writeDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_write_destination", DestinationEntity.class);
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            setSourceMethod = PipelineEntity.class.getMethod("setSource", SourceEntity.class);
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            readLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_read_logLevel", new Class[0]);
            getIdMethod = PipelineEntity.class.getMethod("getId", new Class[0]);
            readIdMethod = PipelineEntity.class.getMethod("$$_hibernate_read_id", new Class[0]);
            // writeReplace and getHibernateLazyInitializer are declared by the HibernateProxy
            // interface, so their handles are taken from it.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            writeTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_write_transforms", List.class);
            getNameMethod = PipelineEntity.class.getMethod("getName", new Class[0]);
            setTransformsMethod = PipelineEntity.class.getMethod("setTransforms", List.class);
            setLogLevelMethod = PipelineEntity.class.getMethod("setLogLevel", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            writeDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_write_description", String.class);
            writeSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_write_source", SourceEntity.class);
            getSourceMethod = PipelineEntity.class.getMethod("getSource", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            // This lookup matches only a setter taking the boxed Long. A setId with a primitive
            // long parameter would not be found.
            setIdMethod = PipelineEntity.class.getMethod("setId", Long.class);
            // clone is protected on Object and getMethod returns only public methods, so
            // getDeclaredMethod is used instead. It searches only Object's own declarations.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            writeNameMethod = PipelineEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readNameMethod = PipelineEntity.class.getMethod("$$_hibernate_read_name", new Class[0]);
            getTransformsMethod = PipelineEntity.class.getMethod("getTransforms", new Class[0]);
            setDescriptionMethod = PipelineEntity.class.getMethod("setDescription", String.class);
            getDestinationMethod = PipelineEntity.class.getMethod("getDestination", new Class[0]);
            getLogLevelMethod = PipelineEntity.class.getMethod("getLogLevel", new Class[0]);
            setNameMethod = PipelineEntity.class.getMethod("setName", String.class);
            writeIdMethod = PipelineEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_read_destination", new Class[0]);
            writeLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_write_logLevel", String.class);
            setDestinationMethod = PipelineEntity.class.getMethod("setDestination", DestinationEntity.class);
        }
        catch (Throwable throwable) {
            // Writing throw before the call lets the compiler treat the catch block as ending
            // abruptly, which is what lets the blank static finals count as definitely assigned.
            // At runtime a NoSuchMethodException, or any other non-Error throwable, escapes the
            // initializer and the JVM wraps it in ExceptionInInitializerError, leaving the class
            // unusable.
            throw PipelineEntityHibernateProxy.rethrow(throwable);
        }
    }
}
