/*
 * Stands in for a TransformEntity.Predicate. It routes the type, config and negate accessors,
 * their per-field read/write counterparts, the Object methods and the two HibernateProxy methods
 * through ProxyConfiguration.InterceptorDispatcher.intercept, passing a cached Method, the
 * arguments, a stub value and the instance's interceptor. The Method objects are resolved once in
 * the static initializer and shared by all instances. The interceptor must be installed through
 * $$_hibernate_set_interceptor before any routed call. The attribute-interceptor and owner hooks
 * instead call the superclass directly and act on this object itself.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

public class TransformEntityPredicateHibernateProxy extends TransformEntity.Predicate implements HibernateProxy, ProxyConfiguration {
      /**
       * Read on every routed call and null until $$_hibernate_set_interceptor assigns it; no other
       * code in this class writes it.
       */
      private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
      /**
       * Static final lookups filled once by the static block; if one is missing, the class fails
       * to initialize.
       */
      private static final Method getConfigMethod;
      private static final Method getHibernateLazyInitializerMethod;
      private static final Method setTypeMethod;
      private static final Method hibernateReadNegateMethod;
      private static final Method hibernateWriteNegateMethod;
      private static final Method equalsMethod;
      private static final Method getTypeMethod;
      private static final Method cloneMethod;
      private static final Method hibernateReadConfigMethod;
      private static final Method hashCodeMethod;
      private static final Method hibernateWriteConfigMethod;
      private static final Method toStringMethod;
      private static final Method hibernateWriteTypeMethod;
      private static final Method setConfigMethod;
      private static final Method writeReplaceMethod;
      private static final Method setNegateMethod;
      private static final Method isNegateMethod;
      private static final Method hibernateReadTypeMethod;

      /**
       * Public no-argument constructor; it leaves the interceptor null until one is installed.
       */
      public TransformEntityPredicateHibernateProxy() {
      }

      /**
       * Casting to Integer and unboxing would throw on null, so the stub for this primitive return
       * is a boxed 0.
       */
      public int hashCode() {
            return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      }

      public boolean equals(Object other) {
            return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
      }

      protected Object clone() throws CloneNotSupportedException {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public String toString() {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * Reference-typed results use a null stub and are cast to the declared type; a result of
       * another type throws ClassCastException.
       */
      public String getType() {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public void setType(String type) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{type}, (Object)null, this.$$_hibernate_interceptor);
      }

      public Map<String, Object> getConfig() {
            return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public void setConfig(Map<String, Object> config) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setConfigMethod, new Object[]{config}, (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * isNegate returns a primitive boolean, so it passes false as the stub and unboxes the
       * result; a null result would throw NullPointerException.
       */
      public boolean isNegate() {
            return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isNegateMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      }

      /**
       * The boolean is autoboxed into the argument array; the target was looked up with
       * Boolean.TYPE to match this primitive parameter.
       */
      public void setNegate(boolean negate) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNegateMethod, new Object[]{negate}, (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * Attribute-interceptor hooks go straight to the superclass and are not routed through the
       * dispatcher.
       */
      public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
            return super.$$_hibernate_getInterceptor();
      }

      public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
            super.$$_hibernate_setInterceptor(interceptor);
      }

      /**
       * Owner registration and removal also run the superclass code on this proxy object, not
       * through the interceptor.
       */
      public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
            super.$$_hibernate_setOwner(name, owner);
      }

      public void $$_hibernate_clearOwner(String name) {
            super.$$_hibernate_clearOwner(name);
      }

      /**
       * Field-level read/write accessors are routed like the public accessors, so direct field
       * access on the proxy also reaches the interceptor.
       */
      public String $$_hibernate_read_type() {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public void $$_hibernate_write_type(String type) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTypeMethod, new Object[]{type}, (Object)null, this.$$_hibernate_interceptor);
      }

      public Map $$_hibernate_read_config() {
            return (Map)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadConfigMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public void $$_hibernate_write_config(Map config) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteConfigMethod, new Object[]{config}, (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * Same primitive handling as isNegate: false is the stub and the Boolean result is unboxed.
       */
      public boolean $$_hibernate_read_negate() {
            return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadNegateMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
      }

      public void $$_hibernate_write_negate(boolean negate) {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteNegateMethod, new Object[]{negate}, (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * Routed, so the object that replaces this Serializable proxy during serialization comes
       * from the interceptor.
       */
      public Object writeReplace() {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      public LazyInitializer getHibernateLazyInitializer() {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      }

      /**
       * Only assignment to the interceptor field; it bypasses the dispatcher, so it works while
       * the field is still null.
       */
      public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
            this.$$_hibernate_interceptor = interceptor;
      }

      // Rethrows any throwable without declaring it, so checked exceptions pass through the static initializer
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T erases to Throwable at run time, so the caught exception is thrown as
            // is.
            throw (T) thrown;
      }

      static {
            // Every lookup sits in one try block; if any one fails, the catch rethrows and none of
            // the fields can be used.
            try {
                  getConfigMethod = TransformEntity.Predicate.class.getMethod("getConfig");
                  getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
                  setTypeMethod = TransformEntity.Predicate.class.getMethod("setType", String.class);
                  hibernateReadNegateMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_read_negate");
                  // Boolean.TYPE, not Boolean.class, is needed because getMethod matches parameter
                  // types exactly; with Boolean.class, a method taking a primitive boolean would
                  // not be found and NoSuchMethodException would be thrown.
                  hibernateWriteNegateMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_write_negate", Boolean.TYPE);
                  equalsMethod = Object.class.getMethod("equals", Object.class);
                  getTypeMethod = TransformEntity.Predicate.class.getMethod("getType");
                  // getDeclaredMethod is needed because Object.clone is protected and getMethod
                  // returns only public members.
                  cloneMethod = Object.class.getDeclaredMethod("clone");
                  hibernateReadConfigMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_read_config");
                  hashCodeMethod = Object.class.getMethod("hashCode");
                  hibernateWriteConfigMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_write_config", Map.class);
                  toStringMethod = Object.class.getMethod("toString");
                  hibernateWriteTypeMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_write_type", String.class);
                  setConfigMethod = TransformEntity.Predicate.class.getMethod("setConfig", Map.class);
                  writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
                  setNegateMethod = TransformEntity.Predicate.class.getMethod("setNegate", Boolean.TYPE);
                  isNegateMethod = TransformEntity.Predicate.class.getMethod("isNegate");
                  hibernateReadTypeMethod = TransformEntity.Predicate.class.getMethod("$$_hibernate_read_type");
            } catch (Throwable thrown) {
                  // Throwing the returned value lets the compiler see that the catch always ends
                  // abruptly, so every static final field counts as definitely assigned; the
                  // escaping exception becomes ExceptionInInitializerError.
                  throw rethrow(thrown);
            }
      }
}
