/*
 * Makes a DestinationEntity subclass answer for an entity row by handing its calls to one
 * interceptor held in a field. Each routed method packs its arguments into an array and picks the
 * Method resolved once in the static initialiser. It passes both, together with the current
 * $$_hibernate_interceptor, to ProxyConfiguration.InterceptorDispatcher, which turns any checked
 * failure into an undeclared throw. The answer is then cast back to the method's declared type.
 * Persistence-context links, tracker flags, dirty names and the attribute interceptor bypass that
 * path and run the inherited code on this instance. A routed call made before
 * $$_hibernate_set_interceptor hands the dispatcher a null interceptor.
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
 * Subclass of DestinationEntity whose entity accessors, field read/write hooks and Object methods are
 * all sent through one interceptor, so this instance can stand in for a DestinationEntity row. Each
 * routed method passes its reflected Method, its arguments and a stub value to the dispatcher.
 */
public class DestinationEntity$HibernateProxy$vHAIRL6Q extends DestinationEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Read again on every routed call and written only by $$_hibernate_set_interceptor, so it is
    * null until that setter runs. It is a different object from the PersistentAttributeInterceptor
    * reached through $$_hibernate_getInterceptor.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Resolved once in the static block below and shared by every instance. Entity methods are
    * looked up on DestinationEntity, not on this class, so the interceptor sees the declared entity
    * method rather than this override.
    */
   private static final Method readNameMethod;
   private static final Method writeSchemaMethod;
   private static final Method setConfigMethod;
   private static final Method writeVaultsMethod;
   private static final Method writeDescriptionMethod;
   private static final Method objectHashCodeMethod;
   private static final Method writeTypeMethod;
   private static final Method readIdMethod;
   private static final Method objectToStringMethod;
   private static final Method setVaultsMethod;
   private static final Method readTypeMethod;
   private static final Method writeNameMethod;
   private static final Method getIdMethod;
   private static final Method getTypeMethod;
   private static final Method writeReplaceMethod;
   private static final Method getVaultsMethod;
   private static final Method readDescriptionMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method setDescriptionMethod;
   private static final Method getDescriptionMethod;
   private static final Method readVaultsMethod;
   private static final Method getNameMethod;
   private static final Method objectEqualsMethod;
   private static final Method objectCloneMethod;
   private static final Method setSchemaMethod;
   private static final Method getConfigMethod;
   private static final Method getSchemaMethod;
   private static final Method setIdMethod;
   private static final Method setTypeMethod;
   private static final Method writeIdMethod;
   private static final Method writeConfigMethod;
   private static final Method readSchemaMethod;
   private static final Method setNameMethod;
   private static final Method readConfigMethod;

   @Override
   public int hashCode() {
      // The stub 0 matters because the cast result is unboxed to int. If the dispatcher answers
      // with the stub, 0 unboxes cleanly where a null would throw NullPointerException, and an
      // Integer 42 from the interceptor comes back as 42.
      return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, objectHashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean equals(Object object) {
      // The compared object travels as the single element of the argument array, so the
      // interceptor, not DestinationEntity, decides equality. A null argument still gives an array
      // of length one.
      Object[] args = new Object[1];
      args[0] = object;
      // false plays the same unboxing role for the boolean result that 0 plays in hashCode.
      return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, objectEqualsMethod, args, false, this.$$_hibernate_interceptor);
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      // Object.clone is protected, so this override keeps protected access. The answer is returned
      // with no cast, and a null passes through unchanged.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, objectCloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public String toString() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, objectToStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Long getId() {
      // A null result passes the cast. Only a non-Long object throws ClassCastException, here in
      // the caller's thread, and the same holds for each typed getter below.
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setId(Long id) {
      // Each setter sends its one argument in a one-element array and discards the dispatcher's
      // answer, so the null stub is never read.
      Object[] args = new Object[1];
      args[0] = id;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String getName() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setName(String name) {
      Object[] args = new Object[1];
      args[0] = name;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String getDescription() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setDescription(String description) {
      Object[] args = new Object[1];
      args[0] = description;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String getType() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setType(String type) {
      Object[] args = new Object[1];
      args[0] = type;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String getSchema() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchemaMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setSchema(String schema) {
      Object[] args = new Object[1];
      args[0] = schema;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchemaMethod, args, null, this.$$_hibernate_interceptor);
   }

   public Set<VaultEntity> getVaults() {
      // The cast is to raw Set, so the element type is not checked here. An element that is not a
      // VaultEntity fails only where it is later used as one.
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVaultsMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setVaults(Set<VaultEntity> vaults) {
      Object[] args = new Object[1];
      args[0] = vaults;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setVaultsMethod, args, null, this.$$_hibernate_interceptor);
   }

   public Map<String, Object> getConfig() {
      // Same raw cast as getVaults, here to Map: the String key type is not checked until a key is
      // used as a String.
      return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void setConfig(Map<String, Object> config) {
      Object[] args = new Object[1];
      args[0] = config;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setConfigMethod, args, null, this.$$_hibernate_interceptor);
   }

   @Override
   public Object $$_hibernate_getEntityInstance() {
      // From here through $$_hibernate_removeDirtyFields each hook calls super directly and never
      // the interceptor. The entity entry, the previous and next links of the managed-entity
      // chain, the tracker flag and the dirty names therefore come from this proxy object's own
      // inherited state.
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      // Because the call does not touch $$_hibernate_interceptor, it works the same whether or not
      // an interceptor has been installed.
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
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
      // $$_hibernate_set_interceptor only assigns the proxy field and does not touch this
      // attribute interceptor, so the two are installed separately.
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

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
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   @Override
   public boolean $$_hibernate_areCollectionFieldsDirty() {
      return super.$$_hibernate_areCollectionFieldsDirty();
   }

   @Override
   public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
      super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
   }

   @Override
   public void $$_hibernate_clearDirtyCollectionNames() {
      super.$$_hibernate_clearDirtyCollectionNames();
   }

   @Override
   public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
      super.$$_hibernate_removeDirtyFields(interceptor);
   }

   public Long $$_hibernate_read_id() {
      // Unlike the bookkeeping hooks above, the field read and write hooks are routed. Direct
      // access to id, name, description, type, schema, vaults and config therefore reaches the
      // interceptor as well.
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(Long id) {
      Object[] args = new Object[1];
      args[0] = id;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_name() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_name(String name) {
      Object[] args = new Object[1];
      args[0] = name;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_description() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_description(String description) {
      Object[] args = new Object[1];
      args[0] = description;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_type() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_type(String type) {
      Object[] args = new Object[1];
      args[0] = type;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, args, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_schema() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSchemaMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_schema(String schema) {
      Object[] args = new Object[1];
      args[0] = schema;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSchemaMethod, args, null, this.$$_hibernate_interceptor);
   }

   public Set $$_hibernate_read_vaults() {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVaultsMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_vaults(Set vaults) {
      Object[] args = new Object[1];
      args[0] = vaults;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVaultsMethod, args, null, this.$$_hibernate_interceptor);
   }

   public Map $$_hibernate_read_config() {
      return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_config(Map config) {
      Object[] args = new Object[1];
      args[0] = config;
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeConfigMethod, args, null, this.$$_hibernate_interceptor);
   }

   /**
    * Java serialization calls writeReplace, so the object that is actually serialized is whatever
    * the interceptor returns. The Method is taken from HibernateProxy, not DestinationEntity.
    */
   public Object writeReplace() {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      // Like writeReplace, this Method comes from HibernateProxy, so the interceptor is handed the
      // interface's declaration and not an entity method.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor. Passing null makes later routed calls hand null to the
      // dispatcher again, since every call reads this field afresh.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable without having to declare it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, and the cast to T is erased at run
      // time, so the original throwable leaves unchanged whether it is checked or not. The method
      // never returns, and its return type exists only so callers can write throw before it.
      throw (T) thrown;
   }

   static {
      // Every lookup names a public method except clone. A misspelt name or changed parameter type
      // in DestinationEntity throws NoSuchMethodException, and the class then fails to initialise.
      try {
         readNameMethod = DestinationEntity.class.getMethod("$$_hibernate_read_name");
         writeSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_write_schema", String.class);
         setConfigMethod = DestinationEntity.class.getMethod("setConfig", Map.class);
         writeVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
         writeDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_write_description", String.class);
         // hashCode, equals, toString and clone are resolved on Object itself, so the interceptor
         // receives java.lang.Object's Method for them.
         objectHashCodeMethod = Object.class.getMethod("hashCode");
         writeTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_write_type", String.class);
         readIdMethod = DestinationEntity.class.getMethod("$$_hibernate_read_id");
         objectToStringMethod = Object.class.getMethod("toString");
         setVaultsMethod = DestinationEntity.class.getMethod("setVaults", Set.class);
         readTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_read_type");
         writeNameMethod = DestinationEntity.class.getMethod("$$_hibernate_write_name", String.class);
         getIdMethod = DestinationEntity.class.getMethod("getId");
         getTypeMethod = DestinationEntity.class.getMethod("getType");
         // writeReplace and getHibernateLazyInitializer are resolved on HibernateProxy, the
         // interface this class implements.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getVaultsMethod = DestinationEntity.class.getMethod("getVaults");
         readDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_read_description");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         setDescriptionMethod = DestinationEntity.class.getMethod("setDescription", String.class);
         getDescriptionMethod = DestinationEntity.class.getMethod("getDescription");
         readVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_read_vaults");
         getNameMethod = DestinationEntity.class.getMethod("getName");
         objectEqualsMethod = Object.class.getMethod("equals", Object.class);
         // Object.clone is protected, which is why it uses getDeclaredMethod. getMethod would miss
         // it and throw NoSuchMethodException.
         objectCloneMethod = Object.class.getDeclaredMethod("clone");
         setSchemaMethod = DestinationEntity.class.getMethod("setSchema", String.class);
         getConfigMethod = DestinationEntity.class.getMethod("getConfig");
         getSchemaMethod = DestinationEntity.class.getMethod("getSchema");
         // Parameter types must match exactly: Long.class finds setId(Long) but would not find a
         // setId(long).
         setIdMethod = DestinationEntity.class.getMethod("setId", Long.class);
         setTypeMethod = DestinationEntity.class.getMethod("setType", String.class);
         writeIdMethod = DestinationEntity.class.getMethod("$$_hibernate_write_id", Long.class);
         writeConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_write_config", Map.class);
         readSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_read_schema");
         setNameMethod = DestinationEntity.class.getMethod("setName", String.class);
         readConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_read_config");
      } catch (Throwable thrown) {
         // Writing throw before rethrow tells the compiler the catch block cannot finish normally,
         // so every final static field counts as definitely assigned. The JVM wraps a checked
         // NoSuchMethodException from here in ExceptionInInitializerError, and later uses of the
         // class fail with NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }
}
